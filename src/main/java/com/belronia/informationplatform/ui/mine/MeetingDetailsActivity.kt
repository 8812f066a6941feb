/*
 * Shows one meeting's details. initData reads the meeting id from the intent, and every onResume
 * requests the details again and fills the views from a successful response. The sign-up button
 * opens MeetingSignUpActivity with the same id. The intro and sponsor fields are HTML, rendered by
 * initHtml, which fetches their inline images with Glide and scales them to the text view's width.
 */
package com.belronia.informationplatform.ui.mine

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.common.baselibrary.base.BaseViewBindingActivity
import com.common.baselibrary.dialog.LoadingDialogUtils
import com.common.baselibrary.extension.getMyString
import com.common.baselibrary.network.ApiErrorResponse
import com.common.baselibrary.network.ApiResponse
import com.common.baselibrary.network.ApiService
import com.common.baselibrary.network.ApiSuccessResponse
import com.common.baselibrary.util.GlideApp
import com.common.baselibrary.widget.html.HtmlImageLoader
import com.common.baselibrary.widget.html.HtmlText
import com.common.baselibrary.widget.html.OnTagClickListener
import com.belronia.informationplatform.R
import com.belronia.informationplatform.api.ApiInterface
import com.belronia.informationplatform.bean.res.MeetingDetailsRes
import com.belronia.informationplatform.databinding.ActivityMeetingDetailsBinding

class MeetingDetailsActivity : BaseViewBindingActivity<ActivityMeetingDetailsBinding>(ActivityMeetingDetailsBinding::inflate) {
    /**
     * Stays empty until initData reads the extra; both the detail request and the sign-up intent
     * use it.
     */
    private var meetingId = ""
    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("会议详情")
        meetingId = intent.getMyString("meetingId")
        binding.signUp.setOnClickListener {
            val nextIntent = Intent(this, MeetingSignUpActivity::class.java)
            // The same "meetingId" key is used, so the sign-up screen receives the id this screen
            // was opened with.
            nextIntent.putExtra("meetingId", meetingId)
            startActivity(nextIntent)
        }
    }

    /**
     * Fetching here rather than in initData reloads the details whenever the screen returns to the
     * foreground, so the sign-up status shown is refreshed after leaving and coming back.
     */
    override fun onResume() {
        super.onResume()
        getDetails()
    }

    private fun getDetails() {
        LoadingDialogUtils.getInstance().startLoadingDialog(this)
        val param: MutableMap<String, String> = HashMap()
        param.put("id", meetingId)
        val liveData = ApiService.create(ApiInterface::class.java).conferenceDetails(param)
        // Each call builds a new LiveData and observes it with this activity as the lifecycle
        // owner, so the observer is removed when the activity is destroyed.
        liveData.observe(this, Observer { response: ApiResponse<MeetingDetailsRes> ->
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            hintNoDataAndNoNetwork()
            when (response) {
                is ApiSuccessResponse -> {
                    val data: MeetingDetailsRes.Query = response.body.query
                    GlideApp.with(this)
                            .load(data.surface_plot_url)
                            .error(R.mipmap.ic_hy_list)
                            .into(binding.imageView)
                    binding.titleTv.text = data.conference_title
                    // These two visibilities are always opposite. An exact "已报名" status hides the
                    // button and shows the number area. Any other value shows the button and hides
                    // the number area, including null, which TextUtils.equals accepts.
                    binding.signUp.visibility = if (TextUtils.equals("已报名", data.sign_up_status)) View.GONE else View.VISIBLE
                    binding.numberParent.visibility = if (TextUtils.equals("已报名", data.sign_up_status)) View.VISIBLE else View.GONE
                    // Turns an ISO-style timestamp such as "yyyy-MM-ddTHH:mm:ss.000Z" into
                    // "yyyy-MM-dd HH:mm:ss". Only a millisecond part of exactly ".000" is
                    // stripped. A null date is interpolated as the text "null".
                    binding.timeTv.text = "会议时间：${data.conference_date?.replace("T", " ")
                            ?.replace(".000Z", "")?.replace(".000z", "")}"
                    binding.addressTv.text = "会议地点：${data.conference_place}"
                    binding.numberTv.text = data.conference_number
                    // Null HTML fields are passed as empty strings because initHtml takes a
                    // non-null String.
                    initHtml(this, data.conference_intro ?: "", binding.introTv)
                    initHtml(this, data.conference_sponsor ?: "", binding.sponsorTv)

                    // Only the exact value "2" gives offline. Every other value, null included,
                    // gives online.
                    val mode = if (TextUtils.equals("2", data.conference_type)) "线下" else "线上"
                    binding.hintTv.text = "本会议为${mode}会议，如有改期，请查看最新通知"
                }
                is ApiErrorResponse -> {
                    // On error, only a toast is shown, and the views keep whatever the previous
                    // response filled in.
                    showToast(response.eMsg)
                }
            }
        })
    }

    private fun initHtml(context: Context, htmStr: String, view: TextView) {
        // Needed so that link spans in the rendered HTML respond to taps instead of being plain
        // text.
        view.movementMethod = LinkMovementMethod.getInstance()
        HtmlText.from(htmStr)
                .setImageLoader(object : HtmlImageLoader {
                    override fun loadImage(url: String, callback: HtmlImageLoader.Callback) {
                        // Loads each embedded image as a Bitmap and passes it to the HtmlText
                        // callback, which places it in the text. A failed load is reported through
                        // onLoadFailed instead.
                        Glide.with(context).asBitmap().load(url)
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        super.onLoadFailed(errorDrawable)
                                        callback.onLoadFailed()
                                    }

                                    override fun onResourceReady(
                                            resource: Bitmap,
                                            transition: Transition<in Bitmap>?
                                    ) {
                                        callback.onLoadComplete(resource)
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {}
                                })
                    }


                    override fun getDefaultDrawable(): Drawable {
                        return ContextCompat.getDrawable(context, R.mipmap.ic_hy_list) as Drawable
                    }

                    override fun getErrorDrawable(): Drawable {
                        return ContextCompat.getDrawable(context, R.mipmap.ic_hy_list) as Drawable
                    }

                    override fun getMaxWidth(): Int {
                        // Images are bounded by the text view's current width, and because
                        // fitWidth returns true they are scaled to fill that width.
                        return view.getWidth()
                    }

                    override fun fitWidth(): Boolean {
                        return true
                    }
                })
                .setOnTagClickListener(object : OnTagClickListener {
                    override fun onImageClick(
                            context: Context?,
                            imageUrls: List<String>,
                            position: Int
                    ) {
                        //图片被点击
                    }

                    override fun onLinkClick(context: Context?, url: String) {
                        //链接被点击

                    }
                })
                .into(view)
    }
}
