/*
 * Simple confirm/cancel prompt whose text comes from the constructor and whose confirm button runs
 * one required lambda. Views are bound in onCreate on the first show(), so the setters work only
 * after show(); setHintText then replaces the constructor text.
 */
package com.common.baselibrary.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.common.baselibrary.R

class HintDialog (context: Context,private val value:String = "",private val confirm:()->Unit)  : Dialog(context,R.style.base_dialog) ,View.OnClickListener{
    private lateinit var hintTv:TextView
    private lateinit var cancelTv:TextView
    private lateinit var confirmTv:TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.dialog_hint)
        hintTv = findViewById(R.id.dialog_hint_tv)
        cancelTv = findViewById(R.id.dialog_hint_cancel)
        confirmTv = findViewById(R.id.dialog_hint_confirm)
        cancelTv.setOnClickListener(this)
        confirmTv.setOnClickListener(this)
        // value defaults to an empty string, so the hint stays blank unless text is passed in or
        // set later.
        hintTv.text = value
        val window = window
        if (null != window) {
            window.attributes = window.attributes
        }
    }

    fun setHintText(value:String?){
        hintTv.text = value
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
                // Cancel has no callback; it only closes the dialog.
                dismiss()
            }
            R.id.dialog_hint_confirm -> {
                dismiss()
                confirm.invoke()
            }
        }
    }
}
