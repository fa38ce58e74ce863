/*
 * Drives the personal hub, opened through the router service, and checks what its model and list
 * show for different stored preferences and backend driver records. Each test sets preferences and
 * backend state first, then opens the hub, waits on the model until the profile or identity reply
 * has been applied, and only then asserts on the grid of item ids or taps items. Taps go through
 * the model: an item is found by id in the model's items and that index is clicked in the list, so
 * list positions must follow the model's order. The backend is stopped after every test.
 */
package com.bellano.module_person

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.certifyStatusKey
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.router.PersonalRouterService
import cn.seldenor.lpublic.waitFor
import com.appjoint2.core.AppJoint2
import com.bellano.module_person.ui.main.PersonalMainFragment
import com.bellano.module_person.ui.main.PersonalMainVModel
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity
import com.bellano.module_person.ui.wallet.PersonalWalletFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.Backend

/**
 * The hub (home → avatar → PersonalMainFragment): the driver's name from the stand-in's profile,
 * the grid for the service type, a traffic member's level, taps on items gated
 * on certification; a rent-car account of enterprise identity gets the enterprise grid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonHubTest : PersonTestBase() {

    /**
     * Runs before each test, ahead of any prefs or backend edits the test makes.
     */
    @Before
    fun start() = login()

    @After
    fun stop() = Backend.stop()

    /**
     * Opens the hub as another module would: a bare activity acts as the caller, the router
     * service starts the screen, and follow() runs the started intent. The service lookup is
     * asserted non-null, so an unregistered service fails here.
     */
    private fun openHub(): PersonalMainFragment {
        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        AppJoint2.service(PersonalRouterService::class.java)!!.openPersonal(home, "13800000001", 1)
        return follow().fragment()
    }

    /**
     * Reading this before the binding's model is set throws, since the model is asserted non-null.
     */
    private val PersonalMainFragment.model get() = dataBinding.model!!

    private fun PersonalMainFragment.tap(itemId: Int) {
        val list = dataBinding.rvMain
        // Only MainItemBean entries carry ids, but the top bean and any other entries still count
        // toward the index, so the result is a position in the whole items list. When no item has
        // the id, indexOfFirst yields -1 and that is what clickItem receives.
        val position = model.items.indexOfFirst { it is PersonalMainVModel.MainItemBean && it.getItemId() == itemId }
        list.clickItem(position)
    }

    @Test
    fun certifiedDriverSeesProfileAndOpensWallet() {
        // Service type 2, certified, with the month card and purse flags set; these values decide
        // which grid items the model builds.
        prefs(serviceTypeKey to 2, certifyStatusKey to 1, "monthCard" to 1, "purseModule" to 1)
        val hub = openHub()
        // Items[0] is the top bean; the safe cast keeps the wait looping while the first item is
        // something else or the name has not arrived.
        waitFor("profile") { (hub.model.items[0] as? PersonalMainVModel.MainTopBean)?.name == "张师傅" }
        // Grid ids in display order for this set of prefs; adding, dropping or reordering an item
        // for service type 2 changes this list.
        assertEquals(listOf(1, 2, 3, 4, 5, 8, 14, 7),
            hub.model.items.filterIsInstance<PersonalMainVModel.MainItemBean>().map { it.getItemId() })
        // The profile request must send the stored service type, as a string parameter.
        assertEquals("2", backend.calls("user/users-info/{uid}").last().params["serviceType"])

        // Item 2 is the wallet entry; for a certified driver it starts a SimpleFragmentActivity
        // whose extra names PersonalWalletFragment.
        hub.tap(2)
        val wallet = nextStarted()!!
        assertEquals(PersonalWalletFragment::class.java,
            (wallet.getSerializableExtra(SimpleFragmentActivity.EXTRA_SIMPLE_FRAGMENT) as SimpleClazzEntity).clazz)
    }

    @Test
    fun trafficMemberSeesMembershipLevel() {
        // The membership fields go on driver 10001's record before the hub opens, so the first
        // profile reply already carries them.
        backend.state().driverById(10001).apply {
            addProperty("endDuration", 30); addProperty("flowNum", 100); addProperty("expirationTime", 1798675200000L)
        }
        prefs(serviceTypeKey to 2, certifyStatusKey to 1)
        val hub = openHub()
        waitFor("profile") { (hub.model.items[0] as? PersonalMainVModel.MainTopBean)?.name == "张师傅" }
        // layOut measures and lays out the list so that getChildAt(0) exists; before that the
        // RecyclerView may have no child views.
        val list = hub.dataBinding.rvMain.apply { layOut() }
        assertEquals(View.VISIBLE, list.getChildAt(0).withText(app.getString(R.string.person_traffic_members)).visibility)
    }

    @Test
    fun uncertifiedDriverIsToldToCertifyInsteadOfOpeningWallet() {
        // Certify status 3, against 1 in the certified test, is what turns the wallet tap into a
        // toast.
        prefs(serviceTypeKey to 2, certifyStatusKey to 3, "purseModule" to 1)
        val hub = openHub()
        // Waits only for the profile request to go out, since the checks below are about taps, not
        // profile content.
        waitFor("profile") { backend.calls("user/users-info/{uid}").isNotEmpty() }
        hub.tap(2)
        assertNull(nextStarted())
        assertEquals(app.getString(R.string.person_certification_owner), ShadowToast.getTextOfLatestToast())
        hub.tap(7) // settings open without the check
        // This checks only that some intent was queued, not which screen it targets.
        assertEquals(true, nextStarted() != null)
    }

    @Test
    fun rentCarEnterpriseAccountGetsTheEnterpriseGrid() {
        // Identity 2 on the driver record, together with service type 11 below, is what yields the
        // enterprise grid.
        backend.state().driverById(10001).addProperty("identity", 2)
        // The stored userPhone is what the identity request sends as its phone parameter, checked
        // below.
        prefs(serviceTypeKey to 11, certifyStatusKey to 1, "userPhone" to "13800000001")
        val hub = openHub()
        // Item 15 appears only once the identity reply has been applied, so waiting for it also
        // waits for that reply.
        waitFor("identity") { hub.model.items.any { it is PersonalMainVModel.MainItemBean && it.getItemId() == 15 } }
        assertEquals("13800000001", backend.calls("rentcar/enterprise-api/get-user-identity").last().params["phone"])
        // Enterprise grid: the same wallet item 2 as before, but different items around it.
        assertEquals(listOf(1, 2, 12, 13, 15, 7),
            hub.model.items.filterIsInstance<PersonalMainVModel.MainItemBean>().map { it.getItemId() })
    }

    @Test
    fun rentCarEnterpriseAccountKeepsItsProfileOnComingBackToTheHub() {
        backend.state().driverById(10001).addProperty("identity", 2)
        prefs(serviceTypeKey to 11, certifyStatusKey to 1, "userPhone" to "13800000001")
        // Built by hand instead of through openHub so the ActivityController is kept and its
        // lifecycle can be driven below.
        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        AppJoint2.service(PersonalRouterService::class.java)!!.openPersonal(home, "13800000001", 1)
        val screen = Robolectric.buildActivity(SimpleFragmentActivity::class.java, nextStarted()).setup()
        settle()
        val hub = screen.get().fragment<PersonalMainFragment>()
        // Kept as a lambda so it is evaluated again after the restart.
        val profileShown = { (hub.model.items[0] as? PersonalMainVModel.MainTopBean)?.name == "张师傅" }
        waitFor("profile and identity") { profileShown() && hub.model.items.any { it is PersonalMainVModel.MainItemBean && it.getItemId() == 15 } }

        hub.tap(2) // the wallet covers the hub, then the driver comes back
        assertEquals(PersonalWalletFragment::class.java,
            (nextStarted()!!.getSerializableExtra(SimpleFragmentActivity.EXTRA_SIMPLE_FRAGMENT) as SimpleClazzEntity).clazz)
        // Counts identity calls before coming back, so the wait below can tell a new request from
        // the earlier ones.
        val asked = backend.calls("rentcar/enterprise-api/get-user-identity").size
        // Takes the hub through pause, stop, restart, start and resume, as when the covering
        // screen closes; the hub asks for the identity again on this path.
        screen.pause().stop().restart().start().resume()
        waitFor("identity again") { backend.calls("rentcar/enterprise-api/get-user-identity").size > asked }
        // Lets the new reply be applied before asserting that both the profile name and the
        // enterprise grid are still there.
        settle()
        assertTrue(profileShown())
        assertEquals(listOf(1, 2, 12, 13, 15, 7),
            hub.model.items.filterIsInstance<PersonalMainVModel.MainItemBean>().map { it.getItemId() })
    }
}
