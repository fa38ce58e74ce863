/*
 * Pairs two nullable totals, disburse and income, with a nullable BaseListEntity page of
 * TransactionRecordItemEntity records.
 */
package cn.seldenor.lpublic.data.entry.data.person

import cn.seldenor.lpublic.data.BaseListEntity

data class TransactionRecordItemEntityData(
    //总支出
    val disburse: Double?,
    //列表
    val iPage: BaseListEntity<TransactionRecordItemEntity>?,
    //总收入
    val income: Double?
)
