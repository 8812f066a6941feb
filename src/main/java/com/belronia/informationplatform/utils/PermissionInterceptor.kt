/*
 * Intercepts permission denials from the com.hjq.permissions library, shows a short toast naming
 * the denied permission groups, and then lets the library's default handling run.
 */
package com.belronia.informationplatform.utils

import android.Manifest
import android.app.Activity
import android.widget.Toast
import com.belronia.informationplatform.R
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback

/**
 * 描述 : 权限请求拦截器，权限被拒绝时用 Toast 告诉用户缺少哪些权限
 */
open class PermissionInterceptor : IPermissionInterceptor {

    override fun deniedPermissions(
        activity: Activity, permissions: MutableList<String>, doNotAskAgain: Boolean, callback: OnPermissionCallback?
    ) {
        // Permissions are mapped to group names and duplicates are dropped before joining, so fine
        // and coarse location plus camera read as location and camera, joined by the localised
        // comma, not location twice.
        val names = permissions.map { nameOf(it) }.distinct()
            .joinToString(activity.getString(R.string.common_permission_comma)) { activity.getString(it) }
        // If the user chose never to ask again, the hint asks them to grant the permission by
        // hand; otherwise it only reports the failure.
        val hint = if (doNotAskAgain) R.string.common_permission_manual_assign_fail_hint else R.string.common_permission_fail_assign_hint
        Toast.makeText(activity, activity.getString(hint, names), Toast.LENGTH_SHORT).show()
        super.deniedPermissions(activity, permissions, doNotAskAgain, callback)
    }

    private fun nameOf(permission: String) = when (permission) {
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION -> R.string.common_permission_location
        Manifest.permission.CAMERA -> R.string.common_permission_camera
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE -> R.string.common_permission_storage
        else -> R.string.common_permission_unknown
    }
}
