/*
 * Fields every API reply shares; reply bodies extend it, as the LiveData call adapter expects.
 */
package com.common.baselibrary.network

/**
 * 描述 : 接口返回的公共部分，result=1 表示成功，其余时 msg 为错误信息
 */
open class BaseResponse {
    var result: Int? = null
    var msg: String? = null
}
