/*
 * Activity the WeChat SDK opens with a payment result: it hands the intent to the SDK, and onResp
 * rebroadcasts the result code locally under the WX_PAY_SUCCESS action and closes.
 */
package com.belronia.informationplatform.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付结果回调页：把结果码以本地广播交给会员购买页，然后关闭
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so that getIntent matches the one being handled.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        // An intent the SDK does not recognise closes the screen at once.
        if (!WXAPIFactory.createWXAPI(this, null).handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // This is sent for every result, not only success, so receivers must check the "code"
        // extra.
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(
            Intent("com.belronia.informationplatform.common.WX_PAY_SUCCESS").putExtra("code", resp.errCode)
        )
        finish()
    }
}
