/*
 * Callback contract for a dialog's confirm button.
 */
package com.common.baselibrary.dialog

interface DialogBtnClickListener {
    /**
     * 确认键按下回调
     */
    fun confirmClick()


}
