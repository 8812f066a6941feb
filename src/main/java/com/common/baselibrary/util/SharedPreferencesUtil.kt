/*
 * Keeps a single shared SharedPreferences file that init opens in private mode under the given
 * name, and exposes typed reads, writes and removals on it. init has to run before the other
 * calls. The token and string methods use safe calls, so before init they return "" or do nothing.
 * The other methods use !! and throw before init. Every write goes through apply, which saves in
 * the background.
 */
package com.common.baselibrary.util

import android.content.Context
import android.content.SharedPreferences

/**
 * Title:App内部文件管理类
 */
object SharedPreferencesUtil {
    /**
     * This fixed key holds the user token that getUserToken and setUserToken read and write.
     */
    private const val uToken: String = "com.common.baselibrary.util.uToken"
    /**
     * Stays null until init runs, and calling init again replaces it with another file.
     */
    var settings: SharedPreferences? = null

    fun init(context: Context, name: String) {
        settings = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    fun getUserToken(): String {
        return settings?.getString(uToken, "") ?: ""
    }

    fun setUserToken(value: String) {
        settings?.edit()?.putString(uToken, value)?.apply()
    }

    fun getPrefString(key: String?, defaultValue: String = ""): String {
        // If settings is still null, the result is "" whatever defaultValue was passed in.
        return settings?.getString(key, defaultValue) ?: ""
    }

    fun setPrefString(key: String, value: String) {
        settings?.edit()?.putString(key, value)?.apply()
    }

    fun getPrefBoolean(key: String, defaultValue: Boolean): Boolean {
        return settings!!.getBoolean(key, defaultValue)
    }

    fun hasKey(key: String?): Boolean {
        return settings!!.contains(key)
    }

    fun setPrefBoolean(key: String?, value: Boolean) {
        settings!!.edit().putBoolean(key, value).apply()
    }

    fun setPrefInt(key: String?, value: Int) {
        settings!!.edit().putInt(key, value).apply()
    }

    fun setPrefFloat(key: String?, value: Float) {
        settings!!.edit().putFloat(key, value).apply()
    }

    fun getPrefFloat(key: String?, defaultValue: Float): Float {
        return settings!!.getFloat(key, defaultValue)
    }

    fun setPrefLong(key: String?, value: Long) {
        settings!!.edit().putLong(key, value).apply()
    }

    fun getPrefLong(key: String?, defaultValue: Long): Long {
        return settings!!.getLong(key, defaultValue)
    }

    fun removePreference(key: String?) {
        settings!!.edit().remove(key).apply()
    }

    fun clearPreference() {
        // Removes every key in the file, including the user token.
        settings!!.edit().clear().apply()
    }

}
