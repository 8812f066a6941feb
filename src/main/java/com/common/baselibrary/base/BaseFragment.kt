/*
 * Base fragment that keeps its host activity from onAttach, looks up the empty and offline
 * ViewStubs in onViewCreated, and then hands control to the subclass's initData. The placeholder
 * helpers behave like the activity's: each stub is inflated at most once per fragment view, at
 * most one of the two states is visible, and taps go to onNoDataOrNoNetworkViewClick. The local
 * broadcast helpers use the host's application context, so they need the fragment to be attached
 * first.
 */
package com.common.baselibrary.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.common.baselibrary.R

abstract class BaseFragment : Fragment() {

    /**
     * The getter is renamed on the JVM so it does not clash with the explicit getMyActivity().
     * Reading it before onAttach throws, since the property is lateinit.
     */
    @get:JvmName("myActivity")
    lateinit var myActivity: FragmentActivity
        protected set

    fun getMyActivity() = myActivity

    private var noDataVS: ViewStub? = null
    private var noNetworkVS: ViewStub? = null
    private var noDataView: View? = null
    private var noNetworkView: View? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host context that is not a FragmentActivity makes this cast throw.
        myActivity = context as FragmentActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        noDataVS = view.findViewById(R.id.base_no_data_vs)
        noNetworkVS = view.findViewById(R.id.base_no_network_vs)
        // Views inflated from an earlier view's stubs are gone with it
        noDataView = null
        noNetworkView = null
        // initData runs last, so the stubs and the reset state are ready when the subclass shows
        // placeholders.
        initData(view, savedInstanceState)
    }

    protected abstract fun initData(view: View, savedInstanceState: Bundle?)

    open fun activityChangeValue(string: String) {

    }

    open fun showToast(toastString: String) {
        // With no attached context, the toast is dropped.
        context?.let { Toast.makeText(it, toastString, Toast.LENGTH_SHORT).show() }
    }

    protected fun sendLocalBroadcast(intent: Intent) {
        LocalBroadcastManager.getInstance(myActivity.applicationContext).sendBroadcast(intent)
    }

    protected fun registerLocalReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        LocalBroadcastManager.getInstance(myActivity.applicationContext)
            .registerReceiver(receiver, filter)
    }

    protected fun unregisterLocalReceiver(receiver: BroadcastReceiver?) {
        if (null != receiver) {
            LocalBroadcastManager.getInstance(myActivity.applicationContext)
                .unregisterReceiver(receiver)
        }
    }

    /**
     * It returns at once before onViewCreated, or when the layout lacks the stub id. Otherwise the
     * first call inflates the stub and hooks its click, and later calls only switch visibility.
     */
    fun showNoDataView() {
        val noData = noDataVS ?: return
        if (noDataView == null) {
            noDataView = noData.inflate()
            noDataView?.findViewById<View>(R.id.no_data_ll)
                ?.setOnClickListener { onNoDataOrNoNetworkViewClick() }
        }
        noDataView?.visibility = View.VISIBLE
        noNetworkView?.visibility = View.GONE
    }

    fun showNoNetworkView() {
        val noNetwork = noNetworkVS ?: return
        if (noNetworkView == null) {
            noNetworkView = noNetwork.inflate()
            noNetworkView?.findViewById<View>(R.id.no_network_ll)
                ?.setOnClickListener { onNoDataOrNoNetworkViewClick() }
        }
        noNetworkView?.visibility = View.VISIBLE
        noDataView?.visibility = View.GONE
    }

    fun hintNoDataAndNoNetwork() {
        noDataView?.visibility = View.GONE
        noNetworkView?.visibility = View.GONE
    }

    open fun onNoDataOrNoNetworkViewClick() {

    }
}
