package cn.seldenor.lpublic.util

/**
 * @file description: 验证身份证有效性工具类

 * @annotation 规则
 *（1）号码的结构
 * 公民身份号码是特征组合码，由十七位数字本体码和一位数字校验码组成。
 *（2）校验码
 * （a）十七位数字本体码加权求和公式 S = Sum(Ai * Wi), i = 0, ... , 16 ，先对前17位数字的权求和 ；
 * Ai:表示第i位置上的身份证号码数字值 Wi:表示第i位置上的加权因子 Wi: 7 9 10 5 8 4 2 1 6 3 7 9 10 5 8 4 2；
 * （b）计算模 Y = mod(S, 11)
 * （c）通过模得到对应的校验码 Y: 0 1 2 3 4 5 6 7 8 9 10 校验码: 1 0 X 9 8 7 6 5 4 3 2
 */
object IsIdCard {

    fun isValidIdCard(idCard: String?): Boolean {
        // Null or any length other than 18 fails at once. Each of the first 17 characters must be
        // a digit, or toInt throws NumberFormatException.
        if (idCard?.length != 18) {
            return false
        }
        val factor = arrayOf("7", "9", "10", "5", "8", "4", "2", "1", "6", "3", "7", "9", "10", "5", "8", "4", "2")
        val parity = arrayOf("1", "0", "10", "9", "8", "7", "6", "5", "4", "3", "2")
        var sum = 0
        for (i in 0 until 17) {
            sum += idCard.substring(i, i + 1).toInt() * factor[i].toInt()
        }
        val r = (sum % 11).toString()
        val idCardEnd = idCard.substring(17)
        // A remainder of 2 maps to the check character X, accepted in either case. For example, a
        // sum of 233 gives 233 % 11 = 2.
        if (r == "2") {
            return idCardEnd.endsWith("x", true)
        }
        // Otherwise the 18th character must equal parity[r], which holds the check digit for each
        // remainder 0..10.
        if (idCardEnd != parity[r.toInt()]) {
            println("2")
            return false
        }
        return true
    }
}
