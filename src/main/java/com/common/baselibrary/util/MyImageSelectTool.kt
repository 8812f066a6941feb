/*
 * Shows a bottom dialog of capture or pick choices and launches ImageSelectActivity with a type
 * extra that matches the tapped label, and separately opens a full-screen image browser over a
 * list of image URLs. Each selection method first stores its callback in the shared callBack
 * field, replacing any earlier one. Nothing in this object invokes the callback, so it is
 * reachable only through that field by code that runs after the launch.
 */
package com.common.baselibrary.util

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.common.baselibrary.R
import com.common.baselibrary.dialog.BottomDialog
import com.common.baselibrary.widget.ImageSelectActivity
import com.common.baselibrary.widget.browser.MNImageBrowser
import java.io.File
import java.util.ArrayList

object MyImageSelectTool {

    var callBack: ((File, Boolean) -> Unit)? = null

    fun selectImage(context: Context, callBack: (File, Boolean) -> Unit) {
        this.callBack = callBack
        var data = ArrayList<String>()
        data.add("拍照")
        data.add("相册")
        val bottomDialog = BottomDialog(context, data)
        bottomDialog.setListViewItemListener {
            val intent = Intent(context, ImageSelectActivity::class.java)
            // Tapping the take-photo label sends type 1, and the album label sends 2.
            intent.putExtra("type", if (TextUtils.equals("拍照", it)) 1 else 2)
            context.startActivity(intent)
        }
        bottomDialog.show()
    }

    fun selectImageAndVideo(context: Context, callBack: (File, Boolean) -> Unit) {
        this.callBack = callBack
        var data = ArrayList<String>()
        data.add("拍照")
        data.add("录视频")
        data.add("选择图片")
        data.add("选择视频")
        val bottomDialog = BottomDialog(context, data)
        bottomDialog.setListViewItemListener {
            val intent = Intent(context, ImageSelectActivity::class.java)
            // Labels map to type codes: take photo gives 1, choose image gives 2, choose video
            // gives 4, and record video falls to the else branch as 3.
            intent.putExtra("type", when (it) {
                "拍照" -> 1
                "选择图片" -> 2
                "选择视频" -> 4
                else -> 3
            })
            context.startActivity(intent)
        }
        bottomDialog.show()
    }

    fun selectImageAndVideo2(context: Context, callBack: (File, Boolean) -> Unit) {
        this.callBack = callBack
        var data = ArrayList<String>()
        data.add("选择图片")
        data.add("选择视频")
        val bottomDialog = BottomDialog(context, data)
        bottomDialog.setListViewItemListener {
            val intent = Intent(context, ImageSelectActivity::class.java)
            // Only the choose-image and choose-video labels are offered here, so the extra is 2 or
            // 4.
            intent.putExtra("type", when (it) {
                "拍照" -> 1
                "选择图片" -> 2
                "选择视频" -> 4
                else -> 3
            })
            context.startActivity(intent)
        }
        bottomDialog.show()
    }

    fun goPhotoView(context: Context, view: View, position: Int, sourceImageList: List<String>) {
        // The browser opens at position within sourceImageList, loads images through
        // GlideImageEngine and is shown from view, the image that was clicked.
        MNImageBrowser.with(context)// 传入上下文，建议传入activity:context
                .setCurrentPosition(position)// 传入当前图片的位置
                .setImageEngine(GlideImageEngine())// 支持自定义图片加载器
                .setImageList(sourceImageList)// 传入原图url列表集合
                .setFullScreenMode(true)// 是否全屏显示
                .setActivityOpenAnime(R.anim.mn_browser_enter_anim)// 打开Browser的过渡动画
                .setActivityExitAnime(R.anim.mn_browser_exit_anim)// 关闭Browser的过渡动画
                .show(view);// 传入当前点击的imageView

    }

}
