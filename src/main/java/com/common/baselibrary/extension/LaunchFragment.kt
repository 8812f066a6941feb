/*
 * A fragment with no view that registers a result launcher for one contract and launches it as
 * soon as it is created. It then forwards the result to the stored callback and removes itself.
 * attach must be called before the fragment is added. If the fragment manager recreates it after
 * its host is destroyed, the fields are null again, so it only logs the old host's saved hash code
 * and removes itself.
 */
package com.common.baselibrary.extension

import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment

class LaunchFragment<I, O> : Fragment() {
    companion object {
        private const val TAG = "ActivityLauncher"
        private const val HOST_ACTIVITY_HASH_CODE = "activity_hash_code"
    }

    /**
     * Kept only in memory and never written to the Bundle, so a recreated instance has all of
     * these as null.
     */
    private var input: I? = null
    private var callback: ActivityResultCallback<O>? = null
    private var contract: ActivityResultContract<I, O>? = null
    private var options : ActivityOptionsCompat? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(HOST_ACTIVITY_HASH_CODE, activity.hashCode())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "LaunchFragment onCreate @${hashCode()}")
        
        if (contract != null && callback != null) {
            // Registering in onCreate keeps the rule that launchers are registered before the
            // fragment starts; the result runs the callback, then removes this fragment.
            val launcher : ActivityResultLauncher<I> = registerForActivityResult(contract!!) {
                callback!!.onActivityResult(it)
                removeSelf()
            }
            // The field is nullable, so it is cast back to I.
            @Suppress("UNCHECKED_CAST")
            launcher.launch(input as I, options)
        } else {
            // 0 when there is no saved state.
            val destroyedActivityHashCode = savedInstanceState?.getInt(HOST_ACTIVITY_HASH_CODE) ?: 0
            Log.e(TAG, "${activity?.javaClass?.simpleName}@${destroyedActivityHashCode}" +
                    " is destroy, current activity is " +
                    "${activity?.javaClass?.simpleName}" +
                    "@${activity?.hashCode()}")

            removeSelf()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d(TAG, "LaunchFragment onDestroyView @${hashCode()}")
    }

    fun attach(input: I, callback: ActivityResultCallback<O>, contract: ActivityResultContract<I, O>, options: ActivityOptionsCompat?) {
        this.input = input
        this.contract = contract
        this.callback = callback
        this.options = options
    }

    private fun removeSelf() {
        parentFragmentManager
            .beginTransaction()
            .remove(this)
            .commitAllowingStateLoss()
    }
}
