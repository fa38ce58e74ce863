/*
 * Driver-side account, wallet, training, order and vehicle requests for the personal module are
 * built here as thin adapters over the `service` API inherited from BaseModel. Each method turns
 * its arguments into one of three forms: positional service arguments, a key/value map, or a
 * multipart form. It then hands the service call to `observe` and returns the resulting
 * Observable; the one suspend method returns the service result directly instead. The class keeps
 * no mutable state, so calls need no set order. Authenticated calls take the token as an argument,
 * and many paged lists fix the page size at 10. The final block holds one-line aliases that
 * forward to the main methods unchanged.
 */
package com.bellano.module_person.base

import android.app.Application
import android.text.TextUtils
import android.util.ArrayMap

import cn.seldenor.lpublic.base.BaseModel
import cn.seldenor.lpublic.config.getConstantsXValue
import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.CarInfoEntity
import cn.seldenor.lpublic.data.entry.data.cert.UpdateImageBean
import cn.seldenor.lpublic.data.entry.data.login.CaptchaCheckIt
import cn.seldenor.lpublic.data.entry.data.login.CaptchaGetIt
import cn.seldenor.lpublic.data.entry.data.login.Input
import cn.seldenor.lpublic.data.entry.data.main.Message
import cn.seldenor.lpublic.data.entry.data.main.UpdateInfoBean
import cn.seldenor.lpublic.data.entry.data.person.AwardDetailedEntity
import cn.seldenor.lpublic.data.entry.data.person.AwardItemEntity
import cn.seldenor.lpublic.data.entry.data.person.AwardRuleBean
import cn.seldenor.lpublic.data.entry.data.person.BalanceBean
import cn.seldenor.lpublic.data.entry.data.person.BankBindSignInfo
import cn.seldenor.lpublic.data.entry.data.person.BankCardItemEntity
import cn.seldenor.lpublic.data.entry.data.person.BankItemEntity
import cn.seldenor.lpublic.data.entry.data.person.CallCarHistoryOrderBean
import cn.seldenor.lpublic.data.entry.data.person.CarListBean
import cn.seldenor.lpublic.data.entry.data.person.CoDriverItemEntity
import cn.seldenor.lpublic.data.entry.data.person.CrossBorderOrderBean
import cn.seldenor.lpublic.data.entry.data.person.DerectionBean
import cn.seldenor.lpublic.data.entry.data.person.ExamSubmitBean
import cn.seldenor.lpublic.data.entry.data.person.ExaminationItemEntity
import cn.seldenor.lpublic.data.entry.data.person.InviteRecordBean
import cn.seldenor.lpublic.data.entry.data.person.IsBindBean
import cn.seldenor.lpublic.data.entry.data.person.LearnItemEntity
import cn.seldenor.lpublic.data.entry.data.person.ManagerHttpBean
import cn.seldenor.lpublic.data.entry.data.person.OrderItemEntity
import cn.seldenor.lpublic.data.entry.data.person.OrderRewardBean
import cn.seldenor.lpublic.data.entry.data.person.RechargeListHttpBean
import cn.seldenor.lpublic.data.entry.data.person.RechargePaymentHttpBean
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
import cn.seldenor.lpublic.data.entry.data.rentcar.EnterpriseAuditItemBean
import cn.seldenor.lpublic.data.entry.data.rentcar.OrderDetailedBean
import cn.seldenor.lpublic.data.entry.data.rentcar.ShopInfoBean
import cn.seldenor.lpublic.data.entry.data.rentcar.ShopServiceBean
import cn.seldenor.lpublic.data.entry.data.rentcar.UserIdentityBean
import cn.seldenor.lpublic.data.entry.data.ridesharing.RideSharingOrderListBean

import io.reactivex.Observable

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The Application is only handed up to BaseModel. Every request here reaches the network through
 * BaseModel's `service` and `observe`, so changing either of those changes all methods at once.
 */
class PersonalModel(application: Application) : BaseModel(application) {
    /**
     * 请求滑动验证码
     * @return Observable<Results<Input<CaptchaGetIt>>>
     */
    fun requestCaptcha(): Observable<Results<Input<CaptchaGetIt>>> {
        // Takes no token and no parameters, unlike most calls here. checkCaptcha is the matching
        // request that submits the slider points together with the captcha's own token.
        return observe(service.getCaptcha())
    }

    /**
     * Pages through records with isDriver fixed to 1. With the default size, page 3 sends
     * current=3 and size=10.
     */
    fun getRechargeRecords(
        uid: String,
        token: String,
        page: Int,
        size: Int = 10
    ): Observable<Results<BaseListEntity<TransactionRecordItemEntity>>> {
        val params = hashMapOf<String, Any>()
        params["isDriver"] = 1
        params["current"] = page
        params["size"] = size
        // uid travels as a separate Int argument, outside the map. `uid.toInt()` throws
        // NumberFormatException for a non-numeric or out-of-range uid before any request is built.
        return observe(service.getRechargeRecords(token, uid.toInt(), params))
    }

    /**
     * 获取认证信息
     * @param token access_token
     * @return Observable<Results<String>>
     */
    fun getAuthInfo(token: String): Observable<Results<String>> {
        return observe(service.getAuthInfo(token))
    }

    /**
     * 获取奖励订单详细信息
     * @param token String
     * @param awardId Int
     * @return Observable<Results<AwardDetailedEntity>>
     */
    fun getAwardDetail(token: String, awardId: Int): Observable<Results<AwardDetailedEntity>> {
        return observe(service.getAwardDetail(token, awardId))
    }

    /**
     * 获取邀请码
     * @return Observable<Results<RecommentBean>>
     */
    fun getInvitation(token: String): Observable<Results<RecommentBean>> {
        // clientType and isDriver are passed by name and fixed to 1. Callers therefore cannot
        // request another client type or a non-driver code through this method.
        return observe(service.getInvitation(token, clientType = 1, isDriver = 1))
    }

    /**
     * 我的奖励
     * @return Observable<Results<BaseListEntity<AwardItemEntity>>>
     */
    fun getAwardItems(
        token: String,
        page: Int,
        state: Int,
        serviceType: Int
    ): Observable<Results<BaseListEntity<AwardItemEntity>>> {
        val params = hashMapOf<String, Any>()
        params["size"] = 10
        params["current"] = page
        // The UI tab index is remapped to the server's state code, so the first two tabs swap
        // values. Tab 0 sends state=1, tab 1 sends state=0, and tab 2 sends 2. Any other index
        // falls back to 0, so it shows the same list as tab 1.
        val awardStatus = when (state) {
            0 -> 1// 待领取
            1 -> 0// 已领取
            2 -> 2// 已结清
            else -> 0
        }
        params["state"] = awardStatus
        params["serviceType"] = serviceType
        return observe(service.getAwardItems(token, params))
    }

    /**
     * 车辆认证审核
     * @return Observable<Results<BaseListEntity<VehicleManagerBean>>>
     */
    fun getReviewCars(
        token: String,
        uid: String,
        current: Int,
        type: Int
    ): Observable<Results<BaseListEntity<VehicleManagerBean>>> {
        val params = hashMapOf<String, Any>()
        params["current"] = current
        params["size"] = 10
        params["type"] = type
        // uid goes into the map as the string it arrived as. Methods that send uid as a separate
        // argument convert it with toInt instead.
        params["uid"] = uid
        return observe(service.getReviewCars(token, params))
    }

    fun getBalance(token: String): Observable<Results<BalanceBean>> {
        // The second argument is a fixed 1 passed positionally, so every caller gets the same
        // variant of the balance request.
        return observe(service.getBalance(token, 1))
    }

    /**
     * 防疫健康申报
     * @param token String
     * @return Observable<Results<Any>>
     */
    fun submitHealthDeclaration(
        token: String,
        uid: String,
        temperature: String,
        isSymptomatic: Int,
        symptomaticDescribe: String,
        isContact: Int,
        contactDescribe: String,
        picture: String,
        isConsent: Int
    ): Observable<Results<Any>> {
        // All eight values are put into the map as given. No field is checked or left out here, so
        // validating temperature and the descriptions is left to callers or the server.
        val params = hashMapOf<String, Any>()
        params["contactDescribe"] = contactDescribe
        params["isConsent"] = isConsent
        params["isContact"] = isContact
        params["isSymptomatic"] = isSymptomatic
        params["picture"] = picture
        params["symptomaticDescribe"] = symptomaticDescribe
        params["temperature"] = temperature
        params["uid"] = uid
        return observe(service.declareDriver(token, params))
    }

    /**
     * 获取验证码
     */
    fun requestBankCardCheckCode(
        userId: String,
        token: String,
        bankCard: String,
        bankCardType: String,
        city: String,
        lineNumber: String,
        mobile: String,
        name: String
    ): Observable<Results<Any>> {
        // userId and the card details go into the map, while the token is passed separately.
        // checkMessageCode later sends the same bankCard key together with the received checkCode.
        val params = hashMapOf<String, Any>()
        params["userId"] = userId
        params["bankCard"] = bankCard
        params["bankCardType"] = bankCardType
        params["city"] = city
        params["lineNumber"] = lineNumber
        params["mobile"] = mobile
        params["name"] = name
        return observe(service.requestCheckCode(token, params))
    }

    /**
     * 修改手机号根据验证码
     * @param token String
     * @param newMobile String
     * @param codeVerif String
     * @return Observable<Results<Boolean>>
     */
    fun changeMobileWithCode(
        token: String,
        newMobile: String,
        codeVerif: String
    ): Observable<Results<Boolean>> {
        // `getConstantsXValue()` is evaluated on each call and sent between the new number and the
        // code. checkMobileCode passes the same value, and getAppVersion sends it as tenantId.
        return observe(
            service.sendChangeMobileCode(
                token,
                newMobile,
                getConstantsXValue(),
                codeVerif
            )
        )
    }

    /**
     * 学习课程列表
     * @param page Int
     * @return Observable<Results<BaseListEntity<LearnItemEntity>>>
     */
    fun getLearnCourses(
        token: String,
        page: Int,
        state: Int,
        paramsAppendBlock: MutableMap<String, Any>.() -> Unit = {}
    ): Observable<Results<BaseListEntity<LearnItemEntity>>> {
        val params = hashMapOf<String, Any>()
        params["size"] = 10
        params["current"] = page
        // State 2 means all courses, so courseStats is omitted rather than sent as 2. For example,
        // state 0 adds courseStats=0, while state 2 sends only size and current.
        if (state != 2) {// 2为全部
            params["courseStats"] = state
        }
        // The caller's block runs after the defaults are set, so it can add filters and also
        // overwrite size, current or courseStats. It receives the same map that is sent.
        paramsAppendBlock.invoke(params)
        return observe(service.getCourseList(token, params))
    }

    /**
     * 提交考试结果
     * @param submit String
     * @return Observable<Results<ExamSubmitBean>>
     */
    fun submitExamResult(token: String, submit: String): Observable<Results<ExamSubmitBean>> {
        return observe(service.submitExamResult(token, submit))
    }

    /**
     * 更新头像
     * @param avatar String
     * @return Observable<Results<updateAvator>>
     */
    fun updateAvatar(token: String, avatar: String): Observable<Results<updateAvator>> {
        // The form has a single part named avatar. Its filename is the last path segment, so
        // "/a/b/face.jpg" yields "face.jpg".
        val multipartBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // asRequestBody reads the file only when OkHttp writes the body. A missing or unreadable
        // path therefore fails during the upload, not while this method runs.
        multipartBodyBuilder.addFormDataPart(
            "avatar",
            File(avatar).name,
            File(avatar).asRequestBody("multipart/form-data".toMediaTypeOrNull())
        )
        return observe(service.updateAvatar(token, multipartBodyBuilder.build()))
    }

    /**
     *  编辑服务项
     * @param access_token String
     * @param anywhereService Int
     * @param depositFreeService Int
     * @param driverService Int
     * @param homeToHomeService Int
     * @param ownerUid Long
     * @param token_type String
     * @return Observable<Results<Any>>
     */
    fun updateStoresServices(
        token_type: String,
        access_token: String,
        anywhereService: Int,
        depositFreeService: Int,
        driverService: Int,
        homeToHomeService: Int,
        ownerUid: Long
    ): Observable<Results<Any>> {
        // All four service flags and ownerUid are always sent. To change one service, the caller
        // must resend the current values of the others.
        val params = hashMapOf<String, Any>()
        params["anywhereService"] = anywhereService
        params["depositFreeService"] = depositFreeService
        params["driverService"] = driverService
        params["homeToHomeService"] = homeToHomeService
        params["ownerUid"] = ownerUid
        // The authorization value is the token type and access token joined by one space. For
        // example, token_type "T" and access_token "A" produce "T A". getShopInfo and
        // getStoresService build it the same way, while most other methods take one ready-made
        // token.
        return observe(
            service.updateStoresService(
                "$token_type $access_token",
                params
            )
        )
    }

    /**
     * 获取考试题目
     * @param token String
     * @param courseId String
     * @return Observable<Results<List<ExaminationItemEntity>>>
     */
    fun getExamTopics(
        token: String,
        courseId: String
    ): Observable<Results<List<ExaminationItemEntity>>> {
        return observe(service.getExamTopics(token, courseId))
    }

    /**
     * 校验修改手机号验证码
     * @param mobile String
     * @param codeVerif String
     * @return Observable<Results<Boolean>>
     */
    fun checkMobileCode(
        mobile: String,
        codeVerif: String
    ): Observable<Results<Boolean>> {
        // No token is sent. The code is verified against the mobile number and the same
        // `getConstantsXValue()` value used by changeMobileWithCode.
        return observe(
            service.checkMobileCode(
                mobile,
                getConstantsXValue(),
                codeVerif
            )
        )
    }

    /**
     * 获取邀请列表
     * @return Observable<Results<RecommentListBean>>
     */
    fun getInvitationNotice(token: String, serviceType: Int): Observable<Results<RecommentListBean>> {
        val map = ArrayMap<String, Int>()
        // A serviceType of 0 leaves the key out entirely instead of sending 0. isDriver=1 is
        // always added.
        if (serviceType != 0) {
            map["serviceType"] = serviceType
        }
        map["isDriver"] = 1
        return observe(service.getInvitationNotice(token, map))
    }

    /**
     * 提现判断条件
     * @param amount String
     * @param takeCashAcctNo String
     * @return Observable<Results<Any>>
     */
    fun withdrawCash(
        token: String,
        amount: String,
        takeCashAcctNo: String
    ): Observable<Results<Any>> {
        // amount is sent unparsed as cashAmt, so its number format is whatever the caller passes.
        // Nothing is converted or rounded here.
        val params = hashMapOf<String, Any>()
        params["cashAmt"] = amount
        params["takeCashAcctNo"] = takeCashAcctNo
        return observe(service.withdrawCash(token, params))
    }

    /**
     * 获取邀请订单信息
     * @param uid String
     * @param current Int
     * @return Observable<Results<BaseListEntity<OrderRewardBean>>>
     */
    fun getOrderRewards(
        token: String,
        uid: String,
        current: Int
    ): Observable<Results<BaseListEntity<OrderRewardBean>>> {
        // uid is passed positionally as a string, and the map only takes Int values for paging and
        // isDriver. Example: current=2 sends size=10, current=2, isDriver=1.
        val map = ArrayMap<String, Int>()
        map["size"] = 10
        map["current"] = current
        map["isDriver"] = 1
        return observe(service.getOrderRewards(token, uid, map))
    }

    /**
     * 企业认证订单审核列表
     * @param page Int
     * @param status Int
     * @return Observable<Results<BaseListEntity<EnterpriseAuditItemBean>>>
     */
    fun getEnterpriseOrders(
        token: String,
        page: Int,
        status: Int
    ): Observable<Results<BaseListEntity<EnterpriseAuditItemBean>>> {
        // status is sent unchanged, unlike getAwardItems, which remaps its state before sending.
        val params = hashMapOf<String, Any>()
        params["size"] = 10
        params["current"] = page
        params["status"] = status
        return observe(service.getEnterpriseOrderList(token, params))
    }

    fun getShopInfo(
        token_type: String,
        access_token: String,
        userId: Long
    ): Observable<Results<ShopInfoBean>> {
        // Uses the same space-joined authorization value as updateStoresServices. userId is passed
        // as a Long.
        return observe(service.getMallFriendsStatus("$token_type $access_token", userId))
    }

    /**
     * 获取充值列表
     * @return Observable<Results<RechargeListHttpBean>>
     */
    fun getRechargeList(token: String): Observable<Results<RechargeListHttpBean>> {
        return observe(service.getRechargeList(token))
    }

    /**
     * 获取拼车订单信息
     * @param page Int
     * @return Observable<Results<BaseListEntity<RideSharingOrderListBean>>>
     */
    fun getRideSharingOrders(token: String, page: Int): Observable<Results<BaseListEntity<RideSharingOrderListBean>>> {
        // The page size 10 is passed positionally as the third argument, not through a map.
        return observe(service.getRideSharingOrderList(token, page, 10))
    }

    fun getStoresService(
        token_type: String,
        access_token: String,
        userId: Long
    ): Observable<Results<ShopServiceBean>> {
        // Reads the service flags that updateStoresServices writes, using the same token pair and
        // the owner's userId.
        return observe(service.getStoresService("$token_type $access_token", userId))
    }

    fun getUserIdentity(
        token: String,
        phone: String
    ): Observable<Results<UserIdentityBean>> {
        return observe(service.getUserIdentity(token, phone))
    }

    /**
     * 获取课程视频
     * @param token String
     * @param courseId String
     * @return Observable<Results<VideoEntity>>
     */
    fun getCourseVideo(
        token: String,
        courseId: String
    ): Observable<Results<VideoEntity>> {
        return observe(service.getCourseVideo(token, courseId))
    }

    /**
     * 获取评价信息
     * @param dateType Int 时间维度（0：近7天，1：本月，2：自定义时间）
     * @param startTime Long 时间范围-开始时间（时间戳）
     * @param endTime Long 时间范围-结束时间（时间戳）
     */
    fun getDriverAssessInfo(
        token: String,
        dateType: Int,
        startTime: Long,
        endTime: Long,
        serviceType: Int
    ): Observable<Results<passengersEvaluateBean>> {
        // startTime and endTime are always sent, even for dateType 0 or 1, where the server picks
        // the range itself. Callers may pass any values in that case.
        val params = hashMapOf<String, Any>()
        params["dateType"] = dateType
        params["startTime"] = startTime
        params["endTime"] = endTime
        params["serviceType"] = serviceType
        return observe(service.getDriverAssessInfo(token, params))
    }
    /**
     * Builds exactly the same four parameters as getDriverAssessInfo but calls a different service
     * endpoint.
     */
    fun getPassengerEvaluate(
        token: String,
        dateType: Int,
        startTime: Long,
        endTime: Long,
        serviceType: Int
    ): Observable<Results<passengersEvaluateBean>> {
        val params = hashMapOf<String, Any>()
        params["dateType"] = dateType
        params["startTime"] = startTime
        params["endTime"] = endTime
        params["serviceType"] = serviceType
        return observe(service.getPassengerEvaluate(token, params))
    }


    /**
     * 删除车辆
     * @param token String
     * @param id Int
     * @return Observable<Results<Any>>
     */
    fun deleteCar(
        token: String,
        id: Int
    ): Observable<Results<Any>> {
        return observe(service.deleteCar(token, id))
    }


    fun deleteBankCard(
        uid: String,
        token: String,
        id: Int
    ): Observable<Results<Any>> {
        // uid is converted with toInt and passed after the card id. A non-numeric uid throws
        // NumberFormatException before the request is made.
        return observe(service.deleteBankCard(token, id, uid.toInt()))
    }

    /**
     * 编辑个人信息
     * @param portrait String （非必需）
     * @param name String （非必需）
     * @return Observable<Results<UserInfoEntity>>
     */
    fun editProfile(
        portrait: String = "",
        name: String = "",
        uid: String,
        token: String
    ): Observable<Results<UserInfoEntity>> {
        // The form is always multipart, even when only the name changes, and uid is always its
        // first part.
        val multipartBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        multipartBodyBuilder.addFormDataPart("uid", uid)
        // `TextUtils.isEmpty` treats an empty name as "no change", so the nickname part is left
        // out. Both defaults being empty sends uid alone.
        if (!TextUtils.isEmpty(name)) {
            multipartBodyBuilder.addFormDataPart("nickname", name)
        }
        if (!TextUtils.isEmpty(portrait)) {
            val file = File(portrait)
            // Unlike updateAvatar, this part is declared as image/png whatever the file's
            // extension, and it reuses one File object for both the name and the body.
            multipartBodyBuilder.addFormDataPart(
                "avatar",
                file.name,
                file.asRequestBody("image/png".toMediaTypeOrNull())
            )
        }
        return observe(service.editProfile(token, multipartBodyBuilder.build()))
    }

    /**
     * 反馈
     * @param title String
     * @param content String
     * @return Observable<Results<Any>>
     */
    fun submitFeedback(
        title: String,
        content: String,
        token: String
    ): Observable<Results<Any>> {
        // A fixed 1 is passed between content and title. The service order (content before title)
        // differs from this method's parameter order.
        return observe(service.submitFeedback(token, content, 1, title))
    }

    fun getBankCardList(token: String, detailName: String): Observable<Results<BaseListEntity<BankCardItemEntity>>> {
        // detailName is passed straight through as the second argument.
        return observe(service.getBankCardList(token, detailName))
    }

    /**
     * 获取银行卡列表
     * @param token String
     * @param page Int
     * @return Observable<Results<BaseListEntity<BankItemEntity>>>
     */
    fun getBankCardItems(
        uid: String,
        token: String,
        page: Int
    ): Observable<Results<BaseListEntity<BankItemEntity>>> {
        // uid is converted with toInt and page is passed positionally; no page size is sent from
        // here.
        return observe(service.getBankCardItems(token, uid.toInt(), page))
    }

    fun getMyCallOrders(token: String, page: Int): Observable<Results<BaseListEntity<CallCarHistoryOrderBean>>> {
        // This endpoint pages with current and pageSize, not current and size as most list calls
        // here do.
        val params = hashMapOf<String, Any>()
        params["current"] = page
        params["pageSize"] = 10
        return observe(service.getCallCarHistoryOrders(token, params))
    }

    fun getUserCarInfo(uid: String, token: String, id: Int): Observable<Results<CarInfoEntity>> {
        // The service call is made with token and id only.
        return observe(service.getUserCarInfo(token, id))
    }

    fun getMyCarList(token: String, serviceType: Int): Observable<Results<CarListBean>> {
        return observe(service.getMyCarList(token, serviceType))
    }

    /**
     * 获取副驾账号
     * @param token String
     * @return Observable<Results<List<CoDriverItemEntity>>>
     */
    fun getViceDriverList(token: String, page: Int): Observable<Results<List<CoDriverItemEntity>>> {
        // page is passed positionally; no page size is sent.
        return observe(service.getViceDriverList(token, page))
    }

    /**
     * 获取固定线路订单
     * @param token String
     * @param page Int
     * @return Observable<Results<BaseListEntity<CrossBorderOrderBean>>>
     */
    fun getCrossBorderDriverTrips(
        token: String,
        page: Int
    ): Observable<Results<BaseListEntity<CrossBorderOrderBean>>> {
        val params = hashMapOf<String, Any>()
        params["current"] = page
        params["size"] = 10
        return observe(service.getCrossBorderDriverTrips(token, params))
    }

    /**
     * 提现
     * @param token String
     * @param amount String
     * @param type Int
     * @param serviceType Int
     * @param bankCardNo String
     * @return Observable<Results<Any>>
     */
    fun addWithdraw(
        token: String,
        amount: String,
        type: Int,
        serviceType: Int,
        idCardNo: String,
        bankCardNo: String
    ): Observable<Results<Any>> {
        // amount, type and serviceType are always sent.
        val params = hashMapOf<String, Any>()
        params["amount"] = amount
        params["type"] = type
        params["serviceType"] = serviceType
        // Only type 3 adds idCardNo and bankCardNo. For any other type those two arguments are
        // ignored, so callers may pass empty strings.
        if (type == 3) {
            params["idCardNo"] = idCardNo
            params["bankCardNo"] = bankCardNo
        }
        return observe(service.addWithdraw(token, params))
    }

    /**
     * 获取收支明细
     * @param token String
     * @param date Long
     * @param page Int
     * @param type Int
     * @param size Int
     * @return Observable<Results<TransactionRecordItemEntityData>>
     */
    fun getAccountDetails(
        uid: String,
        token: String,
        page: Int,
        type: Int? = null,
        date: Long? = 0,
        size: Int = 10
    ): Observable<Results<TransactionRecordItemEntityData>> {
        // Built the same way as getTransactionRecords, but sent to a different endpoint with a
        // different result type.
        val params = hashMapOf<String, Any>()
        params["uid"] = uid
        params["isDriver"] = 1
        // A date of null or 0 leaves the date key out. For example, the default date=0 sends no
        // date filter, while date=1700000000000 adds it.
        if (date != 0L && date != null) {
            params["date"] = date
        }
        // A null type leaves the type key out, which is how callers request all types.
        if (type != null) {
            params["type"] = type
        }
        params["current"] = page
        params["size"] = size
        return observe(service.getAccountDetails(token, params))
    }

    /**
     * 司机绑定客户经理
     * @param token String
     * @param code String
     * @param phone String
     * @return Observable<Results<Any>>
     */
    fun applyCustomerManager(
        token: String,
        phone: String,
        code: String
    ): Observable<Results<Any>> {
        val params = hashMapOf<String, Any>()
        params["driverFlag"] = 1
        params["phone"] = phone
        // An empty code leaves the code key out, so only driverFlag=1 and phone are sent.
        // getBindingManager applies the same rule.
        if (code.length > 0) {
            params["code"] = code
        }
        return observe(service.applyCustomerManager(token, params))
    }

    /**
     *  企业用车审核
     * @param orderSn String
     * @param type Int
     * @return Observable<Results<Any>>
     */
    fun postEnterpriseOrder(
        token: String,
        orderSn: String,
        type: Int
    ): Observable<Results<Any>> {
        // orderSn and type are always sent.
        val params = hashMapOf<String, Any>()
        params["orderSn"] = orderSn
        params["type"] = type
        // Only type 2 adds a reason key, and that value is always empty because this method takes
        // no reason argument.
        if (type == 2) {
            params["reason"] = ""
        }
        return observe(service.postEnterpriseOrder(token, params))
    }

    /**
     *  获取司机订单
     * @param page Int
     * @param serviceType Int
     * @return Observable<Results<BaseListEntity<OrderItemEntity>>>
     */
    fun getDriverOrders(
        token: String,
        page: Int,
        serviceType: Int
    ): Observable<Results<BaseListEntity<OrderItemEntity>>> {
        val params = hashMapOf<String, Any>()
        val size = 10
        // serviceType 6 uses a separate endpoint with different paging keys. For example, page 2
        // with serviceType 6 sends current=2 and size=10 to getDriverOrderList. Any other
        // serviceType sends serviceType, pageCode=2 and pageSize=10 to getDriverOrders.
        return when (serviceType) {
            6 -> {
                params["current"] = page
                params["size"] = size
                observe(service.getDriverOrderList(token, params))
            }
            else -> {
                // serviceType is only sent on this branch, since the type-6 endpoint is called
                // without it.
                params["serviceType"] = serviceType
                params["pageCode"] = page
                params["pageSize"] = size
                observe(service.getDriverOrders(token, params))
            }
        }
    }

    /**
     * 获取任务列表规则
     * @return Observable<Results<List<AwardRuleBean>>>
     */
    fun getAwardRules(
        token: String,
        lat: Double,
        lon: Double
    ): Observable<Results<List<AwardRuleBean>>> {
        // Latitude and longitude are passed positionally in that order, so swapping them at the
        // call site would still compile.
        return observe(service.getAwardRules(token, lat, lon))
    }


    /**
     *  获取门店订单
     * @param uid String
     * @param page Int
     * @return Observable<Results<BaseListEntity<RentCarOrderItemEntity>>>
     */
    fun getStoresOrderList(
        token: String,
        uid: String,
        page: Int
    ): Observable<Results<BaseListEntity<RentCarOrderItemEntity>>> {
        // The caller's uid is sent under the key userId.
        val params = hashMapOf<String, Any>()
        params["current"] = page
        params["size"] = 10
        params["userId"] = uid
        return observe(service.getStoresOrderList(token, params))
    }

    /**
     * 绑定第三方账号
     * @param accessToken String
     * @param openid String
     * @param type Int
     * @return Observable<Results<Any>>
     */
    fun bindAccount(
        token: String,
        accessToken: String,
        openid: String,
        type: Int
    ): Observable<Results<Any>> {
        // accessToken and openid come from the third-party sign-in. type selects which account
        // kind is bound, and unbindAccount takes the same type.
        val params = hashMapOf<String, Any>()
        params["accessToken"] = accessToken
        params["type"] = type
        params["openid"] = openid
        return observe(service.bindAccount(token, params))
    }

    /**
     * 获取账户信息
     * @param page Int
     * @param date Long （非必需）
     * @param type Int （非必需）
     * @return Observable<Results<BaseListEntity<TransactionRecordItemEntity>>>
     */
    fun getTransactionRecords(
        uid: String,
        token: String,
        page: Int,
        type: Int? = null,
        date: Long? = 0,
        size: Int = 10
    ): Observable<Results<BaseListEntity<TransactionRecordItemEntity>>> {
        // A date of null or 0 and a null type are left out of the map, the same rules as
        // getAccountDetails. isDriver is fixed to 1.
        val params = hashMapOf<String, Any>()
        params["uid"] = uid
        params["isDriver"] = 1
        if (date != 0L && date != null) {
            params["date"] = date
        }
        if (type != null) {
            params["type"] = type
        }
        params["current"] = page
        params["size"] = size
        return observe(service.getTransactionRecords(token, params))
    }

    /**
     * 获取绑定客户经理
     * @param token String
     * @param phone String
     * @param code String
     * @return Observable<Results<ManagerHttpBean>>
     */
    fun getBindingManager(
        token: String,
        phone: String,
        code: String
    ): Observable<Results<ManagerHttpBean>> {
        // Same map as applyCustomerManager, including dropping an empty code. It is sent to the
        // lookup endpoint rather than the binding one.
        val params = hashMapOf<String, Any>()
        params["driverFlag"] = 1
        params["phone"] = phone
        if (code.length > 0) {
            params["code"] = code
        }
        return observe(service.getBindingManager(token, params))
    }

    /**
     * 取消订单
     * @param token String
     * @param id String
     * @return Observable<Results<Any>>
     */
    fun cancelStroke(
        token: String,
        id: String
    ): Observable<Results<Any>> {
        // id arrives as a String and is converted with toInt. A non-numeric id throws
        // NumberFormatException before the request.
        return observe(service.cancelStroke(token, id.toInt()))
    }

    /**
     * 获取用户信息
     * @param uid Long
     * @param token String
     * @return Observable<Results<UserInfoEntity>>
     */
    fun getUserInfoByUid(
        uid: Long,
        isDriver: Int,
        serviceType: Int,
        token: String
    ): Observable<Results<UserInfoEntity>> {
        // The service takes token first, then uid, isDriver and serviceType, unlike this method's
        // own parameter order.
        return observe(service.getUserInfoByUid(token, uid, isDriver, serviceType))
    }

    /**
     * 上传行驶证图片
     * @param drivingPhoto String
     * @return Observable<Results<UpdateImageBean>>
     */
    fun uploadPhotoOss(
        token: String,
        drivingPhoto: String
    ): Observable<Results<UpdateImageBean>> {
        // Same single-part upload as updateAvatar, but the part is named file and sent to the
        // upload endpoint.
        val multipartBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        multipartBodyBuilder.addFormDataPart(
            "file",
            File(drivingPhoto).name,
            File(drivingPhoto).asRequestBody("multipart/form-data".toMediaTypeOrNull())
        )
        return observe(service.uploadPhotoOss(token, multipartBodyBuilder.build()))
    }

    /**
     * 获取提现列表
     * @param page Int
     * @return Observable<Results<BaseListEntity<WithdrawItemEntity>>>
     */
    fun getWithdrawList(
        token: String,
        page: Int
    ): Observable<Results<BaseListEntity<WithdrawItemEntity>>> {
        // Pages with current and size, with size fixed at 10.
        val params = hashMapOf<String, Any>()
        params["current"] = page
        params["size"] = 10
        return observe(service.getWithdrawList(token, params))
    }

    /**
     * 修改手机号
     * @param verifyCode String
     * @param mobile String
     * @param token String
     * @return Observable<Results<Any>>
     */
    fun changeMobile(
        token: String,
        verifyCode: String,
        mobile: String
    ): Observable<Results<Any>> {
        // verifyCode is passed before mobile positionally. Both are Strings, so swapping them
        // would still compile.
        return observe(service.changeMobile(token, verifyCode, mobile))
    }

    fun chooseCar(uid: Int, token: String, id: Int): Observable<Results<Any>> {
        // The service receives token, uid, id, while this method takes uid first. uid is already
        // an Int here, so no conversion is done.
        return observe(service.chooseCar(token, uid, id))
    }

    fun modifyPassword(
        token: String,
        newPassword: String,
        password: String
    ): Observable<Results<Any>> {
        // newPassword is passed before the current password. Both are Strings, so a swapped call
        // would compile and send them reversed.
        return observe(service.modifyPassword(token, newPassword, password))
    }

    /**
     * 获取推荐记录
     * @return Observable<Results<BaseListEntity<InviteRecordBean>>>
     */
    fun getInviteRecords(
        token: String,
        managerId: String,
        current: Int
    ): Observable<Results<BaseListEntity<InviteRecordBean>>> {
        // The map holds Any values so the string managerId can sit next to the Int paging fields
        // and isDriver=1.
        val map = ArrayMap<String, Any>()
        map["managerId"] = managerId
        map["size"] = 10
        map["current"] = current
        map["isDriver"] = 1
        return observe(service.getInviteRecords(token, map))
    }

    fun checkCaptcha(pointJson: String, token: String): Observable<Results<Input<CaptchaCheckIt>>> {
        // Uses the androidx ArrayMap, with string values. The token here is the captcha's token
        // sent in the body, not an authorization token.
        val map = androidx.collection.ArrayMap<String, String>()
        map["pointJson"] = pointJson
        map["token"] = token
        return observe(service.checkCaptcha(map))
    }

    /**
     * 判断是否绑定第三方账号
     * @param token String
     * @return Observable<Results<IsBindBean>>
     */
    fun isAccountBound(token: String): Observable<Results<IsBindBean>> {
        return observe(service.isAccountBound(token))
    }

    fun verifyCode(
        token: String,
        verificationCode: String,
        mobile: String
    ): Observable<Results<Any>> {
        // verificationCode and mobile are passed positionally in that order after the token.
        return observe(service.verifyCode(token, verificationCode, mobile))
    }

    /*
     * 改变车辆状态
     */
    fun setCarRentStatus(
        token: String,
        carId: String,
        isRent: Int
    ): Observable<Results<Any>> {
        // carId stays a String while isRent is an Int flag, both passed positionally.
        return observe(service.setCarRentStatus(token, carId, isRent))
    }

    /**
     * 校验银行验证码
     * @param token String
     * @param bankCard String
     * @param checkCode String
     * @return Observable<Results<Any>>
     */
    fun checkMessageCode(
        token: String,
        bankCard: String,
        checkCode: String
    ): Observable<Results<Any>> {
        // Sends the bankCard used in requestBankCardCheckCode together with the code the user
        // received.
        val params = hashMapOf<String, Any>()
        params["bankCard"] = bankCard
        params["checkCode"] = checkCode
        return observe(service.checkMessageCode(token, params))
    }

    /**
     * 获取听单检测
     * @return Observable<Results<DerectionBean>>
     */
    fun getListenDetection(token: String, serviceType: Int): Observable<Results<DerectionBean>> {
        // serviceType is passed as a separate argument rather than through a map.
        return observe(service.getListenDetection(token, serviceType))
    }

    /**
     * 退出登录: deregisters this client (type 1, the default) from the server.
     */
    fun logout(token: String): Observable<Results<Any>> {
        return observe(service.deRegistration(token))
    }

    /**
     * 版本更新
     * @return Observable<Results<UpdateInfoBean>>
     */
    fun getAppVersion(versionCode: Int): Observable<Results<UpdateInfoBean>> {
        // No token is sent, so this can run before sign-in. clientType and hireType are fixed to
        // 1.
        val map = ArrayMap<String, Int>()
        map["clientType"] = 1
        map["hireType"] = 1
        map["versionCode"] = versionCode
        // The map's value type is Int, so `getConstantsXValue()` must yield an Int for this line
        // to compile.
        map["tenantId"] = getConstantsXValue()
        return observe(service.getAppVersion(map))
    }

    fun getMessageList(
        token: String,
        type: Int,
        page: Int
    ): Observable<Results<BaseListEntity<Message.Record>>> {
        // A fixed 1 is passed after the token. type and page follow positionally, and no page size
        // is sent from here.
        return observe(service.getMessageList(token, 1, type, page))
    }

    /**
     * Not wrapped by observe: it must be called from a coroutine, and it returns whatever the
     * service's suspend function returns, with that function's error behaviour.
     */
    suspend fun fetchUnderwayOrders(token: String) = service.fetchUnderwayOrders(token)

    fun getOrderDetail(token: String, orderId: String): Observable<Results<OrderDetailedBean>> {
        return observe(service.getRentcarOrderDetail(token, orderId))
    }

    /**
     * 解绑第三方账号
     * @param token String
     * @param type Int
     * @return Observable<Results<Any>>
     */
    fun unbindAccount(token: String, type: Int): Observable<Results<Any>> {
        return observe(service.unbindAccount(token, type))
    }


    /**
     * 获取充值支付信息
     * @return Observable<Results<RechargePaymentHttpBean>>
     */
    fun getRechargePayment(
        token: String, uid: Int, payCode: Int,
        rechargePrice: String,
        rechargeActiveId: Long?): Observable<Results<RechargePaymentHttpBean>> {
        // 第三个参数使用接口默认值
        return observe(
            service.pay(
                token,
                uid,
                payCode = payCode,
                rechargePrice = rechargePrice,
                rechargeActiveId = rechargeActiveId
            )
        )
    }

    fun deleteViceDriver(token: String, id: Int): Observable<Results<Any>> {
        return observe(service.deleteViceDriver(token, id))
    }

    fun getBankSignInfo(token: String, idCardNo: String): Observable<Results<List<BankBindSignInfo>>> {
        return observe(service.getBankSignInfo(token, idCardNo))
    }

    fun replaceDriverDept(
        token: String, serviceType: Int, cityName: String,
        deptId: Int
    ): Observable<Results<Any>> {
        // All values are sent as strings, so the Ints are converted with templates. For example,
        // deptId 12 becomes "12".
        val params = ArrayMap<String, String>()
        params["cityName"] = cityName
        params["deptId"] = "$deptId"
        params["serviceType"] = "$serviceType"
        return observe(service.replaceDriverDept(token, params))
    }

    fun reportCourseProgress(
        token: String,
        serviceType: Int,
        courseId: String,
        duration: Long,
        videoDuration: Int,
        videoId: String
    ): Observable<Results<Any>> {
        // duration is a Long and videoDuration an Int, both passed positionally after courseId.
        // They are forwarded unchanged, with no unit conversion here.
        return observe(
            service.reportCourseProgress(
                token,
                serviceType,
                courseId,
                duration,
                videoDuration,
                videoId
            )
        )
    }

    fun resetPassword(
        token: String,
        mobile: String,
        newPassword: String
    ): Observable<Results<Any>> {
        // No verification code is sent here; mobile comes before newPassword positionally.
        return observe(service.resetPassword(token, mobile, newPassword))
    }

    fun receiveDriverReward(
        token: String,
        awardId: Int
    ): Observable<Results<Any>> {
        // awardId is the same id that getAwardDetail takes.
        return observe(service.receiveDriverReward(token, awardId))
    }

    /**
     * Parsed once per instance. toMediaTypeOrNull yields null rather than throwing if the string
     * cannot be parsed.
     */
    val jsonMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()

    // The names the view models call these requests by.
    fun fetchAwardList(token: String, page: Int, state: Int, serviceType: Int) = getAwardItems(token, page, state, serviceType)

    /**
     * Each alias below adds no logic, so the main method's parameter handling applies unchanged.
     */
    fun receiveAward(token: String, awardId: Int) = receiveDriverReward(token, awardId)

    fun auditOrder(token: String, orderSn: String, type: Int) = postEnterpriseOrder(token, orderSn, type)

    fun getOrderDetailed(token: String, orderId: String) = getOrderDetail(token, orderId)

    fun enterpriseAuditList(token: String, page: Int, status: Int) = getEnterpriseOrders(token, page, status)

    fun cancelOrder(token: String, id: String) = cancelStroke(token, id)

    fun delBindAccount(token: String, type: Int) = unbindAccount(token, type)

    fun getBankList(uid: String, token: String, page: Int) = getBankCardItems(uid, token, page)

    fun getCallCarOrderList(token: String, page: Int) = getMyCallOrders(token, page)

    /**
     * Keeps getReviewCars' argument order of token, uid, current, type.
     */
    fun getCarList(token: String, uid: String, current: Int, type: Int) = getReviewCars(token, uid, current, type)

    fun getCrossBorderOrderList(token: String, page: Int) = getCrossBorderDriverTrips(token, page)

    fun getCurriculumExam(token: String, courseId: String) = getExamTopics(token, courseId)

    fun submitCurriculumExam(token: String, submit: String) = submitExamResult(token, submit)

    /**
     * serviceType 6 still switches to the other endpoint inside getDriverOrders.
     */
    fun getOrderList(token: String, page: Int, serviceType: Int) = getDriverOrders(token, page, serviceType)

    fun getRentCarOrderList(token: String, uid: String, page: Int) = getStoresOrderList(token, uid, page)

    fun getRideSharingOrderList(token: String, page: Int) = getRideSharingOrders(token, page)

    /**
     * pageSize is passed by name, so type stays null and date stays 0. No type or date filter is
     * sent.
     */
    fun getTransactionRecord(uid: String, token: String, page: Int, pageSize: Int = 10) =
        getTransactionRecords(uid, token, page, size = pageSize)

    /**
     * Forwards to getRechargeRecords, not getTransactionRecords. This name and
     * getTransactionRecord therefore reach different endpoints.
     */
    fun getTransactionRecordList(uid: String, token: String, page: Int) = getRechargeRecords(uid, token, page)

    /**
     * Delegates to getBalance, so the result type is BalanceBean.
     */
    fun getUserInfo(token: String) = getBalance(token)

    fun isBindAccount(token: String) = isAccountBound(token)

    fun payChannelSignInfo(token: String, idCardNo: String) = getBankSignInfo(token, idCardNo)

    fun payRecharge(token: String, uid: Int, payCode: Int, rechargePrice: String, rechargeActiveId: Long?) =
        getRechargePayment(token, uid, payCode, rechargePrice, rechargeActiveId)

    fun updateCarRent(token: String, carId: String, isRent: Int) = setCarRentStatus(token, carId, isRent)

    /**
     * The optional map block is forwarded as is, so it still runs after the default parameters are
     * set.
     */
    fun getCourse(token: String, page: Int, state: Int, paramsAppendBlock: MutableMap<String, Any>.() -> Unit = {}) =
        getLearnCourses(token, page, state, paramsAppendBlock)

    fun getVideoInfo(token: String, courseId: String) = getCourseVideo(token, courseId)

    fun requestStoresService(token_type: String, access_token: String, userId: Long) =
        getStoresService(token_type, access_token, userId)

    /**
     * Forwards all seven values in the same order, so the space-joined authorization value is
     * built in updateStoresServices.
     */
    fun submitStoresService(
        token_type: String, access_token: String, anywhereService: Int, depositFreeService: Int,
        driverService: Int, homeToHomeService: Int, ownerUid: Long
    ) = updateStoresServices(token_type, access_token, anywhereService, depositFreeService, driverService, homeToHomeService, ownerUid)

    /**
     * All six values are forwarded positionally to reportCourseProgress.
     */
    fun uploadProgress(token: String, serviceType: Int, courseId: String, duration: Long, videoDuration: Int, videoId: String) =
        reportCourseProgress(token, serviceType, courseId, duration, videoDuration, videoId)
}
