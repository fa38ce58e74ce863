package cn.seldenor.lpublic.data.entry.data.cert

import androidx.compose.runtime.internal.StabilityInferred

/**
 * 专车认证
 *
 * @property licencePlate 车牌号码
 * @property ownerName 车主名称
 * @property vehicleColor 车辆颜色
 * @property vehicleModel 车辆型号
 * @property vehicleBrand 车辆品牌
 * @property emissions 车辆排量
 * @property seatsNum 座位数
 * @property coDriverReceiveDate 副驾驶证领证日期
 * @property vehicleRegistrationDate 车辆登记日期
 * @property engineNumber 发动机号
 * @property vehicleIdentificationNumber 车辆识别号VIN号
 */
@StabilityInferred(parameters = 0)
data class SpecialCertifyTwoVO(
    var licencePlate: String,
    var ownerName: String,
    var vehicleColor: String,
    var vehicleModel: String,
    var vehicleBrand: String,
    var emissions: String,
    var seatsNum: Int,
    var coDriverReceiveDate: Long,
    var vehicleRegistrationDate: Long,
    var carTransportationLicenseDate: Long,
    var engineNumber: String,
    var vehicleIdentificationNumber: String,
    var certifyId: Int,
    var coDriver: Int, // 是否有副驾 2：有副驾  1：无副驾
    var coDriverName: String,
    var coDrivingLicenseNumber: String,
    var coDriverMobile: String,

    var drivingPermitPhoto: String,
    var commercialPolicyPhoto: String,
    var driverQualificationCertificate: String,
    var vehicleOperatingLicense: String,
    var drivingPermitDeputyPage: String,
    var carPhotoOne: String,
    var carPhotoTwo: String,
    var coDrivingLicensePhoto: String,
    var coDrivingLicenseDeputy: String,

    var drivingPermitPhotoUrl: String,
    var commercialPolicyPhotoUrl: String,
    var driverQualificationCertificateUrl: String,
    var vehicleOperatingLicenseUrl: String,
    var drivingPermitDeputyPageUrl: String,
    var carPhotoOneUrl: String,
    var carPhotoTwoUrl: String,
    var coDrivingLicensePhotoUrl: String,
    var coDrivingLicenseDeputyUrl: String,
    var carTransportationLicense: String,
    var carTransportationLicenseUrl: String,

    val policyInfo: String,
    val certValidDateStart: String,
    val certValidDateEnd: String,
    val transportCertIssueDate: String,
    val transportCertValidDateEnd: String,
    val licenseFileNumber: String
)
