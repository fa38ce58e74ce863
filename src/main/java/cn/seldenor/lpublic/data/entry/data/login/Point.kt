package cn.seldenor.lpublic.data.entry.data.login

/**
 * Where the captcha slider was released, sent AES-encrypted when checking a captcha.
 */
data class Point(
        val x: Double,
        val y: Double
)
