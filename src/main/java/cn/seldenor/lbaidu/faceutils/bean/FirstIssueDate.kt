/*
 * Wraps one recognized text value; toString prints a fixed label instead of the class name.
 */
package cn.seldenor.lbaidu.faceutils.bean

data class FirstIssueDate(
    val words: String
) {
    override fun toString(): String = "\u521d\u6b21\u9886\u8bc1\u65e5\u671f(words=$words)"
}
