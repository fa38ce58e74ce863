/*
 * Immutable bank-bind contract reply carrying a business code, message and signing address.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class BankBindContract(
        val bizCode: String,    //业务码
        val bizMsg: String,     //业务信息
        val signUrl: String     //签约地址
)
