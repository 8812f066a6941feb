/*
 * Four view classes that only pass the context and XML attributes to their Android or AndroidX
 * parent and add no behaviour of their own, so layouts can use these names.
 */
package com.common.baselibrary.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

/* 描述 : 布局中使用的QMUI风格容器; plain subclasses, styled by their XML backgrounds. */

class QMUIConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)

class QMUIFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

class QMUILinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)

/**
 * Extends AppCompatTextView rather than TextView, keeping AppCompat's backwards-compatible text
 * handling.
 */
class QMUITextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
