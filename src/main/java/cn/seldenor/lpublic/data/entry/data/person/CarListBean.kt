/*
 * Pairs two non-null lists of car entries, carList and carVerifyList.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class CarListBean(val carList: List<CarItemEntity>, val carVerifyList: List<CarItemEntity>)
