/*
 * Base activity that subclasses extend for shared screen behaviour. It adds itself to
 * ActivityManager on create and removes itself on destroy. It wires an optional title bar and two
 * ViewStub placeholders for empty and offline states, and it hides the soft keyboard when a touch
 * lands outside the focused EditText. The stubs and title are looked up in setContentView(View),
 * so the placeholder helpers return without effect until that overload has run with a layout
 * containing those ids. The local broadcast helpers go through the application context.
 */
package com.common.baselibrary.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.common.baselibrary.R
import com.common.baselibrary.dialog.HintDialog
import com.common.baselibrary.dialog.LoadingDialogUtils
import com.common.baselibrary.util.ActivityManager

open class BaseActivity : AppCompatActivity() {

    private var noDataVS: ViewStub? = null
    private var noNetworkVS: ViewStub? = null
    private var noDataView: View? = null
    private var noNetworkView: View? = null

    private var tvBaseTitleName: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityManager.getInstance().addActivity(this)
    }

    /**
     * Only this View overload is overridden, so a layout set by resource id skips these lookups.
     * Each id may be absent from the layout, which leaves its field null and the related helpers
     * inert.
     */
    override fun setContentView(view: View?) {
        super.setContentView(view)
        noDataVS = findViewById(R.id.base_no_data_vs)
        noNetworkVS = findViewById(R.id.base_no_network_vs)
        tvBaseTitleName = findViewById(R.id.base_title_name)

        findViewById<View>(R.id.iv_base_title_left)?.setOnClickListener { onTitleLeftClick() }

    }

    /*** 返回点击 ***/
    protected open fun onTitleLeftClick() {
        finish()
    }

    /**
     * runOnUiThread lets callers use this from a background thread: the toast is posted to the
     * main thread, or shown at once if the caller is already on it.
     */
    open fun showToast(toastString: String) {
        runOnUiThread { Toast.makeText(this, toastString, Toast.LENGTH_SHORT).show() }
    }

    open fun setTitleText(title: CharSequence?) {
        tvBaseTitleName?.text = title
    }

    open fun showHintDialog(
        hintMessage: String,
        cancelable: Boolean = false,
        showCancel: Boolean = false,
        confirm: () -> Unit
    ) {
        val hintDialog = HintDialog(this, hintMessage, confirm)
        hintDialog.setCancelable(cancelable)
        hintDialog.show()
        // The cancel view is hidden only after show(). When showCancel is true, it is left as
        // HintDialog sets it up.
        if (!showCancel) hintDialog.hiddenCancelTv()
    }

    open fun showNoDataView() {
        // ViewStub.inflate works only once, because the stub replaces itself with the layout, so
        // the inflated view is cached. The first call inflates it and hooks the click, and later
        // calls only toggle visibility. The no-network view is hidden, so at most one of the two
        // states shows.
        val noData = noDataVS ?: return
        if (noDataView == null) {
            noDataView = noData.inflate()
            noDataView?.findViewById<View>(R.id.no_data_ll)
                ?.setOnClickListener { onNoDataOrNoNetworkViewClick() }
        }
        noDataView?.visibility = View.VISIBLE
        noNetworkView?.visibility = View.GONE
    }

    /**
     * Mirrors showNoDataView with the two views' roles swapped.
     */
    open fun showNoNetworkView() {
        val noNetwork = noNetworkVS ?: return
        if (noNetworkView == null) {
            noNetworkView = noNetwork.inflate()
            noNetworkView?.findViewById<View>(R.id.no_network_ll)
                ?.setOnClickListener { onNoDataOrNoNetworkViewClick() }
        }
        noNetworkView?.visibility = View.VISIBLE
        noDataView?.visibility = View.GONE
    }

    open fun hintNoDataAndNoNetwork() {
        noDataView?.visibility = View.GONE
        noNetworkView?.visibility = View.GONE
    }

    /**
     * Taps on the root layout of either inflated placeholder land here, and the default does
     * nothing.
     */
    protected open fun onNoDataOrNoNetworkViewClick() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Any loading dialog still showing is dismissed before ActivityManager drops this
        // activity.
        LoadingDialogUtils.getInstance().dismissLoadingDialog()
        ActivityManager.getInstance().removeActivity(this)
    }

    /**
     * These broadcasts stay inside this process, and the application context keeps the manager
     * from holding this activity.
     */
    fun sendLocalBroadcast(intent: Intent) {
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    fun registerLocalReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(receiver, filter)
    }

    /**
     * A null receiver is ignored, so callers can pass a field that was never registered.
     */
    fun unregisterLocalReceiver(receiver: BroadcastReceiver?) {
        if (null != receiver) {
            LocalBroadcastManager.getInstance(applicationContext)
                .unregisterReceiver(receiver)
        }
    }

    /*** 点击外部，隐藏键盘 ***/
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, once per gesture. The event always reaches super
        // afterwards, so the tapped view still receives it.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                // v is non-null here, because isShouldHideInput returns true only for an EditText.
                hideSoftInput(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    //判断点击区域是否在EditText上
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.getWidth()
            // The bounds use strict comparisons. Take an EditText at left 100, top 200, 300 wide
            // and 50 high: a touch at (150, 220) keeps the keyboard, but touches at (50, 220) or
            // exactly on x = 100 hide it.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    // 隐藏键盘
    protected fun hideSoftInput(token: IBinder?) {
        // A null token does nothing.
        if (token != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
