package com.common.baselibrary.widget.browser.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** 描述 : 图片浏览器的手势容器, holds the pager. */
class MNGestureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs)
