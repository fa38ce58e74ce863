/*
 * Declares the Retrofit contract for the app's backend. Retrofit turns each annotated method into
 * one HTTP request, filling the path, query, form and body from the arguments. Most methods take
 * the caller's access token as the Authorization header on every call, so the interface keeps no
 * session state of its own; a few, such as the captcha, token, version and advert lookups, send no
 * token or a fixed header. Methods returning an RxJava Observable send the request only when
 * subscribed, while suspend methods, often on the same URL, return the nullable Results directly
 * to coroutine callers. Every response is read into the Results wrapper, typed per endpoint.
 */
package cn.seldenor.lpublic.inter.api

import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.BaseJsonListBean
import cn.seldenor.lpublic.data.entry.data.STSKeyBean
import cn.seldenor.lpublic.data.entry.data.TenantTaxiBean
import cn.seldenor.lpublic.data.entry.data.WebViewBean
import cn.seldenor.lpublic.data.entry.data.baidu.BaiduHotBean
import cn.seldenor.lpublic.data.entry.data.callcar.CallCarDiverInfo
import cn.seldenor.lpublic.data.entry.data.callcar.CallCarOrderCounts
import cn.seldenor.lpublic.data.entry.data.callcar.CallCarOrdersPoolListBean
import cn.seldenor.lpublic.data.entry.data.cert.AvailableCarSeats
import cn.seldenor.lpublic.data.entry.data.cert.CarInfoEntity
import cn.seldenor.lpublic.data.entry.data.cert.CarModel
import cn.seldenor.lpublic.data.entry.data.cert.CertInfo
import cn.seldenor.lpublic.data.entry.data.cert.CertifyCityBean
import cn.seldenor.lpublic.data.entry.data.cert.CertifyInfo
import cn.seldenor.lpublic.data.entry.data.cert.CertifyOne
import cn.seldenor.lpublic.data.entry.data.cert.CertifyPay
import cn.seldenor.lpublic.data.entry.data.cert.CertifyResult
import cn.seldenor.lpublic.data.entry.data.cert.CertifyThree
import cn.seldenor.lpublic.data.entry.data.cert.CertifyTwo
import cn.seldenor.lpublic.data.entry.data.cert.CityCode
import cn.seldenor.lpublic.data.entry.data.cert.CoDriverInfo
import cn.seldenor.lpublic.data.entry.data.cert.CompanyBean
import cn.seldenor.lpublic.data.entry.data.cert.LicensePlate
import cn.seldenor.lpublic.data.entry.data.cert.Traffic
import cn.seldenor.lpublic.data.entry.data.cert.UpdateImageBean
import cn.seldenor.lpublic.data.entry.data.cert.VehicleModel
import cn.seldenor.lpublic.data.entry.data.cross.CrossBorderMainUnderwayList
import cn.seldenor.lpublic.data.entry.data.cross.CrossBorderNearOrderHttpBean
import cn.seldenor.lpublic.data.entry.data.halou.BoardTimeBean
import cn.seldenor.lpublic.data.entry.data.halou.Comments
import cn.seldenor.lpublic.data.entry.data.halou.CrossBorderOrderInfo
import cn.seldenor.lpublic.data.entry.data.halou.OrderInfo
import cn.seldenor.lpublic.data.entry.data.intercity.AccountedSeatBean
import cn.seldenor.lpublic.data.entry.data.intercity.ActivityHttpBean
import cn.seldenor.lpublic.data.entry.data.intercity.ClassesFencePriceHttpBean
import cn.seldenor.lpublic.data.entry.data.intercity.ClassesHttpBean
import cn.seldenor.lpublic.data.entry.data.intercity.DriverReplaceOrder
import cn.seldenor.lpublic.data.entry.data.intercity.DriverSchedulingInfoListBean
import cn.seldenor.lpublic.data.entry.data.intercity.FenceAreaHttpBean
import cn.seldenor.lpublic.data.entry.data.intercity.InterCityOrderDetailsListBean
import cn.seldenor.lpublic.data.entry.data.intercity.PublishOrderHttpBean
import cn.seldenor.lpublic.data.entry.data.intercity.RouteBean
import cn.seldenor.lpublic.data.entry.data.intercity.ShiftTimeHttpBean
import cn.seldenor.lpublic.data.entry.data.login.CaptchaCheckIt
import cn.seldenor.lpublic.data.entry.data.login.CaptchaGetIt
import cn.seldenor.lpublic.data.entry.data.login.Input
import cn.seldenor.lpublic.data.entry.data.login.UserFirst
import cn.seldenor.lpublic.data.entry.data.main.AdvertingBean
import cn.seldenor.lpublic.data.entry.data.main.CarLeveBean
import cn.seldenor.lpublic.data.entry.data.main.Dispatch
import cn.seldenor.lpublic.data.entry.data.main.DriverIndex
import cn.seldenor.lpublic.data.entry.data.main.Message
import cn.seldenor.lpublic.data.entry.data.main.MessageMain
import cn.seldenor.lpublic.data.entry.data.main.OperationConfigBean
import cn.seldenor.lpublic.data.entry.data.main.OrderLocationBean
import cn.seldenor.lpublic.data.entry.data.main.OrderModeBean
import cn.seldenor.lpublic.data.entry.data.main.OrderModeBean2
import cn.seldenor.lpublic.data.entry.data.main.RealtimeDriverInfoBean
import cn.seldenor.lpublic.data.entry.data.main.UpdateInfoBean
import cn.seldenor.lpublic.data.entry.data.person.AwardDetailedEntity
import cn.seldenor.lpublic.data.entry.data.person.AwardItemEntity
import cn.seldenor.lpublic.data.entry.data.person.AwardRuleBean
import cn.seldenor.lpublic.data.entry.data.person.BalanceBean
import cn.seldenor.lpublic.data.entry.data.person.BankBindContract
import cn.seldenor.lpublic.data.entry.data.person.BankBindPicture
import cn.seldenor.lpublic.data.entry.data.person.BankBindSignInfo
import cn.seldenor.lpublic.data.entry.data.person.BankCardItemEntity
import cn.seldenor.lpublic.data.entry.data.person.BankItemEntity
import cn.seldenor.lpublic.data.entry.data.person.BillQrCodeInfo
import cn.seldenor.lpublic.data.entry.data.person.BillQrCodeUploadResponse
import cn.seldenor.lpublic.data.entry.data.person.CallCarHistoryOrderBean
import cn.seldenor.lpublic.data.entry.data.person.CarListBean
import cn.seldenor.lpublic.data.entry.data.person.CoDriverItemEntity
import cn.seldenor.lpublic.data.entry.data.person.CrossBorderOrderBean
import cn.seldenor.lpublic.data.entry.data.person.DerectionBean
import cn.seldenor.lpublic.data.entry.data.person.DriverBalancePay
import cn.seldenor.lpublic.data.entry.data.person.ExamSubmitBean
import cn.seldenor.lpublic.data.entry.data.person.ExaminationItemEntity
import cn.seldenor.lpublic.data.entry.data.person.InviteRecordBean
import cn.seldenor.lpublic.data.entry.data.person.IsBindBean
import cn.seldenor.lpublic.data.entry.data.person.LearnItemEntity
import cn.seldenor.lpublic.data.entry.data.person.ManagerHttpBean
import cn.seldenor.lpublic.data.entry.data.person.MonthlyCardPurchaseRecord
import cn.seldenor.lpublic.data.entry.data.person.MonthlyCardSolution
import cn.seldenor.lpublic.data.entry.data.person.MyQrcode
import cn.seldenor.lpublic.data.entry.data.person.OrderItemEntity
import cn.seldenor.lpublic.data.entry.data.person.OrderRewardBean
import cn.seldenor.lpublic.data.entry.data.person.RechargeAward
import cn.seldenor.lpublic.data.entry.data.person.RechargeListHttpBean
import cn.seldenor.lpublic.data.entry.data.person.RechargePaymentHttpBean
import cn.seldenor.lpublic.data.entry.data.person.RechargeWXPaymentHttpBean
import cn.seldenor.lpublic.data.entry.data.person.RecommentBean
import cn.seldenor.lpublic.data.entry.data.person.RecommentListBean
import cn.seldenor.lpublic.data.entry.data.person.RentCarOrderItemEntity
import cn.seldenor.lpublic.data.entry.data.person.TransactionRecordItemEntity
import cn.seldenor.lpublic.data.entry.data.person.TransactionRecordItemEntityData
import cn.seldenor.lpublic.data.entry.data.person.UserInfoEntity
import cn.seldenor.lpublic.data.entry.data.person.VehicleManagerBean
import cn.seldenor.lpublic.data.entry.data.person.VideoEntity
import cn.seldenor.lpublic.data.entry.data.person.WithdrawItemEntity
import cn.seldenor.lpublic.data.entry.data.person.passengersEvaluateBean
import cn.seldenor.lpublic.data.entry.data.person.updateAvator
import cn.seldenor.lpublic.data.entry.data.rentcar.CertificationInfoBean
import cn.seldenor.lpublic.data.entry.data.rentcar.EditionBean
import cn.seldenor.lpublic.data.entry.data.rentcar.EnterpriseAuditItemBean
import cn.seldenor.lpublic.data.entry.data.rentcar.OrderDetailedBean
import cn.seldenor.lpublic.data.entry.data.rentcar.OrderPoolBean
import cn.seldenor.lpublic.data.entry.data.rentcar.RentCarOrderCounts
import cn.seldenor.lpublic.data.entry.data.rentcar.ShopInfoBean
import cn.seldenor.lpublic.data.entry.data.rentcar.ShopServiceBean
import cn.seldenor.lpublic.data.entry.data.rentcar.SystemValuation
import cn.seldenor.lpublic.data.entry.data.rentcar.UserIdentityBean
import cn.seldenor.lpublic.data.entry.data.rentcar.VehicleAuthDetailedBean
import cn.seldenor.lpublic.data.entry.data.ridesharing.OrderSquareBean
import cn.seldenor.lpublic.data.entry.data.ridesharing.RideSharingOrderListBean
import cn.seldenor.lpublic.data.entry.data.ridesharing.UnderwayOrderList
import cn.seldenor.lpublic.data.entry.data.specially.CancelReasonBean
import cn.seldenor.lpublic.data.entry.data.specially.CarPoolListBean
import cn.seldenor.lpublic.data.entry.data.specially.CarPoolTotal
import cn.seldenor.lpublic.data.entry.data.specially.CarpoolPrice
import cn.seldenor.lpublic.data.entry.data.specially.CrossBorderOrderPrice
import cn.seldenor.lpublic.data.entry.data.specially.DriverOrder
import cn.seldenor.lpublic.data.entry.data.specially.NearOrderBean
import cn.seldenor.lpublic.data.entry.data.specially.OrderPrice
import cn.seldenor.lpublic.data.entry.data.specially.OrderRunning
import cn.seldenor.lpublic.data.entry.data.specially.PointInside
import cn.seldenor.lpublic.data.entry.data.specially.ReachTimeBean
import cn.seldenor.lpublic.data.entry.data.specially.SpecialSubmit
import cn.seldenor.lpublic.data.entry.data.specially.UpdateAddress
import cn.seldenor.lpublic.data.entry.data.specially.pricingModelBean
import cn.seldenor.lpublic.data.entry.data.system.OperationsConfig
import cn.seldenor.lpublic.data.entry.data.system.SystemSettings

import com.google.gson.JsonElement
import com.google.gson.JsonObject

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit builds one proxy implementation of this interface, and each call returns a new request.
 * Paths that start with a slash resolve from the host root and replace any path the base URL
 * carries. The other paths are appended under the base URL. Many endpoints appear twice, once as
 * an Observable and once as a suspend function, and both versions must keep the same path and
 * parameter names.
 */
@JvmSuppressWildcards // Retrofit refuses the wildcard Kotlin puts in Map<String, Any> (@FieldMap/@QueryMap/@Body)
interface Service {

    /**
     * 获取手机验证码
     * [mobile] 手机号
     * [tenantId] 租户id
     * [codeVerif] 验证码
     */
    @GET("user/code/{mobile}")
    @Headers("Accept-Language:zh-CN,zh;")
    fun checkMobileCode(@Path("mobile") mobile: String,
                        @Query("tenantId") tenantId: Int,
                        @Query("codeVerif") codeVerif: String
    ): Observable<Results<Boolean>>

    /**
     * Sends an empty POST with no token, so it can run before login; the captcha payload arrives
     * inside the Input wrapper.
     */
    @POST("code")
    fun getCaptcha(): Observable<Results<Input<CaptchaGetIt>>>

    @POST("code/check")
    fun checkCaptcha(@QueryMap params: Map<String, String>): Observable<Results<Input<CaptchaCheckIt>>>

    /**
     * Sends the caller's prebuilt RequestBody unchanged; the caller chooses its content type and
     * encoding, and Retrofit does not convert it.
     */
    @POST("pay-channel/chinaums-ttqf/contract")
    fun signBankContract(@Header("Authorization") token: String,
                         @Body body: RequestBody): Observable<Results<BankBindContract>>

    /**
     * Presigning uses the same raw-body pattern as the contract call, and returns the same
     * sign-info type that getBankSignInfo lists.
     */
    @POST("pay-channel/chinaums-ttqf/presign")
    fun presignBankAccount(@Header("Authorization") token: String,
                           @Body body: RequestBody): Observable<Results<BankBindSignInfo>>

    /**
     * The ID-card picture travels in a RequestBody the caller builds, so any multipart or image
     * encoding is up to the caller.
     */
    @POST("pay-channel/chinaums-ttqf/upload-id-card-pic")
    fun uploadBankIdCardPicture(@Header("Authorization") token: String,
                                @Body body: RequestBody): Observable<Results<BankBindPicture>>

    /**
     * Looks up sign records by ID-card number. The number travels URL-encoded in the query string,
     * and the result can hold several BankBindSignInfo entries.
     */
    @GET("pay-channel/chinaums-ttqf/sign-info")
    fun getBankSignInfo(@Header("Authorization") token: String,
                        @Query("idCardNo") idCardNo: String): Observable<Results<List<BankBindSignInfo>>>

    /**
     * isDriver is sent as an integer flag, not a boolean; the caller chooses the number.
     */
    @GET("user/balance")
    fun getBalance(
        @Header("Authorization") accessToken: String
        , @Query("isDriver") isDriver: Int): Observable<Results<BalanceBean>>

    /**
     * Suspend call that returns the raw JsonElement, so the caller must read the payment fields
     * itself. A non-2xx status is thrown as an HttpException, not returned as a Results.
     */
    @POST("trade/pay")
    suspend fun payOrder(@Header("Authorization") accessToken: String,
                 @Query("payCode") payCode: Int,
                 @Query("priceId") priceId: Int,
                 @Query("serviceType") serviceType: Int,
                 @Query("uid") uid: Long,
    ):  Results<JsonElement>?


    /*获取租车授权信息*/
    @GET("rentcar/getOwnerStatus")
    fun getCertificationInfo(@Header("Authorization") accessToken: String,
                             @Query("userId") userId: Int
    ): Observable<Results<CertificationInfoBean>>

    /*充值记录*/
    @GET("user/recharge/{uid}")
    fun getRechargeRecords(
        @Header("Authorization") accessToken: String,
        @Path("uid") uid: Int,
        @QueryMap params: Map<String, Any>): Observable<Results<BaseListEntity<TransactionRecordItemEntity>>>

    /**
     * Paging and filter keys come from the caller's map as query parameters. Retrofit turns each
     * value into a string with toString().
     */
    @GET("user/driver-reward/page")
    fun getAwardItems(@Header("Authorization") token: String,
                      @QueryMap parmes: Map<String, Any>): Observable<Results<BaseListEntity<AwardItemEntity>>>

    /*获取服务标签*/
    @GET("rentcar/getStoresService")
    fun getStoresService(@Header("Authorization") accessToken: String,
                         @Query("ownerUid") ownerUid: Long,
    ): Observable<Results<ShopServiceBean>>

    /**
     * lat and lon are written with Double.toString(), so 22.5 is sent as "22.5" and very small
     * values may appear in exponent form.
     */
    @GET("manage/merchantDistribution/awardRule")
    fun getAwardRules(@Header("Authorization") accessToken: String,
                      @Query("lat") lat: Double,
                      @Query("lon") lon: Double,
    ): Observable<Results<List<AwardRuleBean>>>

    /**
     * One endpoint handles both create and update; the caller's body decides which applies. The
     * payload is left untyped as Any.
     */
    @POST("rentcar/saveOrUpdateOwner")
    fun saveOrUpdateRentOwner(@Header("Authorization") accessToken: String,
                              @Body body: RequestBody
    ): Observable<Results<Any>>

    //获取客服二维码
    @GET("manage/customerManager/qrCode")
    suspend fun fetchManagerQrCode(@Header("Authorization") accessToken: String,
                                   @Query("managerId") managerId: String,
                                   @Query("linkId") linkId: String
    ): Results<JsonElement>?

    @POST("rentcar/enterprise-api/post-enterprise-order")
    fun postEnterpriseOrder(@Header("Authorization") accessToken: String,
                            @QueryMap map: Map<String, Any>
    ): Observable<Results<Any>>

    /*店铺订单查询*/
    @GET("rentcar/storesOrderList")
    fun getStoresOrderList(@Header("Authorization") accessToken: String,
                           @QueryMap map: Map<String, Any>
    ): Observable<Results<BaseListEntity<RentCarOrderItemEntity>>>

    /*获取车辆型号查询*/
    @GET("rentcar/modelZCList")
    fun getZcCarModels(@Header("Authorization") accessToken: String
    ): Observable<Results<ArrayList<CarModel>>>

    /***
     * zc信息匹配查询车辆型号
     * [name] 车辆品牌型号
     */
    @GET("rentcar/carModeZClList")
    fun searchVehicleModels(@Header("Authorization") accessToken: String,
                            @Query("name") name: String
    ): Observable<Results<ArrayList<VehicleModel>>>

    /**
     * Same name search as searchVehicleModels, but under the user service instead of rentcar. Both
     * return a list of VehicleModel.
     */
    @GET("user/vehicleModel/car")
    fun searchCarVehicleModels(@Header("Authorization") accessToken: String,
                               @Query("name") name: String
    ): Observable<Results<ArrayList<VehicleModel>>>

    /**
     * Full model list from the user service; takes no filter, unlike the name search above.
     */
    @GET("user/vehicleModel/modelList")
    fun getCarModels(@Header("Authorization") accessToken: String
    ): Observable<Results<ArrayList<CarModel>>>

    /*车辆列表信息查询*/
    @GET("rentcar/reviewTheCar")
    fun getReviewCars(@Header("Authorization") accessToken: String,
                      @QueryMap map: Map<String, Any>
    ): Observable<Results<BaseListEntity<VehicleManagerBean>>>

    /*审核车辆信息查询*/
    @GET("rentcar/getCarInfo")
    fun getRentcarCarInfo(@Header("Authorization") accessToken: String,
                          @Query("carId") carId: String
    ): Observable<Results<VehicleAuthDetailedBean>>

    /**
     * First step of a car upload. The server's reply is read as a plain String, which callers may
     * need for a later step.
     */
    @POST("rentcar/uploadCarFirstStep")
    fun uploadCarFirstStep(@Header("Authorization") accessToken: String,
                           @Body body: RequestBody
    ): Observable<Results<String>>

    /**
     * All three text values go in the query string even though this is a POST. Long feedback
     * content therefore lengthens the URL and is percent-encoded.
     */
    @POST("user/feedback")
    fun submitFeedback(@Header("Authorization") accessToken: String,
                       @Query("content") content: String,
                       @Query("feedbackType") feedbackType: Int,
                       @Query("title") title: String
    ): Observable<Results<Any>>

    /*车辆列表信息获取*/
    @GET("user/car/myCarList")
    fun getMyCarList(@Header("Authorization") accessToken: String,
                     @Query("serviceType") serviceType: Int
    ): Observable<Results<CarListBean>>

    @FormUrlEncoded
    @PUT("user/car/chooseCar/{userId}")
    fun chooseCar(@Header("Authorization") accessToken: String,
                  @Path("userId") userId: Int,
                  @Field("carId") id: Int
    ): Observable<Results<Any>>

    /**
     * The car data arrives as a raw RequestBody; the server reply is not typed (Any).
     */
    @POST("user/car/save")
    fun saveCar(@Header("Authorization") accessToken: String,
                @Body body: RequestBody
    ): Observable<Results<Any>>

    /**
     * The id fills the path segment; DELETE here sends no body.
     */
    @DELETE("user/deleteCar/{carCertifyId}")
    fun deleteCar(@Header("Authorization") accessToken: String,
                  @Path("carCertifyId") carCertifyId: Int
    ): Observable<Results<Any>>

    //首次查询
    @GET("user/first/{mobile}")
    @Headers("Accept-Language:zh-CN,zh;")
    fun getFirstUserInfo(
        @Path("mobile") mobile: String): Observable<Results<UserFirst>>

    /**
     * Sends a fixed Basic Authorization header from the annotation instead of a caller token, so
     * it works before any token exists. The credential fields go in the query map, and the untyped
     * result must be parsed by the caller.
     */
    @Headers("Authorization:Basic cHRheGk6cHRheGk=", "Accept-Language:zh-CN,zh;")
    @POST("auth/oauth/token")
    fun requestOAuthToken(@QueryMap params: Map<String, String>): Observable<Results<Any>>

    /**
     * Same fixed-header pattern as requestOAuthToken but with a different Basic credential. SMS
     * login parameters travel in the query string.
     */
    @Headers("Authorization:Basic YXBwOmFwcA==", "Accept-Language:zh-CN,zh;")
    @POST("auth/mobile/token/sms")
    fun requestSmsToken(@QueryMap params: Map<String, String>): Observable<Results<Any>>

    /*获取系统配置*/
    @GET("user/unifiedSystemSettings/{tenantId}")
    fun getSystemSettings(@Path("tenantId") tenantId: Int
    ): Observable<Results<SystemSettings>>

    //获取手机验证码
    @POST("user/getCheckCode")
    fun requestCheckCode(
        @Header("Authorization") accessToken: String
        , @QueryMap params: Map<String, Any>): Observable<Results<Any>>

    //校验验证码
    @POST("user/checkCode")
    fun verifyCode(@Header("Authorization") accessToken: String,
                   @Query("code") code: String,
                   @Query("mobile") mobile: String
    ): Observable<Results<Any>>

    /**
     * Checks a message code; all map entries become query parameters on a POST, and null values
     * are rejected by Retrofit.
     */
    @POST("user/checkMsgCode")
    fun checkMessageCode(
        @Header("Authorization") accessToken: String
        , @QueryMap params: Map<String, Any>
    ): Observable<Results<Any>>

    //修改密码
    @PUT("user/forgetPassword")
    fun resetPassword(@Header("Authorization") accessToken: String
                      , @Query("mobile") mobile: String
                      , @Query("newPassword") newPassword: String
    ): Observable<Results<Any>>

    //上传收款二维码
    @POST("user/upload/payee-qrcode")
    suspend fun uploadPayeeQrCode(
        @Header("Authorization") accessToken: String, @Query("type") type: Int, @Body body: RequestBody
    ): Results<BillQrCodeUploadResponse>?

    //查询审核信息
    @GET("user/certify-info/{uid}")
    fun getCertifyInfo(@Header("Authorization") accessToken: String, @Path("uid") uid: String, @Query("serviceType") serviceType: Int): Observable<Results<CertifyInfo>>
    /**
     * Suspend twin of getCertifyInfo on the same URL and parameters. The two must stay in step if
     * the endpoint changes.
     */
    @GET("user/certify-info/{uid}")
    suspend fun fetchCertifyInfo(@Header("Authorization") accessToken: String, @Path("uid") uid: String, @Query("serviceType") serviceType: Int): Results<CertifyInfo>?

    @POST("user/certify-one")
    fun submitCertifyOne(@Header("Authorization") accessToken: String
                         , @Body body: RequestBody): Observable<Results<CertifyOne>>

    /**
     * Second certification step, sent as a caller-built raw body like the first step.
     */
    @POST("user/certify-two")
    fun submitCertifyTwo(@Header("Authorization") accessToken: String
                         , @Body body: RequestBody): Observable<Results<CertifyTwo>>

    @FormUrlEncoded
    @POST("user/certify-three")
    fun submitCertifyThree(@Header("Authorization") accessToken: String
                           , @FieldMap params: Map<String, String>): Observable<Results<CertifyThree>>

    //出租车申请身份资料
    @POST("user/taxi-one")
    suspend fun fetchTaxiCertifyOne(@Header("Authorization") accessToken: String, @Body body: RequestBody): Results<CertifyOne>?

    //出租车申请资格资料
    @POST("user/taxi-two")
    suspend fun submitTaxiCertifyTwo(@Header("Authorization") accessToken: String
                             , @Body body: RequestBody): Results<CertifyTwo>?

    @FormUrlEncoded
    @POST("user/taxi-two")
    suspend fun submitTaxiCertifyTwoForm(@Header("Authorization") accessToken: String
                                         , @FieldMap map: Map<String, String>): Results<CertifyTwo>?

    //出租车申请签约资料
    @POST("user/taxi-three")
    fun submitTaxiCertifyThree(@Header("Authorization") accessToken: String
                               , @Body body: RequestBody): Observable<Results<Any>>

    /**
     * serviceType and tenantId together pick the list; both are required integers with no
     * defaults.
     */
    @GET("user/driverJoin/list")
    fun getDriverJoinList(@Header("Authorization") accessToken: String,
                          @Query("serviceType") serviceType: Int,
                          @Query("tenantId") tenantId: Int
    ): Observable<Results<ArrayList<Traffic>>>

    //查询设置听单状态
    @GET("user/listenDetection")
    fun getListenDetection(@Header("Authorization") accessToken: String
                           , @Query("serviceType") serviceType: Int): Observable<Results<DerectionBean>>

    //查询车辆信息
    @GET("user/car/{carId}")
    fun getUserCarInfo(@Header("Authorization") accessToken: String,
                       @Path("carId") id: Int): Observable<Results<CarInfoEntity>>

    /**
     * Uses PUT with a raw body; the result is untyped, so success is judged from the Results
     * wrapper alone.
     */
    @PUT("manage/car/driverUpdateCarInfo")
    fun updateDriverCarInfo(@Header("Authorization") accessToken: String
                            , @Body body: RequestBody): Observable<Results<Any>>

    /**
     * The leading slash resolves this path from the host root. deptId fills the path, and the
     * reply is a list of RealtimeDriverInfoBean.
     */
    @GET("/manage/car/realTimeLocationsByDept/{deptId}")
    suspend fun fetchRealtimeDriverLocations(@Header("Authorization") accessToken: String,
                                             @Path("deptId") deptId: Int,
                                             @Query("serviceType") serviceType: Int
    ): Results<List<RealtimeDriverInfoBean>>?

    //推荐列表
    @GET("user/invitation/goInvitation")
    fun getInvitation(@Header("Authorization") accessToken: String
                      , @Query("clientType") clientType: Int
                      , @Query("isDriver") isDriver: Int): Observable<Results<RecommentBean>>

    /**
     * This map holds Int values only, unlike most query maps here; each one is sent as its decimal
     * string.
     */
    @GET("user/getInvitationNotice")
    fun getInvitationNotice(@Header("Authorization") accessToken: String
                            , @QueryMap params: Map<String, Int>
    ): Observable<Results<RecommentListBean>>

    // 获取司机首页数据
    @GET("user/driver-index")
    fun getDriverIndex(@Header("Authorization") accessToken: String,
                       @Query("serviceType") serviceType: Int
    ): Observable<Results<DriverIndex>>

    //查询城市编码
    @GET("user/city/code")
    fun getCityCode(@Header("Authorization") accessToken: String, @Query("name") name: String): Observable<Results<CityCode>>
    /**
     * Suspend twin of getCityCode on the same URL; name goes in the query string percent-encoded.
     */
    @GET("user/city/code")
    suspend fun fetchCityCode(@Header("Authorization") accessToken: String, @Query("name") name: String): Results<CityCode>?

    //区域热力图
    @GET("manage/orders/thermodynamicChart")
    fun getThermodynamicChart(@Header("Authorization") accessToken: String,
                              @Query("serviceType") serviceType: Int,
                              @Query("startDate") startDate: String,
                              @Query("endDate") endDate: String
    ): Observable<Results<Void>>

    //注销账号
    @POST("user/de-registration")
    fun deRegistration(@Header("Authorization") accessToken: String,
                       @Query("clientType") clientType: Int = 1
    ): Observable<Results<Any>>

    /**
     * isDriver defaults to 1 on the Kotlin call side, so Retrofit always receives a concrete value
     * and sends isDriver=1 unless the caller passes another.
     */
    @GET("order/order-info/{orderId}")
    fun ordeInfo(@Header("Authorization") accessToken: String,
                 @Path("orderId") orderId: Int,
                 @Query("isDriver") isDriver: Int = 1
    ): Observable<Results<OrderInfo>>

    /**
     * Lists recharge options; takes only the token.
     */
    @GET("trade/recharge/list")
    fun getRechargeList(@Header("Authorization") accessToken: String): Observable<Results<RechargeListHttpBean>>

    /**
     * Reads an order's comments; isDriver defaults to 1, so callers get the driver-side view
     * unless they pass another value.
     */
    @GET("order/comments/{orderId}")
    fun comments(@Header("Authorization") accessToken: String,
                 @Path("orderId") orderId: Int,
                 @Query("isDriver") isDriver: Int = 1
    ): Observable<Results<Comments>>

    //提交评论
    @FormUrlEncoded
    @POST("order/comments/order")
    fun submitOrderComment(@Header("Authorization") accessToken: String,
                           @FieldMap params: Map<String, Any>
    ): Observable<Results<Any>>

    /**
     * Progress values are sent as separate query fields. duration is a Long and videoDuration an
     * Int, so callers must convert each to the unit the server expects.
     */
    @POST("manage/course/progress")
    fun reportCourseProgress(@Header("Authorization") accessToken: String,
                             @Query("serviceType") serviceType: Int,
                             @Query("courseId") courseId: String,
                             @Query("duration") duration: Long,
                             @Query("videoDuration") videoDuration: Int,
                             @Query("videoId") videoId: String
    ): Observable<Results<Any>>

    //获取视频学习列表
    @GET("manage/course/getCourse")
    fun getCourseList(@Header("Authorization") accessToken: String
                      , @QueryMap params: Map<String, Any>): Observable<Results<BaseListEntity<LearnItemEntity>>>

    //获取课程视频播放地址
    @GET("manage/course/getVideo")
    fun getCourseVideo(@Header("Authorization") accessToken: String
                       , @Query("courseId") courseId: String): Observable<Results<VideoEntity>>

    //获取课程考试题
    @GET("manage/videoStudyExamTopic/getDriverExamTopic")
    fun getExamTopics(@Header("Authorization") accessToken: String
                      , @Query("courseId") courseId: String): Observable<Results<List<ExaminationItemEntity>>>

    //提交考试结果
    @POST("manage/videoStudyExamTopic/submitExamResult")
    fun submitExamResult(@Header("Authorization") accessToken: String,
                         @Query("submit") submit: String
    ): Observable<Results<ExamSubmitBean>>

    //获取银行卡列表
    @GET("user/bankCardLists/{uid}")
    fun getBankCardItems(@Header("Authorization") accessToken: String,
                         @Path("uid") uid: Int,
                         @Query("current") current: Int): Observable<Results<BaseListEntity<BankItemEntity>>>

    //删除银行卡
    @DELETE("user/bankCard/{id}/{uid}")
    fun deleteBankCard(@Header("Authorization") accessToken: String, @Path("id") id: Int, @Path("uid") uid: Int): Observable<Results<Any>>

    //提交提现申请
    @POST("trade/addWithdraw")
    fun addWithdraw(@Header("Authorization") accessToken: String, @QueryMap params: Map<String, Any>): Observable<Results<Any>>

    /**
     * A GET whose parameters all come from the caller's map; nothing goes in a body.
     */
    @GET("user/withdrawCash")
    fun withdrawCash(@Header("Authorization") accessToken: String, @QueryMap params: Map<String, Any>): Observable<Results<Any>>

    //查询银行卡
    @GET("user/escroworangebankunionpay/page")
    fun getBankCardList(@Header("Authorization") accessToken: String,
                        @Query("detailName") detailName: String?)
        : Observable<Results<BaseListEntity<BankCardItemEntity>>>

    /**
     * Paged withdrawal history; page and filter keys come from the caller's map.
     */
    @GET("trade/takecash/withdrawList")
    fun getWithdrawList(@Header("Authorization") accessToken: String,
                        @QueryMap params: Map<String, Any>)
        : Observable<Results<BaseListEntity<WithdrawItemEntity>>>

    /**
     * Shares its URL with getAccountDetails but decodes the data as a paged list of
     * TransactionRecordItemEntity. Which method a caller picks decides how the same response is
     * parsed.
     */
    @GET("user/accountDetails")
    fun getTransactionRecords(
        @Header("Authorization") accessToken: String
        , @QueryMap params: Map<String, Any>
    ): Observable<Results<BaseListEntity<TransactionRecordItemEntity>>>

    // 账户详情
    @GET("user/accountDetails")
    fun getAccountDetails(
        @Header("Authorization") accessToken: String
        , @QueryMap params: Map<String, Any>
    ): Observable<Results<TransactionRecordItemEntityData>>

    /**
     * type defaults to 1 on the call side, so omitting it still sends type=1 along with the city
     * name.
     */
    @GET("user/dept-list/by-city")
    fun getCompany(@Header("Authorization") accessToken: String,
                   @Query("cityName") cityName: String,
                   @Query("type") type: Int = 1): Observable<Results<List<CompanyBean>>>

    //密码修改
    @PUT("user/modifyPassword")
    fun modifyPassword(@Header("Authorization") accessToken: String, @Query("newPassword") newPassword: String, @Query("password") password: String): Observable<Results<Any>>

    /**
     * Absolute path from the host root. orderId is sent as a query value, and the result type is
     * the same TenantTaxiBean as getTenantInfo.
     */
    @GET("/order/taxi/service/price")
    fun getTaxiServicePrice(@Header("Authorization") accessToken: String,
                            @Query("orderId") orderId: Int): Observable<Results<TenantTaxiBean>>

    /**
     * tenantId is a String here, unlike the Int tenant ids elsewhere, and fills the path as given.
     */
    @GET("/admin/tenant/{tenantId}")
    fun getTenantInfo(@Header("Authorization") accessToken: String,
                      @Path("tenantId") tenantId: String): Observable<Results<TenantTaxiBean>>

    //个人信息修改
    @FormUrlEncoded
    @Headers("Accept-Language:zh-CN,zh;")
    @PUT("user/second")
    fun updateSecondaryInfo(
        @Header("Authorization") accessToken: String,
        @FieldMap params: Map<String, String>): Observable<Results<Any>>

    //修改手机号
    @PUT("user/changeMobile/{verifyCode}/{newMobile}")
    fun changeMobile(
        @Header("Authorization") accessToken: String,
        @Path("verifyCode") verifyCode: String,
        @Path("newMobile") newMobile: String
    ): Observable<Results<Any>>

    /**
     * Asks for a code to the new number. It carries the same tenantId and codeVerif pair that
     * checkMobileCode sends.
     */
    @GET("user/changeMobile/sendCode")
    fun sendChangeMobileCode(
        @Header("Authorization") accessToken: String,
        @Query("newMobile") newMobile: String,
        @Query("tenantId") tenantId: Int,
        @Query("codeVerif") codeVerif: String
    ): Observable<Results<Boolean>>

    // 上传头像
    @PUT("user/modifyAvatar")
    fun updateAvatar(@Header("Authorization") accessToken: String
                     , @Body body: RequestBody): Observable<Results<updateAvator>>

    // 上传图像
    @POST("user/photoOss")
    fun uploadPhotoOss(@Header("Authorization") accessToken: String
                       , @Body body: RequestBody): Observable<Results<UpdateImageBean>>

    /**
     * Same URL and body as uploadPhotoOss and fetchPhotoOssUpload. This one suspends and returns
     * the nullable Results directly.
     */
    @POST("user/photoOss")
    suspend fun fetchPhotoOss(@Header("Authorization") accessToken: String
                       , @Body body: RequestBody): Results<UpdateImageBean>?

    @POST("user/photoOss")
    suspend fun fetchPhotoOssUpload(@Header("Authorization") accessToken: String
                       , @Body body: RequestBody): Results<UpdateImageBean>?

    // 获取alioss key
    @GET("manage/getStS")
    fun getStsKey(@Header("Authorization") accessToken: String): Observable<Results<STSKeyBean>>

    /**
     * Takes only the token and returns the carpool totals.
     */
    @GET("special/carpool-total")
    fun getCarpoolTotal(@Header("Authorization") accessToken: String)
        : Observable<Results<CarPoolTotal>>

    /**
     * Paged invite records; all paging keys come from the caller's map.
     */
    @GET("manage/inviteRecord/page")
    fun getInviteRecords(
        @Header("Authorization") accessToken: String
        , @QueryMap params: Map<String, Any>
    ): Observable<Results<BaseListEntity<InviteRecordBean>>>

    /**
     * The reply data is a plain String, so any structure inside it is left to the caller.
     */
    @GET("user/getAuthInfo")
    fun getAuthInfo(@Header("Authorization") accessToken: String): Observable<Results<String>>

    /**
     * Reads the carpool currently under way; no parameters beyond the token.
     */
    @GET("special/underway-carpool")
    fun getUnderwayCarpool(@Header("Authorization") accessToken: String)
        : Observable<Results<CarPoolListBean>>

    /**
     * Every value, coordinates and distance included, is passed as a String and sent as given.
     * Callers choose the number format, and departFenceIdList is one string, not a repeated
     * parameter.
     */
    @GET("special/carpool-price")
    fun getCarpoolPrice(
        @Header("Authorization") accessToken: String,
        @Query("departFenceIdList") departFenceIdList: String,
        @Query("estimatedDistance") estimatedDistance: String,
        @Query("lat") lat: String,
        @Query("lng") lng: String
    ): Observable<Results<CarpoolPrice>>

    /**
     * The three integers pick which cancel-reason labels come back.
     */
    @GET("user/labelConfigure/constantCondition")
    fun getCancelReasons(@Header("Authorization") accessToken: String,
                         @Query("isDriver") isDriver: Int,
                         @Query("serviceType") serviceType: Int,
                         @Query("labelType") labelType: Int
    ): Observable<Results<CancelReasonBean>>

    /**
     * Declaration fields go in the query string of a POST, not in a body.
     */
    @POST("user/saveDriverDeclare")
    fun declareDriver(@Header("Authorization") accessToken: String
                      , @QueryMap params: Map<String, Any>): Observable<Results<Any>>

    // 获取apk下载地址
    @GET("user/getVersion")
    fun getAppVersion(@QueryMap params: Map<String, Int>): Observable<Results<UpdateInfoBean>>

    /**
     * Observable form of the running-order query; fetchOrderRun and fetchOrderRunning hit the same
     * URL.
     */
    @GET("order/order-run")
    fun getOrderRunning(@Header("Authorization") accessToken: String,
                        @Query("isDriver") isDriver: Int, @Query("serviceType") serviceType: Int): Observable<Results<OrderRunning>>
    /**
     * Same request as fetchOrderRunning but keeps the data as a JsonObject, for callers that read
     * fields the OrderRunning type does not cover.
     */
    @GET("order/order-run")
    suspend fun fetchOrderRun(@Header("Authorization") accessToken: String,
                              @Query("isDriver") isDriver: Int,
                              @Query("serviceType") serviceType: Int
    ): Results<JsonObject>?

    @GET("order/order-run")
    suspend fun fetchOrderRunning(@Header("Authorization") accessToken: String,
                              @Query("isDriver") isDriver: Int,
                              @Query("serviceType") serviceType: Int
    ): Results<OrderRunning>?

    @GET("order/driverOrderList")
    fun getDriverOrders(
        @Header("Authorization") accessToken: String
        , @QueryMap params: Map<String, Any>): Observable<Results<BaseListEntity<OrderItemEntity>>>

    /**
     * Suspend twin of getDriverOrders on the same URL; the caller's map supplies paging and
     * filters.
     */
    @GET("order/driverOrderList")
    suspend  fun fetchDriverOrders(@Header("Authorization") accessToken: String,
                               @QueryMap map: Map<String, Any>
    ): Results<BaseListEntity<OrderItemEntity>>?

    @POST("special/carpool/driver-report-order")
    fun reportDriverOrder(@Header("Authorization") accessToken: String
                          , @QueryMap params: Map<String, Any>)
        : Observable<Results<DriverOrder>>

    /**
     * Form-encoded cancel. Map values become form fields through toString(), and nulls are
     * rejected by Retrofit.
     */
    @FormUrlEncoded
    @POST("special/cancel")
    fun cancelSpecialOrder(
        @Header("Authorization") accessToken: String
        , @FieldMap params: Map<String, Any>
    ): Observable<Results<Any>>

    /**
     * Suspend twin of cancelSpecialOrder on the same URL and form encoding.
     */
    @FormUrlEncoded
    @POST("special/cancel")
    suspend fun fetchSpecialCancel(
        @Header("Authorization") accessToken: String
        , @FieldMap params: Map<String, Any>
                           ): Results<Any>?

    @POST("user/user/loginLog")
    fun recordLoginLog(@Header("Authorization") accessToken: String
                       , @QueryMap params: Map<String, Any?>): Observable<Results<Any>>

    //修改在线接单/到离线
    @PUT("user/online/dispatch")
    fun updateOnlineDispatch(@Header("Authorization") accessToken: String
                             , @QueryMap params: Map<String, String>): Observable<Results<Dispatch>>

    //获取消息列表
    @GET("user/ad/getMessageList")
    fun getMessageList(@Header("Authorization") accessToken: String
                       , @Query("isDriver") isDriver: Int
                       , @Query("type") type: Int
                       , @Query("page") page: Int
    ): Observable<Results<BaseListEntity<Message.Record>>>

    /**
     * Only uid varies; the final 1 is a fixed part of the path, and current picks the page.
     */
    @GET("user/message/page/{uid}/1")
    fun getMessagePage(@Header("Authorization") accessToken: String,
                       @Path("uid") uid: Long,
                       @Query("current") current: Int): Observable<Results<MessageMain>>

    /**
     * The trailing comma after isDriver is allowed by Kotlin; isDriver defaults to 1 as in the
     * other order lookups.
     */
    @GET("order/order-price/{orderId}")
    fun orderPrice(@Header("Authorization") accessToken: String,
                   @Path("orderId") orderId: Int,
                   @Query("isDriver") isDriver: Int = 1,
    ): Observable<Results<OrderPrice>>

    /**
     * Form-encoded cash payment whose reply data is read as a String.
     */
    @FormUrlEncoded
    @POST("trade/taxiCashPay")
    fun payTaxiCash(
        @Header("Authorization") accessToken: String
        , @FieldMap params: Map<String, Any>): Observable<Results<String>>

    /**
     * Shares its URL with payIntercityWeChat; the two differ only in the payment type the response
     * is decoded into.
     */
    @FormUrlEncoded
    @POST("trade/payIntercity")
    fun payIntercity(@Header("Authorization") accessToken: String
                     , @FieldMap params: Map<String, Any>): Observable<Results<RechargePaymentHttpBean>>

    // 上传音频
    @POST("order/saveMP3")
    fun saveOrderMp3(@Header("Authorization") accessToken: String,
                     @Query("orderId") orderId: Int,
                     @Query("urls") urls: String): Observable<Results<Any>>

    /**
     * Boarding report sent as a raw body; the reply carries a BoardTimeBean.
     */
    @POST("crossborder-carpooling/boarded")
    fun reportCrossBorderBoarded(@Header("Authorization") accessToken: String,
                                 @Body body: RequestBody)
        : Observable<Results<BoardTimeBean>>

    /**
     * id is sent as a query value; the reply is a list of EditionBean.
     */
    @GET("rentcar/getEditionList")
    fun getEditionList(@Header("Authorization") accessToken: String,
                       @Query("id") id: Int): Observable<Results<ArrayList<EditionBean>>>

    /**
     * DELETE that passes the id as a query parameter instead of a path segment.
     */
    @DELETE("order/deleteSendOrderLocation")
    fun deleteSendOrderLocation(@Header("Authorization") accessToken: String,
                                @Query("id") id: Int
    ): Observable<Results<Any>>


    /**
     * Suspend twin of deleteSendOrderLocation on the same URL.
     */
    @DELETE("order/deleteSendOrderLocation")
    suspend fun removeSendOrderLocation(@Header("Authorization") accessToken: String,
                                        @Query("id") id: Int
    ): Results<Any>?

    @GET("order/getSendOrderLocation")
    fun getSendOrderLocations(@Header("Authorization") accessToken: String
    ): Observable<Results<ArrayList<OrderLocationBean>>>

    /**
     * Suspend twin of getSendOrderLocations; returns the list inside the nullable Results.
     */
    @GET("order/getSendOrderLocation")
    suspend fun fetchSendOrderLocations(@Header("Authorization") accessToken: String
    ): Results<ArrayList<OrderLocationBean>>?

    @FormUrlEncoded
    @POST("order/setSendOrderLocation")
    fun setSendOrderLocation(@Header("Authorization") accessToken: String,
                             @FieldMap params: Map<String, Any>): Observable<Results<Any>>

    /**
     * Suspend twin of setSendOrderLocation; the location fields are form-encoded from the map.
     */
    @FormUrlEncoded
    @POST("order/setSendOrderLocation")
    suspend fun saveSendOrderLocation(@Header("Authorization") accessToken: String,
                             @FieldMap params: Map<String, Any>): Results<Any>?

    @POST("order/pattern/setOrdersModes")
    suspend fun setOrderModes(@Header("Authorization") accessToken: String,
                          @Body body: Map<String, Any>): Results<JsonElement>?

    //查询接单方式 包含列表
    @POST("order/pattern/orderReceivingMode")
    fun getOrderReceivingMode(@Header("Authorization") accessToken: String,@Query("serviceType") serviceType: Int): Observable<Results<OrderModeBean>>
    /**
     * Same URL as getOrderReceivingMode, but the data is decoded as OrderModeBean2 instead of
     * OrderModeBean, so the two parse the same reply differently.
     */
    @POST("order/pattern/orderReceivingMode")
    suspend fun fetchOrderReceivingMode(@Header("Authorization") accessToken: String,@Query("serviceType") serviceType: Int): Results<OrderModeBean2>?

    @FormUrlEncoded
    @POST("order/pattern/setOrdersMode")
    fun setOrderMode(@Header("Authorization") accessToken: String,
                     @FieldMap params: Map<String, Any>): Observable<Results<OrderModeBean>>

    /**
     * Despite its get prefix this is a suspend call; the reply is raw JSON that the caller must
     * read.
     */
    @GET("hitch/hitch-order/virtual-mobile/{orderId}")
    suspend fun getVirtualMobile(@Header("Authorization") accessToken: String,
                         @Path("orderId") orderId: Int
    ): Results<JsonElement>?

    @GET("order/heating")
    fun getHeatingList(@Header("Authorization") accessToken: String,
                       @Query("serviceType") serviceType: Int): Observable<Results<List<BaiduHotBean>>>

    /**
     * orderId is a String here, unlike the Int order ids elsewhere, and is sent as given.
     */
    @GET("rentcar/OrderInfo")
    fun getRentcarOrderDetail(
        @Header("Authorization") accessToken: String
        , @Query("orderId") orderId: String): Observable<Results<OrderDetailedBean>>

    /**
     * ids is a single String, so the caller must join several ids into the format the server
     * expects. state and isEasyShuttle are integer codes.
     */
    @PUT("/intercity/orderOperation")
    fun operateIntercityOrders(@Header("Authorization") accessToken: String,
                               @Query("ids") ids: String,
                               @Query("platform") platform: String,
                               @Query("state") state: Int,
                               @Query("isEasyShuttle") isEasyShuttle: Int
    ): Observable<Results<Any>>

    /**
     * PUT whose refund fields all travel in the query string.
     */
    @PUT("rentcar/returnDeposit")
    fun returnDeposit(
        @Header("Authorization") accessToken: String
        , @QueryMap params: Map<String, Any>
    ): Observable<Results<Any>>

    /**
     * Both the reason text and the order id go in the URL query, percent-encoded.
     */
    @POST("rentcar/rejectCostReturn")
    fun rejectCostReturn(@Header("Authorization") accessToken: String
                         , @Query("content") content: String
                         , @Query("orderId") orderId: String
    ): Observable<Results<Any>>

    /**
     * additionalVO is passed as one query string, so any structured data must be serialized by the
     * caller before the call.
     */
    @PUT("rentcar/collection")
    fun updateRentcarCollection(
        @Header("Authorization") accessToken: String,
        @Query("additionalVO") additionalVO: String,
        @Query("orderId") orderId: String
    ): Observable<Results<Any>>

    /**
     * Service-tag changes are sent as query parameters on a PUT; the result is untyped.
     */
    @PUT("rentcar/updateStoresService")
    fun updateStoresService(
        @Header("Authorization") accessToken: String
        , @QueryMap params: Map<String, Any>
    ): Observable<Results<Any>>

    /**
     * Condition data travels in the query string of a POST, with no body.
     */
    @POST("rentcar/uploadCarCondition")
    fun uploadCarCondition(
        @Header("Authorization") accessToken: String
        , @QueryMap params: Map<String, Any>
    ): Observable<Results<Any>>

    /**
     * isRent is an integer flag and carId a String; both go in the query.
     */
    @POST("rentcar/car/isRent")
    fun setCarRentStatus(
        @Header("Authorization") accessToken: String,
        @Query("carId") carId: String,
        @Query("isRent") isRent: Int
    ): Observable<Results<Any>>

    /**
     * A POST used for a paged read; paging keys come from the caller's map.
     */
    @POST("rentcar/rentcarOrderpool")
    fun getRentcarOrderPool(@Header("Authorization") accessToken: String
                            , @QueryMap params: Map<String, Any>
    ): Observable<Results<BaseListEntity<OrderPoolBean>>>

    /**
     * Paged enterprise orders; the filters come from the caller's map.
     */
    @GET("rentcar/enterprise-api/get-order-list")
    fun getEnterpriseOrderList(@Header("Authorization") accessToken: String
                               , @QueryMap params: Map<String, Any>
    ): Observable<Results<BaseListEntity<EnterpriseAuditItemBean>>>

    /**
     * ownerUid is a Long, so ids above the Int range are kept.
     */
    @GET("rentcar/getToDay")
    fun getTodayRentOrderCounts(@Header("Authorization") accessToken: String
                                , @Query("ownerUid") ownerUid: Long
    ): Observable<Results<RentCarOrderCounts>>

    /**
     * Reads the owner info into the same CertifyInfo type as the certification lookups.
     */
    @GET("rentcar/owner-info/{userId}")
    fun getRentcarOwnerInfo(
        @Header("Authorization") accessToken: String
        , @Path("userId") userId: String
    ): Observable<Results<CertifyInfo>>

    /**
     * Suspend twin of getRentcarOwnerInfo on the same path.
     */
    @GET("rentcar/owner-info/{userId}")
    suspend fun fetchRentOwnerInfo(
        @Header("Authorization") accessToken: String
        , @Path("userId") userId: String
    ): Results<CertifyInfo>?

    @GET("rentcar/getSystemValuation")
    fun getSystemValuation(@Header("Authorization") accessToken: String
                           , @QueryMap params: Map<String, Any>
    ): Observable<Results<SystemValuation>>

    /*充值提交*/
    @POST("trade/recharge/pay")
    fun pay(@Header("Authorization") accessToken: String
            , @Query("uid") uid: Int
            , @Query("isDriver") isDriver: Int = 1
            , @Query("payCode") payCode: Int
            , @Query("rechargePrice") rechargePrice: String
            , @Query("rechargeActiveId") rechargeActiveId: Long?
    ): Observable<Results<RechargePaymentHttpBean>>

    /**
     * Form-encoded order submit; the reply is a SpecialSubmit.
     */
    @FormUrlEncoded
    @POST("special/submit")
    fun submitSpecialOrder(@Header("Authorization") accessToken: String,
                           @FieldMap params: Map<String, Any>): Observable<Results<SpecialSubmit>>

    /**
     * Suspend twin of submitSpecialOrder on the same URL and encoding.
     */
    @FormUrlEncoded
    @POST("special/submit")
    suspend fun fetchSpecialSubmit(@Header("Authorization") accessToken: String,
                           @FieldMap params: Map<String, Any>): Results<SpecialSubmit>?

    @GET("special/point-inside-shape")
    fun checkPointInsideShape(
        @Header("Authorization") accessToken: String,
        @Query("lat") lat: String,
        @Query("lng") lng: String
    ): Observable<Results<PointInside>>

    /**
     * Returns the statistics as a raw JsonObject; the caller picks out the fields it needs.
     */
    @GET("special/wx-mp-order/statistics")
    suspend fun fetchWxMpOrderStatistics(@Header("Authorization") accessToken: String): Results<JsonObject>?

    @POST("special/wx-mp-order/received-list")
    suspend fun fetchWxMpReceivedList(@Header("Authorization") accessToken: String): Results<List<JsonObject>>?

    @POST("special/wx-mp-order/confirm-delivery")
    suspend fun confirmWxMpDelivery(@Header("Authorization") accessToken: String,
                                    @Body body: Map<String, Any>): Results<Any>?

    @POST("special/wx-mp-order/confirm-boarding")
    suspend fun confirmWxMpBoarding(@Header("Authorization") accessToken: String,
                                    @Body body: Map<String, Any>): Results<Any>?

    @POST("special/wx-mp-order/cancel")
    suspend fun cancelWxMpOrder(@Header("Authorization") accessToken: String,
                               @Body body: Map<String, Any>): Results<Any>?

    @FormUrlEncoded
    @PUT("special/arrive")
    fun submitSpecialArrival(@Header("Authorization") accessToken: String,
                             @FieldMap params: Map<String, Any>): Observable<Results<Any>>

    /**
     * Suspend twin of submitSpecialArrival; a form-encoded PUT on the same URL.
     */
    @FormUrlEncoded
    @PUT("special/arrive")
    suspend fun fetchSpecialArrival(@Header("Authorization") accessToken: String,
                             @FieldMap params: Map<String, Any>): Results<Any>?

    @FormUrlEncoded
    @PUT("special/board")
    fun updateSpecialBoard(@Header("Authorization") accessToken: String,
                           @FieldMap params: Map<String, Any>): Observable<Results<BoardTimeBean>>
    /**
     * Suspend twin of updateSpecialBoard; the reply carries the board time.
     */
    @FormUrlEncoded
    @PUT("special/board")
    suspend fun fetchSpecialBoard(@Header("Authorization") accessToken: String,
                           @FieldMap params: Map<String, Any>): Results<BoardTimeBean>?

    @FormUrlEncoded
    @PUT("special/reach")
    fun updateSpecialReach(@Header("Authorization") accessToken: String,
                           @FieldMap params: Map<String, Any>): Observable<Results<ReachTimeBean>>

    /**
     * Suspend twin of updateSpecialReach; the reply carries the reach time.
     */
    @FormUrlEncoded
    @PUT("special/reach")
    suspend fun fetchSpecialReach(@Header("Authorization") accessToken: String,
                           @FieldMap params: Map<String, Any>): Results<ReachTimeBean>?

    @FormUrlEncoded
    @POST("special/setDestination")
    fun setSpecialDestination(@Header("Authorization") accessToken: String,
                              @FieldMap params: Map<String, Any>): Observable<Results<UpdateAddress>>

    /**
     * Same form encoding and UpdateAddress result as setSpecialDestination, but on a separate
     * endpoint.
     */
    @FormUrlEncoded
    @POST("special/onePriceReplaceDestination")
    fun replaceOnePriceDestination(@Header("Authorization") accessToken: String,
                                   @FieldMap params: Map<String, Any>): Observable<Results<UpdateAddress>>

    /**
     * Only the order id is sent; agreeing and refusing use two separate endpoints.
     */
    @POST("special/update-destination/Agree-update")
    fun agreeDestinationUpdate(
        @Header("Authorization") accessToken: String
        , @Query("orderId") orderId: Int): Observable<Results<Any>>

    /**
     * Counterpart of agreeDestinationUpdate; it takes the same single orderId query value.
     */
    @POST("special/update-destination/refuse-update")
    fun refuseDestinationUpdate(
        @Header("Authorization") accessToken: String
        , @Query("orderId") orderId: Int): Observable<Results<Any>>

    /**
     * The order pool is read with a form-encoded POST; location and paging come from the map.
     */
    @FormUrlEncoded
    @POST("order/pool")
    fun getNearOrderPool(@Header("Authorization") accessToken: String,
                         @FieldMap params: Map<String, Any>): Observable<Results<NearOrderBean>>

    /**
     * Suspend twin of getNearOrderPool on the same URL.
     */
    @FormUrlEncoded
    @POST("order/pool")
    suspend fun fetchNearOrderPool(@Header("Authorization") accessToken: String,
                         @FieldMap params: Map<String, Any>): Results<NearOrderBean>?

    @FormUrlEncoded
    @POST("hitch/hitch-order/pool")
    suspend fun fetchHitchOrderPool(@Header("Authorization") accessToken: String,
                                    @FieldMap params: Map<String, Any>): Results<NearOrderBean>?

    @GET("hitch/hitch-order/pool")
    suspend fun fetchHalouOrderPool(@Header("Authorization") accessToken: String,
                                    @Query("lat") lat: Double,
                                    @Query("lng") lng: Double,
                                    @Query("current") current: Int,
                                    @Query("serviceType") serviceType: Int,
                                    @Query("orderType") orderType: Int,
                                    @Query("robFilter") robFilter: Int,
                                    @Query("cityCode") cityCode: String
    ): Results<cn.seldenor.lpublic.data.entry.data.halou.NearOrderBean>?

    @GET("hitch/hitch-order/detail/{orderId}")
    suspend fun halouOrderInfo(@Header("Authorization") accessToken: String,
                               @Path("orderId") orderId: Int,
                               @Query("isDriver") isDriver: Int = 1
    ): Results<OrderInfo>?

    @GET("hitch/hitch-order/all-orders")
    fun halouOrderTotal(@Header("Authorization") accessToken: String,
                        @Query("current") current: Int,
                        @Query("size") size: Int,
                        @Query("driverFlag") driverFlag: Int = 1
    ): Observable<Results<BaseListEntity<RideSharingOrderListBean>>>

    /**
     * The JsonObject body is written by the converter the Retrofit instance is built with. The
     * reply reuses the SpecialSubmit type of the other order-taking calls.
     */
    @POST("hitch/call-hello/receive-order")
    suspend fun receiveHalouOrder(@Header("Authorization") accessToken: String,
                                  @Body body: JsonObject): Results<SpecialSubmit>?

    @POST("hitch/call-hello/arrive-start-point")
    suspend fun arriveHalouStartPoint(@Header("Authorization") accessToken: String,
                                      @Body body: JsonObject): Results<ReachTimeBean>?

    @POST("hitch/call-hello/start-service")
    suspend fun startHalouService(@Header("Authorization") accessToken: String,
                                  @Body body: JsonObject): Results<BoardTimeBean>?

    @POST("hitch/call-hello/start-departure")
    suspend fun startHalouDeparture(@Header("Authorization") accessToken: String,
                                    @Body body: JsonObject): Results<Void>?

    @POST("hitch/call-hello/arrive-dest")
    suspend fun arriveHalouDestination(@Header("Authorization") accessToken: String,
                                       @Body body: JsonObject): Results<Any>?

    @POST("hitch/call-hello/dri-cancel")
    suspend fun cancelHalouOrder(@Header("Authorization") accessToken: String,
                                 @Body body: JsonObject): Results<Any>?

    @POST("/hitchhike/hitchhike/stroke-square-page")
    fun strokeSquare(@Header("Authorization") accessToken: String,
                     @Query("current") current: Int,
                     @Query("size") size: Int,
                     @Query("driverFlag") driverFlag: Int = 1
    ): Observable<Results<BaseListEntity<OrderSquareBean>>>

    /**
     * current and size page the history; driverFlag defaults to 1 on the call side.
     */
    @POST("/hitchhike/hitchhike/history-stroke-page")
    fun getRideSharingOrderList(@Header("Authorization") accessToken: String,
                                @Query("current") current: Int,
                                @Query("size") size: Int,
                                @Query("driverFlag") driverFlag: Int = 1
    ): Observable<Results<BaseListEntity<RideSharingOrderListBean>>>

    /**
     * The trip to publish arrives as a raw body; the result is untyped.
     */
    @POST("/hitchhike/hitchhike/publish-stroke")
    fun publishStroke(@Header("Authorization") accessToken: String,
                      @Body body: RequestBody): Observable<Results<Any>>

    /**
     * Cancels by id passed as a query value on a POST.
     */
    @POST("/hitchhike/hitchhike/cancel-stroke")
    fun cancelStroke(@Header("Authorization") accessToken: String,
                     @Query("id") id: Int): Observable<Results<Any>>

    /**
     * orderId goes in the query string; the reply is the fee breakdown type.
     */
    @GET("crossborder-carpooling/order/driver/fee-details")
    fun getCrossBorderFeeDetails(@Header("Authorization") accessToken: String,
                                 @Query("orderId") orderId: Int)
        : Observable<Results<CrossBorderOrderPrice>>

    /**
     * Driver-side detail of one cross-border order, looked up by the orderId query value.
     */
    @GET("crossborder-carpooling/order/details-driver")
    fun getCrossBorderDriverOrderDetail(@Header("Authorization") accessToken: String,
                                     @Query("orderId") orderId: Int): Observable<Results<CrossBorderOrderInfo>>

    /**
     * Paged trips; the caller's map supplies paging and filters.
     */
    @GET("crossborder-carpooling/order/driver-trips")
    fun getCrossBorderDriverTrips(@Header("Authorization") accessToken: String,
                                  @QueryMap params: Map<String, Any>)
        : Observable<Results<BaseListEntity<CrossBorderOrderBean>>>

    /**
     * Suspend call with only the token; returns the under-way list inside the nullable Results.
     */
    @GET("hitch/hitch-order/underway-orders")
    suspend fun fetchUnderwayOrders(@Header("Authorization") accessToken: String): Results<UnderwayOrderList>?

    @GET("crossborder-carpooling/order/underway-orders")
    fun getCrossBorderUnderwayOrders(@Header("Authorization") accessToken: String)
        : Observable<Results<CrossBorderMainUnderwayList>>

    //取消订单
    @POST("/crossborder-carpooling/order/order-cancel")
    fun cancelCrossBorderOrder(@Header("Authorization") accessToken: String,
                               @Body body: RequestBody)
        : Observable<Results<Any>>

    /**
     * Reads the payee QR info without a type; fetchPayeeQrCodeByType adds the type as a path
     * segment.
     */
    @GET("user/payee-qrcode")
    suspend fun fetchPayeeQrCodeInfo(@Header("Authorization") accessToken: String)
        : Results<BillQrCodeInfo>?

    /*通过用户Id*/
    @GET("user/users-info/{uid}")
    fun getUserInfoByUid(@Header("Authorization") accessToken: String,
                         @Path("uid") uid: Long,
                         @Query("isDriver") isDriver: Int,
                         @Query("serviceType") serviceType: Int
    ): Observable<Results<UserInfoEntity>>

    /**
     * type fills the path, giving a different URL from fetchPayeeQrCodeInfo for each value.
     */
    @GET("user/payee-qrcode/{type}")
    suspend fun fetchPayeeQrCodeByType(@Header("Authorization") accessToken: String,
                                       @Path("type") type: Int
    ): Results<BillQrCodeInfo>?

    @GET("user/users-info/{uid}")
    suspend fun fetchUserInfo(@Header("Authorization") accessToken: String,
                                @Path("uid") uid: Long,
                                @Query("isDriver") isDriver: Int,
                                @Query("serviceType") serviceType: Int
    ): Results<UserInfoEntity>?

    @GET("user/user-info/{uid}")
    fun getUserInfo(@Header("Authorization") accessToken: String,
                    @Path("uid") uid: Long,
                    @Query("isDriver") isDriver: Int
    ): Observable<Results<UserInfoEntity>>

    /*认证支付*/
    @FormUrlEncoded
    @POST("trade/certify-pay")
    fun payCertify(
        @Header("Authorization") accessToken: String,
        @FieldMap params: Map<String, String>)
        : Observable<Results<CertifyPay>>

    //查询订单 计价模式
    @GET("trade/valuation/{orderId}")
    fun getPricingModel(
        @Header("Authorization") accessToken: String,
        @Path("orderId") orderId: Int,
        @Query("adCode") cityCode: String
    ): Observable<Results<pricingModelBean>>

    /**
     * Unlike getPricingModel, which sends the adCode as a query value next to an order id, this
     * call puts the adCode in the path.
     */
    @GET("user/city/{adCode}")
    fun getCityPricingModel(
        @Header("Authorization") accessToken: String,
        @Path("adCode") adCode: String
    ): Observable<Results<pricingModelBean>>

    /**
     * Arrival at pick-up is reported as a raw body; the reply carries the reach time.
     */
    @POST("crossborder-carpooling/arrive-pick-up")
    fun reportArrivePickUp(@Header("Authorization") accessToken: String,
                           @Body body: RequestBody)
        : Observable<Results<ReachTimeBean>>

    /**
     * Departure uses the same raw-body pattern and ReachTimeBean reply as reportArrivePickUp.
     */
    @POST("crossborder-carpooling/depart")
    fun departCrossBorderCarpool(@Header("Authorization") accessToken: String,
                                 @Body body: RequestBody)
        : Observable<Results<ReachTimeBean>>

    /**
     * Destination arrival is reported as a raw body; the reply is untyped.
     */
    @POST("crossborder-carpooling/arrive-destination")
    fun reportCrossBorderArrival(@Header("Authorization") accessToken: String,
                                 @Body body: RequestBody)
        : Observable<Results<Any>>

    /**
     * Starts payment with a caller-built body; the result is untyped.
     */
    @POST("crossborder-carpooling/initiates-payment")
    fun initiateCrossBorderPayment(@Header("Authorization") accessToken: String,
                                   @Body body: RequestBody)
        : Observable<Results<Any>>

    /**
     * The new destination goes in a raw body built by the caller.
     */
    @POST("crossborder-carpooling/change-destination")
    fun changeCrossBorderDestination(@Header("Authorization") accessToken: String,
                                     @Body body: RequestBody)
        : Observable<Results<Any>>

    /**
     * Timer updates for the transit fee go in a raw body; callers may send this repeatedly.
     */
    @POST("crossborder-carpooling/transit-fee/timer")
    fun updateTransitFeeTimer(@Header("Authorization") accessToken: String,
                              @Body body: RequestBody)
        : Observable<Results<Any>>

    /**
     * Reads cross-border ratings into the same Comments type as the other comment lookups;
     * isDriver defaults to 1.
     */
    @GET("crossborder-carpooling/order/appraise")
    fun crossBorderAppraise(@Header("Authorization") accessToken: String,
                            @Query("orderId") orderId: Int,
                            @Query("isDriver") isDriver: Int = 1
    ): Observable<Results<Comments>>

    /**
     * Grabs an order with a raw body; grabCrossBorderOrderForm posts to the same URL as form
     * fields.
     */
    @POST("crossborder-carpooling/grab-order")
    fun grabCrossBorderOrder(@Header("Authorization") accessToken: String, @Body body: RequestBody
    ): Observable<Results<SpecialSubmit>>

    /**
     * Form-encoded version of grabCrossBorderOrder. Each map entry becomes a form field, and null
     * values are rejected.
     */
    @FormUrlEncoded
    @POST("crossborder-carpooling/grab-order")
    fun grabCrossBorderOrderForm(
        @Header("Authorization") accessToken: String,
        @FieldMap params: Map<String, Any>): Observable<Results<SpecialSubmit>>

    // 获取售卖月卡
    @GET("user/driverMonthCard/list")
    suspend fun fetchMonthCardSales(@Header("Authorization") accessToken: String
                                   ,@Query("serviceType") serviceType : Int
    ): Results<List<MonthlyCardSolution>>?

    // 获取已购月卡
    @GET("user/driverMonthCard/monthCardInfo")
    suspend fun fetchMonthCardInfo(@Header("Authorization") accessToken: String
                                   ,@Query("serviceType") serviceType : Int
    ): Results<JsonObject>?


    // 获取月卡购买记录
    @GET("user/driverMonthCard/buy/list")
    suspend fun fetchMonthCardPurchases(@Header("Authorization") accessToken: String
                                    ,@Query("current") current : Int
                                    ,@Query("serviceType") serviceType : Int
    ): Results<BaseListEntity<MonthlyCardPurchaseRecord>>?

    // 获取司机当日取消次数
    @GET("manage/cancelRule/getDriverDayCancelNum")
    suspend fun fetchDriverDayCancelNum(@Header("Authorization") accessToken: String
                                   ,@Query("serviceType") serviceType : Int
    ): Results<Int>?

    @GET("manage/carLevel/getList")
    suspend fun fetchCarLevels(@Header("Authorization") accessToken: String
                               ,@Query("tenantId") tenantId : String
    ): Results<ArrayList<CarLeveBean>>?

    // 查询跨境拼车接单池
    @GET("crossborder-carpooling/order/pool")
    fun getCrossBorderPool(@Header("Authorization") accessToken: String,
                           @QueryMap params: Map<String, Any>)
        : Observable<Results<CrossBorderNearOrderHttpBean>>

    /**
     * Same path as getCertificationInfo but sends ownerUid as a Long instead of userId, and
     * decodes the data as ShopInfoBean.
     */
    @GET("rentcar/getOwnerStatus")
    fun getMallFriendsStatus(@Header("Authorization") accessToken: String
                             , @Query("ownerUid") ownerUid: Long
    ): Observable<Results<ShopInfoBean>>

    /**
     * Sends no token, so it can be called before login; typeName is percent-encoded in the query.
     */
    @GET("user/ad/pageOtherViceByName")
    fun getWebViewByName(@Query("typeName") typeName: String,
    ): Observable<Results<WebViewBean>>

    /**
     * Returns the declaration state as an Int; callers read its meaning from the number.
     */
    @GET("user/isDriverDeclare")
    fun isDriverDeclared(@Header("Authorization") accessToken: String
    ): Observable<Results<Int>>

    /**
     * A PUT with a raw body whose reply is decoded as RechargePaymentHttpBean.
     */
    @PUT("intercity/saveDriverDeclaration")
    fun saveDriverDeclaration(@Header("Authorization") accessToken: String
                              , @Body body: RequestBody): Observable<Results<RechargePaymentHttpBean>>

    /**
     * Binding fields travel in the query string of a POST.
     */
    @POST("user/bindAccount")
    fun bindAccount(@Header("Authorization") accessToken: String
                    , @QueryMap params: Map<String, Any>
    ): Observable<Results<Any>>

    /**
     * type picks which binding to remove; it is sent as a query value.
     */
    @PUT("user/delBindAccount")
    fun unbindAccount(@Header("Authorization") accessToken: String, @Query("type") type: Int): Observable<Results<Any>>

    /**
     * Takes only the token and returns the binding state as IsBindBean.
     */
    @GET("user/isBindAccount")
    fun isAccountBound(@Header("Authorization") accessToken: String): Observable<Results<IsBindBean>>

    /**
     * Lookup keys come from the caller's map as query parameters.
     */
    @GET("manage/inviteRecord/bindingManager")
    fun getBindingManager(
        @Header("Authorization") accessToken: String
        , @QueryMap params: Map<String, Any>
    ): Observable<Results<ManagerHttpBean>>

    //申请专属客户经理
    @GET("manage/customerManager/applyManager")
    fun applyCustomerManager(
        @Header("Authorization") accessToken: String
        , @QueryMap params: Map<String, Any>
    ): Observable<Results<Any>>

    /**
     * Sends no token; isClient defaults to 0, so Retrofit sends isClient=0 unless the caller
     * overrides it.
     */
    @GET("user/ad/getExtension")
    fun getAdverting(
        @Query("isClient") isClient: Int = 0
    ): Observable<Results<AdvertingBean>>

    /**
     * Suspend call with only the token, returning a paged list of RechargeAward.
     */
    @GET("manage/recharge/page")
    suspend fun fetchRechargeAwards(@Header("Authorization") accessToken: String): Results<BaseListEntity<RechargeAward>>?

    // 查询司机端二维码
    @GET("intercity/toDriverInfoQrCode/{userId}")
    fun getDriverInfoQrCode(@Header("Authorization")
                            accessToken: String, @Path("userId") userId: Int
    ): Observable<Results<MyQrcode>>

    /**
     * Driver QR code chosen by serviceType; getDriverInfoQrCode uses a userId path instead.
     */
    @GET("user/driver/getDriverQrCode")
    fun getDriverQrCode(@Header("Authorization")
                        accessToken: String, @Query("serviceType") serviceType: Int
    ): Observable<Results<MyQrcode>>

    /**
     * The Kotlin parameter is named date but fills the {id} path segment as an Int. The reply is
     * decoded as DriverSchedulingInfoListBean.
     */
    @GET("/intercity/driver/shiftDetails/{id}")
    fun getPassengerInfoQrCode(@Header("Authorization")
                               accessToken: String, @Path("id") date: Int
    ): Observable<Results<DriverSchedulingInfoListBean>>

    // 添加车辆信息
    @POST("rentcar/uploadCarSencondStep")
    fun uploadCarSecondStep(@Header("Authorization") accessToken: String,
                            @QueryMap params: Map<String, Any>
    ): Observable<Results<Any>>

    /**
     * Paged list; the caller's map supplies the filters.
     */
    @GET("/intercity/driverPlaceOrder/page")
    fun getDriverReplaceOrders(@Header("Authorization") accessToken: String,
                               @QueryMap params: Map<String, Any>
    ): Observable<Results<BaseListEntity<DriverReplaceOrder>>>

    /**
     * uid fills the path as a String, and the Int map supplies paging.
     */
    @GET("manage/account/orderReward/{uid}")
    fun getOrderRewards(@Header("Authorization") accessToken: String,
                        @Path("uid") uid: String,
                        @QueryMap params: Map<String, Int>
    ): Observable<Results<BaseListEntity<OrderRewardBean>>>

    /**
     * tenantId and type fill the two path segments in that order, so swapping the arguments
     * changes the URL.
     */
    @GET("user/city/getTypeCertifyCity/{tenantId}/{type}")
    fun getCertifyCities(@Header("Authorization") accessToken: String
                         , @Path("tenantId") tenantId: Int
                         , @Path("type") type: Int
    ): Observable<Results<List<CertifyCityBean>>>

    //实名认证中心查询审核记录查询
    @GET("user/getCertify/{certifyId}")
    fun getCertifyRecord(
        @Header("Authorization") accessToken: String, @Path("certifyId") certifyId: Int
    ): Observable<Results<CertInfo>>

    //实名认证中心查询审核记录
    @GET("manage/driverApplyCertify/cert-submit-info")
    suspend fun fetchCertSubmitInfo(
        @Header("Authorization") accessToken: String, @Query("id") id: Long, @Query("serviceType") serviceType: Int
    ):  Results<JsonElement>?

    //修改城市分拨
    @PUT("user/driverReplaceDept")
    fun replaceDriverDept(@Header("Authorization") accessToken: String
                          , @QueryMap params: Map<String, String>
    ): Observable<Results<Any>>

    /**
     * Vice-driver certification sent as a raw body; the reply reuses CertifyOne.
     */
    @POST("/user/intercityViceDriverCertify")
    fun submitViceDriverCertify(@Header("Authorization") accessToken: String
                                , @Body body: RequestBody
    ): Observable<Results<CertifyOne>>

    /**
     * Same body and reply types as submitViceDriverCertify but posts to the update endpoint.
     */
    @POST("/user/intercityViceDriverCertifyUpdate")
    fun updateViceDriverCertify(@Header("Authorization") accessToken: String
                                , @Body body: RequestBody
    ): Observable<Results<CertifyOne>>

    /**
     * Suspend POST whose fields travel in the query string; the reply is raw JSON.
     */
    @POST("/intercity/approachSite")
    suspend fun fetchApproachSite(
        @Header("Authorization")
        accessToken: String,
        @QueryMap params: Map<String, Any>
                         ): Results<JsonElement>?

    @POST("rentcar/orderFeedback")
    fun submitRentcarOrderFeedback(
        @Header("Authorization") accessToken: String, @QueryMap params: Map<String, Any>
    ): Observable<Results<Any>>

    /**
     * Dispatch data goes in the query string of a POST; the result is untyped.
     */
    @POST("rentcar/vehicleDispatching")
    fun dispatchVehicle(@Header("Authorization") accessToken: String
                        , @QueryMap params: Map<String, Any>
    ): Observable<Results<Any>>

    /**
     * All four filters are required Strings or Ints; the reply uses BaseJsonListBean instead of
     * the BaseListEntity used by most paged calls.
     */
    @GET("/intercity/pickTaskList")
    fun getPickTaskList(@Header("Authorization") accessToken: String
                        , @Query("current") current: Int
                        , @Query("date") date: String
                        , @Query("routeId") routeId: String
                        , @Query("routeName") routeName: String
    ): Observable<Results<BaseJsonListBean<DriverSchedulingInfoListBean>>>

    /**
     * phone goes in the query, percent-encoded.
     */
    @GET("rentcar/enterprise-api/get-user-identity")
    fun getUserIdentity(@Header("Authorization") accessToken: String
                        , @Query("phone") phone: String
    ): Observable<Results<UserIdentityBean>>

    /**
     * Picks one task by id; the result is untyped.
     */
    @POST("/intercity/pickTask")
    fun pickIntercityTask(@Header("Authorization") accessToken: String
                          , @Query("id") id: Int): Observable<Results<Any>>

    /**
     * Cancels a task by id passed as a query value.
     */
    @POST("intercity/driverCancelTask")
    fun cancelDriverTask(@Header("Authorization") accessToken: String
                         , @Query("id") id: Int): Observable<Results<Any>>

    /**
     * Takes only the token and returns every route as a list.
     */
    @GET("/intercity/getAllRoute")
    fun getAllRoutes(@Header("Authorization") accessToken: String
    ): Observable<Results<List<RouteBean>>>

    /**
     * date is a String that fills the path as given, so the caller must format it the way the
     * server expects.
     */
    @GET("/intercity/driver/shiftList/{date}")
    fun getShiftList(@Header("Authorization") accessToken: String
                     , @Path("date") date: String): Observable<Results<List<DriverSchedulingInfoListBean>>>

    //接送任务查询
    @GET("/intercity/driverOrderList")
    fun getDriverOrderList(@Header("Authorization") accessToken: String
                           , @QueryMap params: Map<String, Any>): Observable<Results<BaseListEntity<OrderItemEntity>>>

    /**
     * Intercity order detail by path id, decoded into the same OrderInfo type as ordeInfo.
     */
    @GET("/intercity/orderInfo/{orderId}")
    fun getIntercityOrderInfo(@Header("Authorization") accessToken: String
                              , @Path("orderId") orderId: Int): Observable<Results<OrderInfo>>

    /**
     * Absolute-path twin of orderPrice for intercity orders; isDriver defaults to 1.
     */
    @GET("/intercity/order-price/{orderId}")
    fun intercityOrderPrice(@Header("Authorization") accessToken: String
                            , @Path("orderId") orderId: Int
                            , @Query("isDriver") isDriver: Int = 1): Observable<Results<OrderPrice>>

    /**
     * Intercity version of comments; isDriver defaults to 1.
     */
    @GET("intercity/comments/{orderId}")
    fun intercitycomments(@Header("Authorization") accessToken: String
                          , @Path("orderId") orderId: Int
                          , @Query("isDriver") isDriver: Int = 1): Observable<Results<Comments>>

    /**
     * Form-encoded evaluation; nulls in the map are rejected by Retrofit.
     */
    @FormUrlEncoded
    @POST("intercity/evaluation")
    fun submitIntercityEvaluation(@Header("Authorization") accessToken: String
                                  , @FieldMap params: Map<String, Any>): Observable<Results<Any>>

    /**
     * The parameter named date fills the {id} path segment with an Int shift id.
     */
    @GET("/intercity/shiftOrder/{id}")
    fun getShiftOrders(@Header("Authorization") accessToken: String
                       , @Path("id") date: Int): Observable<Results<List<InterCityOrderDetailsListBean>>>

    //查询司机的评价统计
    @GET("user/driver/passengersEvaluate")
    fun getPassengerEvaluate(@Header("Authorization") accessToken: String
                             , @QueryMap params: Map<String, Any>
    ): Observable<Results<passengersEvaluateBean>>

    //查询司机的评价统计
    @GET("user/driver/driverAssessInfo")
    fun getDriverAssessInfo(@Header("Authorization") accessToken: String
                            , @QueryMap params: Map<String, Any>
    ): Observable<Results<passengersEvaluateBean>>

    /**
     * Shift-time filters come from a String map as query parameters.
     */
    @GET("/intercity/shift/obtain-shift-time")
    fun getShiftTime(@Header("Authorization") accessToken: String
                     , @QueryMap params: Map<String, String>
    ): Observable<Results<ShiftTimeHttpBean>>

    /**
     * Suspend twin of getShiftTime on the same URL.
     */
    @GET("/intercity/shift/obtain-shift-time")
    suspend fun fetchShiftTime(@Header("Authorization") accessToken: String
                     , @QueryMap params: Map<String, String>
    ): Results<ShiftTimeHttpBean>?

    @PUT("/intercity/saveDriverOccupySeat")
    fun saveDriverOccupiedSeat(@Header("Authorization") accessToken: String
                               , @Query("shiftId") shiftId: Int
                               , @Query("contactPhone") contactPhone: String
                               , @Query("contactIds") contactIds: Int): Observable<Results<Any>>

    /**
     * A POST whose driverId and shiftId both go in the query; the reply is a paged list.
     */
    @POST("/intercity/getDriverOccupySeatList")
    fun getDriverOccupiedSeats(@Header("Authorization") accessToken: String
                               , @Query("driverId") driverId: Int
                               , @Query("shiftId") shiftId: Int
    ): Observable<Results<BaseListEntity<AccountedSeatBean>>>

    /**
     * The shift definition arrives as a raw body built by the caller.
     */
    @POST("/intercity/driverSelfBuiltShift/self-built-shift")
    fun createSelfBuiltShift(@Header("Authorization") accessToken: String
                             , @Body body: RequestBody): Observable<Results<Any>>

    /**
     * Releases one occupied seat by seatId.
     */
    @POST("/intercity/cancelDriverOccupySeat")
    fun cancelDriverOccupiedSeat(@Header("Authorization") accessToken: String
                                 , @Query("seatId") seatId: Int
    ): Observable<Results<Any>>

    /**
     * shiftId fills the path; the reply is a MyQrcode.
     */
    @GET("/intercity/addPassengersGenerateQr/{shiftId}")
    fun generatePassengerQrCode(@Header("Authorization") accessToken: String
                                , @Path("shiftId") shiftId: Int
    ): Observable<Results<MyQrcode>>

    /**
     * deptId and serviceType together pick the config.
     */
    @GET("manage/operations/config")
    fun getOperationsConfig(@Header("Authorization") accessToken: String
                            , @Query("deptId") deptId: Int
                            , @Query("serviceType") serviceType: Int
    ): Observable<Results<OperationsConfig>>

    //查询经营配置
    @GET("manage/configuration/intercity-operation-config")
    fun getIntercityOperationConfig(@Header("Authorization") accessToken: String
                                    , @Query("deptId") deptId: Int
    ): Observable<Results<OperationConfigBean>>

    /**
     * id fills the path; the reply is the award detail.
     */
    @GET("user/driver-reward/{id}")
    fun getAwardDetail(@Header("Authorization") accessToken: String
                       , @Path("id") id: Int
    ): Observable<Results<AwardDetailedEntity>>

    /**
     * province goes in the query, percent-encoded; the reply is the list of plates for it.
     */
    @GET("user/city/license")
    fun getLicensePlates(@Header("Authorization") accessToken: String
                         , @Query("province") province: String
    ): Observable<Results<ArrayList<LicensePlate>>>

    /**
     * Returns the province names as plain Strings.
     */
    @GET("user/city/province")
    fun getProvinces(@Header("Authorization") accessToken: String
    ): Observable<Results<ArrayList<String>>>

    // 领取奖励
    @POST("user/driver-reward/receive")
    fun receiveDriverReward(@Header("Authorization") accessToken: String
                            , @Query("rewardId") rewardId: Int
    ): Observable<Results<Any>>

    /**
     * Billing details are decoded into UpdateAddress, the same type the destination-change calls
     * return.
     */
    @GET("trade/billing/details/{orderId}")
    fun getBillingDetails(@Header("Authorization") accessToken: String,
                          @Path("orderId") orderId: Int
    ): Observable<Results<UpdateAddress>>

    /**
     * current picks the page, but the reply is a plain List, not a paged wrapper.
     */
    @GET("/manage/driver/getViceDriverList")
    fun getViceDriverList(@Header("Authorization") accessToken: String,
                          @Query("current") current: Int
    ): Observable<Results<List<CoDriverItemEntity>>>

    /**
     * The Kotlin parameter certifyId is sent as the query key id.
     */
    @GET("manage/driver/getAssignViceDriver")
    fun getAssignedViceDriver(@Header("Authorization") accessToken: String,
                              @Query("id") certifyId: Int
    ): Observable<Results<CoDriverInfo>>

    /**
     * Form-encoded transfer; each map entry becomes a form field.
     */
    @FormUrlEncoded
    @POST("manage/transferOrder")
    fun transferOrder(
        @Header("Authorization") accessToken: String,
        @FieldMap params: Map<String, Any>
    ): Observable<Results<Any>>

    /*删除副驾*/
    @DELETE("manage/driver/deleteViceDriver")
    fun deleteViceDriver(@Header("Authorization") accessToken: String,
                         @Query("id") id: Int
    ): Observable<Results<Any>>

    /**
     * Takes only the token and returns the whole pool as a list.
     */
    @GET("/call/call/orderPool")
    fun getCallCarOrderPool(@Header("Authorization") accessToken: String
    ): Observable<Results<List<CallCarOrdersPoolListBean>>>

    /**
     * Reads already-picked orders into the same list type as the pool.
     */
    @GET("/call/call/pickedOrder")
    fun getCallCarPickedOrders(@Header("Authorization") accessToken: String
    ): Observable<Results<List<CallCarOrdersPoolListBean>>>

    /**
     * Takes only the token and returns the order counts.
     */
    @GET("/call/call/orderCounts")
    fun getCallCarOrderCounts(@Header("Authorization") accessToken: String
    ): Observable<Results<CallCarOrderCounts>>

    /**
     * mobile is sent in the query string to look the driver up.
     */
    @GET("/call/call/searchDriver")
    fun searchCallCarDriver(@Header("Authorization") accessToken: String,
                            @Query("mobile") mobile: String
    ): Observable<Results<CallCarDiverInfo>>

    /**
     * Submits by orderId alone; the result is untyped.
     */
    @POST("/call/call/submitCallOrder")
    fun submitCallOrder(@Header("Authorization") accessToken: String,
                        @Query("orderId") orderId: Int
    ): Observable<Results<Any>>

    /**
     * dUid, orderId and strokeStatus are all query integers; strokeStatus carries the action the
     * caller picks.
     */
    @POST("/call/call/handleOrder")
    fun handleCallOrder(@Header("Authorization") accessToken: String,
                        @Query("dUid") dUid: Int,
                        @Query("orderId") orderId: Int,
                        @Query("strokeStatus") strokeStatus: Int
    ): Observable<Results<Any>>

    /**
     * Paged history; the filters come from the caller's map.
     */
    @GET("call/call/myCallOrders")
    fun getCallCarHistoryOrders(@Header("Authorization") accessToken: String,
                                @QueryMap params: Map<String, Any>
    ): Observable<Results<BaseListEntity<CallCarHistoryOrderBean>>>

    /**
     * Fence choice is sent as String query parameters on a POST; the reply carries prices.
     */
    @POST("/intercity/chooseFence")
    fun chooseIntercityFence(@Header("Authorization") accessToken: String
                             , @QueryMap params: Map<String, String>
    ): Observable<Results<ClassesFencePriceHttpBean>>

    /**
     * Same map shape as chooseDestinationFence; the two differ only by endpoint.
     */
    @POST("/intercity/fence/choose-origin-fence")
    fun chooseOriginFence(@Header("Authorization") accessToken: String
                          , @QueryMap params: Map<String, String>
    ): Observable<Results<FenceAreaHttpBean>>

    /**
     * Destination counterpart of chooseOriginFence, returning the same FenceAreaHttpBean.
     */
    @POST("/intercity/fence/choose-destination-fence")
    fun chooseDestinationFence(@Header("Authorization") accessToken: String
                               , @QueryMap params: Map<String, String>
    ): Observable<Results<FenceAreaHttpBean>>

    /**
     * Unlike the other fence calls this is a GET and its path has no leading slash, so it resolves
     * under the base URL's path.
     */
    @GET("intercity/fence/choose-route-fence")
    fun chooseRouteFence(@Header("Authorization") accessToken: String
                         , @QueryMap params: Map<String, String>): Observable<Results<FenceAreaHttpBean>>

    /**
     * shiftId fills the path; the reply is decoded as ClassesHttpBean.
     */
    @GET("/intercity/shift/instant-vehicle/{shiftId}")
    fun getInstantVehicle(@Header("Authorization") accessToken: String
                          , @Path("shiftId") shiftId: Int): Observable<Results<ClassesHttpBean>>

    // 获取可用座位数
    @GET("/manage/carSeat/list")
    suspend fun fetchCarSeatList(@Header("Authorization") accessToken: String): Results<List<AvailableCarSeats>>?

    @POST("/intercity/shift/affirm-order")
    fun publishOrder(@Header("Authorization") accessToken: String
                     , @Body body: RequestBody): Observable<Results<PublishOrderHttpBean>>

    // 修改价格
    @POST("intercity/shift/charter-change-price")
    fun changeCharterPrice(@Header("Authorization") accessToken: String
                           , @Query("orderId") orderId: Int, @Query("price") price: String): Observable<Results<Any>>

    /**
     * Takes only the token and returns the activity details.
     */
    @GET("/intercity-admin/reward-activities/activities-details")
    fun getActivityDetails(
        @Header("Authorization") accessToken: String): Observable<Results<ActivityHttpBean>>

    /**
     * Form-encoded PUT; map values are sent through toString().
     */
    @FormUrlEncoded
    @PUT("special/collect")
    fun collectSpecialOrder(@Header("Authorization") accessToken: String, @FieldMap map: Map<String, Any>): Observable<Results<Any>>

    /**
     * Shares its URL with payDriveWeChat; this one decodes the reply as RechargePaymentHttpBean.
     */
    @FormUrlEncoded
    @POST("trade/drivePay")
    fun payDrive(@Header("Authorization") accessToken: String
                       ,@FieldMap map: Map<String, Any>): Observable<Results<RechargePaymentHttpBean>>

    /*微信付款*/
    @FormUrlEncoded
    @POST("trade/drivePay")
    fun payDriveWeChat(@Header("Authorization") accessToken: String
                         ,@FieldMap map: Map<String, Any>): Observable<Results<RechargeWXPaymentHttpBean>>

    /**
     * Same URL and form fields as payIntercity, decoded as the WeChat payment type instead.
     */
    @FormUrlEncoded
    @POST("trade/payIntercity")
    fun payIntercityWeChat(@Header("Authorization") accessToken: String
                           , @FieldMap params: Map<String, Any>): Observable<Results<RechargeWXPaymentHttpBean>>

    /**
     * Form-encoded offline payment; payDriverOfflineBalance uses a different path with the same
     * result type.
     */
    @FormUrlEncoded
    @POST("trade/driver/offline/pay")
    fun payDriverOffline(@Header("Authorization") accessToken: String
                         , @FieldMap params: Map<String, Any>): Observable<Results<DriverBalancePay>>

    /**
     * Posts the same kind of form map as payDriverOffline but to a hyphenated path; both return
     * DriverBalancePay.
     */
    @FormUrlEncoded
    @POST("trade/driver-offline-pay")
    fun payDriverOfflineBalance(@Header("Authorization") accessToken: String
                                , @FieldMap params: Map<String, Any>): Observable<Results<DriverBalancePay>>

    /*审核结果接口*/
    @GET("user/certifyDetails/{certifyId}")
    fun getCertifyDetails(@Header("Authorization") accessToken: String
                          , @Path("certifyId") certifyId: Int): Observable<Results<CertifyResult>>

    //修改昵称
    @PUT("user/editProfile")
    fun editProfile(@Header("Authorization") accessToken: String, @Body body: RequestBody): Observable<Results<UserInfoEntity>>
}
