/*
 * Carries four mutable Int flags that callers can update in place.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class DerectionBean(var isDriver: Int,
                         var isOrder: Int,
                         var isSocket: Int,
                         var isStatus: Int)
