/*
 * Camera contract: createIntent picks a new timestamped .jpg file and passes its URI from
 * MyTools.getFileUri as EXTRA_OUTPUT with read and write grants. It keeps the path so that
 * parseResult can return it when the result is RESULT_OK.
 */
package com.common.baselibrary.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import java.io.File

/**
 * 描述 : 拍照，照片写入新建的图片文件，成功返回其绝对路径，否则 null
 */
class TakeCameraUri : ActivityResultContract<Unit, String?>() {
    // kept beyond this instance: the screen may be recreated while the camera is open
    private companion object { var path: String? = null }

    override fun createIntent(context: Context, input: Unit): Intent {
        // getExternalFilesDir returns null when external storage is unavailable, so the cache
        // directory is used instead; mkdirs makes the folder exist before the camera writes.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?: File(context.cacheDir, Environment.DIRECTORY_PICTURES)
        dir.mkdirs()
        val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
        path = file.absolutePath
        val uri = MyTools.getFileUri(context, file)
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    override fun parseResult(resultCode: Int, intent: Intent?) =
        if (resultCode == Activity.RESULT_OK) path else null
}
