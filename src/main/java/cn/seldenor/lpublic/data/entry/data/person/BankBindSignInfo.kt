package cn.seldenor.lpublic.data.entry.data.person

/**
 * Both statuses are raw integer codes; the validity dates stay unparsed strings.
 */
data class BankBindSignInfo(
        val authStatus: Int,    //认证状态
        val signStatus: Int,    //签约状态
        val bankCardNo: String,     //银行卡号
        val expiryEnd: String,      //有效期止
        val expiryStart: String,    //有效期起
        val idCardNo: String,       //身份证号
        val mobile: String,         //手机号
        val name: String            //持卡人姓名
)
