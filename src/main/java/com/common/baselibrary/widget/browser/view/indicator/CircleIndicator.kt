package com.common.baselibrary.widget.browser.view.indicator

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** 描述 : 图片浏览器的圆点指示器 container; the browser shows the number indicator instead. */
class CircleIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
