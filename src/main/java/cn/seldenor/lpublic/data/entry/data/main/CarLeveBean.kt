/*
 * Pairs a numeric id with a name, both required and non-null.
 */
package cn.seldenor.lpublic.data.entry.data.main

data class CarLeveBean(
        val id: Int,
        val name: String
)
