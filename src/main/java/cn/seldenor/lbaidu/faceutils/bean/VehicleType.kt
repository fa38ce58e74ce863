/*
 * Wraps one recognized text value; toString prints a fixed label instead of the class name.
 */
package cn.seldenor.lbaidu.faceutils.bean

/**
 * 准驾车型
 */
data class VehicleType(
    val words: String
) {
    override fun toString(): String = "\u51c6\u9a7e\u8f66\u578b(words=$words)"
}
