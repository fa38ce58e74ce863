/*
 * Backs the personal hub screen. Stored account flags are read once when the model is built, and
 * they choose the menu entries that follow a header item in an observable list shown by a
 * two-column grid. httpGetUserInfo loads the last stored user's profile, saves it, updates the
 * observable fields and replaces the header at index 0. getUserIdentity can rebuild every entry
 * below the header. The header's own getters pick badges and insets from the flags, its
 * ComposeView loads monthly card data, and clicks are turned into event codes posted on
 * eventCodes.
 */
package com.bellano.module_person.ui.main

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.base.BaseViewModel
import cn.seldenor.lpublic.base.getToken
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.UserInfoEntity
import cn.seldenor.lpublic.data.entry.data.rentcar.UserIdentityBean
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.network.RetryWithFunction
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.util.instance
import com.bellano.module_person.BR
import com.bellano.module_person.R
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The list logic assumes a single header at index 0 and menu entries after it; the init block and
 * every refresh path keep that layout.
 */
class PersonalMainVModel() : com.bellano.module_person.base.PersonalBaseViewModel() {

    /**
     * Read once at construction, so a stored value changed later is not seen by this instance; 2
     * is passed as the default and any value that does not parse as an integer becomes 0.
     */
    val serviceType: Int = SharePreferenceUtils.getValue(
        application,
        cn.seldenor.lpublic.config.serviceTypeKey, 2
    ).toString().toIntOrNull() ?: 0
    /**
     * Same pattern with default 3. Only the value 1 turns on the header's month card and manager
     * badges, and the inset choice in contentInsetPx.
     */
    var certifyStatus = (SharePreferenceUtils.getValue(
        application,
        cn.seldenor.lpublic.config.certifyStatusKey, 3
    ).toString().toIntOrNull() ?: 0)
    /**
     * These flags are also read once, with defaults 1, 0, 0 and 0. isMainDriver gates the
     * co-driver entry for type 6, and purseModule gates the wallet in the init menus. managerFlag
     * and monthCard drive the header badges.
     */
    var isMainDriver = (SharePreferenceUtils.getValue(application, "isMainDriver", 1).toString().toIntOrNull() ?: 0)
    var managerFlag = (SharePreferenceUtils.getValue(application, "managerFlag", 0).toString().toIntOrNull() ?: 0)
    var monthCard = (SharePreferenceUtils.getValue(application, "monthCard", 0).toString().toIntOrNull() ?: 0)
    var purseModule = (SharePreferenceUtils.getValue(application, "purseModule", 0).toString().toIntOrNull() ?: 0)

    /**
     * The header item copies these values into its own fields when it is built, so setting them
     * does not change what is shown until a new header replaces the old one.
     */
    var realName = ObservableField("")
    val avatar = ObservableField("")
    /**
     * Starts as the ordinary-driver text. httpGetUserInfo may raise it to the traffic-member text,
     * and no path here lowers it again.
     */
    val level = ObservableField(application.getString(R.string.person_ordinary_driver))
    val membershipInfo = ObservableField("")

    /**
     * Each element is either a MainTopBean header or a MainItemBean menu entry; the grid binds it
     * through dataList.
     */
    var items = ObservableArrayList<IBean>()

    val expireDate = ObservableField("")

    /**
     * Two columns; the same instance is returned by gridManager and getGridLayoutManager.
     */
    var layoutManager: GridLayoutManager? = GridLayoutManager(application, 2)

    // The names the layout binds.
    val gridManager get() = layoutManager
    val dataList get() = items

    /**
     * Builds the starting menu from serviceType, purseModule and isMainDriver; item ids are 1
     * order, 2 wallet, 3 car, 4 assess, 5 evaluate, 7 setting, 8 recommend, 9 co-driver, 12
     * vehicle manager, 13 store service, 14 customer manager, 15 enterprise audit.
     */
    init {
        val s1 = avatar.get() ?: ""
        val s3 = realName.get() ?: ""
        val s5 = level.get() ?: ""
        val s6 = expireDate.get()
        // Built before any profile data arrives: empty avatar and name, ordinary level and an
        // empty expiry, so its useTimeText hides the use-time line until a refresh rebuilds it.
        val topItem = MainTopBean(s1, s3, s5, s6)

        val orderItem =
            MainItemBean(1, R.mipmap.personal_order, application.getString(R.string.person_mine_order))

        val walletItem =
            MainItemBean(2, R.mipmap.personal_wallet, application.getString(R.string.person_mine_wallet))

        val carItem = MainItemBean(3, R.mipmap.personal_mycar, application.getString(R.string.person_mine_car))

        val assessItem =
            MainItemBean(4, R.mipmap.personal_assess, application.getString(R.string.person_mine_assess))

        val evaluateItem =
            MainItemBean(5, R.mipmap.personal_evaluate, application.getString(R.string.person_evaluate))

        val recommendItem =
            MainItemBean(8, R.mipmap.personal_recommend, application.getString(R.string.person_mine_recommend))

        val coDriverItem = MainItemBean(9, R.mipmap.icon_co_driver, application.getString(R.string.person_vice_class_driver))

        val settingItem =
            MainItemBean(7, R.mipmap.personal_set, application.getString(R.string.person_mine_setting))

        val vehicleManagerItem =
            MainItemBean(12, R.mipmap.personal_vehicle_manager, application.getString(R.string.person_vehicle_manager))

        val storeServiceItem =
            MainItemBean(13, R.mipmap.icon_store_service, application.getString(R.string.person_the_shop_service))

        val customerManagerItem =
            MainItemBean(14, R.mipmap.personal_manager, application.getString(R.string.person_customer_manager))

        val enterpriseVehicleAuditItem = MainItemBean(
            15,
            R.mipmap.icon_approval,
            application.getString(R.string.person_enterprise_vehicle_audit)
        )

        if (items.isNotEmpty()) {
            items.clear()
        }
        items.add(topItem)
        // Example: serviceType 3 with purseModule 1 gives header, order, wallet, car, setting,
        // five items; with purseModule 0 the wallet is dropped and four remain. Type 10 never gets
        // a wallet.
        when (serviceType) {
            3 -> {
                items.add(orderItem)
                if (purseModule == 1) {
                    items.add(walletItem)
                }
                items.add(carItem)
                items.add(settingItem)
            }

            4 -> {
                items.add(orderItem)
                if (purseModule == 1) {
                    items.add(walletItem)
                }
                items.add(assessItem)
                items.add(evaluateItem)
                items.add(recommendItem)
                items.add(settingItem)

            }

            // Example: purseModule 0 and isMainDriver 1 give header, order, car, assess, evaluate,
            // recommend, co-driver, setting, eight items.
            6 -> {
                items.add(orderItem)
                if (purseModule == 1) {
                    items.add(walletItem)
                }
                items.add(carItem)
                items.add(assessItem)
                items.add(evaluateItem)
                items.add(recommendItem)
                if (isMainDriver == 1) {
                    items.add(coDriverItem)
                }
                items.add(settingItem)
            }

            10 -> {
                items.add(orderItem)
                items.add(settingItem)
            }

            11 -> {
                items.add(orderItem)
                if (purseModule == 1) {
                    items.add(walletItem)
                }
                items.add(vehicleManagerItem)
                items.add(storeServiceItem)
                items.add(settingItem)
            }

            else -> {
                // Covers every other type, including the default 2 and the 0 that unparsable
                // values become. Example: type 2 with purseModule 1 gives nine items, ending with
                // customer manager and then setting.
                items.add(orderItem)
                if (purseModule == 1) {
                    items.add(walletItem)
                }
                items.add(carItem)
                items.add(assessItem)
                items.add(evaluateItem)
                items.add(recommendItem)
                // Only type 2 gets the customer manager entry; the other types reaching this
                // branch get the same list without it.
                if (serviceType == 2) {
                    items.add(customerManagerItem)
                }
                items.add(settingItem)
            }

        }

    }

    // The names the hub screen reads: the certification state, the service type (the user's
    // status), the grid's layout manager, and the refreshes of the profile and of the identity.
    fun getCertifyState() = certifyStatus

    fun getUserStatus() = serviceType

    fun getGridLayoutManager() = layoutManager

    /**
     * Reloads the profile; a rent-car user (type 11) also reloads the identity, as on resume.
     */
    fun refreshData() {
        httpGetUserInfo()
        if (serviceType == 11) refreshStatus()
    }

    fun refreshStatus() = getUserIdentity()

    /**
     * Runs inside viewModelScope, so it stops with the model. It sends the last stored user's
     * token together with the stored "userPhone", and the request is retried through
     * RetryWithFunction(3).
     */
    fun getUserIdentity() {
        viewModelScope.launch {
            // With no stored user, nothing is requested and the list stays as it was.
            val user = application.database.userDao().queryLastUser() ?: return@launch
            // The authorization value is the token type and access token joined by one space.
            model.getUserIdentity(
                "${user.tokenType} ${user.accessToken}",
                SharePreferenceUtils.getValue(application, "userPhone", "").toString()
            ).retryWhen(RetryWithFunction(3)).subscribe(object : BaseObserver<Results<UserIdentityBean>>() {
                override fun onSuccess(t: Results<UserIdentityBean>) {
                    // Only code 0 with data can change the list and only code 1 shows a message;
                    // any other code is ignored.
                    when (t.code) {
                        0 -> {
                            if (t.data != null) {
                                t.data?.let {
                                    when (it.identity) {
                                        // Identity 2 rebuilds the menu below the top item,
                                        // dropping every serviceType choice; the wallet is added
                                        // regardless of purseModule, and the enterprise audit
                                        // entry (15) only ever appears here. Other identity values
                                        // leave the list untouched.
                                        2 -> {
                                            // Keeps every MainTopBean, so the header stays first
                                            // and the new entries follow it. Example: a nine-item
                                            // type-2 list becomes the header plus six entries,
                                            // seven items.
                                            if (items.isNotEmpty()) {
                                                items.removeAll { it !is MainTopBean }
                                            }
                                            items.add(
                                                MainItemBean(
                                                    1,
                                                    R.mipmap.personal_order,
                                                    application.getString(R.string.person_mine_order)
                                                )
                                            )
                                            items.add(
                                                MainItemBean(
                                                    2,
                                                    R.mipmap.personal_wallet,
                                                    application.getString(R.string.person_mine_wallet)
                                                )
                                            )
                                            items.add(
                                                MainItemBean(
                                                    12,
                                                    R.mipmap.personal_vehicle_manager,
                                                    application.getString(R.string.person_vehicle_manager)
                                                )
                                            )
                                            items.add(
                                                MainItemBean(
                                                    13,
                                                    R.mipmap.icon_store_service,
                                                    application.getString(R.string.person_the_shop_service)
                                                )
                                            )
                                            items.add(
                                                MainItemBean(
                                                    15,
                                                    R.mipmap.icon_approval,
                                                    application.getString(R.string.person_enterprise_vehicle_audit)
                                                )
                                            )
                                            items.add(
                                                MainItemBean(
                                                    7,
                                                    R.mipmap.personal_set,
                                                    application.getString(R.string.person_mine_setting)
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        // Shows the server's message, or the shared request-exception text when
                        // that message is null or empty.
                        1 -> {
                            if (!t.msg.isNullOrEmpty()) {
                                ToastSingleUtil.show(application, t.msg ?: "")
                            } else {
                                ToastSingleUtil.show(
                                    application,
                                    application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception)
                                )
                            }
                        }
                    }
                }
            })
        }
    }



    /**
     * 更新个人中心信息
     */
    fun httpGetUserInfo() {
        // Loads the profile for the last stored user and, once the saved copy is written, updates
        // the name, avatar, expiry, level and membership fields, then rebuilds the header so the
        // grid shows them.
        viewModelScope.launch {
            val user = application.database.userDao().queryLastUser() ?: return@launch
            // This local shadows the field and re-reads the stored type at call time, so the
            // request uses the current value. It stays 2 only when the lookup returns null, and
            // becomes 0 when the value does not parse.
            var serviceType = 2
            if (SharePreferenceUtils.getValue(application, cn.seldenor.lpublic.config.serviceTypeKey, 2) != null) {
                serviceType = SharePreferenceUtils.getValue(
                    application,
                    cn.seldenor.lpublic.config.serviceTypeKey, 2
                ).toString().toIntOrNull() ?: 0
            }
            // Passes the uid, the constant 1, the current service type and the same authorization
            // string used by getUserIdentity.
            model.getUserInfoByUid(user.uid, 1, serviceType, "${user.tokenType} ${user.accessToken}")
                .retryWhen(RetryWithFunction(3)).subscribe(object : BaseObserver<Results<UserInfoEntity>>() {

                    override fun onSuccess(t: Results<UserInfoEntity>) {
                        when (t.code) {
                            0 -> {
                                // All later updates run inside onSaveComplete, so the fields
                                // change only after saveUserInfoEntity reports completion.
                                saveUserInfoEntity(t, object : BaseViewModel.UserSaveCallBack {

                                    override fun onSaveComplete() {
                                        // 车牌号
                                        if (!TextUtils.isEmpty(t.data?.drivingLicenseNumber)) {
                                            // Both the driving license number and the plate must
                                            // be non-empty. Then the license number is stored
                                            // under "LicenseId" and both values are broadcast
                                            // under the action "userlicenceplate.action".
                                            if (!TextUtils.isEmpty(t.data?.licensePlate)) {
                                                val id = t.data?.drivingLicenseNumber ?: ""
                                                SharePreferenceUtils.putValue(
                                                    application,
                                                    "LicenseId",
                                                    id
                                                )
                                                val intent = Intent("userlicenceplate.action")
                                                intent.putExtra("LicenseId", t.data?.drivingLicenseNumber)
                                                intent.putExtra("VehicleNo", t.data?.licensePlate)
                                                application.sendBroadcast(intent)
                                            }
                                        }
                                        // Falls back to the nickname when the real name is null or
                                        // empty, so the header may show a nickname.
                                        if (!t.data?.realName.isNullOrEmpty()) {
                                            realName.set(t.data?.realName)
                                        } else {
                                            realName.set(t.data?.nickname)
                                        }
                                        avatar.set(t.data?.avatar)
                                        // A zero timestamp leaves expireDate at its previous
                                        // value. A non-zero one is formatted as year.month.day
                                        // with dots, so a null or zero expiry never clears an
                                        // earlier date.
                                        t.data?.expirationTime?.toLong()?.let {
                                            if (it != 0L) {
                                                expireDate.set(TimeUtil.formatTimestampWithPattern(it, "yyyy.MM.dd"))
                                            }
                                        }
                                        // Both values must be positive. For endDuration 3 and
                                        // flowNum 5 the text is "3 <due text> 5 " with a
                                        // trailing space. The level is never set back to ordinary
                                        // here.
                                        if ((t.data?.flowNum ?: 0) > 0 && (t.data?.endDuration ?: 0) > 0) {
                                            level.set(application.getString(R.string.person_traffic_members))
                                            membershipInfo.set(
                                                StringBuilder()
                                                    .append(t.data?.endDuration ?: 0)
                                                    .append(" ")
                                                    .append(application.getString(R.string.person_membership_due))
                                                    .append(" ")
                                                    .append(t.data?.flowNum ?: 0)
                                                    .append(" ")
                                                    .toString()
                                            )
                                        }
                                        // The top item must stay at index 0. Should it be absent,
                                        // the check stops the first menu entry from being
                                        // removed; the new top item is then inserted before the
                                        // menu.
                                        if (items.size > 0 && items[0] is MainTopBean) {
                                            items.remove(items[0])
                                        }
                                        val message =
                                            "-111---" + t.data?.realName + "-------" + (realName.get() ?: "") + "----"
                                        // The name values are logged only when
                                        // Logutils.isLogEnabled() returns true.
                                        if (Logutils.isLogEnabled()) {
                                            Log.e("GLOBL_LOG_PREFIX-->" + PersonalMainVModel::class.simpleName, message)
                                        }
                                        // A fresh header is needed because MainTopBean keeps its
                                        // own copies of these strings; inserting at 0 puts it back
                                        // before the menu.
                                        items.add(0, MainTopBean(avatar.get() ?: "", realName.get() ?: "", level.get() ?: "", expireDate.get()))
                                    }

                                })
                            }

                            1 -> {
                                if (!t.msg.isNullOrEmpty()) ToastSingleUtil.show(
                                    application,
                                    t.msg ?: ""
                                ) else ToastSingleUtil.show(
                                    application,
                                    application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception)
                                )
                            }
                        }
                    }

                })
        }
    }

    /**
     * 更新头像和实名
     */
    fun refreshTopBean(userName: String, avatar: String) {
        // Puts a header with the given name and avatar and the current level and expiry at index
        // 0. This model's own realName and avatar fields are not changed, so the next
        // httpGetUserInfo rebuild uses the server values.
        if (items.size > 0 && items[0] is MainTopBean) {
            items.remove(items[0])
        }
        items.add(0, MainTopBean(avatar, userName, level.get() ?: "", expireDate.get()))
    }


    /**
     * The header row. Its getters read the outer model's flags on each call, so badge state
     * follows the flags the model read at construction. Its text fields are fixed copies of the
     * constructor values.
     */
    inner class MainTopBean(val avatar: String, val name: String, val level: String, var useTime: String?) :
        IBean() {

        val monthlyCardJson =
            """
                        {
                          "status": 2,
                          "expirationDate": "2024-05-29"
                        }
                    """.trimIndent()

        /**
         * Sets useTimeVisible as a side effect, so the isVis binding is only correct after
         * monthCardName has been read. A null or empty useTime hides the line and returns an empty
         * string.
         */
        fun useTimeText(): String {
            if (useTime != null && useTime!!.isNotEmpty()) {
                useTimeVisible.set(true)
                return getString2(R.string.person_call_car_use_time) + useTime
            }
            useTimeVisible.set(false)
            return ""
        }

        /**
         * Reads "managerPhone" on each call. Empty gives the customer-manager label, a colon and
         * the not-bound text; otherwise the colon is followed by the stored phone.
         */
        fun managerText(): String {
            if (SharePreferenceUtils.getValue(application, "managerPhone", "").toString().isEmpty()) {
                return getString2(R.string.person_customer_manager) + ":" + getString2(R.string.person_not_bind)
            }
            return getString2(R.string.person_customer_manager) + ":" + SharePreferenceUtils.getValue(
                application,
                "managerPhone",
                ""
            )
        }

        /**
         * True only when neither the month card nor the manager badge applies; the layout reads it
         * through isDriver.
         */
        fun isPlainState(): Boolean {
            return !isMonthCardHolder() && !isManagerTagShown()
        }

        /**
         * Service type 6 never shows the manager badge. Otherwise the badge needs both
         * certifyStatus 1 and managerFlag 1.
         */
        fun isManagerTagShown(): Boolean {
            if (serviceType == 6)
                return false
            return certifyStatus == 1 && managerFlag == 1
        }

        /**
         * Needs both certifyStatus 1 and monthCard 1, and it also gates the monthly card
         * composable in onBind.
         */
        fun isMonthCardHolder(): Boolean {
            return certifyStatus == 1 && monthCard == 1
        }

        /**
         * Uses the person_14_dp dimension only for a certified (status 1) type-2 user, and
         * person_29_dp for every other case.
         */
        fun contentInsetPx(): Int {
            return if (certifyStatus == 1 && serviceType == 2) {
                application.resources.getDimensionPixelSize(R.dimen.person_14_dp)
            } else {
                application.resources.getDimensionPixelSize(R.dimen.person_29_dp)
            }
        }

        /**
         * Seeded once from the constructor values; nothing here sets them afterwards.
         */
        val avatarField = ObservableField(avatar)
        val nameField = ObservableField(name)
        val levelField = ObservableField(level)

        // The names the title layout binds.
        val mUserName get() = nameField
        val mUserAvatar get() = avatarField
        val monthCardName get() = useTimeText()
        /**
         * Returns the constructor string, not levelField.
         */
        val driverInfoString get() = level
        /**
         * Maps the month card check to View.VISIBLE or View.GONE for the layout.
         */
        fun isShowMonthCard() = if (isMonthCardHolder()) View.VISIBLE else View.GONE
        fun isShowCustomerManager() = isManagerTagShown()
        fun isDriver() = isPlainState()
        @get:JvmName("isVis")
        val isVis get() = useTimeVisible

        /**
         * Starts false and is changed only by useTimeText.
         */
        val useTimeVisible = ObservableBoolean(false)

        override fun getLayout(): Int {
            return R.layout.person_layout_main_title
        }

        override fun getVariableId(): Int {
            return BR.mainTop
        }

        /**
         * Fills the cv_monthly_card ComposeView each time the header is bound. The monthly card is
         * requested with the stored token and this model's serviceType.
         */
        override fun onBind(view: View) {
            val cv = view.findViewById<ComposeView>(R.id.cv_monthly_card)
            cv.setContent {
                // Monthly card data; null when there is no token or the request fails
                val monthlyCardEntity by flow {
                    // runCatching turns any failure into null, and a null token skips the request,
                    // so the composable starts with the initial null and may stay at null.
                    emit(
                        runCatching { getToken()?.let { instance.fetchMonthCardInfo(it, serviceType)?.data } }.getOrNull()
                    )
                }.collectAsState(initial = null)

                val context = LocalContext.current

                val interactionSource = remember {
                    MutableInteractionSource()
                }

                // Visibility is read from the month card check at composition time; the data
                // passed in may still be null while the request is pending.
                AnimatedVisibility(visible = isMonthCardHolder()) {
                    MonthlyCardContent(
                        interactionSource,
                        context,
                        monthlyCardEntity,
                        serviceType
                    )
                }
            }
        }

        /**
         * The parent's check must pass first. Tag 11 then posts 4113 and tag 13 posts 4116, the
         * same code the model's throttleClick posts for tag 14. The result is the parent's answer.
         */
        override fun onClickView(tag: Int): Boolean {
            if (!super.onClickView(tag)) return false
            when (tag) {
                11 -> eventCodes.post(4113)
                13 -> {
                    eventCodes.post(4116)
                }
            }
            return super.onClickView(tag)
        }
    }

    /**
     * A menu entry; type is the entry id listed in the init block and is returned by getItemId.
     */
    inner class MainItemBean(val type: Int, val icon: Int, val title: String?) :
        IBean() {

        fun getItemId() = type

        // The name the item layout binds the icon by.
        val iconRes get() = icon

        override fun getLayout(): Int {
            return R.layout.person_item_main
        }

        override fun getVariableId(): Int {
            return BR.mainItem
        }
    }

    /**
     * Tags that pass the parent's throttle map one to one: 10 to 4112, 11 to 4113, 12 to 4114, 13
     * to 4115 and 14 to 4116. Other tags post nothing, and the parent's result is returned.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        when (tag) {
            10 -> {
                eventCodes.post(4112)
            }
            11 -> {
                eventCodes.post(4113)
            }
            12 -> {
                eventCodes.post(4114)
            }
            13 -> {
                eventCodes.post(4115)
            }
            14 -> {
                eventCodes.post(4116)
            }
        }
        return super.throttleClick(tag)
    }
}
