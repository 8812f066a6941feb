/*
 * Implements a feedback screen where the user writes a description, optionally gives a phone
 * number, and attaches images taken with the camera or picked from the gallery. Each image is
 * uploaded as soon as it is chosen, and the server's returned value is appended to imageList,
 * which both backs the grid adapter and is sent with the final submission. Camera and gallery
 * paths first check their permission, then pass a file path to uploadFile. The camera launcher
 * must be registered in initData before any capture can start.
 */
package com.belronia.informationplatform.ui.mine

import android.Manifest
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import com.common.baselibrary.base.BaseViewBindingActivity
import com.common.baselibrary.dialog.BottomDialog
import com.common.baselibrary.dialog.HintDialog
import com.common.baselibrary.dialog.LoadingDialogUtils
import com.common.baselibrary.extension.showLogD
import com.common.baselibrary.network.ApiErrorResponse
import com.common.baselibrary.network.ApiSuccessResponse
import com.common.baselibrary.network.ApiService
import com.common.baselibrary.util.GlideEngine
import com.common.baselibrary.util.MyImageSelectTool
import com.common.baselibrary.util.TakeCameraUri
import com.common.baselibrary.widget.ImageSelectActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.belronia.informationplatform.adapter.FeedbackImageAdapter
import com.belronia.informationplatform.api.ApiInterface
import com.belronia.informationplatform.bean.FeedBackReq
import com.belronia.informationplatform.databinding.ActivtyFeedbackBinding
import com.belronia.informationplatform.listener.PictureClickListener
import java.io.File
import java.util.ArrayList
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class FeedBackActivity : BaseViewBindingActivity<ActivtyFeedbackBinding>(ActivtyFeedbackBinding::inflate), PictureClickListener, OnResultCallbackListener<LocalMedia> {

    /**
     * Grid adapter that reports taps, deletions and previews back through the PictureClickListener
     * callbacks this activity implements.
     */
    var adapter = FeedbackImageAdapter(this)

    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("意见反馈")
        binding.gridView.adapter = adapter
        binding.submitBtn.setOnClickListener { submit() }
        // Registering here, during setup, is what makes takeCameraResult usable later; launching
        // it before this assignment would throw because the field is lateinit. A null or empty
        // path means no photo was returned, so nothing is uploaded.
        takeCameraResult = registerForActivityResult(TakeCameraUri()) {
            if (it != null && it.isNotEmpty()) {
                uploadFile(it)
            }
        }
    }

    /**
     * Holds the server-returned values for uploaded images, in display order, so adapter positions
     * map directly to indexes here.
     */
    private val imageList = arrayListOf<String>()
    /**
     * The tapped position is not used; the bottom sheet only chooses between the camera and
     * gallery paths.
     */
    override fun onSelected(pos: Int) {
        val list = mutableListOf<String>()
        list.add("拍照")
        list.add("相册")
        val dialog = BottomDialog(this, list)
        dialog.setListViewItemListener { name ->
            if (TextUtils.equals("拍照", name)) {
                //拍照
                openCamera()
            } else {
                //相册
                checkAlbum()
            }
        }
        dialog.show()
    }

    override fun onItemDelete(pos: Int) {
        // Relies on pos matching the imageList index; the adapter is then refreshed with the
        // shortened list.
        imageList.removeAt(pos)
        adapter.setList(imageList)
    }

    override fun onItemPriceSelect(pos: Int) {
        MyImageSelectTool.goPhotoView(this, binding.gridView, pos, imageList)
    }

    /**
     * Uploads a single local file as a multipart part named "file" and, on success, adds the
     * returned body.query to imageList so it is included by submit.
     */
    private fun uploadFile(path: String) {
        LoadingDialogUtils.getInstance().startLoadingDialog(this, "上传中...")

        val file: File = File(path)
        val requestBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        val data = ApiService.create(ApiInterface::class.java).uploadFileRequest(part)
        data.observe(this) {
            // The loading dialog is dismissed on every response, whether success or error, before
            // the result is handled.
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            when (it) {
                is ApiSuccessResponse -> {
                    imageList.add(it.body.query)
                    adapter.setList(imageList)
                }

                is ApiErrorResponse -> {
                    showToast(it.eMsg)
                }
            }
        }
    }

    /**
     * 检测相机权限
     */
    private fun openCamera() {
        // When permission is already granted the camera opens at once; otherwise an explanation
        // dialog is shown first, and its confirm action starts the real permission request in
        // checkCamera.
        if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
            takeCameraResult.launch(Unit)
        } else {
            val dialog = HintDialog(this) {
                checkCamera()
            }
            dialog.show()
            // The hint text is set after show(), once the dialog has been displayed.
            dialog.setHintText("现请求相机权限，用于上传反馈信息")
        }
    }

    private fun checkCamera() {
        XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // A partial grant is handled like a refusal, so the camera opens only when
                    // every requested permission is granted.
                    if (!allGranted) {
                        showToast("缺少权限!")
                        return
                    }
                    //用户已经同意该权限
                    takeCameraResult.launch(Unit)
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // After a permanent denial the system prompt can no longer appear, so the user
                    // is sent to the app's permission settings page instead.
                    if (doNotAskAgain) {
                        showToast("被永久拒绝授权，请手动开启权限")
                        XXPermissions.startPermissionActivity(this@FeedBackActivity, permissions)
                    } else {
                        showToast("缺少权限!")
                    }
                }
            })
    }

    /**
     * 拍照结果
     */
    private lateinit var takeCameraResult: ActivityResultLauncher<Unit>

    /**
     * 检测相册权限
     */
    private fun checkAlbum(){
        // If the storage permission is missing, an explanation dialog is shown and its confirm
        // action calls openAlbum directly.
        if (XXPermissions.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE)){
            openAlbum()
        }else{
            HintDialog(this){
                openAlbum()
            }.apply {
                show()
                setHintText("现请求文件读写权限，用于上传反馈信息")
            }
        }
    }

    /**
     * Configures the gallery for a single still image, without an in-gallery camera and with GIF,
     * WebP and BMP excluded; the selection is delivered to onResult because this activity is
     * passed as the callback.
     */
    private fun openAlbum() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(PictureSelectorStyle())
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .setSandboxFileEngine(ImageSelectActivity.MeSandboxFileEngine())
            .isDisplayCamera(false)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setMaxSelectNum(1)
            .setMinSelectNum(1)
            .isPreviewAudio(true)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isWithSelectVideoImage(false)
            .isGif(false)
            .isWebp(false)
            .isBmp(false)
            .isSelectZoomAnim(true)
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

    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (result != null) {
            // Only the first entry is read, which matches the single-selection mode set in
            // openAlbum; its mime type is only logged.
            val mimeType = result[0].mimeType
            mimeType.showLogD()
            val availablePath = result[0].availablePath
            uploadFile(availablePath)
        }
    }

    /**
     * Cancelling the gallery leaves imageList and the grid unchanged.
     */
    override fun onCancel() {

    }

    private fun submit() {
        // A description is required, while the phone number and images are optional, so an empty
        // phone field is sent as an empty string.
        if (TextUtils.isEmpty(binding.yjEt.text)) {
            showToast("请输入问题描述")
            return
        }
        LoadingDialogUtils.getInstance().startLoadingDialog(this)
        val req = FeedBackReq(binding.yjEt.text.toString(), imageList, binding.phoneEt.text.toString())
        val data = ApiService.create(ApiInterface::class.java).feedbackSubmit(req)
        data.observe(this) {
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            hintNoDataAndNoNetwork()
            when (it) {
                is ApiSuccessResponse -> {
                    // Both the confirm action and dismissal close the screen, so once the dialog
                    // is shown the screen ends whether it is confirmed or dismissed; the server
                    // message is shown, with a fixed success text as a fallback when it is null.
                    val dialog = HintDialog(this) {
                        finish()
                    }
                    dialog.show()
                    dialog.setOnDismissListener {
                        finish()
                    }
                    dialog.setHintText(it.body.msg ?: "提交成功")
                }

                is ApiErrorResponse -> {
                    showToast(it.eMsg)
                }
            }
        }
    }

}
