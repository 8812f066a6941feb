/*
 * Runs a membership purchase screen: the user picks a tier, an identity and a payment mode, may
 * add enterprise details, and then creates an order on the server. The order's prepay parameters
 * are handed to the WeChat SDK for payment. initData wires the listeners, registers a local
 * receiver and loads the tiers; getMemberList and onRvItemClick keep typeList, vipBean and the
 * displayed price in step. createOrder validates the shared state (cbIsSelect, vipBean, bean and
 * the text fields) before calling pay. The payment result comes back as a local broadcast, which
 * opens a result dialog that finishes the activity; the receiver must be registered in initData
 * before onDestroy unregisters it.
 */
package com.belronia.informationplatform.ui.mine

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.common.baselibrary.base.BaseViewBindingActivity
import com.common.baselibrary.dialog.BottomSelectDialog
import com.common.baselibrary.dialog.HintDialog
import com.common.baselibrary.dialog.LoadingDialogUtils
import com.common.baselibrary.extension.launchActivityForResult
import com.common.baselibrary.my_interface.RvItemClickListener
import com.common.baselibrary.network.ApiErrorResponse
import com.common.baselibrary.network.ApiService
import com.common.baselibrary.network.ApiSuccessResponse
import com.common.baselibrary.util.GlideApp
import com.common.baselibrary.util.SharedPreferencesUtil
import com.common.baselibrary.widget.html.HtmlImageLoader
import com.common.baselibrary.widget.html.HtmlText
import com.common.baselibrary.widget.html.OnTagClickListener
import com.google.gson.Gson
import com.belronia.informationplatform.R
import com.belronia.informationplatform.adapter.VipTypeRvAdapter
import com.belronia.informationplatform.api.ApiInterface
import com.belronia.informationplatform.bean.EnterpriseBean
import com.belronia.informationplatform.bean.res.LoginRes
import com.belronia.informationplatform.bean.res.MemberTypeListRes
import com.belronia.informationplatform.bean.res.OrderRes
import com.belronia.informationplatform.databinding.ActivityMembershipBinding
import com.belronia.informationplatform.ui.WebViewTitleActivity
import com.belronia.informationplatform.widget.PayResultDialog
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly
import java.util.HashMap

/**
 *说明，会员
 *
 */
class MembershipActivity : BaseViewBindingActivity<ActivityMembershipBinding>(
    ActivityMembershipBinding::inflate), RvItemClickListener {
    /**
     * Enterprise details returned by PayEnterpriseInformationActivity. When this is null,
     * createOrder sends an empty string for every enterprise field.
     */
    private var bean: EnterpriseBean? = null

    /**
     * Agreement checkbox state, toggled by cbImg. Both opening the enterprise form and creating an
     * order are refused while it is false.
     */
    private var cbIsSelect: Boolean = false
    /**
     * Currently chosen tier, set to the first item by getMemberList and to the tapped item by
     * onRvItemClick. createOrder stops while it is null.
     */
    private var vipBean: MemberTypeListRes.Query? = null

    private val vipTypeAdapter = VipTypeRvAdapter()

    override fun initData(savedInstanceState: Bundle?) {
        statusBarOnly { fitWindow = true;color = Color.WHITE;light = true }
        setTitleText("开通会员")
        binding.vipRv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.vipRv.adapter = vipTypeAdapter
        vipTypeAdapter.setItemListener(this@MembershipActivity)
        //支付监听
        receiver = ClassPayBroadcastReceiver()
        // The lateinit receiver is assigned just above, so onDestroy always has an instance to
        // unregister. The action string must match the one the payment callback broadcasts.
        registerLocalReceiver(receiver, IntentFilter("com.belronia.informationplatform.common.WX_PAY_SUCCESS"))



        binding.payBtn.setOnClickListener {
            createOrder()
        }
        binding.fillInBtn.setOnClickListener {
            if(!cbIsSelect){
                showToast("请先阅读会员协议")
            }else{
                // bean is overwritten on every return, so coming back without a "bean" extra
                // clears earlier enterprise info. The buttons swap only when data arrived.
                launchActivityForResult(PayEnterpriseInformationActivity::class.java) {
                    bean = it.data?.getSerializableExtra("bean") as EnterpriseBean?
                    if (bean != null){
                        binding.fillInBtn.visibility = View.GONE
                        binding.payBtn.visibility = View.VISIBLE
                    }
                }
            }
        }

        binding.cbImg.setOnClickListener {
            cbIsSelect = !cbIsSelect
            binding.cbImg.setImageResource(if (cbIsSelect) R.mipmap.ic_login_selected else R.mipmap.ic_login_normal)
        }

        binding.xyBtn.setOnClickListener {
            val intent = Intent(this@MembershipActivity, WebViewTitleActivity::class.java)
            intent.putExtra("url", "http://admin.api.info-host.example/info/会员协议.html")
            intent.putExtra("title", "会员协议")
            startActivity(intent)
        }

        binding.identityParent.setOnClickListener {
            selectIdentity()
        }
        binding.payWayParent.setOnClickListener {
            selectPayWay()
        }
        // Starts as individual identity with personal payment, the same state that selectPayWay's
        // personal branch produces, so the pay button is visible and the form button hidden.
        binding.payWayTv.text = "个人支付"
        binding.identityTv.text = "个人"
        binding.payBtn.visibility = View.VISIBLE
        binding.fillInBtn.visibility = View.GONE
        getMemberList()
        // Cached login JSON is parsed to prefill the account field and avatar. The step is skipped
        // when the preference is empty.
        val prefString = SharedPreferencesUtil.getPrefString("com.belronia.informationplatform.common.common.USER_INFO")
        if(!TextUtils.isEmpty(prefString)){
            val bean = Gson().fromJson(prefString,LoginRes.Query::class.java)
            binding.phoneNumberEt.setText(bean.member_account)
            GlideApp.with(this).load(bean.member_photo).error(R.mipmap.ic_def_heard).into(binding.userHeardIv)
        }

    }

    /**
     * Every entry's select flag is cleared before the tapped one is set, so exactly one tier is
     * marked. The price is truncated by toInt, for example 199.9 shows as "199". The whole list is
     * then handed back to the adapter so it redraws the selection.
     */
    override fun onRvItemClick(position: Int) {
        typeList.forEach {
            it.select = false
        }
        typeList[position].select = true
        vipBean = typeList[position]
        initHtml(this,typeList[position].introduction_interest ?: "",binding.vipInfoTv)
        binding.moneyTv.text = "${typeList[position].member_type_price?.toInt()}"
        vipTypeAdapter.setList(typeList)
    }

    /**
     * The dialog's callback finishes the activity for both success and failure.
     */
    private fun goPaySuccess(isSuccess : Boolean) {
        val resultDialog = PayResultDialog(this, isSuccess) {
            finish()
        }
        resultDialog.show()
    }
    /**
     * Checks run in order and stop at the first failure: agreement, tier, account, identity,
     * payment mode, then enterprise info for non-personal payment.
     */
    private fun createOrder(){
        if(!cbIsSelect){
            showToast("请先阅读会员协议")
            return
        }
        if(vipBean == null){
            showToast("请选择会员类型")
            return
        }
        if(TextUtils.isEmpty(binding.phoneNumberEt.text)){
            showToast("请输入开通账号")
            return
        }
        if(TextUtils.isEmpty(binding.identityTv.text)){
            showToast("请选择您的身份")
            return
        }
        if(TextUtils.isEmpty(binding.payWayTv.text)){
            showToast("请选择支付方式")
            return
        }
        // Besides warning, this swaps the buttons so the user can reach the enterprise form.
        if (!TextUtils.equals("个人支付",binding.payWayTv.text) && bean == null){
            showToast("请填写企业信息")
            binding.fillInBtn.visibility = View.VISIBLE
            binding.payBtn.visibility = View.GONE
            return
        }
        // The loading dialog is dismissed inside the observer, whichever response type arrives.
        LoadingDialogUtils.getInstance().startLoadingDialog(this)
        val map = HashMap<String, String>()
        map["member_type_id"] = "${vipBean?.id}"
        map["set_account"] = "${binding.phoneNumberEt.text}"
        // Any identity text other than "个人" maps to "2". For example, "企业" with "个人支付" sends
        // order_identity "2" and order_payment "1".
        map["order_identity"] = if(TextUtils.equals("个人",binding.identityTv.text)) "1" else "2"
        //支付方式  1为个人支付，2为企业支付
        map["order_payment"] = if(!TextUtils.equals("个人支付",binding.payWayTv.text)) "2" else "1"
        //推广码
        map["promotion_code"] = ""
        //企业名称
        map["enterprise_name"] = bean?.enterprise_name ?: ""
        // Each enterprise field falls back to an empty string, so the map always carries the same
        // keys.
        map["duty_paragraph"] = bean?.duty_paragraph ?: ""
        map["enterprise_address"] =bean?.enterprise_address ?: ""
        map["enterprise_phone"] =bean?.enterprise_phone ?: ""
        map["open_bank"] = bean?.open_bank ?: ""
        map["enterprise_account"] =bean?.enterprise_account ?: ""

        // The request result is observed with this activity as lifecycle owner.
        val orderStatus = ApiService.create(ApiInterface::class.java).createOrder(map)
        orderStatus.observe(this){
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            when(it){
                is ApiSuccessResponse ->{
                    // A success without query carries no payment parameters. In that case the
                    // server message is shown in a hint dialog with no cancel option, and
                    // confirming closes the screen.
                    if(it.body.query == null){
                        val dialog = HintDialog(this){ finish() }
                        dialog.show()
                        dialog.hiddenCancelTv()
                        dialog.setHintText(it.body.msg)

                    }else{
                        // A non-null query holds the prepay fields that pay copies into the WeChat
                        // request.
                        pay(it.body.query!!)
                    }

                }
                is ApiErrorResponse -> {
                    showToast(it.eMsg)
                }
            }


        }
    }

    /**
     * Tier list shared with the adapter. onRvItemClick indexes into it by the adapter position.
     */
    private val typeList = mutableListOf<MemberTypeListRes.Query>()
    private fun getMemberList(){
        LoadingDialogUtils.getInstance().startLoadingDialog(this)
        val memberList = ApiService.create(ApiInterface::class.java).memberTypeList()
        memberList.observe(this){
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            when(it){
                is ApiSuccessResponse ->{
                    // The contents are replaced in place. A null query yields an empty list, which
                    // leaves vipBean as it was, null on first load.
                    typeList.clear()
                    typeList.addAll(it.body.query ?: mutableListOf())
                    if(typeList.isNotEmpty()){
                        typeList.first().select = true
                        vipBean = typeList.first()
                        initHtml(this,typeList.first().introduction_interest ?: "",binding.vipInfoTv)
                        binding.moneyTv.text = "${typeList.first().member_type_price?.toInt()}"
                    }
                    vipTypeAdapter.setList(typeList)
                }
                is ApiErrorResponse -> {
                    showToast(it.eMsg)
                }
            }
        }
    }
    /**
     * The app id from the order response is registered and every PayReq field is copied from that
     * response. The outcome arrives later through ClassPayBroadcastReceiver, not from sendReq.
     */
    private fun pay(bean: OrderRes.Query){
        val api: IWXAPI = WXAPIFactory.createWXAPI(this,null)
        api.registerApp(bean.appid)
        val request = PayReq()
        request.appId = bean.appid
        request.partnerId = bean.partnerid
        request.prepayId = bean.prepay_id
        request.packageValue = bean.packageStr
        request.nonceStr = bean.nonceStr
        request.timeStamp = bean.timeStamp
        request.sign = bean.paySign
        api.sendReq(request)

    }

    /**
     * The chosen label is written straight into identityTv, where createOrder compares it with
     * "个人".
     */
    private fun selectIdentity(){
        val dataList = mutableListOf<String>()
        dataList.add("个人")
        dataList.add("企业")
        val chooseDialog = BottomSelectDialog(this, dataList) {
            binding.identityTv.text = it
        }
        chooseDialog.show()

    }
    /**
     * Besides setting the label, the choice swaps the buttons: personal payment shows pay,
     * enterprise payment shows the form button.
     */
    private fun selectPayWay(){
        val dataList = mutableListOf<String>()
        dataList.add("个人支付")
        dataList.add("企业支付")
        val chooseDialog = BottomSelectDialog(this, dataList) {
            binding.payWayTv.text = it
            if (TextUtils.equals(it,"个人支付")){
                binding.payBtn.visibility = View.VISIBLE
                binding.fillInBtn.visibility = View.GONE
            }else{
                binding.payBtn.visibility = View.GONE
                binding.fillInBtn.visibility = View.VISIBLE
            }
        }
        chooseDialog.show()

    }
    /**
     * Renders the HTML into the TextView. LinkMovementMethod makes the spans clickable, and images
     * are fetched as bitmaps with Glide and passed to the HtmlText callback.
     */
    private fun initHtml(context: Context,htmStr:String , view:TextView){
        view.movementMethod = LinkMovementMethod.getInstance()
        //渲染html字符串
        HtmlText.from(htmStr)
            //设置图片加载器
            .setImageLoader(object : HtmlImageLoader {
                override fun loadImage(url: String, callback: HtmlImageLoader.Callback) {
                    Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            callback.onLoadFailed()
                        }

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            callback.onLoadComplete(resource)
                        }

                        // There is nothing to release here, because the bitmap is handed to the
                        // callback and not held by this target.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    });
                }

                override fun getDefaultDrawable(): Drawable {
                    // The default and error images both use the same drawable.
                    return ContextCompat.getDrawable(context,R.mipmap.ic_hy_list)!!
                }

                override fun getErrorDrawable(): Drawable {
                    return ContextCompat.getDrawable(context,R.mipmap.ic_hy_list)!!
                }

                // Images are limited to the TextView's current width, and fitWidth returning true
                // scales them to fit it.
                override fun getMaxWidth(): Int{
                    return view.width
                }

                override fun fitWidth(): Boolean {
                    return true
                }
            })
            .setOnTagClickListener(object : OnTagClickListener {
                // Link and image taps are accepted but do nothing.
                override fun onLinkClick(context: Context, url: String) {

                }

                override fun onImageClick(context: Context, imageUrls: List<String>, position: Int) {

                }
            })
            .into(view)
    }

    /**
     * Assigned in initData and released in onDestroy.
     */
    private lateinit var receiver:ClassPayBroadcastReceiver
    inner class ClassPayBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Code 0 counts as success. A missing extra defaults to 1 and is shown as failure.
            val code = intent.getIntExtra("code", 1)
            goPaySuccess(code == 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registerLocalReceiver call in initData.
        unregisterLocalReceiver(receiver)
    }


}
