// Stand-in for the XXPermissions library (not served by any registry): the interceptor a request
// reports its outcome through before the callback hears of it.
package com.hjq.permissions

import android.app.Activity

interface IPermissionInterceptor {
    fun grantedPermissions(activity: Activity, permissions: MutableList<String>, allGranted: Boolean, callback: OnPermissionCallback?) {
        callback?.onGranted(permissions, allGranted)
    }

    fun deniedPermissions(activity: Activity, permissions: MutableList<String>, doNotAskAgain: Boolean, callback: OnPermissionCallback?) {
        callback?.onDenied(permissions, doNotAskAgain)
    }
}
