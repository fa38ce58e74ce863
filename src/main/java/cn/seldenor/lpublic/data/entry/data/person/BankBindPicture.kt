/*
 * Immutable bank-bind picture reply carrying a business code, message and file id.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class BankBindPicture(
        val bizCode: String,    //业务码
        val bizMsg: String,     //业务信息
        val fileId: String      //文件id
)
