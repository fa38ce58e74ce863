package cn.seldenor.lpublic.data.entry.data.person

import com.google.gson.annotations.SerializedName

/**
 * Only userId has an explicit JSON name; every other field is matched by its Kotlin name. When
 * Gson builds this class, missing fields stay zero or null rather than taking the declared
 * defaults.
 */
data class UserInfoEntity(
@SerializedName("user_id")
val userId: Long?,
var avatar: String?,
var carModel: String?,
var carInfo: String?,
var mobile: String?,
var realName: String?,
var balance: Double?,
var certifyStatus: Int,
var endDuration: Int?,
var flowNum: Int,
var carStatus: Int = 0,
var serviceType: Int = 0,
var startDuration: Int = 0,
var drivingLicenseNumber: String?,
var licensePlate: String?,
var fleetInfo: String?,
//订单类型 - 0出租车 1快车 2摇摆点 3代驾 4顺风车 5电召
var orderType: Int,
//到期时间时间戳（毫秒）
var expirationTime: Long?
        , var nickname: String?
        , var isMainDriver: Int = 1//是否主驾 0：副驾，1，不是主副驾

        , var deptId: Int = 0//公司名称Id
        , var deptName: String?//公司名称
        , var cityName: String?//所属城市名称
        , var managerApplyStatus: Int?//车队管理员绑定状态 0待审核 1通过 2拒绝
        , var bindManagerId: String = ""//绑定的管理员id
        , var applyManagerId: String = ""//申请绑定的管理员id
        , var bindManagerName: String?//车队管理员
        , var bindManagerPhone: String?//车队管理员手机号
        , var rewardAmount: Double?//奖励金额
)
