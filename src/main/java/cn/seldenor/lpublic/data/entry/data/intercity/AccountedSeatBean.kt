/*
 * Mutable data class of an id, contact phone and contactIds; every field has a default, so a
 * no-argument constructor also exists.
 */
package cn.seldenor.lpublic.data.entry.data.intercity

data class AccountedSeatBean(
    var id: Int = 0,
    var contactPhone: String = "",
    var contactIds: Int = 0
)
