/*
 * Holds the recognised text of one field, shown behind a fixed label.
 */
package cn.seldenor.lbaidu.faceutils.bean

data class PersonName(
    val words: String
) {
    override fun toString(): String = "\u59d3\u540d(words=$words)"
}
