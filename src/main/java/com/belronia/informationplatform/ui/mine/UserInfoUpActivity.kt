/*
 * Lets the user edit their profile. It fills the form from the login record cached as JSON in
 * shared preferences, lets the user replace the avatar by camera or gallery, and submits the form
 * to the server. A new avatar is uploaded on its own first, and the server's returned reference is
 * kept in memberPhoto. That reference is sent with the rest of the form only when the user
 * submits, so a new image is saved only if its upload finished before submit. Both avatar paths
 * end in uploadFile: the camera through the registered launcher and the gallery through onResult.
 */
package com.belronia.informationplatform.ui.mine

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import com.common.baselibrary.base.BaseViewBindingActivity
import com.common.baselibrary.dialog.BottomDialog
import com.common.baselibrary.dialog.HintDialog
import com.common.baselibrary.dialog.LoadingDialogUtils
import com.common.baselibrary.extension.showLogD
import com.common.baselibrary.network.ApiErrorResponse
import com.common.baselibrary.network.ApiResponse
import com.common.baselibrary.network.ApiService
import com.common.baselibrary.network.ApiSuccessResponse
import com.common.baselibrary.util.GlideApp
import com.common.baselibrary.util.GlideEngine
import com.common.baselibrary.util.SharedPreferencesUtil
import com.common.baselibrary.util.TakeCameraUri
import com.common.baselibrary.widget.ImageSelectActivity
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.belronia.informationplatform.R
import com.belronia.informationplatform.api.ApiInterface
import com.belronia.informationplatform.bean.res.LoginRes
import com.belronia.informationplatform.bean.res.StringRes
import com.belronia.informationplatform.databinding.ActivityUserInfoBinding
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Implementing the picker's result listener lets openAlbum pass this activity to forResult, so the
 * chosen image comes back to onResult and onCancel here.
 */
class UserInfoUpActivity : BaseViewBindingActivity<ActivityUserInfoBinding>(ActivityUserInfoBinding::inflate),
    OnResultCallbackListener<LocalMedia> {

    /**
     * Assigned in initData; launching it from openCamera or checkCamera before that assignment
     * would throw, because a lateinit field is still unset.
     */
    private lateinit var takeCameraResult: ActivityResultLauncher<Unit>

    /**
     * Sent as member_photo on submit. It starts from the cached profile, or empty if there is
     * none, and is replaced by each successful upload.
     */
    private var memberPhoto = ""

    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("编辑资料")
        binding.submitBtn.setOnClickListener {
            submit()
        }
        // The tapped item's text is compared with the camera label, so any other item, here the
        // second one, goes to checkAlbum.
        binding.userHeardParent.setOnClickListener {
            val list = ArrayList<String>()
            list.add("拍照")
            list.add("相册")
            val dialog = BottomDialog(this, list)
            dialog.setListViewItemListener {
                if (TextUtils.equals("拍照", it)) {
                    openCamera()
                } else
                    checkAlbum()
            }
            dialog.show()
        }

        // The callback gets the captured image's path as a string. A null or empty value means no
        // photo was taken, and no upload starts.
        takeCameraResult = registerForActivityResult(TakeCameraUri()) {
            if (!it.isNullOrEmpty()) {
                uploadFile(it)
            }
        }

        // If nothing is cached under this key, the form stays blank and memberPhoto stays empty. A
        // null member_photo falls back to an empty string, and a failed image load shows the
        // default avatar drawable.
        val info = SharedPreferencesUtil.getPrefString("com.belronia.informationplatform.common.common.USER_INFO")
        if (!TextUtils.isEmpty(info)) {
            val query = Gson().fromJson(info, LoginRes.Query::class.java)
            memberPhoto = query.member_photo ?: ""
            binding.nameEt.setText(query.member_name)
            binding.companyEt.setText(query.member_unit)
            binding.jobEt.setText(query.member_position)
            binding.addressEt.setText(query.member_address)
            binding.invitationCodeEt.setText(query.invitation_code)
            GlideApp.with(this)
                .load(memberPhoto)
                .error(R.mipmap.ic_def_heard)
                .into(binding.userHeardIv)
        }
    }

    /**
     * Checks the five text fields in order and stops at the first empty one with its own toast, so
     * at most one message appears per tap. memberPhoto is not checked and is sent as it stands.
     */
    private fun submit() {
        if (TextUtils.isEmpty(binding.nameEt.text)) {
            showToast("请输入您的姓名")
            return
        }
        if (TextUtils.isEmpty(binding.companyEt.text)) {
            showToast("请输入您的单位")
            return
        }
        if (TextUtils.isEmpty(binding.jobEt.text)) {
            showToast("请输入您的职位")
            return
        }
        if (TextUtils.isEmpty(binding.addressEt.text)) {
            showToast("请输入您的联系地址")
            return
        }
        if (TextUtils.isEmpty(binding.invitationCodeEt.text)) {
            showToast("请输入您的服务码")
            return
        }

        // Shown before the request starts; the observer below dismisses it on every response it
        // receives.
        LoadingDialogUtils.getInstance().startLoadingDialog(this)

        val map = HashMap<String, String>()
        map["member_name"] = binding.nameEt.text.toString()
        map["member_unit"] = binding.companyEt.text.toString()
        map["member_position"] = binding.jobEt.text.toString()
        map["member_address"] = binding.addressEt.text.toString()
        map["member_photo"] = memberPhoto
        map["invitation_code"] = binding.invitationCodeEt.text.toString()
        val liveData: LiveData<ApiResponse<StringRes>> =
            ApiService.create(ApiInterface::class.java).updateUserInfo(map)
        // On success, a hint dialog with its cancel button hidden shows the server's msg, or the
        // fallback text when msg is null. Confirming or dismissing that dialog finishes the
        // activity. On error, the error message is toasted and the form stays open; any other
        // response type is ignored.
        liveData.observe(this) { response ->
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            hintNoDataAndNoNetwork()
            when (response) {
                is ApiSuccessResponse -> {
                    val hintTextDialog = HintDialog(this) {
                        finish()
                    }
                    hintTextDialog.show()
                    hintTextDialog.hiddenCancelTv()
                    hintTextDialog.setOnDismissListener {
                        finish()
                    }
                    hintTextDialog.setHintText(response.body.msg ?: "修改成功")
                }
                is ApiErrorResponse -> {
                    showToast(response.eMsg)
                }

                else -> {}
            }
        }
    }

    /**
     * Sends the file at fileUrl as a multipart part named "file". On success, body.query replaces
     * memberPhoto and is shown in the avatar view, but it is not saved to the profile until
     * submit. On error, memberPhoto keeps its previous value.
     */
    private fun uploadFile(fileUrl: String) {
        LoadingDialogUtils.getInstance().startLoadingDialog(this, "上传中...")
        val file = File(fileUrl)
        val body = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        val liveData: LiveData<ApiResponse<StringRes>> =
            ApiService.create(ApiInterface::class.java).uploadFileRequest(part)
        liveData.observe(this) { response ->
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            when (response) {
                is ApiSuccessResponse -> {
                    memberPhoto = response.body.query
                    GlideApp.with(this)
                        .load(memberPhoto)
                        .error(R.mipmap.ic_def_heard)
                        .into(binding.userHeardIv)
                }

                is ApiErrorResponse -> {
                    showToast(response.eMsg)
                }

                else -> {}
            }
        }
    }

    /**
     * 打开相机
     */
    private fun openCamera() {
        // With camera permission already granted, the camera opens directly. Otherwise an
        // explanation dialog is shown first, and the system request runs only after the user
        // confirms it.
        if (XXPermissions.isGranted(this, Permission.CAMERA)) {
            takeCameraResult.launch(Unit)
        } else {
            val hintDialog = HintDialog(this) {
                checkCamera()
            }
            hintDialog.show()
            hintDialog.setHintText("现请求相机权限，用于更新头像信息")
        }
    }

    private fun checkCamera() {
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                // onGranted can report a partial grant; when allGranted is false, only a toast is
                // shown and the camera does not open.
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        showToast("缺少权限!")
                        return
                    }
                    takeCameraResult.launch(Unit)
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // After a permanent denial, the system dialog can no longer be shown. The
                    // denied list is therefore passed to XXPermissions to open the app's
                    // permission settings page.
                    if (doNotAskAgain) {
                        showToast("被永久拒绝授权，请手动开启权限")
                        XXPermissions.startPermissionActivity(this@UserInfoUpActivity, permissions)
                    } else {
                        showToast("缺少权限!")
                    }
                }
            })
    }

    private fun checkAlbum() {
        // When read-storage permission is missing, a hint dialog is shown instead, and confirming
        // it calls openAlbum.
        if (XXPermissions.isGranted(this, Permission.READ_EXTERNAL_STORAGE)) {
            openAlbum()
        } else {
            val hintDialog = HintDialog(this) {
                openAlbum()
            }
            hintDialog.show()
            hintDialog.setHintText("现请求文件读写权限，用于更新头像信息")
        }
    }


    /**
     * Opens a single-image gallery picker that requires exactly one selection. It has no
     * in-gallery camera and excludes GIF, WebP and BMP files.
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


    /**
     * A null result is ignored. Otherwise the first item's MIME type is logged and its
     * availablePath is uploaded; with single selection, that is the one chosen image.
     */
    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
        result?.let {
            it[0].mimeType.showLogD()
            uploadFile(it[0].availablePath)
        }
    }

    /**
     * Cancelling the picker leaves the avatar view and memberPhoto unchanged.
     */
    override fun onCancel() {

    }
}
