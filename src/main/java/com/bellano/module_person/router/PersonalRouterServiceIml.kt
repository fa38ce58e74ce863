/*
 * Implements PersonalRouterService by mapping each open call to a screen. openPersonal starts
 * PersonalMonthlyCardActivity directly with an Intent. Every other method wraps a fragment class
 * in SimpleClazzEntity and hands it to SimpleFragmentActivity.start, which hosts it. Arguments
 * travel as Intent extras or Bundle entries, and their key strings must match what the target
 * screen reads. The @ServiceProvider annotation marks the class as an appjoint2 service provider
 * for the interface.
 */
package com.bellano.module_person.router

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.seldenor.lpublic.config.getServiceTypeKey
import cn.seldenor.lpublic.router.PersonalRouterService
import cn.seldenor.lpublic.util.SharePreferenceUtils

import com.appjoint2.annotations.ServiceProvider
import com.bellano.module_person.ui.activity.PersonalActivityCenterFragment
import com.bellano.module_person.ui.activity.PersonalMonthlyCardActivity
import com.bellano.module_person.ui.center.PersonalCenterFragment
import com.bellano.module_person.ui.certification.CertificationFragment
import com.bellano.module_person.ui.detection.PersonalDetectionFragment
import com.bellano.module_person.ui.guide.OrderGuideFragment
import com.bellano.module_person.ui.health.PersonalHealthReportFragment
import com.bellano.module_person.ui.main.PersonalMainFragment
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity
import com.bellano.module_person.ui.video.main.PersonalMainLearnFragment
import com.bellano.module_person.ui.wallet.recharge.PersonalRechargeFragment

@ServiceProvider
class PersonalRouterServiceIml : PersonalRouterService {
    override fun openPersonal(context: Context) {
        // Reads the stored service type, passing 0 as the default argument, and sends it under the
        // extra key "serviceType"; the cast to Int requires the preference to hold an Int.
        context.startActivity(Intent(context, PersonalMonthlyCardActivity::class.java).apply { val serviceType = SharePreferenceUtils.getValue(context, getServiceTypeKey(), 0); putExtra("serviceType", serviceType as Int) })
    }

    override fun openWallet(context: Context) {
        SimpleFragmentActivity.start(context, SimpleClazzEntity(PersonalActivityCenterFragment::class.java))
    }

    override fun openCoupon(context: Context) {
        SimpleFragmentActivity.start(context, SimpleClazzEntity(PersonalCenterFragment::class.java))
    }

    override fun openInvoice(context: Context) {
        SimpleFragmentActivity.start(context, SimpleClazzEntity(PersonalRechargeFragment::class.java))
    }

    override fun openSettings(context: Context) {
        // Passes needLogin = false, as openProfile does, while openMessage and openFeedback pass
        // true; the remaining calls leave needLogin at the default of start.
        SimpleFragmentActivity.start(context, SimpleClazzEntity(PersonalDetectionFragment::class.java), needLogin = false)
    }

    override fun openProfile(context: Context, userName: String, avatar: String) {
        // The hosted fragment receives both Strings under exactly the keys "userName" and
        // "avatar". Both parameters are non-null Kotlin Strings, so no null is ever put into the
        // Bundle.
        SimpleFragmentActivity.start(context, SimpleClazzEntity(PersonalMainFragment::class.java), bundle = Bundle().apply { putString("userName", userName); putString("avatar", avatar) }, needLogin = false)
    }

    override fun openMessage(context: Context) {
        SimpleFragmentActivity.start(context, SimpleClazzEntity(OrderGuideFragment::class.java), needLogin = true)
    }

    override fun openFeedback(context: Context) {
        SimpleFragmentActivity.start(context, SimpleClazzEntity(PersonalHealthReportFragment::class.java), needLogin = true)
    }

    override fun openServiceCenter(context: Context, serviceType: Int) {
        // This key is "service_type" with an underscore, unlike the "serviceType" extra in
        // openPersonal, so the hosted fragment must read this exact spelling; here the Bundle is
        // passed as the third positional argument of start.
        SimpleFragmentActivity.start(context, SimpleClazzEntity(PersonalMainLearnFragment::class.java), Bundle().apply { putInt("service_type", serviceType) })
    }

    /** Main's compliance tile: the compliance certification page (it reads no service type). */
    override fun openHelp(context: Context, serviceType: Int) {
        SimpleFragmentActivity.start(context, SimpleClazzEntity(CertificationFragment::class.java))
    }
}
