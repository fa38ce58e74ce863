package cn.seldenor.lpublic.data.entry.data.rentcar

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable code is generated from the primary constructor, so every nested type used here must
 * itself be Parcelable or a type Parcel supports. The generated writer and reader follow
 * constructor order, so adding, removing or reordering a field changes both together. Nested
 * objects typed without ? must always be present; the ? ones may be null. firstPayDetailsArray and
 * quadraticCostJson stay raw JSON text here, and users must parse them before reading their
 * entries.
 */
@Parcelize
data class OrderDetailedBean(
    /** 拆单时加依时间 拆单加依时间  单位：毫秒*/
    val alsoTime: Long?,
    /** 押金申请状态：1、未申请(刚下单未完成) 2、待审核 3、审核通过，更多退款操作，会修改一些字段，展示入下： 4、审核失败，订单状态改为回车等待成本确认 */
    val applyDepositState: Int,
    /** 违章申请状态：1、未申请(刚下单未完成) 2、待审核 3、审核通过，更多退款操作 4、审核失败 5、平台已确认，待用户处理 6、用户已处理 */
    val applyIllegalState: Int,
    val carId: String,
    /** 车辆状态 status=-1禁用 0未验车 1未还车 2绑定用户 3绑定挂失 4车中 5故障 6保险 */
    val carStatus: Int,
    /** 优惠券id */
    val couponId: String?,
    /** 订单表对应的定义 租车押金模式 1 现金 2 免押金 3 减少押金 */
    val depositModel: Int,
    /** 驾驶人信息 */
    val drivingUserJson: DrivingUserJson?,
    /** 预计还车时间 单位：毫秒 */
    val endTime: Long,
    /** 违法情况 */
    val illegalSituationJson: IllegalSituationJson?,
    /** 是否使用优惠券 1 未使用 2 已使用 */
    val isCoupon: Int,
    val orderId: String,
    val isScan: Int,
    val orderSn: String,
    val orderStatus: Int,
    val ownerId: String,
    val ownerUid: Long,
    /** 首次租金明细数组 */
    val firstPayDetailsArray: String,
    /** 订单首次支付金额 */
    val payFirstPrice: Double,
    /** 订单首次支付详情 */
    val payFirstPriceDetailJson: PayFirstPriceDetailJson,
    /** 最后支付详情 */
    val paySecondPriceDetailJson: PaySecondPriceDetailJson?,
    /** （待定）取车是：车租金+保险费用+备注费用等费 还车时为：实际租期的租金 */
    val paySencondPrice: Double,
    /** 下单时费用支付状态  支付状态 1、取车未支付 2、取车未付完 3、取车已付4 、还车未支付 5、还车未付完 6、还车已付 */
    val payStatus: Int,
    /** 车辆相关信息 */
    val seldenorRentcarCar: SeldenorRentcarCar,
    /** 订单计费方式投表 [{"unitPrice": 12,"startDate": 1564966972,"endDate": 1565984858}] */
    val quadraticCostJson: String?,
    /** 还车地址信息 */
    val returnCarAddressJson: ReturnCarAddressJson,
    /**
     * 还车车况投表
     * priceStatus 1自定义收费项目  2固定收费项目
     *  isDepositDeduction 1不抵押金项目  2抵押金项目
     *  fixedPrice 固定收费金额
     *  projectName 收费项目名称
     *  缺陷: status 车况 1正常  2异常  3缺失
     *
     */
    val returnCarConditionJson: ReturnCarConditionJson?,
    /** 还车默认费用项目投表 */
    val returnDefaultFeeJson: ReturnDefaultFeeJson?,
    /** 开始时间 单位：毫秒*/
    val startTime: Long,
    /** 取车还车人信息 */
    val takeAndReturnUserJson: TakeAndReturnUserJson?,
    /** 取车地址信息 */
    val takeCarAddressJson: TakeCarAddressJson,
    /** 取车车况投表 */
    val takeCarConditionJson: TakeCarConditionJson?,
    /** 客服还车填写的费用信息详情 */
    val costReturnDetails: CostReturnDetails?,
    /** 评价信息 */
    val feedbackDetails: FeedbackDetails?,
    /** 是否反馈过 1 未反馈 2 反馈过 */
    val feedbackStatus: Int,
    /**
     * 成本是否确认
     * 成本确认状态1：你已报价，待确认成本 2：待报价 3：已确认成本 4：成价报价打回车主未修改 5：成本报价打回车主看不见，司机端成本确认看见
     *
     */
    val costReturnStatus: Int,
    /** 是否有申诉罚金的借口 1 未申诉 2 以申诉 3 以确定 */
    val appealPunishIdentity: Int,
    /** 取车方式 1：在线选址 2：上门送车 3：线下车库*/
    val takeCarWay: Int,
    /** 租期时间 */
    val totalTime: String,
    val tpOrderSn: String,
    val userId: Long,
    val userJson: UserJson,
    val superRangeVO: SuperRangeVO,
    val valuationMethod: Int
) : Parcelable
