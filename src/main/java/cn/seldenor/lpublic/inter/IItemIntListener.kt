/*
 * Single-method fun interface, so a Kotlin lambda can implement it directly.
 */
package cn.seldenor.lpublic.inter

fun interface IItemIntListener {
    fun onItemClicked()
}
