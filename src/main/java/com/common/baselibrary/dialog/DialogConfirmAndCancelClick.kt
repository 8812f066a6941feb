/*
 * Extends the confirm callback with a cancel-button hook.
 */
package com.common.baselibrary.dialog

interface DialogConfirmAndCancelClick : DialogBtnClickListener {
    /**
     * 取消键按下回调
     */
    fun cancelClick()
}
