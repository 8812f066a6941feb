/*
 * Shows a centered, non-cancelable voting dialog with three choice buttons and reports the result
 * through the confirm callback. Tapping a choice button stores its number (1 to 3) in voteType and
 * restyles all three buttons. Confirm dismisses and passes voteType once a choice exists, while
 * cancel dismisses and passes 0. onCreate must run before any click, because the lateinit views
 * are bound there.
 */
package com.belronia.informationplatform.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.luck.picture.lib.utils.ToastUtils
import com.belronia.informationplatform.R

class VoteDialog(context: Context, private val confirm: (type: Int) -> Unit) :
    Dialog(context, com.common.baselibrary.R.style.base_dialog), View.OnClickListener {

    private lateinit var confirmTv: TextView
    private lateinit var cancelTv: TextView
    private lateinit var btn1: TextView
    private lateinit var btn2: TextView
    private lateinit var btn3: TextView

    /**
     * Zero means nothing is chosen yet; selectBtn sets it to 1, 2 or 3.
     */
    private var voteType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.dialog_vote)

        confirmTv = findViewById(R.id.dialog_hint_confirm)
        cancelTv = findViewById(R.id.dialog_cancel)
        btn1 = findViewById(R.id.btn1)
        btn2 = findViewById(R.id.btn2)
        btn3 = findViewById(R.id.btn3)

        confirmTv.setOnClickListener(this)
        cancelTv.setOnClickListener(this)
        btn1.setOnClickListener(this)
        btn2.setOnClickListener(this)
        btn3.setOnClickListener(this)

        // With back-press and outside-touch cancellation off, the user can close the dialog only
        // through the cancel or confirm handlers.
        setCancelable(false)
        val window = window
        if (window != null) {
            val lp = window.attributes
            window.attributes = lp
            window.setGravity(Gravity.CENTER)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.dialog_cancel -> {
                dismiss()
                confirm.invoke(0)
            }
            R.id.dialog_hint_confirm -> {
                // With no selection, a toast prompts the user and the dialog stays open.
                if (voteType > 0) {
                    dismiss()
                    confirm.invoke(voteType)
                } else {
                    ToastUtils.showToast(context, "请先选择您要提交的内容")
                }

            }
            R.id.btn1 -> {
                selectBtn(1)
            }
            R.id.btn2 -> {
                selectBtn(2)
            }
            R.id.btn3 -> {
                selectBtn(3)
            }
        }
    }

    /**
     * Each call repaints all three buttons, so choosing 2 after 1 turns button 1 back to the
     * normal background and grey text while button 2 gets the selected background and white text.
     */
    private fun selectBtn(type: Int) {
        voteType = type
        btn1.setBackgroundResource(if (type == 1) R.drawable.bg_vote_btn_selected else R.drawable.bg_vote_btn_normal)
        btn2.setBackgroundResource(if (type == 2) R.drawable.bg_vote_btn_selected else R.drawable.bg_vote_btn_normal)
        btn3.setBackgroundResource(if (type == 3) R.drawable.bg_vote_btn_selected else R.drawable.bg_vote_btn_normal)

        btn1.setTextColor(Color.parseColor(if (type == 1) "#FFFFFF" else "#959595"))
        btn2.setTextColor(Color.parseColor(if (type == 2) "#FFFFFF" else "#959595"))
        btn3.setTextColor(Color.parseColor(if (type == 3) "#FFFFFF" else "#959595"))

    }
}
