package cn.seldenor.lpublic.data.entry.data.cert

/**
 * Every field is non-null with no default, so each must be given on construction; equals and copy
 * cover all of them. Issue dates are Long timestamps, validity dates are Strings, and the last
 * three are read-only.
 */
data class SpecialCertifyOneVO (
    var tenantId:Int,//租户id
    var uid: Int,  //	用户id
    var realName: String,	//用户姓名
    var cityName: String,	//用户所在城市
    var drivingLicenseNumber:String, //	驾驶证号
    var receiveDate: Long,  //领证日期的时间戳
    var driverLicenseDate:Long,	  // 初次领证日期的时间戳
    var drivingLicensePhoto: String, //	驾驶证主页照片
    var drivingLicenseDeputy: String,  //	驾驶证副页照片等
    var identityCardFront: String, //	身份证人面信息页照片
    var identityCardBack:String,  //	身份证公面信息页照片
    var drivingLicensePhotoUrl: String, //	                驾驶正照图片URl
    var drivingLicenseDeputyUrl: String,  //	            驾驶反页图片URL
    var identityCardFrontUrl: String, //	                身份证正页图片URL
    var identityCardBackUrl: String,  //   	            身份证反页图片URL
    var onlineCarDriverLicenseUrl:String,//网约车从业资格证 URL
    var onlineCarDriverLicense:String,//网约车从业资格证
    var driverBustPhotosUrl:String,//平台资质证书 URL
    var driverBustPhotos:String,// 平台资质证书
    val homeAddress:String ,
    val licenseValidDateStart:String,
    val licenseValidDateEnd:String

)
