/*
 * Backs the wallet recharge screen: on creation it loads recharge info from the server, shows its
 * announcement and builds the list of payment methods that the stored switches allow. The layout
 * binds observable fields and lists through the getters below, and screen-level actions go out as
 * numeric codes on eventCodes. goPay sends the chosen price with the selected payType and, by that
 * type, keeps the returned payment data in fields before sending the matching event. Award records
 * load separately into awardList through a coroutine.
 */
package com.bellano.module_person.ui.wallet.recharge

import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.PaymentSelectEntity
import cn.seldenor.lpublic.data.entry.data.person.RechargeAward
import cn.seldenor.lpublic.data.entry.data.person.RechargeListHttpBean
import cn.seldenor.lpublic.data.entry.data.person.RechargePaymentHttpBean
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.inter.IItemIntListener
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.util.instance
import com.bellano.module_person.BR
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PersonalRechargeVModel : PersonalBaseViewModel() {
    /**
     * Each switch is read once at construction, so later changes to the stored value are not seen;
     * a stored value that does not parse as an integer, such as "abc", becomes 0, which hides that
     * method.
     */
    val aliModule = SharePreferenceUtils.getValue(application, "aliModule", 0).toString().toIntOrNull() ?: 0        //支付宝支付参数 1.显示 0.隐藏
    val balanceModule = SharePreferenceUtils.getValue(application, "balanceModule", 0).toString().toIntOrNull() ?: 0  //余额支付参数 1.显示 0.隐藏
    val weChatModule = SharePreferenceUtils.getValue(application, "weChatModule", 0).toString().toIntOrNull() ?: 0   //微信支付参数 1.显示 0.隐藏

    val notice = ObservableField<String>(application.getString(R.string.person_not_notice))
    val hint = MutableLiveData<String>("")

    var partnerId:String? = null
    var prepayId:String? = null
    var nonceStr:String? = null
    var timestamp:String? = null
    var sign:String? = null
    var charge : String?=null
    var paymentList = ObservableArrayList<IBean>()
    /**
     * Starts at 1, matching WeChat being the preselected entry when it is shown; addPaymentOptions
     * overwrites it when WeChat is hidden.
     */
    val payType = ObservableField<Int>(1)
    // 选中的充值奖励
    val selectedAward = MutableStateFlow<RechargeAward?>(null)

    val awardList = MutableStateFlow<List<RechargeAward>>(emptyList())


    val rechargeList = ObservableArrayList<IBean>()
    /**
     * Three columns per row for the grid the layout binds.
     */
    var layoutManager: GridLayoutManager? = GridLayoutManager(application, 3)

    // The names the layout binds.
    val tempList get() = rechargeList
    val gridLayoutManager get() = layoutManager
    val mPaymentList get() = paymentList
    val mRechargePrice get() = hint
    val mAnnouncement get() = notice
    fun onClick(tag: Int) = throttleClick(tag)

    /**
     * Kotlin runs this block in textual order, after the properties above it are set and before
     * mGetIntInterface below, so moving declarations changes what exists when the request starts.
     */
    init {
        getRechargeList()
    }

    /**
     * Shared by every payment entry; a click on any of them sends event 8226.
     */
    private val mGetIntInterface = object : IItemIntListener {
        override fun onItemClicked() {
            eventCodes.sendEvent(8226)
        }
    }

    /**
     * 充值金额列表
     */
    fun getRechargeList() {
        // On code 0 with data, the announcement replaces the notice and payment entries are added;
        // code 1 shows the server message; any other code is ignored.
        fetchUserId { _, token ->
            model.getRechargeList(token)
                    .subscribe(object : BaseObserver<Results<RechargeListHttpBean>>() {
                        override fun onSuccess(t: Results<RechargeListHttpBean>) {
                            if (t.code == 0 && t.data != null) {
                                t.data!!.rechargeGive
                                // A null announcement sets the field to null, replacing the
                                // default text.
                                notice.set(t.data?.announcement)

                                // paymentList is not cleared, so each successful load appends the
                                // entries again.
                                addPaymentOptions()
                            } else if (t.code == 1) {
                                ToastSingleUtil.showToast(application, t.msg ?: "")
                            }
                        }
                    })
        }
    }

    /**
     * 去充值
     */
    fun goPay(rechargePrice : String,rechargeActiveId: Long?) {
        fetchUserId { userId, token ->
            val message = "----${payType.get() ?: 0}----"//1属于微信支付，2属于支付宝支付，3属于余额支付
            if (Logutils.isLogEnabled()) {
                Log.i("GLOBL_LOG_PREFIX-->" + PersonalRechargeVModel::class.simpleName, message)
            }
            // Read once so the reply is handled for the type actually sent, even if payType
            // changes before it arrives; null falls back to 1.
            val requestPayType = payType.get() ?: 1
            model.payRecharge(token,userId.toInt(), requestPayType, rechargePrice, rechargeActiveId)
                .subscribe(object : BaseObserver<Results<RechargePaymentHttpBean>>() {
                    override fun onSuccess(t: Results<RechargePaymentHttpBean>) {
                        if (t.code == 0 && t.data != null) {
                            // The branch follows the payType the request was sent with.
                            // Codes: 1 WeChat, 2 Alipay, 3 balance.
                            if (requestPayType == 1) {
                                // The WeChat fields are stored before event 4113 is sent, so
                                // whatever handles the event can already read them.
                                partnerId = t.data?.wxCharge?.partnerid
                                prepayId = t.data?.wxCharge?.prepayid
                                nonceStr = t.data?.wxCharge?.noncestr
                                timestamp = t.data?.wxCharge?.timestamp
                                sign = t.data?.wxCharge?.sign
                                eventCodes.sendEvent(4113)
                            }else if(requestPayType ==2){
                                charge = t.data?.charge
                                eventCodes.sendEvent(4114)
                            }else if(requestPayType==3){//余额支付
                                eventCodes.sendEvent(4115)
                            }

                        } else if (t.code == 1) {
                            ToastSingleUtil.showToast(application, t.msg ?: "")
                        }
                    }
                })
        }
    }

    /**
     * 加载奖励列表
     */
    fun getRechargeAwardList() {
        fetchUserId { _, token ->
            viewModelScope.launch {
                try {
                    // A null response, data or records list returns without touching awardList;
                    // any thrown error is printed and the previous list stays.
                    var result =
                        instance.fetchRechargeAwards(token)?.data?.records ?: kotlin.run {
                            return@launch
                        }
                    awardList.value = result
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * 支付方式
     */
    private fun addPaymentOptions() {
        // Entries are added in the order WeChat (key 1), Alipay (2), balance (3); only WeChat is
        // created already selected. For example, with WeChat 0 and Alipay 1, Alipay is selected
        // and payType becomes 2; with all three off the list is empty and payType stays 1.
        if (weChatModule == 1) {
            paymentList.add(PaymentSelectEntity(mGetIntInterface,1,application.getString(R.string.person_weChat), "", true, R.mipmap.icon_weixinpay,"1"))
        }
        if (aliModule == 1) {
            paymentList.add(PaymentSelectEntity(mGetIntInterface,2,application.getString(R.string.person_alipay), "", false, cn.seldenor.lpublic.R.mipmap.icon_alipay_s,"1"))
        }
        if (balanceModule == 1) {
            paymentList.add(PaymentSelectEntity(mGetIntInterface,3,application.getString(R.string.person_balance), "", false, R.mipmap.balance_big,"1"))
        }
        // With WeChat switched off, the first entry shown starts selected instead.
        if (weChatModule != 1) (paymentList.firstOrNull() as? PaymentSelectEntity)?.run {
            isSelect.set(true)
            payType.set(key)
        }
    }

    /**
     * Item for the recharge grid, bound to its layout through BR.item; it starts unselected with
     * the given background.
     */
    inner class RecharegeItemBean(contentValue:String,discountPrice:String) : IBean() {
        val content = ObservableField<String>(contentValue)
        val discountPrice = ObservableField<String>(discountPrice)
        val background = ObservableInt(cn.seldenor.lpublic.R.drawable.order_radius_bgede_d5)
        val isSelect = ObservableBoolean(false)

        override fun getLayout() = R.layout.personal_item_recharge


        override fun getVariableId() = BR.item
    }

    /**
     * Only when the base class accepts the click does id 1 send event 4097; other ids send nothing
     * here, and a rejected click returns false.
     */
    override fun throttleClick(vId: Int): Boolean {
        if (super.throttleClick(vId)) {
            when (vId) {
                1 -> {
                    eventCodes.sendEvent(4097)
                }
            }
            return super.throttleClick(vId)
        }
        return false
    }

}
