/*
 * Shows a picker screen for one photo or video and hands the result back through
 * MyImageSelectTool.callBack. The int extra "type" chooses among camera photo, camera video,
 * gallery photo and gallery video. Every builder registers this activity as its
 * OnResultCallbackListener and uses MeSandboxFileEngine to copy the picked file into app storage.
 * onResult passes the first item's file and a video flag to the shared callback, and a result, a
 * cancel or an unknown type each finish the activity. The callback is cleared in onDestroy only
 * when finishing, so a recreated instance can still deliver to it.
 */
package com.common.baselibrary.widget

import android.Manifest
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.common.baselibrary.extension.showLogD
import com.common.baselibrary.util.GlideEngine
import com.common.baselibrary.util.MyImageSelectTool
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.SandboxTransformUtils
import java.io.File

class ImageSelectActivity : AppCompatActivity(), OnResultCallbackListener<LocalMedia> {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated (e.g. rotated) while the picker is open: its result comes to this instance
        // instead of a second picker being opened.
        if (savedInstanceState != null) {
            SelectorProviders.getInstance().selectorConfig.onResultCallListener = this
            return
        }
        // A missing extra reads as 0 and, like any value outside 1 to 4, closes the screen at
        // once.
        when (intent.getIntExtra("type", 0)) {
            1 -> {
                openCamera()
            }

            2 -> {
                openAlbum()
            }

            3 -> {
                openVideo()
            }

            4 -> {
                openAlbumForVideo()
            }

            else -> finish()
        }
    }

    /**
     * Only result[0] is used; the gallery builders allow a single pick.
     */
    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (result != null) {
            // A mime type such as "video/mp4" sets the flag; a null or empty one counts as an
            // image.
            val isVideo = result[0].mimeType?.isNotEmpty() == true&&result[0].mimeType.contains("video")
            "${result[0].mimeType}".showLogD()
            // With no usable path the callback is skipped, but the screen still finishes below; a
            // null result finishes the same way.
            if (result[0].availablePath.isNotEmpty()) {
                MyImageSelectTool.callBack?.invoke(File(result[0].availablePath), isVideo)
            }
        }
        finish()

    }

    override fun onCancel() {
        finish()
    }

    private fun openCamera() {
        // Camera in photo mode; the outcome arrives in onResult or onCancel through
        // forResult(this).
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setRecordVideoMaxSecond(60)
            .setRecordVideoMinSecond(10)
            .setSelectMaxDurationSecond(60)
            .setSelectMinDurationSecond(10)
            .isQuickCapture(true)
            .forResult(this)
    }

    private fun openVideo() {
        // Camera in video mode, with recording limits of 10 to 60 seconds.
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofVideo())
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setRecordVideoMaxSecond(60)
            .setRecordVideoMinSecond(10)
            .setSelectMaxDurationSecond(60)
            .setSelectMinDurationSecond(10)
            .isQuickCapture(true)
            .forResult(this)
    }

    private fun openAlbumForVideo() {
        // Gallery of videos only, one item in single-selection mode, with the listing governed by
        // the 10 to 60 second filter settings.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(PictureSelectorStyle())
            .setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .isDisplayCamera(false)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setMaxSelectNum(1)
            .setMinSelectNum(1)
            .setMaxVideoSelectNum(1)
            .setMinVideoSelectNum(1)
            .setRecordVideoMaxSecond(60)
            .setRecordVideoMinSecond(10)
            .setFilterVideoMaxSecond(60)
            .setFilterVideoMinSecond(10)
            .setSelectMaxDurationSecond(60)
            .setSelectMinDurationSecond(10)
            .isVideoPauseResumePlay(true)
            .isQuickCapture(true)
            .isPreviewAudio(true)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isWithSelectVideoImage(false)
            .isGif(false)
            .isWebp(false)
            .isBmp(false)
            .isSelectZoomAnim(true)
            .isLoopAutoVideoPlay(false)
            .isFilterSizeDuration(true)
            .isFastSlidingSelect(false)
            .isDirectReturnSingle(false)
            .setCameraImageFormat(".jpeg")
            .setCameraImageFormatForQ(".jpeg")
            .setCameraVideoFormat(".mp4")
            .setCameraVideoFormatForQ(".mp4")
            .isPageSyncAlbumCount(false)
            .forResult(this)
    }

    private fun openAlbum() {
        // Same setup as openAlbumForVideo but over images, with GIF, WebP and BMP files left out.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(PictureSelectorStyle())
            .setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .isDisplayCamera(false)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setMaxSelectNum(1)
            .setMinSelectNum(1)
            .setMaxVideoSelectNum(1)
            .setMinVideoSelectNum(1)
            .setRecordVideoMaxSecond(60)
            .setRecordVideoMinSecond(10)
            .setFilterVideoMaxSecond(60)
            .setFilterVideoMinSecond(10)
            .setSelectMaxDurationSecond(60)
            .setSelectMinDurationSecond(10)
            .isVideoPauseResumePlay(true)
            .isQuickCapture(true)
            .isPreviewAudio(true)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isWithSelectVideoImage(false)
            .isGif(false)
            .isWebp(false)
            .isBmp(false)
            .isSelectZoomAnim(true)
            .isLoopAutoVideoPlay(false)
            .isFilterSizeDuration(true)
            .isFastSlidingSelect(false)
            .isDirectReturnSingle(false)
            .setCameraImageFormat(".jpeg")
            .setCameraImageFormatForQ(".jpeg")
            .setCameraVideoFormat(".mp4")
            .setCameraVideoFormatForQ(".mp4")
            .isPageSyncAlbumCount(false)
            .forResult(this)


    }

    /**
     * Gives the picker a copy of each source in the app sandbox, reported with the source path as
     * its key.
     */
    open class MeSandboxFileEngine : UriToFileTransformEngine {
        override fun onUriToFileAsyncTransform(
            context: Context?,
            srcPath: String?,
            mineType: String?,
            call: OnKeyValueResultCallbackListener?
        ) {
            // The copy runs inside the argument list, so with a null callback no copy is made at
            // all.
            call?.onCallback(
                srcPath,
                SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
            )
        }
    }

    /**
     * Returns a "Sandbox" folder under the app's external files directory, created on first use
     * and ending in a separator; if that directory is unavailable the parent is null and the path
     * becomes a relative "Sandbox/".
     */
    private fun getSandboxPath(): String {
        val externalFilesDir = getExternalFilesDir("")
        val customFile = File(externalFilesDir?.absolutePath, "Sandbox")
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        return customFile.absolutePath + File.separator
    }

    /**
     * Cancelling closes the screen; the other button opens XXPermissions' permission page for the
     * camera and leaves this screen open.
     */
    private fun showHintDialog() {
        val dialog = AlertDialog.Builder(this)
            .setMessage("您已拒绝开启相机权限，是否去开启？")
            .setNeutralButton("取消") { dialog, which -> finish() }
            .setPositiveButton("去开启") { dialog, which ->
                val permissionList = arrayOf(
                    Manifest.permission.CAMERA
                )
                XXPermissions.startPermissionActivity(this, permissionList)
            }
            .create()
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once the screen is done the shared callback is cleared, so a later request cannot invoke
        // it and its captured objects can be released; a recreated screen still needs it.
        if (isFinishing) MyImageSelectTool.callBack=null
    }
}
