/*
 * Shows a confirm/cancel prompt whose long hint text can scroll, at a fixed width of 270pt. The
 * views exist only after onCreate runs on the first show(), so every setter must be called after
 * show(). Results reach the caller through either a DialogBtnClickListener or a confirm lambda,
 * depending on which constructor was used.
 */
package com.common.baselibrary.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.common.baselibrary.R

import me.jessyan.autosize.utils.AutoSizeUtils

class BigHintDialog  : Dialog ,View.OnClickListener{
    private lateinit var hintTv:TextView
    private lateinit var cancelTv:TextView
    private lateinit var confirmTv:TextView

    /**
     * Set only by the listener constructor; if the object also implements
     * DialogConfirmAndCancelClick, it hears cancel clicks too.
     */
    private var listener: DialogBtnClickListener? = null

    private var confirm:(() -> Unit)? = null

    /**
     * With this constructor neither callback is set, so both buttons just close the dialog.
     */
    constructor(context: Context) : super(context, R.style.base_dialog)

    constructor(context: Context,confirm:() -> Unit):this(context){
        this.confirm = confirm
    }

    constructor(context: Context, listener: DialogBtnClickListener) : this(context) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.dialog_hint_big)
        hintTv = findViewById(R.id.dialog_hint_tv)
        cancelTv = findViewById(R.id.dialog_hint_cancel)
        confirmTv = findViewById(R.id.dialog_hint_confirm)
        cancelTv.setOnClickListener(this)
        confirmTv.setOnClickListener(this)
        hintTv.movementMethod = ScrollingMovementMethod.getInstance()
        val window = window
        if (null != window) {
            val params = window.attributes
            // AutoSizeUtils converts the 270pt width to pixels for this screen; the height follows
            // the content.
            params.width = AutoSizeUtils.pt2px(context,270f)
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }
    }

    fun setHintText(value:String?){
        hintTv.text = value
        hintTv.invalidate()
    }

    fun setHintTextGravity(gravity:Int){
        hintTv.gravity = gravity
    }

    fun setHintTextColor(color:Int){
        hintTv.setTextColor(color)
    }

    fun setCancelText(value:String?){
        cancelTv.text = value
    }

    fun hiddenCancelTv(){
        cancelTv.visibility = View.GONE
    }

    fun setConfirmText(value:String?){
        confirmTv.text = value
    }

    fun setConfirmTextColor(color:Int){
        confirmTv.setTextColor(color)
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.dialog_hint_cancel -> {
                // A plain DialogBtnClickListener has no cancel hook, so only the subtype is
                // notified.
                if (listener is DialogConfirmAndCancelClick) {
                    (listener as DialogConfirmAndCancelClick).cancelClick()
                }
                dismiss()
            }
            R.id.dialog_hint_confirm -> {
                // The dialog is dismissed before the callbacks run; both would run if both were
                // set, but each constructor sets only one.
                dismiss()
                listener?.confirmClick()
                confirm?.invoke()
            }
        }
    }

}
