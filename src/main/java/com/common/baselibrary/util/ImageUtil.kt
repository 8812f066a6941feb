/*
 * Draws a label right-aligned in the bottom-right corner of a mutable copy of a bitmap, with text
 * size and paddings converted from dp by dip2Px.
 */
package com.common.baselibrary.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.common.baselibrary.extension.dip2Px

/**
 * 描述 : 图片工具
 */
object ImageUtil {
    /**
     * 在图片右下角绘制文字，返回新图片（原图不变）
     * @param size 字号 dp；paddingRight、paddingBottom 为距右边、下边的 dp
     */
    fun drawTextToRightBottom(
        context: Context, bitmap: Bitmap, text: String, size: Int, color: Int,
        paddingRight: Int, paddingBottom: Int
    ): Bitmap {
        // Bitmap.config may be null, so ARGB_8888 is the fallback; the copy is mutable so that
        // Canvas can draw on it.
        val result = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color
            textSize = context.dip2Px(size).toFloat()
        }
        val x = result.width - paint.measureText(text) - context.dip2Px(paddingRight)
        val y = result.height - context.dip2Px(paddingBottom).toFloat()
        Canvas(result).drawText(text, x, y, paint)
        return result
    }
}
