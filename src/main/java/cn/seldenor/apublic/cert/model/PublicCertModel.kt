/*
 * Builds and sends the network requests for driver certification, vehicle registration and
 * debit-card binding, and returns each reply as an RxJava Observable of Results from the inherited
 * observe helper. Most methods join token_type and access_token with one space into the auth
 * value, so "Bearer" and "abc" become "Bearer abc"; getCarInfo and getBankBindSignInfos pass their
 * single token through unchanged. Request data takes one of three shapes: a multipart form whose
 * fields are all text, a string map, or a Gson-built JSON body. Several submit methods merge a
 * caller-supplied formMap with their fixed fields. The class holds no state of its own between
 * calls, so the methods can be called in any order.
 */
package cn.seldenor.apublic.cert.model

import android.app.Application
import android.util.ArrayMap
import cn.seldenor.lpublic.base.BaseModel
import cn.seldenor.lpublic.config.getConstantsXValue
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.CarInfoEntity
import cn.seldenor.lpublic.data.entry.data.cert.CarModel
import cn.seldenor.lpublic.data.entry.data.cert.CertInfo
import cn.seldenor.lpublic.data.entry.data.cert.CertifyCityBean
import cn.seldenor.lpublic.data.entry.data.cert.CertifyOne
import cn.seldenor.lpublic.data.entry.data.cert.CertifyPay
import cn.seldenor.lpublic.data.entry.data.cert.CertifyResult
import cn.seldenor.lpublic.data.entry.data.cert.CertifyThree
import cn.seldenor.lpublic.data.entry.data.cert.CertifyTwo
import cn.seldenor.lpublic.data.entry.data.cert.CityCode
import cn.seldenor.lpublic.data.entry.data.cert.CoDriverInfo
import cn.seldenor.lpublic.data.entry.data.cert.CompanyBean
import cn.seldenor.lpublic.data.entry.data.cert.Traffic
import cn.seldenor.lpublic.data.entry.data.cert.UpdateImageBean
import cn.seldenor.lpublic.data.entry.data.cert.VehicleModel
import cn.seldenor.lpublic.data.entry.data.person.BankBindContract
import cn.seldenor.lpublic.data.entry.data.person.BankBindPicture
import cn.seldenor.lpublic.data.entry.data.person.BankBindSignInfo
import com.google.gson.Gson
import io.reactivex.Observable
import java.io.File
import java.io.IOException
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer

/**
 * 司机认证相关的接口请求
 */
open class PublicCertModel constructor(application: Application) : BaseModel(application) {

    /**
     * Member extension, so it can only be called inside this class. It writes the whole body into
     * an in-memory okio Buffer and decodes it as UTF-8. A file-backed body is therefore read
     * completely into memory, and any IOException thrown by writeTo reaches the caller.
     */
    @Throws(IOException::class)
    fun RequestBody.bodyToString(): String {
        val buffer = okio.Buffer()
        this.writeTo(buffer)
        return buffer.readUtf8()
    }

    /**
     * 查询驾照类型.
     */
    fun getTrafficList(token_type: String, access_token: String, serviceType: Int): Observable<Results<ArrayList<Traffic>>> {
        // The third argument is the same getConstantsXValue() that submitCertifyOne sends as
        // tenantId, and serviceType is passed through unchanged.
        return observe(service.getDriverJoinList("$token_type $access_token", serviceType, getConstantsXValue()))
    }

    /**
     * 获取品牌列表
     * 模糊查询
     */
    fun getVehicleModels(token_type: String, access_token: String, name: String, type: Int): Observable<Results<ArrayList<VehicleModel>>> {
        // Only type 1 uses searchVehicleModels; every other value, including 0 or negatives, falls
        // to searchCarVehicleModels. name is passed as the fuzzy-search text without trimming.
        return if (type == 1) {
            observe(service.searchVehicleModels("$token_type $access_token", name))
        } else {
            observe(service.searchCarVehicleModels("$token_type $access_token", name))
        }
    }

    /**
     * 提交或者修改taxi认证信息
     */
    fun submitTaxiInfo(uid: Long, token_type: String, access_token: String, certifyId: Int ,jobNumber: String, workLicenseEndDate: String, licensePlateArea: String, taxiCompany: String, taxiPhotoSupervise: String, taxiPhotoWork: String, serviceType: Int, cityName: String, adCode: String, deptId: Int): Observable<Results<Any>> {
        // Every value goes in as a plain text form field. Numbers are converted through string
        // templates, so certifyId 12 is sent as "12".
        val builder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
        builder.addFormDataPart("uid", "$uid")
        builder.addFormDataPart("adCode", adCode)
        builder.addFormDataPart("cityName",cityName)

        builder.addFormDataPart("certifyId", "$certifyId")
        builder.addFormDataPart("jobNumber", jobNumber)
        // The server field is certEndDate, although the parameter is named workLicenseEndDate.
        builder.addFormDataPart("certEndDate", workLicenseEndDate)
        builder.addFormDataPart("licensePlateArea", licensePlateArea)
        builder.addFormDataPart("taxiCompany", taxiCompany)
        builder.addFormDataPart("deptId", deptId.toString())
        // The two photo values are sent as text fields, not as file uploads, so whatever string
        // the caller holds is transmitted unchanged.
        builder.addFormDataPart("taxiPhotoSupervise", taxiPhotoSupervise)
        builder.addFormDataPart("taxiPhotoWork", taxiPhotoWork)
        builder.addFormDataPart("serviceType", "$serviceType")

        return observe(service.submitTaxiCertifyThree("$token_type $access_token", builder.build()))
    }

    /**
     * 上传行驶证图片.
     */
    fun uploadDrivingPhoto(token_type: String, access_token: String, drivingPhoto: String): Observable<Results<UpdateImageBean>> {
        val builder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)

        // Only a path is wrapped here. asRequestBody opens the file when the body is written
        // during the request, so a missing or unreadable file fails then rather than on this line.
        val file = File(drivingPhoto)

        // The part is named "file" and its filename is the path's last segment, so
        // "/x/y/photo.jpg" is sent as "photo.jpg" with media type multipart/form-data.
        builder.addFormDataPart("file", file.name, file.asRequestBody("multipart/form-data".toMediaType()))
        return observe(service.uploadPhotoOss("$token_type $access_token", builder.build()))
    }

    /**
     * 提交或修改司机基本信息.
     */
    fun submitCertifyOne(
        uid: Long,
        token_type: String,
        access_token: String,
        drivingLicensePhoto: String,
        drivingLicenseDeputy: String,
        identityCardFront: String,
        identityCardBack: String,
        onlineCarDriverLicense: String,
        driverBustPhotos: String,
        realName: String,
        drivingLicenseNumber: String,
        receiveDate: Long,
        driverLicenseDate: Long,
        cityName: String,
        serviceType: Int,
        viceDriverId: Int,
        phone: String,
        deptId: Int,
        isCoDriver: Boolean,
        isModification: Boolean,
        workedDb: Boolean,
        workCardPic: String?,
        otherPicOne: String?,
        otherPicTwo: String?,
        sosPhone: String?,
        sosContact: String?,
        homeAddress: String?,
        formMap: Map<String, String>
    ): Observable<Results<CertifyOne>> {

        // The form holds formMap's entries first, then either the co-driver fields or the
        // main-driver fields, depending on isCoDriver.
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        // addFormDataPart appends and never replaces. If formMap has a key such as "realName", the
        // request carries two parts with that name, formMap's first.
        formMap.forEach { (k, v) ->
            builder.addFormDataPart(k, v)
        }
        // 副驾(副驾走这一部分逻辑)
        if (isCoDriver) {
            //司机基本资料(副驾)
            builder.addFormDataPart("driverLicenseDate", "$driverLicenseDate")
            // In the co-driver branch, uid, cityName, serviceType, deptId, tenantId, homeAddress
            // and the serviceType 4 extras are not added, so they reach the server only if formMap
            // contains them.
            builder.addFormDataPart("drivingLicenseDeputy", drivingLicenseDeputy)
            builder.addFormDataPart("drivingLicenseNumber", drivingLicenseNumber)
            builder.addFormDataPart("drivingLicensePhoto", drivingLicensePhoto)
            builder.addFormDataPart("identityCardBack", identityCardBack)
            builder.addFormDataPart("identityCardFront", identityCardFront)
            builder.addFormDataPart("onlineCarDriverLicense", onlineCarDriverLicense)
            builder.addFormDataPart("driverBustPhotos", driverBustPhotos)
            builder.addFormDataPart("phone", phone)
            builder.addFormDataPart("realName", realName)
            builder.addFormDataPart("receiveDate", "$receiveDate")
            //副驾修改
            return if(isModification){
                // viceDriverId is sent only when modifying, which selects updateViceDriverCertify.
                // A new co-driver carries no id and goes to submitViceDriverCertify.
                builder.addFormDataPart("viceDriverId","$viceDriverId")
                observe(service.updateViceDriverCertify("$token_type $access_token", builder.build()))
            }else{
                //副驾新增
                observe(service.submitViceDriverCertify("$token_type $access_token", builder.build()))
            }
        }
        // 正驾
        builder.addFormDataPart("uid", "$uid")
        // From here on the request is the main-driver version, reached only when isCoDriver is
        // false. The Long dates below are sent as their decimal digits.
        builder.addFormDataPart("realName", realName)
        builder.addFormDataPart("drivingLicenseNumber", drivingLicenseNumber)
        builder.addFormDataPart("receiveDate", "$receiveDate")
        builder.addFormDataPart("driverLicenseDate", "$driverLicenseDate")
        builder.addFormDataPart("cityName", cityName)
        // tenantId is the same getConstantsXValue() that getTrafficList and getCertifyCities send,
        // converted with toString.
        builder.addFormDataPart("tenantId", getConstantsXValue().toString())
        builder.addFormDataPart("drivingLicensePhoto", drivingLicensePhoto)
        builder.addFormDataPart("drivingLicenseDeputy", drivingLicenseDeputy)
        builder.addFormDataPart("identityCardFront", identityCardFront)
        builder.addFormDataPart("identityCardBack", identityCardBack)
        builder.addFormDataPart("onlineCarDriverLicense", onlineCarDriverLicense)
        builder.addFormDataPart("driverBustPhotos", driverBustPhotos)
        builder.addFormDataPart("serviceType", "$serviceType")
        builder.addFormDataPart("deptId", "$deptId")
        // A null homeAddress leaves the field out entirely. An empty string is still sent as an
        // empty field.
        homeAddress?.let { builder.addFormDataPart("homeAddress", homeAddress) }
        // serviceType 为 4 时提交额外的资料
        if (serviceType == 4) {
            // The Boolean becomes "1" or "0", so workedDb = true is sent as "1". Unlike the
            // nullable fields below, this part is present for every serviceType 4 submission.
            builder.addFormDataPart("workedDd", "${if (workedDb) 1 else 0}")
            // Inside let the value is already non-null, so the template produces the same text as
            // the value. A null skips the part.
            workCardPic?.let { builder.addFormDataPart("workCardPic", "$workCardPic") }
            // These four are likewise omitted when their value is null.
            otherPicOne?.let { builder.addFormDataPart("otherPicOne", it) }
            otherPicTwo?.let { builder.addFormDataPart("otherPicTwo", it) }
            sosPhone?.let { builder.addFormDataPart("sosPhone", it) }
            sosContact?.let { builder.addFormDataPart("sosContact", it) }
        }
        // Only main-driver submissions reach this call. Co-driver submissions have already
        // returned one of the two vice-driver requests above.
        return observe(service.submitCertifyOne("$token_type $access_token", builder.build()))
    }

    /**
     * 获取资格考试支付金额
     *
     * @param uid      司机编号
     * @param cityCode 城市编号
     * @param flowId   考试流程
     * @param payCode  支付类型
     */
    fun getCertifyPay(uid: Long, token_type: String, access_token: String, cityCode: String, flowId: Int, payCode: Int): Observable<Results<CertifyPay>> {
        // All four values are stored as strings in an ArrayMap before being handed to payCertify,
        // so flowId 3 becomes "3".
        val map = ArrayMap<String, String>()
        map.put("uid", uid.toString())
        map.put("cityCode", cityCode)
        map.put("flowId", flowId.toString())
        map.put("payCode", payCode.toString())
        return observe(service.payCertify("$token_type $access_token", map))
    }

    /**
     * 获取司机实名认证结果
     */
    fun getCertifyResult(token_type: String, access_token: String, certifyId: Int): Observable<Results<CertifyResult>> {
        // certifyId is passed as an Int path or query value. No form body is built.
        return observe(service.getCertifyDetails("$token_type $access_token", certifyId))
    }

    /**
     * 获取司机认证信息.
     */
    fun getCertInfo(token_type: String, access_token: String, certifyId: Int): Observable<Results<CertInfo>> {
        // Same arguments as getCertifyResult but a different endpoint, which returns a CertInfo
        // record instead of a CertifyResult.
        return observe(service.getCertifyRecord("$token_type $access_token", certifyId))
    }

    /**
     * 获取司机是否填写车辆相关信息和上传证照.
     */
    fun getCertifyThree(uid: Long, token_type: String, access_token: String, certifyId: Int, jobType: Int): Observable<Results<CertifyThree>> {
        // Although this reads the vehicle and document status, the map goes to the
        // submitCertifyThree endpoint. jobType is sent as its decimal text.
        val map = ArrayMap<String, String>()
        map.put("uid", "$uid")
        map.put("certifyId", "$certifyId")
        map.put("jobType", "$jobType")
        return observe(service.submitCertifyThree("$token_type $access_token", map))
    }

    /**
     * 提交或修改司机车辆信息及证件.
     *
     */
    fun submitCertifyTwo(
        uid: Long,
        token_type: String,
        access_token: String,
        certifyId: Int ,
        coDriver: Boolean,// 是否有副驾
        coDriverMobile: String, // 副驾手机号
        coDriverName: String,// 副驾姓名
        coDrivingLicenseNumber: String,// 副驾驾驶证编号
        coDriverReceiveDate: Long,// 副驾初次领证日期
        emissions: String,// 排放标准
        engineNumber: String, // 发动机号
        licencePlate: String,// 车牌
        ownerName: String, // 所有人
        vehicleIdentificationNumber: String, // 车辆识别代码
        mBrand: String,
        mModel: String, // 品牌,型号
        mColor: String, // 颜色
        vehicleRegistrationDate: Long,// 注册日期
        carTransportationLicenseDate: Long,// 道路运输证日期
        seatsNum: Int,// 座位数
        carPhotoOne: String,// 车身照片1
        carPhotoTwo: String,// 车身照片2
        coDrivingLicenseDeputy: String,// 副驾驾驶证副本
        coDrivingLicensePhoto: String,// 副驾驾驶证主页
        commercialPolicyPhoto: String,// 商业险保单照片
        driverQualificationCertificate: String,// 司机从业资格证
        drivingPermitDeputyPage: String,// 行驶证副本
        drivingPermitPhoto: String,// 行驶证主页
        serviceType: Int,// 服务类型
        formMap: Map<String, String>
    ): Observable<Results<CertifyTwo>> {

        // The multipart form is assembled in order: formMap entries, then uid and certifyId, then
        // the co-driver block or "coDriver"="0", then the vehicle and document fields.
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)

        // As in submitCertifyOne, duplicate names from formMap are appended as extra parts rather
        // than overriding the fixed fields below.
        formMap.forEach { (k, v) ->
            builder.addFormDataPart(k, v)
        }

        // uid and certifyId are always sent, whichever co-driver branch runs.
        builder.addFormDataPart("uid", "$uid")
        builder.addFormDataPart("certifyId", "$certifyId")
        // 有副驾
        if (coDriver) {
            //副驾信息
            builder.addFormDataPart("coDriver", "1")
            // The six co-driver fields are sent only when coDriver is true. Otherwise the request
            // carries just "coDriver"="0", and these parameter values are not transmitted.
            builder.addFormDataPart("coDriverMobile", coDriverMobile)
            builder.addFormDataPart("coDriverName", coDriverName)
            builder.addFormDataPart("coDrivingLicenseNumber", coDrivingLicenseNumber)
            builder.addFormDataPart("coDrivingLicenseDeputy", coDrivingLicenseDeputy)
            builder.addFormDataPart("coDrivingLicensePhoto", coDrivingLicensePhoto)
            builder.addFormDataPart("coDriverReceiveDate", "$coDriverReceiveDate")
        } else {
            builder.addFormDataPart("coDriver", "0")
        }
        builder.addFormDataPart("emissions", emissions)
        builder.addFormDataPart("engineNumber", engineNumber)
        builder.addFormDataPart("licencePlate", licencePlate)
        builder.addFormDataPart("ownerName", ownerName)
        builder.addFormDataPart("vehicleIdentificationNumber", vehicleIdentificationNumber)
        // mBrand, mModel and mColor are sent under the server names vehicleBrand, vehicleModel and
        // vehicleColor.
        builder.addFormDataPart("vehicleBrand", mBrand)
        builder.addFormDataPart("vehicleModel", mModel)
        builder.addFormDataPart("vehicleColor", mColor)
        builder.addFormDataPart("vehicleRegistrationDate", "$vehicleRegistrationDate")
        builder.addFormDataPart("carTransportationLicenseDate", "$carTransportationLicenseDate")
        builder.addFormDataPart("seatsNum", "$seatsNum")
        builder.addFormDataPart("carPhotoOne", carPhotoOne)
        builder.addFormDataPart("carPhotoTwo", carPhotoTwo)
        builder.addFormDataPart("commercialPolicyPhoto", commercialPolicyPhoto)
        builder.addFormDataPart("driverQualificationCertificate", driverQualificationCertificate)
        builder.addFormDataPart("drivingPermitDeputyPage", drivingPermitDeputyPage)
        builder.addFormDataPart("drivingPermitPhoto", drivingPermitPhoto)
        builder.addFormDataPart("serviceType", "$serviceType")
        // This body is used only by the loop below, which walks its parts.
        val rb = builder.build()
        // Each part's headers and its body text, read through bodyToString, are printed to
        // standard output. Every submitted value is written there before the request is made.
        for (part in rb.parts) {
            println("MultipartBody Part: ")
            println(part.headers)
            println(part.body.bodyToString())
        }
        // The builder is built a second time. This body, with the same parts, is the one passed to
        // submitCertifyTwo.
        return observe(service.submitCertifyTwo("$token_type $access_token", builder.build()))
    }

    /**
     * 获通过城市名为模糊查获城市列表.
     */
    fun getCityCodes(token_type: String, access_token: String, cityName: String): Observable<Results<CityCode>> {
        // cityName is the fuzzy-match text. The reply is a single CityCode result, not a list
        // type.
        return observe(service.getCityCode("$token_type $access_token", cityName))
    }

    /**
     * 提交或修改司机车辆信息及证件.
     *
     */
    fun submitVehicleJson(
        uid: Long,
        token_type: String,
        access_token: String,
        certifyId: Int,
        coDriver: Boolean, // 是否有副驾
        coDriverMobile: String, // 副驾手机号
        coDriverName: String,// 副驾姓名
        coDrivingLicenseNumber: String,// 副驾驾驶证编号
        coDriverReceiveDate: Long,// 副驾初次领证日期
        emissions: String,// 排放标准
        engineNumber: String, // 发动机号
        licencePlate: String,// 车牌
        ownerName: String, // 所有人
        vehicleIdentificationNumber: String, // 车辆识别代码
        mBrand: String,
        mModel: String, // 品牌,型号
        mColor: String, // 颜色
        vehicleRegistrationDate: Long,// 注册日期
        carTransportationLicenseDate: Long,// 道路运输证日期
        seatsNum: Int,// 座位数
        carPhotoOne: String,// 车身照片1
        carPhotoTwo: String,// 车身照片2
        coDrivingLicenseDeputy: String,// 副驾驾驶证副本
        coDrivingLicensePhoto: String,// 副驾驾驶证主页
        commercialPolicyPhoto: String,// 商业险保单照片
        driverQualificationCertificate: String,// 司机从业资格证
        drivingPermitDeputyPage: String,// 行驶证副本
        drivingPermitPhoto: String,// 行驶证主页
        vehicleOperatingLicense: String,//道路运输证
        serviceType: Int,// 服务类型
        formMap: Map<String, String>
    ): Observable<Results<Any>> {

        // The fields go into a JSON object rather than a multipart form. Gson writes Long and Int
        // values as JSON numbers, so uid 42 becomes 42, not "42". In this map coDriver is always
        // the string "0", and vehicleOperatingLicense appears under two keys,
        // vehicleOperatingLicense and carTransportationLicense.
        val map = mutableMapOf<String, Any>(
            "uid" to uid,
            "coDriver" to "0",
            "emissions" to emissions,
            "engineNumber" to engineNumber,
            "licencePlate" to licencePlate,
            "ownerName" to ownerName,
            "vehicleIdentificationNumber" to vehicleIdentificationNumber,
            "vehicleBrand" to mBrand,
            "vehicleModel" to mModel,
            "vehicleColor" to mColor,
            "vehicleRegistrationDate" to vehicleRegistrationDate,
            "carTransportationLicenseDate" to carTransportationLicenseDate,
            "seatsNum" to seatsNum,
            "carPhotoOne" to carPhotoOne,
            "emissions" to emissions,
            "carPhotoTwo" to carPhotoTwo,
            "commercialPolicyPhoto" to commercialPolicyPhoto,
            "driverQualificationCertificate" to driverQualificationCertificate,
            "drivingPermitDeputyPage" to drivingPermitDeputyPage,
            "drivingPermitPhoto" to drivingPermitPhoto,
            "vehicleOperatingLicense" to vehicleOperatingLicense,
            "carTransportationLicense" to vehicleOperatingLicense,
            "serviceType" to serviceType
        )
        // putAll overwrites entries with the same key, so here formMap wins. For example,
        // formMap["seatsNum"] = "7" replaces the Int 5 with the string "7" in the JSON.
        map.putAll(formMap)

        // The media type declares UTF-8, matching how toRequestBody encodes the JSON string.
        var mediaType = "application/json; charset=utf-8".toMediaType()
        // A new Gson instance is made on each call, and the map's insertion order determines the
        // order of JSON fields.
        val json = Gson().toJson(map)
        val body = json.toRequestBody(mediaType)
        // This is the only vehicle submission that sends JSON. submitCertifyTwo and submitCarInfo
        // send multipart forms to other endpoints.
        return observe(service.updateDriverCarInfo("$token_type $access_token", body))
    }

    /**
     * 获取司机的副驾信息.
     */
    fun getCoDriverInfo(token_type: String, access_token: String, certifyId: Int): Observable<Results<CoDriverInfo>> {
        // Returns the co-driver assigned under this certifyId.
        return observe(service.getAssignedViceDriver("$token_type $access_token", certifyId))
    }


    /**
     * 开通服务获取认证城市.
     */
    fun getCertifyCities(
        token_type: String,
        access_token: String,
        serviceType: Int
    ): Observable<Results<List<CertifyCityBean>>> {
        // Besides serviceType, this request sends getConstantsXValue(), the same value used as
        // tenantId elsewhere.
        return observe(
            service.getCertifyCities("$token_type $access_token", getConstantsXValue(), serviceType)
        )
    }

    /**
     * 获取车企
     *
     * @param cityName
     * @param type 车企类型
     */
    fun getCompanies(token_type: String, access_token: String, cityName: String, type: Int): Observable<Results<List<CompanyBean>>> {
        // type selects the kind of company and is passed to getCompany unchanged, together with
        // cityName.
        return observe(service.getCompany("$token_type $access_token", cityName, type))
    }

    /**
     * 获取司机车辆信息.
     */
    fun getCarInfo(
        token: String,
        id: Int
    ): Observable<Results<CarInfoEntity>> {
        // token is passed through as-is with no token_type prefix, so the caller must supply the
        // full authorization value.
        return observe(
            service.getUserCarInfo(token, id)
        )
    }

    /**
     * 提交或修改司机车辆信息及证件.
     */
    fun submitCarInfo(
        uid: Long,
        token_type: String,
        access_token: String,
        coDriver: Boolean,// 是否有副驾
        coDriverMobile: String, // 副驾手机号
        coDriverName: String,// 副驾姓名
        coDrivingLicenseNumber: String,// 副驾驾驶证编号
        coDriverReceiveDate: Long,// 副驾初次领证日期
        emissions: String,// 排放标准
        engineNumber: String, // 发动机号
        licencePlate: String,// 车牌
        ownerName: String, // 所有人
        vehicleIdentificationNumber: String, // 车辆识别代码
        vehicleBrand: String, // 品牌
        vehicleRegistrationDate: Long,// 注册日期
        seatsNum: Int,// 座位数
        carPhotoOne: String,// 车身照片1
        carPhotoTwo: String,// 车身照片2
        coDrivingLicenseDeputy: String,// 副驾驾驶证副本
        coDrivingLicensePhoto: String,// 副驾驾驶证主页
        commercialPolicyPhoto: String,// 商业险保单照片
        driverQualificationCertificate: String,// 司机从业资格证
        drivingPermitDeputyPage: String,// 行驶证副本
        drivingPermitPhoto: String,// 行驶证主页
        vehicleOperatingLicense: String,//道路运输证
        serviceType: Int,
        cityName: String
    ): Observable<Results<Any>> {
        // Compared with submitCertifyTwo, this form has no certifyId or formMap, adds cityName and
        // vehicleOperatingLicense, and uses the server names seatNum, carBodyOne and carBodyTwo.
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        builder.addFormDataPart("uid", "$uid")
        // 有副驾
        if (coDriver) {
            //副驾信息
            builder.addFormDataPart("coDriver", "1")
            builder.addFormDataPart("coDriverMobile", coDriverMobile)
            builder.addFormDataPart("coDriverName", coDriverName)
            builder.addFormDataPart("coDrivingLicenseNumber", coDrivingLicenseNumber)
            builder.addFormDataPart("coDrivingLicenseDeputy", coDrivingLicenseDeputy)
            builder.addFormDataPart("coDrivingLicensePhoto", coDrivingLicensePhoto)
            // The receive date is converted with toString, which gives the same decimal text as
            // the string templates used elsewhere.
            builder.addFormDataPart(
                "coDriverReceiveDate",
                coDriverReceiveDate.toString()
            )
        } else {
            builder.addFormDataPart("coDriver", "0")
        }
        // serviceType and cityName come before the vehicle fields. They are sent whichever
        // co-driver branch ran.
        builder.addFormDataPart("serviceType", serviceType.toString())
        builder.addFormDataPart("cityName", cityName)
        builder.addFormDataPart("emissions", emissions)
        builder.addFormDataPart("engineNumber", engineNumber)
        builder.addFormDataPart("licencePlate", licencePlate)
        builder.addFormDataPart("ownerName", ownerName)
        builder.addFormDataPart("vehicleIdentificationNumber", vehicleIdentificationNumber)
        builder.addFormDataPart("vehicleBrand", vehicleBrand)
        builder.addFormDataPart("vehicleRegistrationDate", "$vehicleRegistrationDate")
        // The seat count goes out as "seatNum" here but as "seatsNum" in submitCertifyTwo and
        // submitVehicleJson.
        builder.addFormDataPart("seatNum", "$seatsNum")
        builder.addFormDataPart("carBodyOne", carPhotoOne)
        builder.addFormDataPart("carBodyTwo", carPhotoTwo)
        builder.addFormDataPart("commercialPolicyPhoto", commercialPolicyPhoto)
        builder.addFormDataPart("driverQualificationCertificate", driverQualificationCertificate)
        builder.addFormDataPart("drivingPermitDeputyPage", drivingPermitDeputyPage)
        builder.addFormDataPart("drivingPermitPhoto", drivingPermitPhoto)
        builder.addFormDataPart("vehicleOperatingLicense", vehicleOperatingLicense)
        // The form goes to saveCar, unlike the certifyTwo and updateDriverCarInfo endpoints used
        // by the other vehicle submissions.
        return observe(
            service.saveCar(
                "$token_type $access_token",
                builder.build()
            )
        )
    }

    /**
     * 获取所有的车型列表
     */
    fun getCarModels(token_type: String, access_token: String, type: Int): Observable<Results<ArrayList<CarModel>>> {
        // Only type 1 uses getZcCarModels; any other value uses getCarModels. Neither call takes a
        // filter, so the full list is returned.
        return if (type == 1) {
            observe(service.getZcCarModels("$token_type $access_token"))
        } else {
            observe(service.getCarModels("$token_type $access_token"))
        }
    }

    /**
     * 绑定储蓄卡.
     */
    fun signBankCard(
        token: String,
        access_token: String,
        bankCardNo: String,
        expiryEnd: String,
        expiryStart: String,
        idCardNo: String,
        idCardPicAFileId: String,
        idCardPicBFileId: String,
        mobile: String,
        name: String
    ): Observable<Results<BankBindSignInfo>> {
        // All eight values are strings, so Gson writes them as JSON strings. mapOf keeps insertion
        // order, and the JSON fields follow it.
        val param = mapOf(
            "bankCardNo" to bankCardNo,
            "expiryEnd" to expiryEnd,
            "expiryStart" to expiryStart,
            "idCardNo" to idCardNo,
            "idCardPicAFileId" to idCardPicAFileId,
            "idCardPicBFileId" to idCardPicBFileId,
            "mobile" to mobile,
            "name" to name // 身份证上的名字
        )

        // The JSON is sent with an explicit UTF-8 content type, the same as submitVehicleJson.
        var mediaType = "application/json; charset=utf-8".toMediaType()
        val json = Gson().toJson(param)
        val body = json.toRequestBody(mediaType)

        // The parameter named token takes the token-type position here, giving "token
        // access_token" with one space.
        return observe(
            service.presignBankAccount(
                "$token $access_token",
                body
            )
        )
    }

    /**
     * 绑定储蓄卡-获取合同乙方信息（司机个人信息）
     */
    fun getBankBindContract(
        token: String,
        access_token: String,
        idCardNo: String
    ): Observable<Results<BankBindContract>> {
        // The body is a one-field JSON object such as {"idCardNo":"..."}.
        val param = mapOf(
            "idCardNo" to idCardNo
        )

        var mediaType = "application/json; charset=utf-8".toMediaType()
        val json = Gson().toJson(param)
        val body = json.toRequestBody(mediaType)

        // The contract details are requested as a POST-style body to signBankContract rather than
        // as a query value.
        return observe(
            service.signBankContract(
                "$token $access_token",
                body
            )
        )
    }

    /**
     * 绑定储蓄卡-获取签约信息
     */
    fun getBankBindSignInfos(
        token: String,
        idCardNo: String
    ): Observable<Results<List<BankBindSignInfo>>> {
        // As in getCarInfo, token is passed unchanged with no access_token. idCardNo goes to
        // getBankSignInfo as given.
        return observe(
            service.getBankSignInfo(
                token,
                idCardNo
            )
        )
    }

    /**
     * 绑定储蓄卡-上传身份证正反面图片
     */
    fun uploadBankPicture(
        token: String,
        access_token: String,
        picture: String
    ): Observable<Results<BankBindPicture>> {
        // The form holds a single part named "Picture" with a capital P.
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        // picture is added as a text field, not as file contents, so only the string itself is
        // sent, unlike the File-based upload in uploadDrivingPhoto.
        builder.addFormDataPart("Picture", picture)

        return observe(
            service.uploadBankIdCardPicture(
                "$token $access_token",
                builder.build()
            )
        )
    }
}
