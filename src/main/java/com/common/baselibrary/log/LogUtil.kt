/*
 * Sets up a Logger adapter once, when the object is first touched, that prints through
 * android.util.Log with three method lines, no thread info and hyphens removed from tags. Every
 * level function, the short overloads included, ends in prepareLog, which uses the given tag or
 * derives one from the calling class by reading a fresh stack trace.
 */
package com.common.baselibrary.log

import android.os.Build
import android.util.Log

object LogUtil {
    init {
        val strategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)// Hide thread info
                .methodCount(3)// How many method lines to show
                .methodOffset(3)// Hides internal method calls up to offset
                .tag("")
                .logStrategy { priority, tag, message ->
                    Log.println(priority, tag?.replace("-",""), message)
                }
                .build()
        Logger.addLogAdapter(AndroidLogAdapter(strategy))
    }

    fun v(message: String, throwable: Throwable? = null, tag: String? = null) {
        prepareLog(Log.VERBOSE, tag, message, throwable)
    }

    fun d(message: String, throwable: Throwable? = null, tag: String? = null) {
        prepareLog(Log.DEBUG, tag, message, throwable)
    }

    fun i(message: String, throwable: Throwable? = null, tag: String? = null) {
        prepareLog(Log.INFO, tag, message, throwable)
    }

    fun w(message: String, throwable: Throwable? = null, tag: String? = null) {
        prepareLog(Log.WARN, tag, message, throwable)
    }

    fun e(message: String, throwable: Throwable? = null, tag: String? = null) {
        prepareLog(Log.ERROR, tag, message, throwable)
    }

    /**
     * With a short overload the frames are createTag, prepareLog, the three-argument method and
     * the overload, so index 4 is the caller; a caller of the three-argument method with a null
     * tag gets its own caller's class instead.
     */
    private const val CALL_STACK_INDEX = 4
    private const val MAX_TAG_LENGTH = 23
    /**
     * Strips trailing $Name groups, so "com.a.MainActivity$onCreate$1" becomes
     * "com.a.MainActivity" before the package is cut.
     */
    private val ANONYMOUS_CLASS = "(\\$\\w+)+$".toRegex()

    private fun createTag(): String {
        val stackTrace = Throwable().stackTrace
        // Needs at least six frames, otherwise an IllegalStateException is thrown.
        check(stackTrace.lastIndex > CALL_STACK_INDEX) {
            "Synthetic stacktrace didn't have enough elements: are you using proguard?"
        }
        val tag = stackTrace[CALL_STACK_INDEX].className.replace(ANONYMOUS_CLASS, "")
                .let { it.substring(it.lastIndexOf('.') + 1) }

        // Only below API 24 is a long tag cut, e.g. a 30-character class name keeps its first 23
        // characters.
        return if (tag.length <= MAX_TAG_LENGTH || Build.VERSION.SDK_INT >= 24) {
            tag
        } else {
            tag.substring(0, MAX_TAG_LENGTH)
        }
    }

    private fun prepareLog(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        Logger.log(priority, tag ?: createTag(), message, throwable)
    }
    fun d(message:String){
        d(message,null,null)
    }
    fun d(message:String,e:Throwable?){
        d(message,e,null)
    }
    fun e(message:String){
        e(message,null,null)
    }
    fun e(message:String,e:Throwable?){
        e(message,e,null)
    }
    fun i(message:String){
        i(message,null,null)
    }
    fun i(message:String,e:Throwable?){
        i(message,e,null)
    }
    fun v(message:String){
        v(message,null,null)
    }
    fun v(message:String,e:Throwable?){
        v(message,e,null)
    }
    fun w(message:String){
        w(message,null,null)
    }
    fun w(message:String,e:Throwable?){
        w(message,e,null)
    }
}
