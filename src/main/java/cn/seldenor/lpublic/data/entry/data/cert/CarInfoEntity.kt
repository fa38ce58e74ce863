package cn.seldenor.lpublic.data.entry.data.cert

/**
 * Only the four compliance-certificate fields may be null; the co-driver fields stay non-null even
 * when coDriver is 0. Both state flags use 1 for audited and 0 for pending. The two dates are
 * Long, but createdAt and updatedAt are String. Every property is a mutable var in equals and
 * hashCode, so changing an instance kept in a hash set or map breaks lookups.
 */
data class CarInfoEntity(
    var id: Int,
    var serviceType: Int,
    var userId: Int,
    var state: Int,//服务状态 0未审核，1已审核
    var auditorId: Int, //操作人ID
    var auditContent: String,//操作理由
    var licencePlate: String, //车牌号码
    var ownerName: String, //登记所有人
    var vehicleBrand: String, //车牌型号
    var emissions: String,//排放量
    var vehicleRegistrationDate: Long,//车辆注册日期
    var seatsNum: Int, //座位数
    var engineNumber: String, //发动机号
    var vehicleIdentificationNumber: String, //车辆识别码
    var drivingPermitPhoto: String, //行驶证正页
    var drivingPermitDeputyPage: String,//行驶证副页
    var attachPhotoTwo: String,//道路运输经营许可证
    var cityCode: String,  //开通城市编码
    var carPhoto: String,  //整车照片
    var note: String,  //备注
    var taxiEnterprise: String?,  //出租车公司名称（如果是符合性证书）
    var serviceSupervisionCard: String?, //服务监督卡（如果是符合性证书）
    var workLicenseNumber: String?,  //从业资格证字号（如果是符合性证书）
    var mancarGroupPhoto: String?, //人车合影（如果是符合性证书）
    var coDriver: Int,  //是否有副驾驶 0无 1有
    var coDriverName: String, //	副驾驶姓名
    var coDrivingLicenseNumber: String,  //驾驶证号
    var coDriverMobile: String, //手机号码
    var coDriverPhoto: String,  //副驾驶头像
    var coDriverDeputy: String, //副驾驶证副页
    var coDriverReceiveDate: Long,//领证日期
    var coDriverState: Int, //状态: 1已审核 0待审核
    var createdAt: String,
    var updatedAt: String,
    var cityName: String,

    var drivingPermitPhotoUrl: String,//行驶证照片
    var drivingPermitDeputyPageUrl: String,//行驶证副页:drivingPermitDeputyPageUrl
    var commercialPolicyPhotoUrl: String,//商业保险保单:commercialPolicyPhotoUrl

    var driverQualificationCertificateUrl: String,//从业资格证:driverQualificationCertificateUrl
    var vehicleOperatingLicenseUrl: String,//道路运输经营许可证:vehicleOperatingLicenseUrl

    var carBodyOneUrl: String,//车体照:carBodyOneUrl
    var carBodyTwoUrl: String,//车体照:carBodyTwoUrl

    var coDriverDeputyUrl: String,//副驾驭证副页:coDriverDeputyUrl
    var coDriverPhotoUrl: String//副驾驭证主页:coDriverPhotoUrl

)
