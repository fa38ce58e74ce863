/*
 * Mutable bank card entry whose defaults give empty text and id 0, allowing a no-argument
 * constructor.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class BankCardItemEntity(
        var abbreviation: String = "",   //简称
        var cnapsBranchId: String = "",  //银行联合号
        var detailName: String = "",         //银行名字
        var id: Int = 0
)
