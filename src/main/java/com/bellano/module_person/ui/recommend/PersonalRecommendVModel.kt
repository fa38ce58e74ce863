/*
 * Backs the personal recommend screen. On creation it reads a manager flag and a business type
 * from shared preferences. fetchFeedback loads the invitation info and, only when that succeeds,
 * chains into fetchInvitationNotice. That call caches the register and order lists, rebuilds the
 * rows, the description items and the bonus text, then emits 4098. The layout reads all state
 * through observable fields, observable lists and alias getters. listType decides which cached
 * list becomes shareItems, and tapped tags are passed to the screen as numeric codes on
 * eventCodes.
 */
package com.bellano.module_person.ui.recommend

import android.util.Log

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.MobileOrderSucces
import cn.seldenor.lpublic.data.entry.data.person.MobileRegister
import cn.seldenor.lpublic.data.entry.data.person.RecommentBean
import cn.seldenor.lpublic.data.entry.data.person.RecommentListBean
import cn.seldenor.lpublic.data.entry.data.person.RewardDetailList
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.ToastSingleUtil

import com.bellano.module_person.BR
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel

class PersonalRecommendVModel : PersonalBaseViewModel() {


    /*是否开启*/
    var managerFlag : Int = 0
    /**
     * True only when managerFlag equals 1; it is set once, in init.
     */
    val openState = ObservableBoolean()
    val invitationText = ObservableField<String>()

    /**
     * Assigned once in init, with "2" used when the preference is absent.
     */
    val businessType:String

    var url = ""

    var qrCode = ""
    //设置类型 0为查看注册列表，1为查看奖励成功列表
    var listType:Int = 0

    val infoTexts: ArrayList<String> = ArrayList()
    /**
     * Rebuilt on each notice load as two labels with counts, for example a registered count of 3
     * becomes "<registered label>(3)".
     */
    val summaryTexts: ArrayList<String> = ArrayList()

    //当前数据列表
    val shareItems = ObservableArrayList<IBean>()
    val descriptionItems = ObservableArrayList<IBean>()
    /**
     * These hold the last fetched raw lists, so buildRegisterItems or buildOrderItems can rebuild
     * shareItems after a listType change without a new request.
     */
    val registerList: ArrayList<MobileRegister> = ArrayList()
    val orderList: ArrayList<MobileOrderSucces> = ArrayList()
    val bonusText =  ObservableField<CharSequence>()

    // The names the layout binds.
    val customerManagerText get() = invitationText
    val mSharePriceText get() = bonusText
    val mDescriptionList get() = descriptionItems
    val isCustomerManagerStatus get() = openState
    val mShareList get() = shareItems
    /*标题*/
    var title = ""
    /*内容*/
    var content = ""
    /*分享码*/
    var shareCode = ""

    /**
     * Sent as the page argument of getInvitationNotice; nothing in this class changes it.
     */
    var pageNum = 0

    init {
        // The stored value goes through toString and toIntOrNull, so a missing or non-numeric
        // value falls back to 0 and leaves openState false.
        managerFlag =  SharePreferenceUtils.getValue(application, "managerFlag",
            0).toString().toIntOrNull() ?: 0

        businessType = SharePreferenceUtils.getValue(application,"businessType","2").toString()
        val message = "---获取是否开启-----$managerFlag"
        // The log is written only when Logutils reports logging as enabled.
        if (Logutils.isLogEnabled()) {
            Log.e("GLOBL_LOG_PREFIX-->" + PersonalBaseViewModel::class.simpleName, message)
        }
        openState.set(managerFlag == 1)
    }


    /**
     * Needs the user id and token from fetchUserId; success with code 0 updates every list and
     * text before the completion event is emitted.
     */
    fun fetchInvitationNotice() {
        fetchUserId { _, token ->
            model.getInvitationNotice(token,pageNum).subscribe(object : BaseObserver<Results<RecommentListBean>>(eventCodes) {
                override fun onSuccess(bean: Results<RecommentListBean>) {
                    if (bean.code == 0) {
                        summaryTexts.clear()
                        summaryTexts.add(getString2(R.string.person_registered_successfully) + "(" + bean.data?.registerNum + ")")
                        summaryTexts.add(getString2(R.string.person_invite_rewards) + "(" + bean.data?.rewardSuccessNum + ")")
                            // A list is replaced only when the response carries it, so a null list
                            // keeps the previous contents.
                            if (bean.data?.mobileRegister != null) {
                                registerList.clear()
                                registerList.addAll(bean.data?.mobileRegister!!)
                            }
                            if (bean.data?.mobileOrderSuccess != null) {
                                orderList.clear()
                                orderList.addAll(bean.data?.mobileOrderSuccess!!)
                            }
                        // listType 0 shows register rows; any other value shows order rows.
                        if(listType == 0){
                            buildRegisterItems()
                        }else{
                            buildOrderItems()
                        }


                        // A missing or empty reward detail list becomes a single placeholder
                        // description row, so the list is never left empty after a successful
                        // load.
                        if(bean.data?.rewardDetailList != null && bean.data?.rewardDetailList!!.isNotEmpty()){
                            setDescriptionItems(bean.data?.rewardDetailList!!)
                        }else{
                            setDescriptionItems(arrayListOf(RewardDetailList("暂无活动","")))
                        }
                        // With no bonus the text is "0.0" plus the unit string; a bonus of 12.5
                        // gives "12.5" plus the unit. Either text goes to SpannableUtil.sizeParts
                        // with 14 and the unit string.
                        if(bean.data?.invitationBonus == null) {
                            bonusText.set(
                                SpannableUtil.sizeParts(
                                    BaseApplication.getInstance(),
                                    14,
                                    "0.0" + getString2(cn.seldenor.lpublic.R.string.public_yuan),
                                    getString2(cn.seldenor.lpublic.R.string.public_yuan)
                                )
                            )
                        }else{
                            bonusText.set(
                                SpannableUtil.sizeParts(
                                    BaseApplication.getInstance(),
                                    14,
                                    "" + bean.data?.invitationBonus + getString2(cn.seldenor.lpublic.R.string.public_yuan),
                                    getString2(cn.seldenor.lpublic.R.string.public_yuan)
                                )
                            )
                        }

                        // Emitted last, so the screen reacts only after all bound data has been
                        // set.
                        eventCodes.tryEmit(4098)
                    } else if (bean.code == 1) {
                        ToastSingleUtil.showToast(
                            application,
                            bean.msg ?: ""
                        )
                    }
                }
            })
        }
    }

    /**
     * The notice request starts only from the code-0 branch, so notice data always follows a
     * successful invitation load.
     */
    fun fetchFeedback() {
        fetchUserId { _, token ->
            model.getInvitation(token)
                .subscribe(object : BaseObserver<Results<RecommentBean>>(eventCodes) {
                    override fun onSuccess(bean: Results<RecommentBean>) {
                        if (bean.code == 0) {
                            title = bean.data?.title ?: ""
                            content = bean.data?.content ?: ""
                            url = bean.data?.url ?: ""
                            qrCode = bean.data?.qrCode ?: ""
                            // shareCode is filled from qrCode, so both hold the same value.
                            shareCode = bean.data?.qrCode ?: ""
                            // inviteNum is placed between two string resources to form the
                            // invitation text.
                            invitationText.set(getString2(R.string.person_text_invitation) + bean.data?.inviteNum + getString2(R.string.person_text_invitation1))
                            fetchInvitationNotice()
                        } else if (bean.code == 1) {
                            ToastSingleUtil.showToast(
                                application,
                                bean.msg ?: ""
                            )
                        }
                    }
                })
        }
    }

    /**
     * 注册列表
     */
    fun buildRegisterItems() {
        val temp = mutableListOf<IBean>()
        registerList.mapTo(temp) {
            // Register rows use type 1, a fixed "registered successfully" status and registerTime.
            ShareItemBean(
                1,
                it.avatar,
                it.mobile,
                getString2(R.string.person_registered_successfully),
                it.registerTime
            )
        }
        // The same ObservableArrayList instance is cleared and refilled, so the bound adapter
        // keeps observing one list.
        if(shareItems.isNotEmpty()){
            shareItems.clear()
        }
        shareItems.addAll(temp)
    }

    /**
     * 奖励列表
     */
    fun buildOrderItems() {
        val temp = mutableListOf<IBean>()
        orderList.mapTo(temp) {
            // Order rows use type 2, and the status text is the server's notice.
            ShareItemBean(
                2,
                it.avatar,
                it.mobile,
                it.notice,
                it.rewardTime
            )
        }
        if(shareItems.isNotEmpty()){
            shareItems.clear()
        }
        shareItems.addAll(temp)
    }

    /**
     * 描述列表
     */
    fun setDescriptionItems(mList: List<RewardDetailList>) {
        // Inside run, clear and addAll act on descriptionItems, which is rebuilt as one
        // DeacriptionItemBean per message.
        descriptionItems.run {
            clear()
            val temp = mutableListOf<IBean>()
            mList.mapTo(temp) {
                DeacriptionItemBean(it.message)
            }
            addAll(temp)
        }
    }

    /**
     * Each value is wrapped in an ObservableField and bound through BR.shareEntity into
     * person_item_recommend; type tells register rows (1) apart from order rows (2).
     */
    inner class ShareItemBean(
        val type: Int,
        avatarIma: String,
        phone: String,
        status: String,
        time: String
    ) :
        IBean() {
        override fun getVariableId(): Int = BR.shareEntity
        val avatarField = ObservableField<String>(avatarIma)
        val phoneField = ObservableField<String>(phone)
        val statusField = ObservableField<String>(status)
        val timeField = ObservableField<String>(time)

        // The names the share item layout binds.
        val phoneText get() = phoneField
        val avatarImaText get() = avatarField
        val timeText get() = timeField
        /**
         * The layout binds the status text through this field.
         */
        val statusText get() = statusField

        override fun getLayout(): Int = R.layout.person_item_recommend
    }

    /**
     * Keeps the message both as a plain value and as an observable copy, bound through
     * BR.ShareDescriptionEntity.
     */
    inner class DeacriptionItemBean(message: String) :
        IBean() {
        override fun getVariableId(): Int = BR.ShareDescriptionEntity
        val message = message
        val messageField = ObservableField<String>(message)

        override fun getLayout(): Int = R.layout.person_item_activity_description
    }

    /**
     * Returns false without emitting anything when the base throttle check rejects the click.
     */
    override fun throttleClick(tag: Int):Boolean {
        if(!super.throttleClick(tag)){
            return false
        }
        // 按点击标识发送对应的页面事件
        when (tag) {
            1 -> {
                eventCodes.tryEmit(4112)
            }
            2 -> {
                eventCodes.tryEmit(4113)
            }
            3 -> {
                eventCodes.tryEmit(4114)
            }

            4 -> {
                eventCodes.tryEmit(4115)
            }
        }
        // The returned value comes from a further call to the base throttle check, not from the
        // first one.
        return  super.throttleClick(tag)
    }

}
