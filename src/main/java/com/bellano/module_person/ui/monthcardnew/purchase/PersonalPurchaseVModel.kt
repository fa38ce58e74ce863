/*
 * Builds the payment-method list for the monthly-pass purchase screen from switches saved in
 * preferences. Each switch is read once when the view model is created, then initBeans adds one
 * selectable entry per enabled method. Every entry shares one click listener, which sends event
 * code 8226 when the payment choice changes.
 */
package com.bellano.module_person.ui.monthcardnew.purchase

import androidx.databinding.ObservableArrayList

import cn.seldenor.lpublic.data.entry.data.person.PaymentSelectEntity
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.inter.IItemIntListener
import cn.seldenor.lpublic.util.SharePreferenceUtils

import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel

class PersonalPurchaseVModel : PersonalBaseViewModel(){


    // 微信支付开关(1:开启微信支付 other:关闭微信支付)
    val mWeChatModule = SharePreferenceUtils.getValue(application, "weChatModule", 0).toString().toIntOrNull() ?: 0

    // 支付宝支付开关(1:开启支付宝支付 other:关闭支付宝支付)
    val mAliModule = SharePreferenceUtils.getValue(application, "aliModule", 0).toString().toIntOrNull() ?: 0

    // 余额支付开关(1:开启余额支付 other:关闭余额支付)
    val mBalanceModule =  SharePreferenceUtils.getValue(application, "balanceModule", 0).toString().toIntOrNull() ?: 0
    var observableBeanList= ObservableArrayList<IBean>()

    // The name the layout binds the payment list by.
    val items get() = observableBeanList

    /**
     * This one listener is handed to every entry, so a click on any payment row sends the same
     * code.
     */
    private val mGetIntInterface = object : IItemIntListener{
        override fun onItemClicked() {
            //切换支付方式通知
            eventCodes.sendCode(8226)
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so the switches above are
     * already read here; moving this block above them would leave them 0 and the list empty.
     */
    init {
        initBeans()
    }

    /**
     * If both switches are 1, WeChat is added first and checked and Alipay second and unchecked;
     * if only Alipay is on, the list holds one unchecked entry.
     */
    private fun initBeans(){
        if(mWeChatModule==1){
            observableBeanList.add( PaymentSelectEntity(
                mGetIntInterface,
                1,
                application.getString(R.string.person_weChat),
                "",
                check = true,
                drawId = cn.seldenor.lpublic.R.mipmap.icon_weixinpay_s,
                isbind = "1"
            ))
        }
        if(mAliModule==1){
            observableBeanList.add( PaymentSelectEntity(
                mGetIntInterface,
                2,
                application.getString(R.string.person_alipay),
                "",
                check = false,
                drawId = cn.seldenor.lpublic.R.mipmap.icon_alipay_s,
                isbind = "1"
            ))
        }


    }

}
