/*
 * Does decimal arithmetic on Double values through BigDecimal.valueOf, which starts from each
 * value's shortest decimal text, so 0.1 + 0.2 comes out as 0.3. Every rounding step uses HALF_UP.
 */
package cn.seldenor.lpublic.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 金额、距离等小数运算，避免 Double 直接运算的精度问题
 */
object BigDecimalUtil {

    /** 默认除法保留的小数位数 */
    private const val DEFAULT_SCALE = 2

    fun add(v1: Double, v2: Double): Double =
        BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).toDouble()

    /**
     * 除法，结果四舍五入保留 [scale] 位小数；除数为 0 时返回 0
     */
    fun divide(v1: Double, v2: Double, scale: Int = DEFAULT_SCALE): Double {
        // A zero divisor yields 0.0 instead of the ArithmeticException that BigDecimal would
        // throw.
        if (v2 == 0.0) return 0.0
        // For example, divide(10.0, 3.0) gives 3.33 and divide(2.0, 3.0) gives 0.67.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).toDouble()
    }

    fun div(v1: Double, v2: Double, scale: Int): Double = divide(v1, v2, scale)

    /**
     * 四舍五入保留 [scale] 位小数
     */
    fun round(value: Double, scale: Int): Double =
        BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toDouble()

    /**
     * 格式化为固定 [scale] 位小数的文本，例如 format(12.5, 2) 为 "12.50"
     */
    fun format(value: Double, scale: Int): String =
        BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString()

    fun format3(value: Double, scale: Int): String = format(value, scale)

    fun formatDecimal(value: Double, scale: Int): String = format(value, scale)
}
