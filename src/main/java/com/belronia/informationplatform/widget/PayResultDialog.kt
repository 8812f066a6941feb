/*
 * Non-cancelable, centred dialog that shows a success or failure icon and text, chosen once by
 * isSuccessful. Its single confirm view closes the dialog and then runs the confirm callback.
 */
package com.belronia.informationplatform.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.common.baselibrary.R

/**
 * 支付结果
 */
class PayResultDialog(
    context: Context,
    private val isSuccessful: Boolean,
    private val confirm: () -> Unit
) : Dialog(context, R.style.base_dialog), View.OnClickListener {

    private lateinit var confirmTv: TextView
    private lateinit var resultIv: ImageView
    private lateinit var resultTv: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(com.belronia.informationplatform.R.layout.dialog_pay_result)
        confirmTv = findViewById(com.belronia.informationplatform.R.id.dialog_hint_confirm)
        resultIv = findViewById(com.belronia.informationplatform.R.id.result_iv)
        resultTv = findViewById(com.belronia.informationplatform.R.id.result_tv)
        confirmTv.setOnClickListener(this)
        // Back presses and outside taps cannot close it, so the confirm view is the only way out
        // and the callback always gets its chance to run.
        setCancelable(false)
        val window = window
        if (window != null) {
            // The attributes are written back unchanged; only the gravity call changes where the
            // window sits.
            val lp = window.attributes
            window.attributes = lp
            window.setGravity(Gravity.CENTER)
        }
        // The result is fixed per instance, so showing the other outcome needs a new dialog.
        if (isSuccessful) {
            resultIv.setImageResource(com.belronia.informationplatform.R.mipmap.ic_zfcg)
            resultTv.text = "支付成功"
        } else {
            resultIv.setImageResource(com.belronia.informationplatform.R.mipmap.ic_zfsb)
            resultTv.text = "支付失败"
        }
    }

    override fun onClick(v: View) {
        // Dismisses before invoking confirm, so the callback runs while the dialog is already
        // closing.
        dismiss()
        confirm()
    }
}
