/*
 * Builds the rent-car requests and returns them as Observables. Each method joins token_type and
 * access_token with one space as the first argument to a service call and wraps that call with
 * observe. The other arguments are sent in one of three ways: as plain call arguments, as a
 * string-keyed ArrayMap, or as a multipart form body. No state is kept between calls; only the
 * inherited service and observe are used. Some fields are sent only when they pass a check (a
 * non-empty string, a non-zero id, or a flag equal to 1); otherwise they are left out of the
 * request entirely.
 */
package cn.seldenor.rentcar.model

import android.app.Application
import android.util.ArrayMap

import cn.seldenor.lpublic.base.BaseModel
import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.UpdateImageBean
import cn.seldenor.lpublic.data.entry.data.rentcar.CertificationInfoBean
import cn.seldenor.lpublic.data.entry.data.rentcar.EditionBean
import cn.seldenor.lpublic.data.entry.data.rentcar.OrderDetailedBean
import cn.seldenor.lpublic.data.entry.data.rentcar.OrderPoolBean
import cn.seldenor.lpublic.data.entry.data.rentcar.ShopInfoBean
import cn.seldenor.lpublic.data.entry.data.rentcar.SystemValuation
import cn.seldenor.lpublic.data.entry.data.rentcar.VehicleAuthDetailedBean

import io.reactivex.Observable

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

open class RentCarModel(application: Application) : BaseModel(application) {

    /**
     * The path is wrapped in a File without any existence check. OkHttp's asRequestBody reads the
     * file only when the body is written, so a missing or unreadable path fails then rather than
     * in this method.
     */
    fun uploadDrivingPhoto(token_type: String, access_token: String,drivingPhoto:String): Observable<Results<UpdateImageBean>> {
        // FORM gives the body the multipart/form-data type, and every addFormDataPart becomes one
        // part of that form.
        val bodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val iconFile = File(drivingPhoto)
        // For example, drivingPhoto "/sdcard/a/car.jpg" gives one part named "file" with filename
        // "car.jpg"; the path's directories are not sent.
        bodyBuilder.addFormDataPart("file", iconFile.name, iconFile.asRequestBody("multipart/form-data".toMediaType()))
        val request = bodyBuilder.build()
        // The token string is built the same way in every method, so token_type "T" and
        // access_token "abc" give "T abc".
        return observe(service.uploadPhotoOss(
                "$token_type $access_token",request
        ))
    }

    // 提交平台费
    fun submitOrderAdditional(token_type:String,access_token:String,additionalVO:String,orderId: String):Observable<Results<Any>> {
        // additionalVO is passed through as an already-built string; this method does not parse or
        // check it.
        return observe(service.updateRentcarCollection(
                "$token_type $access_token",
                additionalVO,
                orderId
        ))
    }

    //获取车辆认证信息
    fun getVehicleAuthDetail(token_type:String,access_token:String,carId:String):Observable<Results<VehicleAuthDetailedBean>> {
        return observe(service.getRentcarCarInfo(
                "$token_type $access_token",
                carId
        ))
    }

    //获取车辆型号
    fun getEditions(token_type:String,access_token:String,id:Int):Observable<Results<ArrayList<EditionBean>>> {
        // id goes to getEditionList as an Int; it is not converted to a string as it is in the
        // map-based methods.
        return observe(service.getEditionList(
                "$token_type $access_token",
                id
        ))
    }

    fun getCertificationInfo(token_type: String, access_token: String, userId: Int):Observable<Results<CertificationInfoBean>> {
        return observe(service.getCertificationInfo(
                "$token_type $access_token",
                userId
        ))
    }

    //获取门店信息
    fun getShopInfo(token_type: String, access_token: String, userId: Long):Observable<Results<ShopInfoBean>> {
        return observe(service.getMallFriendsStatus(
                "$token_type $access_token",
                userId
        ))
    }

    //获取系统估值
    fun getSystemValuation(token_type: String, access_token: String, editionId: String):Observable<Results<SystemValuation>> {
        // Keys in these maps are the field names that get sent; this request carries only
        // editionId.
        val params = ArrayMap<String,String>()
        params["editionId"] = editionId
        return observe(service.getSystemValuation(
                "$token_type $access_token",
                params
        ))
    }
    // 环车完成订单
    fun finishOrder(token_type:String,access_token:String,orderId:String,additionalVO:String,costVoucher:String,remark:String):Observable<Results<Any>> {
        // All four fields are put in the map on every call, even when a value is empty. This
        // differs from updateOrderUsers, which leaves empty values out.
        val params = ArrayMap<String,String>()
        params["orderId"] = orderId
        params["additionalVO"] = additionalVO
        params["costVoucher"] = costVoucher
        params["remark"] = remark
        return observe(service.submitRentcarOrderFeedback(
                "$token_type $access_token",
                params
        ))
    }

    //获取订单详情
    fun getOrderDetail(token_type: String, access_token: String, orderId: String):Observable<Results<OrderDetailedBean>> {
        return observe(service.getRentcarOrderDetail(
                "$token_type $access_token",
                orderId

        ))
    }
    // 发送订单内容
    fun addOrderContent(token_type:String,access_token:String,content: String,orderId:String):Observable<Results<Any>> {
        return observe(service.rejectCostReturn(
                "$token_type $access_token",
                content,
                orderId
        ))
    }

    // 订单池
    fun getOrderPool(token_type: String, access_token: String, current: Int, ownerUid: Long,type:Int):Observable<Results<BaseListEntity<OrderPoolBean>>> {
        // The numbers are converted with toString, so current 2 becomes "2".
        val params = ArrayMap<String,String>()
        params["current"] = current.toString()
        params["ownerUid"] = ownerUid.toString()
        params["type"] = type.toString()
        // The size is fixed at "10" on every call, and callers cannot change it.
        params["size"] = "10"
        return observe(service.getRentcarOrderPool(
                "$token_type $access_token",
                params
        ))
    }

    //提交订单车况
    fun submitCarDeposit(token_type: String, access_token: String,orderId: String,isCarDeposit:Int,price: String,carPhoto: String,remake: String):Observable<Results<Any>> {
        // orderId and isCarDeposit are always sent.
        val params = ArrayMap<String,String>()
        params["orderId"] = orderId
        params["isCarDeposit"] = isCarDeposit.toString()
        // Only isCarDeposit equal to 1 adds price, carPhoto and remake. Any other value, such as 0
        // or 2, sends just two fields and ignores those three arguments.
        if (isCarDeposit==1){
            params["price"] = price
            params["carPhoto"] = carPhoto
            params["remake"] = remake
        }
        return observe(service.returnDeposit(
                "$token_type $access_token",
                params
        ))
    }
    //提交门店信息
    fun submitStoreInfo(token_type: String,access_token: String,
                        ownerUid: Long,ownerId:Int,cityName:String,cityCode:String,adCode:String,
                        ownerName:String,creditCode:String,ownerAddressDetails:String,lat:Double,
                        lon:Double,ownerMobile:String,ownerAvatar:String,ownerLicensePhoto:String,
                        storeShortAddress:String):Observable<Results<Any>> {
        // Unlike uploadDrivingPhoto, this form carries only text parts; the avatar and licence
        // photo go as strings, not as files.
        val bodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // An ownerId of 0 leaves the ownerId part out of the form. Any other value, for example
        // 15, is sent as "15".
        if (ownerId!=0)
            bodyBuilder.addFormDataPart("ownerId", "$ownerId")
        bodyBuilder.addFormDataPart("cityCode", cityCode)
        // serviceType is a fixed literal sent on every call; no argument controls it.
        bodyBuilder.addFormDataPart("serviceType", "11")
        bodyBuilder.addFormDataPart("ownerUid", ownerUid.toString())
        bodyBuilder.addFormDataPart("adCode", adCode)
        bodyBuilder.addFormDataPart("cityName",cityName)
        bodyBuilder.addFormDataPart("creditCode",creditCode)
        // Double.toString is used, so 31.2 becomes "31.2". A very small value such as 0.00001
        // becomes "1.0E-5" instead.
        bodyBuilder.addFormDataPart("lat", lat.toString())
        bodyBuilder.addFormDataPart("lon", lon.toString())
        bodyBuilder.addFormDataPart("ownerAvatar", ownerAvatar)
        bodyBuilder.addFormDataPart("ownerLicensePhoto", ownerLicensePhoto)
        bodyBuilder.addFormDataPart("ownerMobile", ownerMobile)
        bodyBuilder.addFormDataPart("ownerName",ownerName)
        bodyBuilder.addFormDataPart("storeShortAddress",storeShortAddress)
        bodyBuilder.addFormDataPart("ownerAddressDetails",ownerAddressDetails)

        // OkHttp's build throws when a multipart body has no parts. Here at least fourteen parts
        // are always added, so that case cannot arise.
        val request = bodyBuilder.build()
        return observe(service.saveOrUpdateRentOwner(
                "$token_type $access_token",
                request
        ))
    }

    //验车
    fun submitCarReturnInfo(token_type: String,access_token: String,orderId: String,carStatus:Int,carMileage: String,carPhoto: String,remake: String):Observable<Results<Any>> {
        // All five fields are sent on every call; carStatus is the only one converted from Int.
        val params = ArrayMap<String,String>()
        params["orderId"] = orderId
        params["carStatus"] = carStatus.toString()
        params["carMileage"] = carMileage
        params["carPhoto"] = carPhoto
        params["remake"] = remake
        return observe(service.uploadCarCondition(
                "$token_type $access_token",
                params
        ))
    }
    //车时注册
    fun registerVehicle(token_type: String,access_token: String,
                        userId: Long,carId:String,editionId:String,modelName:String,brandName:String,
                        carAge:String,engineNoAfterSix:String,
                        vehicleNoAfterSix:String,startMileage:String,licenseNo:String,
                        seats:String, cc:String, stall: String, boxNum:String,
                        leftPhoto:String,rightPhoto:String,modelId:Int,
                        equipmentNo: String):Observable<Results<String>> {
        // Multipart form for the car registration call. Unlike most methods here, its result type
        // is Results<String>.
        val bodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // An empty carId leaves the carId part out, and so does an empty equipmentNo below. Any
        // non-empty value is sent as given, so " " (a single space) would still be added.
        if (carId.isNotEmpty()){
            bodyBuilder.addFormDataPart("carId", carId)
        }
        if (equipmentNo.isNotEmpty()){
            bodyBuilder.addFormDataPart("equipmentNo", equipmentNo)
        }
        // The string template gives the same text as toString, so userId 42 becomes "42". The
        // remaining fields are added on every call, even when empty.
        bodyBuilder.addFormDataPart("userId", "$userId")
        bodyBuilder.addFormDataPart("editionId", editionId)
        bodyBuilder.addFormDataPart("modelName", modelName)
        bodyBuilder.addFormDataPart("brandName", brandName)
        // modelId is the only Int in this form and is converted with toString, so 0 is sent as "0"
        // rather than being left out.
        bodyBuilder.addFormDataPart("modelId", modelId.toString())
        bodyBuilder.addFormDataPart("carAge", carAge)
        bodyBuilder.addFormDataPart("engineNoAfterSix", engineNoAfterSix)
        bodyBuilder.addFormDataPart("vehicleNoAfterSix", vehicleNoAfterSix)
        bodyBuilder.addFormDataPart("startMileage", startMileage)
        bodyBuilder.addFormDataPart("licenseNo",licenseNo)
        bodyBuilder.addFormDataPart("seats", seats)
        bodyBuilder.addFormDataPart("cc", cc)
        bodyBuilder.addFormDataPart("stall", stall)
        bodyBuilder.addFormDataPart("boxNum", boxNum)
        bodyBuilder.addFormDataPart("leftPhoto", leftPhoto)
        bodyBuilder.addFormDataPart("rightPhoto", rightPhoto)
        val request = bodyBuilder.build()
        return observe(service.uploadCarFirstStep(
                "$token_type $access_token",
                request
        ))
    }
    //发布车辆
    fun saveSystemValuation(token_type: String,access_token: String,
                            baseServerFareDay:String,baseServerFareHalfDay:String,
                            carId:String, cityCode:String, cityName:String,
                            depositFare:String, driverFareOfDay:String, driverFareOfHalfDay:String,
                            gradeId:String, gradeName:String, halfOfHolidayFare:String,
                            halfOfWeekdayFare:String, halfOfWorkdayFare:String, holidayFare:String,
                            homeToHomeFare:String, illegalFare:String, limitRangeButton:Int,
                            mileageLimitDay:String,  mileageLimitHalfDay:String, superMileageOne:String,
                            superMileageTwo:String, timeLimitOne:String, timeLimitTwo:String,
                            type:Int, weekdayFare:String, workdayFare:String,
                            valuationId:String):Observable<Results<Any>> {
        // Twenty-seven entries are set, each keyed by the name of its parameter, and none of them
        // is conditional. Empty strings are therefore sent as empty values. Only limitRangeButton
        // and type are converted from Int.
        val params = ArrayMap<String,String>()
        params["baseServerFareDay"] = baseServerFareDay
        params["baseServerFareHalfDay"] = baseServerFareHalfDay
        params["carId"] = carId
        params["cityCode"] = cityCode
        params["cityName"] = cityName
        params["depositFare"] = depositFare
        params["driverFareOfDay"] = driverFareOfDay
        params["driverFareOfHalfDay"] = driverFareOfHalfDay
        params["gradeId"] = gradeId
        params["gradeName"] = gradeName
        params["halfOfHolidayFare"] = halfOfHolidayFare
        params["halfOfWeekdayFare"] = halfOfWeekdayFare
        params["halfOfWorkdayFare"] = halfOfWorkdayFare
        params["holidayFare"] = holidayFare
        params["homeToHomeFare"] = homeToHomeFare
        params["illegalFare"] = illegalFare
        params["limitRangeButton"] = limitRangeButton.toString()
        params["mileageLimitDay"] = mileageLimitDay
        params["mileageLimitHalfDay"] = mileageLimitHalfDay
        params["superMileageOne"] = superMileageOne
        params["superMileageTwo"] = superMileageTwo
        params["timeLimitOne"] = timeLimitOne
        params["timeLimitTwo"] = timeLimitTwo
        // type is sent as its decimal text, so 1 becomes "1"; this method does not check its
        // range.
        params["type"] = type.toString()
        params["weekdayFare"] = weekdayFare
        params["workdayFare"] = workdayFare
        params["valuationId"] = valuationId
        return observe(service.uploadCarSecondStep(
                "$token_type $access_token",
                params
        ))
    }
    //修改订单用人信息
    fun updateOrderUsers(token_type: String,access_token: String,
                         orderId: String,drivingUserJson:String,takeAndReturnUserJson:String):Observable<Results<Any>> {
        // Only orderId is sent unconditionally.
        val params = ArrayMap<String,String>()

        params["orderId"] = orderId
        // An empty JSON string keeps its key out of the map. A caller can therefore send just one
        // of the two user lists, or neither, by passing "" for the ones to skip.
        if (drivingUserJson.isNotEmpty())
            params["drivingUserJson"] = drivingUserJson
        if (takeAndReturnUserJson.isNotEmpty())
            params["takeAndReturnUserJson"] = takeAndReturnUserJson
        // The map can hold as few as one entry, orderId, when both JSON strings are empty.
        return observe(service.dispatchVehicle(
                "$token_type $access_token",
                params

        ))
    }

}
