/*
 * Custom view that draws a pie chart from value, colour and name triples. Each slice's angle is
 * its share of the total, slices run clockwise from twelve o'clock, and each name sits just
 * outside the middle of its slice. setData replaces the list and redraws.
 */
package com.belronia.informationplatform.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * 描述 : 饼图：按数值比例画扇形，名称写在各扇形外侧
 */
class PieChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    class PieceDataHolder(val value: Float, val color: Int, val name: String?)

    private var data: List<PieceDataHolder> = emptyList()
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF333333.toInt()
        textSize = 12 * resources.displayMetrics.scaledDensity
    }
    private val oval = RectF()

    fun setData(list: List<PieceDataHolder>) {
        data = list
        invalidate()
    }

    /** Wrap_content height defaults to 200dp. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((200 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val total = data.sumOf { it.value.toDouble() }.toFloat()
        // An empty list, or values summing to zero or less, draws nothing, which also keeps the
        // division below away from zero.
        if (total <= 0f) return
        val cx = width / 2f
        val cy = height / 2f
        // Room is left around the circle for the names.
        val r = min(width, height) / 2f - textPaint.textSize * 2
        if (r <= 0f) return
        oval.set(cx - r, cy - r, cx + r, cy + r)
        // -90 degrees is twelve o'clock, because Android angles grow clockwise from three o'clock.
        var start = -90f
        for (piece in data) {
            // Values 1 and 3 give a total of 4 and sweeps of 90 and 270 degrees.
            val sweep = piece.value / total * 360f
            paint.color = piece.color
            canvas.drawArc(oval, start, sweep, true, paint)
            val name = piece.name
            if (!name.isNullOrEmpty() && sweep > 0f) {
                val angle = Math.toRadians((start + sweep / 2).toDouble())
                val x = cx + (r + textPaint.textSize / 2) * cos(angle).toFloat()
                val y = cy + (r + textPaint.textSize / 2) * sin(angle).toFloat()
                // Names right of centre start at the point and names left of it end there, so the
                // text grows away from the circle.
                textPaint.textAlign = if (x >= cx) Paint.Align.LEFT else Paint.Align.RIGHT
                // Adding a third of the text size lowers the baseline so the text sits roughly
                // centred on the point.
                canvas.drawText(name, x, y + textPaint.textSize / 3, textPaint)
            }
            start += sweep
        }
    }
}
