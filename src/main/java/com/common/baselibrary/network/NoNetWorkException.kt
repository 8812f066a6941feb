package com.common.baselibrary.network

import java.io.IOException

/**
 * 描述 : 网络不可用异常
 */
class NoNetWorkException : IOException() {
}
