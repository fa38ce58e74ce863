/*
 * Filters keystrokes in an amount field: returning "" drops the input, and anything else replaces
 * it. With allowPoint, digits and a single point with at most two decimals get through; without
 * it, only digits, never starting with 0. In both modes the joined text may not exceed maxAmount.
 */
package cn.seldenor.baselibrary.tools.inputfilter

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * 金额限制类
 **/
class AmountInputFilter(private val allowPoint: Boolean = true, private val maxAmount: Long = DEFAULT_MAX_AMOUNT) : InputFilter {

    companion object {
        /**
         * 最大金额
         */
        const val DEFAULT_MAX_AMOUNT = 9999L

        /**
         * 小数位数
         */
        const val DECIMAL_DIGITS = 2

        /**
         * 小数点
         */
        const val DECIMAL_POINT = "."

        /**
         * 零
         */
        const val ZERO = "0"
    }

    /**
     * Compiled on first use without locking; the empty alternative adds nothing, so this matches
     * digits only.
     */
    private val integerPattern by lazy(LazyThreadSafetyMode.NONE) {
        // 整数 只能输入数字
        Pattern.compile("([0-9]|)*")
    }
    private val decimalPattern by lazy(LazyThreadSafetyMode.NONE) {
        Pattern.compile("([0-9]|\\.)*")
    }

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
        val inputAmount = source?.toString() ?: ""
        /**
         * 输入框中已有的文本
         */
        val destAmount = dest?.toString() ?: ""
        if (inputAmount.isEmpty()) return ""
        if (allowPoint) {
            val matcher = decimalPattern.matcher(source ?: "")
            if (destAmount.contains(DECIMAL_POINT)) {
                if (!matcher.matches()) {
                    return ""
                }
                /**
                 * 已有小数点时不能再输入小数点
                 */
                if (DECIMAL_POINT == source.toString()) {
                    return ""
                }
                /**
                 * 小数只保留2位
                 * 比如 0.23合法 0.237不合法
                 */
                if (dend - destAmount.indexOf(DECIMAL_POINT) > DECIMAL_DIGITS) {
                    // For example, dest "0.23" typed at its end gives 4 - 1 = 3 > 2; returning the
                    // replaced span of dest leaves dest as it was.
                    return dest?.subSequence(dstart, dend) ?: ""
                }
            } else if (!matcher.matches()) {
                return ""
            }
            /**
             * 不能以小数点开头
             */
            if (DECIMAL_POINT == inputAmount && destAmount.isEmpty()) {
                return ""
            }
            /**
             * 0后面只能输入小数点
             */
            if (inputAmount != DECIMAL_POINT && destAmount == ZERO) {
                // So "0" then "5" is dropped, while "0" then "." gives "0.".
                return ""
            }
        } else {
            if (!integerPattern.matcher(source ?: "").matches()) {
                return ""
            }
            /**
             * 首字母不能输入0
             */
            if (destAmount.isEmpty() && inputAmount == ZERO) {
                return ""
            }
        }
        /**
         * 超过最大金额
         */
        if ((destAmount + inputAmount).toDoubleOrNull() ?: 0.0 > maxAmount) {
            // The input is appended to the end of dest whatever the cursor position, and
            // unparseable text counts as 0.0; with 9999, "999" plus "9" passes and a fifth 9 is
            // refused.
            return dest?.subSequence(dstart, dend) ?: ""
        }
        // On a plain insertion dstart equals dend, so the prefix is empty and the whole source,
        // not only start..end, is inserted.
        return dest?.subSequence(dstart, dend).toString() + inputAmount
    }
}
