package com.belronia.informationplatform.utils

/**
 * 描述 : 存储权限请求拦截器，被拒绝时提示缺少存储权限（提示方式同 PermissionInterceptor）
 */
class StoragePermissionInterceptor : PermissionInterceptor()
