/*
 * Wraps the text read for one card field; toString puts a fixed label before it.
 */
package cn.seldenor.lbaidu.faceutils.bean

data class Gender(
    val words: String
) {
    override fun toString(): String = "\u6027\u522b(words=$words)"
}
