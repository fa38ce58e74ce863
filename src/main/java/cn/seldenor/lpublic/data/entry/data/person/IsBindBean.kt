/*
 * Carries the WeChat and Alipay binding values; either may be null.
 */
package cn.seldenor.lpublic.data.entry.data.person

class IsBindBean(//微信
        val wx: String?,
        //支付宝
        val ali: String?)
