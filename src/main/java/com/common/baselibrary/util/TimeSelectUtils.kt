/*
 * Opens bottom-sheet date pickers built on CardDatePickerDialog and formats second counts as clock
 * text. The three select functions share one builder setup. They differ only in the columns shown,
 * the title and what reaches the listener: the picker's Long for the first two, a formatted string
 * for the third. Each shows the dialog and then makes its bottom sheet hideable, and the cast
 * throws unless the built dialog is a BottomSheetDialog. formatTimes writes the hour part itself
 * and leaves minutes and seconds to changeSeconds on a shared StringBuffer.
 */
package com.common.baselibrary.util

import android.content.Context
import android.graphics.Color
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.loper7.date_time_picker.dialog.CardDatePickerDialog

/***
 * 选择日期与时间
 */
fun selectTime(context: Context, listener: ((Long) -> Unit)? = null) {
    val dialog = CardDatePickerDialog.builder(context)
        .setTitle("时间选择")
        .setDisplayType(
            // 年、月、日、时、分、秒
            mutableListOf(0, 1, 2, 3, 4, 5)
        )
        .setBackGroundModel(2)
        .showBackNow(false)
        .setTouchHideable(true)
        .setWrapSelectorWheel(false)
        .setThemeColor(Color.parseColor("#115FE4"))
        .showDateLabel(true)
        .showFocusDateInfo(false)
        .setOnChoose("选择", listener)
        .setOnCancel("关闭")
        .build()
    dialog.show()
    (dialog as BottomSheetDialog).behavior.isHideable = true
}

/**
 * 选择日期
 */
fun selectDate(context: Context, listener: ((Long) -> Unit)? = null) {
    val dialog = CardDatePickerDialog.builder(context)
        .setTitle("时间选择")
        .setDisplayType(
            // 年、月、日
            mutableListOf(0, 1, 2)
        )
        .setBackGroundModel(2)
        .showBackNow(false)
        .setTouchHideable(true)
        .setWrapSelectorWheel(false)
        .setThemeColor(Color.parseColor("#115FE4"))
        .showDateLabel(true)
        .showFocusDateInfo(false)
        .setOnChoose("选择", listener)
        .setOnCancel("关闭")
        .build()
    dialog.show()
    (dialog as BottomSheetDialog).behavior.isHideable = true
}

/**
 * 选择日期 转 string
 */
fun selectDateString(
    context: Context,
    format: String = "yyyy-MM-dd",
    listener: ((String) -> Unit)? = null
) {
    val dialog = CardDatePickerDialog.builder(context)
        .setTitle("日期选择")
        .setDisplayType(
            // 年、月、日
            mutableListOf(0, 1, 2)
        )
        .setBackGroundModel(2)
        .showBackNow(false)
        .setTouchHideable(true)
        .setWrapSelectorWheel(false)
        .setThemeColor(Color.parseColor("#115FE4"))
        .showDateLabel(true)
        .showFocusDateInfo(false)
        .setOnChoose("选择") {
            // The chosen Long is formatted with the given pattern; a null from DateUtil reaches
            // the listener as an empty string, and with a null listener the value is dropped.
            listener?.invoke(DateUtil.formatDataTime(it, format) ?: "")
        }
        .setOnCancel("关闭")
        .build()
    dialog.show()
    (dialog as BottomSheetDialog).behavior.isHideable = true
}

/**
 * Formats seconds as "HH:MM:SS" from 3600 on, otherwise as "MM:SS". For example, 3725 gives
 * "01:02:05", 65 gives "01:05", and exactly 3600 gives "01:00:00".
 */
fun formatTimes(seconds: Float): String {
    val sb = StringBuffer()
    if (seconds >= 3600) {
        // The quotient stays a Float and is truncated only for printing, so 7199 gives 1.99 and
        // prints "01"; from 36000 on there is no padding, giving "10:00:00".
        val hours = seconds / 3600
        sb.append(
            (if (hours < 10) "0" else "") + hours
                .toInt() + ":"
        )
        changeSeconds(seconds, ((seconds % 3600) / 60).toInt(), sb)
    } else {
        // Below 3600, seconds % 3600 is seconds itself, so 125 gives 2 minutes.
        changeSeconds(seconds, ((seconds % 3600) / 60).toInt(), sb)
    }
    return sb.toString()
}

/**
 * Appends zero-padded minutes and seconds as "MM:SS". Fractional seconds are truncated, so
 * 65.9 gives "01:05".
 */
fun changeSeconds(seconds: Float, minutes: Int, sb: StringBuffer) {
    sb.append((if (minutes < 10) "0" else "") + minutes + ":")

    // Derived from the full value again rather than from minutes, so callers must pass the
    // matching minute part.
    val sec = ((seconds % 3600) % 60).toInt()
    sb.append((if (sec < 10) "0" else "") + sec)
}
