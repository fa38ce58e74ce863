/*
 * Pairs a mutable integer time with a type that defaults to zero.
 */
package cn.seldenor.lpublic.data.entry.data

class TimeBean(var time: Int,
               var type: Int = 0)
