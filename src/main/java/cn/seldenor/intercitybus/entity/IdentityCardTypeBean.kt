/*
 * Pairs an identity document type code with its display label.
 */
package cn.seldenor.intercitybus.entity

data class IdentityCardTypeBean(
    /** 证件类型码  **/
    var typeId: Int,
    /** 类型Label **/
    var typeText: String,
)
