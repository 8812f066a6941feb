/*
 * Tracks open activities on one shared stack and finishes them singly, by class, or all at once.
 * Activities join through addActivity and leave through removeActivity or one of the finish
 * methods, which take them off the stack and call finish; the newest entry is the top of the
 * stack. The single instance is created lazily under synchronization and is reached through
 * instance or getInstance.
 */
package com.common.baselibrary.util

import android.app.Activity
import java.util.Stack

class ActivityManager private constructor() {
    private val activityStack = Stack<Activity>()

    // 控制
    fun addActivity(activity: Activity) {
        try {
            // Duplicates are skipped, so adding the same activity twice keeps one entry.
            if (!activityStack.contains(activity)) {
                activityStack.add(activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun removeActivity(activity: Activity) {
        try {
            if (activityStack.contains(activity)) {
                activityStack.remove(activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //返回当前activity
    fun currentActivity(): Activity? {
        return if (activityStack.empty()) null else activityStack.lastElement()
    }

    //结束当前activity
    fun finishActivity() {
        // Expects a non-empty stack, since lastElement throws NoSuchElementException when nothing
        // is tracked.
        val activity = activityStack.lastElement()
        finishActivity(activity)
    }

    fun finishActivity(activity: Activity?) {

        if (null != activity) {
            try {
                activityStack.remove(activity)
                activity.finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
    }

    //结束指定的activity
    fun finishActivity(cls: Class<*>) {
        var activity: Activity? = null
        // The scan never breaks early, so with several instances of cls the one nearest the top is
        // finished; the match is on the exact runtime class, so subclasses do not count.
        for (ac in activityStack) {
            if (ac.javaClass == cls) {
                activity = ac
            }
        }
        if (null != activity) {
            finishActivity(activity)
        }
    }

    //结束所有activity
    fun finishAllActivity() {
        var i = 0
        val size = activityStack.size
        while (i < size) {
            if (null != activityStack[i]) {
                activityStack[i].finish()
            }
            i++
        }
        activityStack.clear()
    }

    fun killAllActivity(cls: Class<*>) {
        try {
            // 通过迭代器删除，避免遍历时修改集合
            val iterator = activityStack.iterator()
            while (iterator.hasNext()) {
                val activity = iterator.next()
                // Keeps only activities whose exact class is cls and finishes and removes
                // everything else.
                if (activity.javaClass != cls) {
                    activity.finish()
                    iterator.remove()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    //退出应用程序
    fun appExit() {
        try {
            finishAllActivity()
            System.exit(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {
        @get:JvmName("instance")
        val instance: ActivityManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ActivityManager()
        }
        fun getInstance() = instance
    }
}
