/*
 * Wraps common Android chores as stateless helpers: package and version lookups, tolerant
 * string-to-number parsing, screen size, dialing, turning picked-image URIs into file paths, time
 * formatting and comparison, asset reading, storage directory paths, FileProvider URIs and
 * percentage text. Each method takes whatever Context it needs as an argument, and none of them
 * keeps state between calls. The two image-result entry points both end in the private
 * getImagePath query, which reads the media DATA column. Most lookups catch their own failures and
 * return 0, an empty string or false instead of throwing.
 */
package com.common.baselibrary.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * 工具
 */
object MyTools {

    /**
     * Reports whether packageName appears among the packages that PackageManager lists for this
     * app, matching the name exactly.
     */
    fun isAvailable(context: Context, packageName: String): Boolean {
        val packageManager = context.packageManager
        //获取系统中安装的所有软件信息
        val installedPackages = packageManager.getInstalledPackages(0)
        //用于存储所有已安装程序的包名
        val installedPackageNames: MutableList<String> = ArrayList()
        //从installedPackages中将包名字逐一取出，压入installedPackageNames中
        for (i in installedPackages.indices) {
            // Only the package names are copied out, so the final check is a plain list membership
            // test.
            installedPackageNames.add(installedPackages[i].packageName)
        }
        //判断 组件 是否安装
        return installedPackageNames.contains(packageName) //true 包名确实存在
    }

    /**
     * 获取app版本code（int）
     */
    fun getAppVersionCodeInt(context: Context): Int {
        // Returns 0 when the package lookup throws, so callers cannot tell a failure apart from a
        // real version code of 0.
        return try {
            val pm: PackageManager = context.packageManager
            val pi: PackageInfo = pm.getPackageInfo(context.packageName, 0)
            if (Build.VERSION.SDK_INT >= 28) {
                // longVersionCode is a Long, and toInt keeps only its low 32 bits.
                pi.longVersionCode.toInt()
            } else {
                pi.versionCode
            }
        } catch (e: Exception) {
            Log.e("VersionInfo", "Exception", e)
            0
        }
    }

    /**
     * 获取app版本code
     */
    fun getAppVersionCode(context: Context): String {
        // Same lookup as getAppVersionCodeInt, but a failure yields "" instead of 0.
        return try {
            val pm: PackageManager = context.packageManager
            val pi: PackageInfo = pm.getPackageInfo(context.packageName, 0)
            if (Build.VERSION.SDK_INT >= 28) {
                pi.longVersionCode.toString()
            } else {
                pi.versionCode.toString()
            }
        } catch (e: Exception) {
            Log.e("VersionInfo", "Exception", e)
            ""
        }
    }

    /**
     * 获取app版本名字
     */
    fun getAppVersionName(context: Context): String {
        return try {
            val pm: PackageManager = context.packageManager
            val pi: PackageInfo = pm.getPackageInfo(context.packageName, 0)
            // On failure, the catch below returns "" in place of the version name.
            pi.versionName
        } catch (e: Exception) {
            Log.e("VersionInfo", "Exception", e)
            ""
        }
    }

    /**
     * string 转 int
     */
    fun strToInt(value: String?): Int {
        // Null, empty and non-numeric input all give 0. For example, "12a" fails toInt and the
        // exception is swallowed.
        var result = 0
        if (value == null || value.isEmpty()) {
            return result
        }
        try {
            result = value.toInt()
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * string 转 float
     */
    fun strToFloat(value: String?): Float {
        // Follows the same rules as strToInt: null, empty or unparsable input gives 0.0f.
        var result: Float = 0.0f
        if (value == null || value.isEmpty()) {
            return result
        }
        try {
            result = value.toFloat()
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * 获取当前手机屏幕宽度
     */
    fun getWindowWidth(context: Activity): Int {
        val dm: DisplayMetrics = context.resources.displayMetrics
        // Reads the pixel width from the resources' display metrics, which follow the current
        // orientation.
        return dm.widthPixels
    }

    /**
     * 获取当前手机屏幕高度
     */
    fun getWindowHeight(context: Activity): Int {
        val dm: DisplayMetrics = context.resources.displayMetrics
        return dm.heightPixels
    }

    /**
     * 拨打电话：通过意图打开拨号界面
     *
     * @param phoneNum 电话号码
     */
    fun callPhone(context: Context, phoneNum: String) {
        // An empty number shows a toast and never starts the dialer.
        if (phoneNum.isEmpty()) {
            Toast.makeText(context, "号码不能为空", Toast.LENGTH_SHORT).show()
            return
        }
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        val intent = Intent(Intent.ACTION_DIAL)
        val data: Uri = Uri.parse("tel:$phoneNum")
        intent.data = data
        context.startActivity(intent)
    }

    /**
     * 处理4.4 onActivityResult
     */
    fun handleImageOnKitKat(context: Context, uri: Uri?): String? {
        uri ?: return null
        var imagePath: String? = null
        if (DocumentsContract.isDocumentUri(context, uri)) { //如果是document类型的，通过document id 处理
            val docId: String = DocumentsContract.getDocumentId(uri)
            if ("com.android.providers.media.documents" == uri.authority) { // 处理媒体库图片
                // A media document id looks like "image:42"; the part after the colon is the row
                // id, which gives the selection "_id=42".
                val id: String = docId.split(":").toTypedArray()[1]
                val selection: String = MediaStore.Images.Media._ID + "=" + id
                imagePath =
                    getImagePath(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection)
            } else if ("com.android.providers.downloads.documents" == uri.authority) { // 处理下载方式
                // Recent versions give ids such as "raw:/storage/.../a.png" or "msf:42" instead
                // of a number; a raw id holds the path itself.
                if (docId.startsWith("raw:")) {
                    // The rest of a raw id is used directly as the file path, with no query.
                    imagePath = docId.removePrefix("raw:")
                } else docId.toLongOrNull()?.let {
                    // A numeric id is appended to the public downloads URI, and that row's DATA
                    // column is then queried.
                    val contentUri: Uri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        it
                    )
                    imagePath = getImagePath(context, contentUri, null)
                }
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) { // 如果是content类型，用普通方式处理
            imagePath = getImagePath(context, uri, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) { // 如果是file类型的uri，直接获取图片路径
            imagePath = uri.path
        }
        // Stays null for document URIs from other providers, for "msf:" download ids and for
        // schemes other than content or file.
        return imagePath
    }

    /**
     * 处理4.4以下 onActivityResult
     */
    fun handleImageBeforeKitKat(context: Context, data: Intent): String? {
        // Passes the Intent's data URI to getImagePath without checking it for null first.
        val uri: Uri? = data.data
        return getImagePath(context, uri, null)
    }

    /**
     * The URI must be non-null. The method returns "" when the query gives no cursor or an empty
     * cursor, and otherwise returns the DATA column of the first row.
     */
    private fun getImagePath(context: Context, uri: Uri?, selection: String?): String {
        var path: String = ""
        val projection: Array<String> = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor? = context.contentResolver.query(uri!!, projection, selection, null, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                @SuppressLint("Range") path =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
            }
            // The cursor is closed only after the first row has been read, and it is closed
            // whether or not a row was found.
            cursor.close()
        }
        return path
    }

    /**
     * 比较当前时间和 所设时间 ,当前时间晚于所设时间返回true
     *
     * @return true 已过期
     */
    fun timeCompare(date1: String, now: String): Boolean {
        var isOver = false

        // Both strings must use the "yyyy-MM-dd HH:mm" pattern. Comparison is to the minute, and
        // both strings are parsed in the device's default time zone.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CANADA)
        try {
            val date = format.parse(date1)
            val nowDate = format.parse(now)
            if (date != null && nowDate != null) {
                // The check is strictly later, so equal times count as not expired. If either
                // string fails to parse, the result stays false.
                if (nowDate.time > date.time) {
                    isOver = true;
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return isOver
    }

    /**
     * 获取格式化 时间 yyyy-MM-dd HH:mm
     */
    fun getTime(pattern: String = "yyyy-MM-dd HH:mm"): String {
        // The pattern is caller-supplied and formats the current moment in the default time zone.
        return SimpleDateFormat(pattern, Locale.CANADA).format(Date(System.currentTimeMillis()))
    }

    /**
     * 读取json
     * */
    fun getJson(fileName: String, context: Context): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.resources.assets
            // use closes the reader even if reading fails partway.
            BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName)
                )
            ).use { bf ->
                var line: String?
                while (bf.readLine().also { line = it } != null) {
                    // readLine removes line breaks and nothing adds them back, so the file's lines
                    // are joined with no separator.
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            // If an IOException occurs, whatever was read before it is still returned, which may
            // be an empty string.
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    /**
     * 获取缓存路径
     */
    fun getDiskCacheDir(context: Context): String {
        val cachePath: String
        // Uses external storage when it is mounted or built-in, and falls back to internal storage
        // only for unmounted removable media.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
            // externalCacheDir can be null even on this branch, and then the result is "".
            cachePath = context.externalCacheDir?.path ?: ""
        } else {
            cachePath = context.cacheDir.path
        }
        return cachePath
    }


    /**
     * 获取存储目录路径
     */
    fun getDiskFilesDir(context: Context): String {
        // Chooses external or internal storage by the same test as getDiskCacheDir, but for the
        // files directory.
        val cachePath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
            val path = context.getExternalFilesDir(null)?.path
            if (path != null) path else ""
        } else {
            val path = context.filesDir.path
            if (path != null) path else ""
        }
        return cachePath ?: ""
    }


    /**
     * 获取文件uri
     * 通过 FileProvider 创建一个 content 类型的 Uri（android7.0需要）
     */
    fun getFileUri(context: Context, file: File): Uri {
        // From API 24, the file is exposed through FileProvider. The authority packageName +
        // ".file.path.share" must match a provider declared with that authority.
        val uri: Uri = if (Build.VERSION.SDK_INT >= 24) {
            FileProvider.getUriForFile(context, context.packageName + ".file.path.share", file)
        } else {
            Uri.fromFile(file)
        }
        return uri
    }


    /**
     * 显示百分比
     * @param x 分子
     * @param y 分母
     */
    fun percent(x: Int, y: Int): String {
        // A zero denominator returns "0.00%" instead of dividing.
        if (y == 0) return "0.00%"
        // The factors of 100 cancel, leaving x / y. For example, x = 1 and y = 4 give 0.25, which
        // the % pattern formats as "25.00%".
        val ratio: Double = x * 100.0 / (y * 100.0)
        val nf = DecimalFormat("##.00%")
        // Only a zero numerator gets this close to zero with integer inputs, so x = 0 returns
        // "0.00%" directly.
        return if (abs(ratio) < 0.000000000001) {
            "0.00%"
        } else {
            nf.format(ratio)
        }
    }

}
