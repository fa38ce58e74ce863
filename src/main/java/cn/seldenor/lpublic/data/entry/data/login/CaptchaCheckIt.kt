package cn.seldenor.lpublic.data.entry.data.login

/**
 * Sent when checking a captcha. The token must be the one received earlier through CaptchaGetIt.
 */
data class CaptchaCheckIt(
        /**
         * 验证类型, 请与验证码获取一致.
         */
        val captchaType: String,
        /**
         * 验证通过获取之前返回的验证码token, 请将其值设置到此处, 作为验证标识
         */
        val token: String,
        /**
         * 验证结果, 是否通过验证
         */
        val result: Boolean,
        /**
         * 是不是运营后台请求
         */
        val opAdmin: Boolean
)
