package cn.seldenor.lpublic.data.entry.data.system

/**
 * 后台配置开关数据类
 */
data class SystemConfigurationVO(
    val balanceModule: Int, //余额模块
    val aliModule: Int,//阿里支付模块
    val aliPaid:Int,//阿里支付方式
    val appUrl: String?,//app下载链接
    val balancePaid: Int, //余额支付方式（是否显示余额支付选项）
    val bankModule: Int,//银联模块
    val dailyCancellations: Int, //当日取消次数
    val defaultBusinessType: String?, //默认下单业务类型
    val defendData: Int,//反爬虫开关
    val emergencyNum: Int,//紧急联系人个数
    val faceId: Int,//人脸识别开关
    val hawkEye: Int,//鹰眼开关
    val lakalaModule: Int, //拉卡拉模块
    val loginCode: Int,//是否显示手机号验证码登录
    val logo: String?,//app logo
    val minimumAmount: Double,//最低提现额度
    val orangeBank: Int, //橙使车宝模块 0不支持 1支持
    val printLog: Int,//日志开关
    val privacyPhone:Int,//隐私电话开关
    val recommendContent: String?,//用户推荐内容
    val recommendHeadline: String?,//推荐主题
    val shareUrl: String?,//司机端分享网页
    val takeCashDate: List<Int>?,//提现日期
    val takeCashSize: Int,//提现次数
    val weChatModule: Int,//微信支付模块
    val weChatPaid: Int, //微信支付方式
    val withdrawalAmount: String?,//提现扣除手续费标准
    val isEnabledDeclare: Int, //是否开启了申述功能 0=不开启 1=开启
    val managerFlag: Int, //是否是经理 0=不是 1=是
    val monthCardSwitch: Int, //是否开启【包月】 0关 1开
    val purseModule: Int//钱包业务

)
