package cn.seldenor.lpublic.data.entry.data.rentcar

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties in their declared order, so
 * adding, removing or reordering fields changes the layout. Only ownerName may be null; every
 * other field must be non-null when the object is built.
 */
@Parcelize
data class SeldenorRentcarCar(
    val boxNum: String,// 车机号
    val brandName: String, // '品牌名称'
    val carAge: String, // '车龄'
    val carId: String,// 车辆id
    val cc: String, // '排量'
    val content: String, // '备注'
    val engineNoAfterSix: String, // '发动机号后六位'
    val gradeId: String, // '车型id'
    val gradeName : String,// '等级名称'
    val isRent : Int,// '是否出租'
    val leftPhoto : String,// '左侧图片'
    val leftPhotoUrl : String,// '左侧图片地址'
    val licenseNo : String,// '车牌号'
    val modelName : String,// '型号名称'
    val ownerName : String?,// '车主姓名'
    val rentStatus : Int,// '租赁状态'
    val rightPhoto : String,// '右侧图片'
    val rightPhotoUrl : String,// '右侧图片地址'
    val seats : String,// '座位数'
    val stall : String,// '车位号'
    val startMileage : Double,// '开始里程'
    val status : Int,// '状态'
    val userId : Long,// '用户id'
    val valuationId : String,// '估价ID'
    val valuationJson : String,// '车辆估值详情'
    val vehicleNoAfterSix : String,// '车架号后六位'
):Parcelable {


}
