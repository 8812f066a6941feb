/*
 * Extension helpers for Android screens: typed Activity launches built from a reified class,
 * back-press handlers registered on the activity's back dispatcher, a null-safe Intent extra
 * reader, and coroutine timers. Timers run in the host's lifecycleScope, so they are cancelled
 * with that lifecycle; the Fragment variants follow the fragment's lifecycle, not its view's.
 */
package com.common.baselibrary.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 扩展函数集合
 */

/**
 * 从context跳转到[T]指定的activity
 */
inline fun <reified T> startActivityE(context: Context) =
    context.startActivity(Intent(context, T::class.java))

/**
 * 从context跳转到[T]指定的activity，可以设置intent，
 */
inline fun <reified T> startActivityE(context: Context, block: Intent.() -> Unit) =
    context.startActivity(Intent(context, T::class.java).apply { block() })

/**
 * 从activity跳转到[T]指定的activity[requestCode]
 */
inline fun <reified T> startActivityForResultE(
    activity: Activity,
    requestCode: Int
) = activity.startActivityForResult(Intent(activity, T::class.java), requestCode)

/**
 * 与重载函数作用相同
 */
inline fun <reified T> startActivityForResultE(
    activity: Activity,
    requestCode: Int,
    block: Intent.() -> Unit
) = activity.startActivityForResult(Intent(activity, T::class.java).apply {
    // The caller's block fills the Intent (extras, flags) before it is launched.
    block()
}, requestCode)

/**
 * AppCompatActivity的返回事件
 */
fun AppCompatActivity.onMyBackPressed(isEnabled: Boolean = true, callback: () -> Unit) {
    // Registered with this activity as lifecycle owner, so the callback is only active while
    // started and is removed on destroy; isEnabled lets it start disabled.
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(isEnabled) {
        override fun handleOnBackPressed() {
            callback()
        }
    })
}

/**
 * Activity的返回事件
 */
fun FragmentActivity.onMyBackPressed(callback: () -> Unit) {
    // Always enabled at registration; otherwise the same as the AppCompatActivity overload.
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            callback()
        }
    })
}

/**
 * 获取Intent中的字符串
 */
fun Intent.getMyString(name: String) = getStringExtra(name) ?: ""

/**
 * 获取Intent中的Serializable对象
 */
inline fun <reified T : Serializable> Intent.mySerializable(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // API 33+ uses the typed overload instead of an unchecked cast.
        getSerializableExtra(key, T::class.java)
    } else {
        // Older APIs cast; a value of another type yields null.
        getSerializableExtra(key) as? T
    }

/**
 * 倒计时
 */
fun FragmentActivity.countDown(
    time: Int = 5,
    start: (CoroutineScope) -> Unit,
    end: () -> Unit,
    next: (Int) -> Unit
) {
    // Emits time down to 0, each after a one-second delay, so time=5 gives 5,4,3,2,1,0 over about
    // 6 s; start gets the launch scope, so the caller can cancel it; end also runs on cancellation
    // or error.
    lifecycleScope.launch {
        flow {
            for (i in time downTo 0) {
                delay(1000)
                emit(i)
            }
        }
            .onStart { start(this@launch) }
            .onCompletion { end() }
            .catch { it.printStackTrace() }
            .collect { next(it) }
    }

}

/**
 * 延时器
 */
fun FragmentActivity.setTimeOut(time: Int = 5, next: () -> Unit) {
    // Waits on the IO dispatcher, then runs next on the main thread.
    lifecycleScope.launch(Dispatchers.IO) {
        "延时的线程${Thread.currentThread().name}".showLogD()
        delay(time * 1000L)
        withContext(Dispatchers.Main) {
            next()
        }
    }
}

/**
 * Both functions compile to the same static JVM signature, so this one needs a separate JVM name.
 */
@JvmName("setTimeOutOf")
fun setTimeOut(fragment: Fragment, time: Int = 5, next: () -> Unit) = fragment.setTimeOut(time, next)

fun Fragment.setTimeOut(time: Int = 5, next: () -> Unit) {
    lifecycleScope.launch(Dispatchers.IO) {
        delay(time * 1000L)
        withContext(Dispatchers.Main) {
            next()
        }
    }
}
