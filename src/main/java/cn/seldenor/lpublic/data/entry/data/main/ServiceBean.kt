/*
 * Pairs an integer key with a name in a mutable data class.
 */
package cn.seldenor.lpublic.data.entry.data.main

data class ServiceBean(
        var key: Int,
        var name: String
)
