// Stand-in for the XXPermissions library (not served by any registry): the result callback of a
// permission request. Java so that callers may override with List or MutableList.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Some or all of the asked permissions are granted; allGranted tells which. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Some permissions were refused; doNotAskAgain when Android will not ask the user again. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {}
}
