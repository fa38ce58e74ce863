package cn.seldenor.lpublic.data.entry.data.login

/**
 * 验证码请求bean
 */
data class CaptchaGetIt(
        /**
         * 遮罩图, 作为底图, base64编码
         */
        val originalImageBase64: String,
        /**
         * 滑块图, 也就是拖动那个图, base64编码
         */
        val jigsawImageBase64: String,
        /**
         * 图形token, 用于关联验证码时使用
         */
        val token: String,
        /**
         * 验证结果, 是否获取成功
         */
        val result: Boolean,
        /**
         * 是不是运营后台请求
         */
        val opAdmin: Boolean,
        /**
         * 密钥, 加解密使用
         */
        val secretKey: String

)
