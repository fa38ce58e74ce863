/*
 * Marks driver 10001 as identity 2 and makes order 5601 an enterprise order of that driver with
 * examineStatus 0. It stores service type 11 and certify status 1 in preferences, then opens the
 * audit list from the hub and checks every text shown in its row.
 */
package com.bellano.module_person

import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.certifyStatusKey
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.shownTexts
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import com.bellano.module_person.ui.audit.PersonalEnterpriseAuditFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the hub of a certified rent-car owner: 企业车辆审核 lists each order waiting for review in its row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonEnterpriseAuditTest : PersonHomeBase() {

    @Test
    fun auditListShowsEachOrder() {
        backend.state().driverById(10001).addProperty("identity", 2) // an enterprise user
        // With examineStatus 0 the row's first text is the pending label checked below.
        backend.state().find("orders", "orderId", "5601").apply { addProperty("enterpriseUid", 10001); addProperty("examineStatus", 0) }
        SharePreferenceUtils.putValue(app, serviceTypeKey, 11)
        SharePreferenceUtils.putValue(app, certifyStatusKey, 1)
        hub().window.decorView.tapItem(app.getString(R.string.person_enterprise_vehicle_audit))
        val rows = follow().page<PersonalEnterpriseAuditFragment>().binding.auditRecycleView
        waitFor("rows") { rows.shownTexts().isNotEmpty() }
        // The whole list of shown texts is compared, so their order and every field matter,
        // including the masked phone and the date range.
        assertEquals(listOf("待审核", "RC20261215001", "12-18 09:00 - 12-20 18:00", "冯女士 139****0061", "吉利帝豪 浙A67890"), rows.shownTexts())
    }
}
