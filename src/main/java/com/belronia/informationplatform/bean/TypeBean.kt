/*
 * Pairs a non-null type name with an integer type id.
 */
package com.belronia.informationplatform.bean

data class TypeBean(
    val typeName: String,
    val typeId: Int
)
