/*
 * Wraps one avatar string in an immutable data class with value-based equality.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class updateAvator(val avatar:String)
