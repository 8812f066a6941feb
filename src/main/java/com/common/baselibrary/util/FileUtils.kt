/*
 * isImg judges a path by the text after its last dot; openFile offers a file to apps that view its
 * MIME type and grants them read access to its URI.
 */
package com.common.baselibrary.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.MimeTypeMap
import android.widget.Toast
import java.io.File

/**
 * 描述 : 文件工具
 */
object FileUtils {
    /**
     * Entries are lower-case and isImg lowercases before matching, so "A.JPG" passes; a path with
     * no dot, or a null path, never does.
     */
    private val IMG_EXT = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp")

    /** 按扩展名判断是否为图片 */
    fun isImg(path: String?) = path?.substringAfterLast('.', "")?.lowercase() in IMG_EXT

    /** 用其他应用打开文件，没有应用可打开时提示 */
    fun openFile(activity: Activity, file: File) {
        val uri = MyTools.getFileUri(activity, file)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "没有可以打开该文件的应用", Toast.LENGTH_SHORT).show()
        }
    }
}
