// Stand-in for the DateTimePicker library (not served by any registry): a bottom sheet with one
// NumberPicker wheel per display type (0-5: year, month, day, hour, minute, second) that hands the
// picked time in millis to the choose listener.
package com.loper7.date_time_picker.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Calendar

/**
 * Builds one wheel per valid display type (sorted, duplicates dropped) over a single Calendar that
 * starts at the current time with millis zeroed; each wheel writes its field into that Calendar,
 * and a year or month change pulls the day back into the new month and resizes the day wheel, so
 * 31 January moved to February becomes 28 or 29. The choose button hands that Calendar's millis to
 * the listener and then dismisses the sheet.
 */
class CardDatePickerDialog private constructor(context: Context, b: Builder) : BottomSheetDialog(context) {

    init {
        val cal = Calendar.getInstance().apply { set(Calendar.MILLISECOND, 0) }
        val wheels = LinearLayout(context).apply { gravity = Gravity.CENTER }
        var dayPicker: NumberPicker? = null
        for (type in b.displayType.filter { it in 0..5 }.distinct().sorted()) {
            val field = FIELDS[type]
            val offset = if (type == 1) 1 else 0 // Calendar months count from 0
            val picker = NumberPicker(context).apply {
                minValue = if (type == 0) 1900 else if (type <= 2) 1 else 0
                maxValue = when (type) {
                    0 -> 2100
                    1 -> 12
                    2 -> cal.getActualMaximum(Calendar.DAY_OF_MONTH)
                    3 -> 23
                    else -> 59
                }
                value = cal.get(field) + offset
                wrapSelectorWheel = b.wrapSelectorWheel
                setOnValueChangedListener { _, _, v ->
                    if (type >= 2) {
                        cal.set(field, v)
                    } else { // keep the day inside the new month
                        val day = cal.get(Calendar.DAY_OF_MONTH)
                        cal.set(Calendar.DAY_OF_MONTH, 1)
                        cal.set(field, v - offset)
                        cal.set(Calendar.DAY_OF_MONTH, minOf(day, cal.getActualMaximum(Calendar.DAY_OF_MONTH)))
                        dayPicker?.apply {
                            maxValue = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
                            value = cal.get(Calendar.DAY_OF_MONTH)
                        }
                    }
                }
            }
            if (type == 2) dayPicker = picker
            wheels.addView(picker)
            if (b.showDateLabel) wheels.addView(TextView(context).apply { text = LABELS[type].toString() })
        }
        val buttons = LinearLayout(context).apply { gravity = Gravity.END }
        b.cancelText?.let { t -> buttons.addView(button(t, b.themeColor) { dismiss() }) }
        b.chooseText?.let { t ->
            buttons.addView(button(t, b.themeColor) {
                b.onChoose?.invoke(cal.timeInMillis)
                dismiss()
            })
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
            b.title?.let { t -> addView(TextView(context).apply { text = t; textSize = 16f; setTypeface(typeface, Typeface.BOLD); gravity = Gravity.CENTER }) }
            addView(wheels)
            addView(buttons)
        })
        setCanceledOnTouchOutside(b.touchHideable)
    }

    private fun button(text: String, color: Int, click: () -> Unit) = Button(context).apply {
        this.text = text
        setTextColor(color)
        setOnClickListener { click() }
    }

    class Builder internal constructor(private val context: Context) {
        internal var title: String? = null
        internal var displayType = listOf(0, 1, 2, 3, 4, 5)
        internal var wrapSelectorWheel = true
        internal var touchHideable = true
        internal var themeColor = 0xFF000000.toInt()
        internal var showDateLabel = true
        internal var chooseText: String? = null
        internal var onChoose: ((Long) -> Unit)? = null
        internal var cancelText: String? = null

        fun setTitle(title: String) = apply { this.title = title }
        fun setDisplayType(types: MutableList<Int>) = apply { displayType = types }
        fun setWrapSelectorWheel(wrap: Boolean) = apply { wrapSelectorWheel = wrap }
        fun setTouchHideable(hideable: Boolean) = apply { touchHideable = hideable }
        fun setThemeColor(color: Int) = apply { themeColor = color }
        fun showDateLabel(show: Boolean) = apply { showDateLabel = show }

        // Looks this stand-in does not draw: card background, "back to now" button, focus info line.
        fun setBackGroundModel(model: Int) = this
        fun showBackNow(show: Boolean) = this
        fun showFocusDateInfo(show: Boolean) = this

        fun setOnChoose(text: String, listener: ((Long) -> Unit)?) = apply { chooseText = text; onChoose = listener }
        fun setOnCancel(text: String) = apply { cancelText = text }
        fun build() = CardDatePickerDialog(context, this)
    }

    companion object {
        private val FIELDS = intArrayOf(
            Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND
        )
        private const val LABELS = "年月日时分秒"

        @JvmStatic
        fun builder(context: Context) = Builder(context)
    }
}
