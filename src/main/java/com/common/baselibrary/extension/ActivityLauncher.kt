/*
 * Starts another activity and hands its result to a callback without the caller registering a
 * launcher. Each generic overload creates a new LaunchFragment and passes it the input, contract,
 * options and callback through attach. It then adds that fragment, with no view, to the activity's
 * fragment manager. The fragment registers and launches in its own onCreate, and removes itself
 * once the result arrives. The Intent and Class overloads use the StartActivityForResult contract,
 * and the inline overloads only pass null options.
 */
package com.common.baselibrary.extension

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Every launch adds its fragment under this same tag, so several pending launches can share it;
 * nothing here looks fragments up by it.
 */
private const val TAG = "LaunchFragment"

/**
 * attach must run before the add, because onCreate reads those fields. The commit is only
 * scheduled, so the launch happens when the fragment manager runs the transaction;
 * commitAllowingStateLoss lets this go through even after state is saved.
 */
fun <I, O> FragmentActivity.launchActivityForResult(input: I, contract: ActivityResultContract<I, O>, options: ActivityOptionsCompat? = null, callback: ActivityResultCallback<O>) {
    val fragment = LaunchFragment<I, O>()
    fragment.attach(input, callback, contract, options)
    supportFragmentManager.beginTransaction()
        .add(fragment, TAG)
        .commitAllowingStateLoss()
}

/**
 * Uses the host activity's fragment manager, not this fragment's child manager. If this fragment
 * is detached, activity is null, nothing is added and the callback never runs.
 */
fun <I, O> Fragment.launchActivityForResult(input: I, contract: ActivityResultContract<I, O>, options: ActivityOptionsCompat? = null, callback: ActivityResultCallback<O>) {
    val fragment = LaunchFragment<I, O>()
    fragment.attach(input, callback, contract, options)
    activity?.supportFragmentManager
        ?.beginTransaction()
        ?.add(fragment, TAG)
        ?.commitAllowingStateLoss()
}

/**
 * With this contract the callback receives an ActivityResult carrying the result code and data
 * Intent.
 */
fun FragmentActivity.launchActivityForResult(intent: Intent, options: ActivityOptionsCompat? = null, callback: ActivityResultCallback<ActivityResult>) =
    launchActivityForResult(intent, ActivityResultContracts.StartActivityForResult(), options, callback)

fun FragmentActivity.launchActivityForResult(clazz: Class<out Activity>, options: ActivityOptionsCompat? = null, callback: ActivityResultCallback<ActivityResult>) =
    launchActivityForResult(Intent(this, clazz), ActivityResultContracts.StartActivityForResult(), options, callback)

fun Fragment.launchActivityForResult(intent: Intent, options: ActivityOptionsCompat? = null, callback: ActivityResultCallback<ActivityResult>) =
    launchActivityForResult(intent, ActivityResultContracts.StartActivityForResult(), options, callback)

fun Fragment.launchActivityForResult(clazz: Class<out Activity>, options: ActivityOptionsCompat? = null, callback: ActivityResultCallback<ActivityResult>) =
    launchActivityForResult(Intent(activity, clazz), ActivityResultContracts.StartActivityForResult(), options, callback)

/**
 * Inline shortcuts like this and those below only forward null options to the matching overload.
 */
inline fun Fragment.launchActivityForResult(intent: Intent, callback: ActivityResultCallback<ActivityResult>) =
    launchActivityForResult(intent, null, callback)

inline fun Fragment.launchActivityForResult(clazz: Class<out Activity>, callback: ActivityResultCallback<ActivityResult>) =
    launchActivityForResult(clazz = clazz, null, callback)

inline fun <reified I, reified O> Fragment.launchActivityForResult(input: I, contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>) =
    launchActivityForResult(input, contract, null, callback)

inline fun FragmentActivity.launchActivityForResult(intent: Intent, callback: ActivityResultCallback<ActivityResult>) =
    launchActivityForResult(intent, null, callback)

inline fun FragmentActivity.launchActivityForResult(clazz: Class<out Activity>, callback: ActivityResultCallback<ActivityResult>) =
    launchActivityForResult(clazz = clazz, null, callback)

inline fun <reified I, reified O> FragmentActivity.launchActivityForResult(input: I, contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>) =
    launchActivityForResult(input, contract, null, callback)
