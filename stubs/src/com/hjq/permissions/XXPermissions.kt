// Stand-in for the XXPermissions library (not served by any registry): checks what Android has
// granted, asks Android for the rest through the activity result API and reports the granted and
// denied lists to the callback through the interceptor.
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class XXPermissions private constructor(private val activity: FragmentActivity) {

    private val permissions = mutableListOf<String>()
    private var interceptor: IPermissionInterceptor = object : IPermissionInterceptor {}

    fun permission(vararg permissions: String) = apply { this.permissions += permissions }

    @JvmName("permissionArray")
    fun permission(permissions: Array<String>) = apply { this.permissions += permissions }

    fun interceptor(interceptor: IPermissionInterceptor) = apply { this.interceptor = interceptor }

    fun request(callback: OnPermissionCallback?) {
        val all = permissions.distinct()
        val missing = all.filterNot { isGranted(activity, it) }
        if (missing.isEmpty()) {
            report(all, emptyMap(), callback)
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "XXPermissions#" + ++seq, ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            report(all, result, callback)
        }
        launcher.launch(missing.toTypedArray())
    }

    private fun report(all: List<String>, result: Map<String, Boolean>, callback: OnPermissionCallback?) {
        val (granted, denied) = all.partition { result[it] ?: isGranted(activity, it) }
        if (denied.isEmpty()) {
            interceptor.grantedPermissions(activity, granted.toMutableList(), true, callback)
            return
        }
        // Refused and no rationale to show: Android will not ask the user again.
        val never = denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        interceptor.deniedPermissions(activity, denied.toMutableList(), never, callback)
        if (granted.isNotEmpty()) interceptor.grantedPermissions(activity, granted.toMutableList(), false, callback)
    }

    companion object {
        private var seq = 0

        @JvmStatic
        fun with(activity: FragmentActivity) = XXPermissions(activity)

        @JvmStatic
        fun with(fragment: Fragment) = XXPermissions(fragment.requireActivity())

        @JvmStatic
        fun isGranted(context: Context, vararg permissions: String) = permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

        /** Opens the app's settings page, where the user can grant [permissions] by hand. */
        @JvmStatic
        fun startPermissionActivity(activity: Activity, permissions: List<String>) {
            // The permissions argument is ignored in this stub, which always opens the app's
            // details page, unlike XXPermissions, which picks the settings page that the given
            // permissions need.
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }

        @JvmStatic
        fun startPermissionActivity(activity: Activity, permissions: Array<String>) =
            startPermissionActivity(activity, permissions.asList())
    }
}
