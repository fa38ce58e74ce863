/*
 * Exercises the rent-car owner screens against backend lists seeded per test: vehicles in
 * rentcarCars, services in shopServices and an order in orders. start logs in and writes service
 * type 11 with certify status 1 before any screen opens. Each test opens a screen and waits until
 * its view model reflects the seeded data. It then taps by visible words or through list rows, and
 * checks both the backend's stored rows and the calls it recorded.
 */
package com.bellano.module_person

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.certifyStatusKey
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.tapRow
import cn.seldenor.lpublic.waitFor
import com.bellano.module_person.databinding.PersonFragmentShopServiceBindingImpl
import com.bellano.module_person.databinding.PersonItemVehicleManagementBinding
import com.bellano.module_person.ui.audit.PersonalEnterpriseAuditDetailedFragment
import com.bellano.module_person.ui.audit.PersonalEnterpriseAuditFragment
import com.bellano.module_person.ui.shop.PersonalShopServiceFragment
import com.bellano.module_person.ui.vehicle.PersonalVehicleManagerFragment
import com.bellano.module_person.ui.vehicle.PersonalVehicleManagerVModel
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.Backend

/**
 * Q13 rent-car owner tools (hub items 12 and 13): the owner's vehicles with their review state,
 * the approved one put on offer from its switch; the shop's services saved to the stand-in; tabs,
 * check boxes, labels and buttons tapped by their words.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonRentOwnerTest : PersonTestBase() {

    @Before
    fun start() {
        login()
        prefs(serviceTypeKey to 11, certifyStatusKey to 1)
    }

    @After
    fun stop() = Backend.stop()

    /**
     * Builds one vehicle row as the backend stores it, owned by uid 10001. Status 1 marks an
     * approved vehicle and 0 one not yet approved.
     */
    private fun car(id: String, plate: String, status: Int) = JsonObject().apply {
        addProperty("carId", id); addProperty("userId", 10001); addProperty("status", status)
        addProperty("brandName", "比亚迪"); addProperty("modelName", "秦PLUS"); addProperty("licenseNo", plate)
        addProperty("gradeName", "经济型"); addProperty("equipmentNo", ""); addProperty("leftPhoto", "uploads/left.png")
    }

    @Test
    fun vehiclesByReviewStateAndPutOnOffer() {
        backend.state().list("rentcarCars").add(car("RC1001", "浙A12345", 1))
        backend.state().list("rentcarCars").add(car("RC1002", "浙A67890", 0))
        val vehicles = open(PersonalVehicleManagerFragment::class.java)
        // Kept as a lambda rather than a value, so each call maps the list as it stands at that
        // moment, after the tab has replaced it.
        val beans = { vehicles.viewModel.vehicleList.map { it as PersonalVehicleManagerVModel.VehicleBean } }
        waitFor("all vehicles") { vehicles.viewModel.vehicleList.size == 2 }
        // The first tab lists every vehicle in backend order, whatever its review state.
        assertEquals(listOf("RC1001" to 1, "RC1002" to 0), beans().map { it.carId to it.status })

        // This tab keeps only approved vehicles, so RC1002, with status 0, drops out.
        tap(vehicles.requireView().withText("未出租车辆")) // the approved ones
        waitFor("approved") { vehicles.viewModel.vehicleList.size == 1 }
        // The approved vehicle starts off offer, with isRent 0.
        assertEquals("RC1001" to 0, beans().single().let { it.carId to it.isRent })

        @Suppress("UNCHECKED_CAST")
        val adapter = vehicles.binding.recyclerView.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // The list has not been laid out, so a holder for row 0 is created and bound by hand to
        // reach its switch.
        val holder = adapter.createViewHolder(vehicles.binding.recyclerView, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        DataBindingUtil.getBinding<PersonItemVehicleManagementBinding>(holder.itemView)!!.switchCheckBox.performClick()
        // Clicking the switch sends the offer request, and isRent turns 1 on the backend.
        waitFor("on offer") { backend.state().find("rentcarCars", "carId", "RC1001").get("isRent")?.asInt == 1 }
    }

    @Test
    fun aLeasedVehicleStaysOnOfferWhenTakingItOffIsRefused() {
        // The vehicle is seeded already on offer (isRent 1) and leased (rentStatus 1), so the
        // backend refuses to take it off.
        backend.state().list("rentcarCars").add(car("RC1001", "浙A12345", 1).apply { addProperty("isRent", 1); addProperty("rentStatus", 1) })
        val vehicles = open(PersonalVehicleManagerFragment::class.java)
        waitFor("all vehicles") { vehicles.viewModel.vehicleList.size == 1 }
        tap(vehicles.requireView().withText("未出租车辆")) // the approved ones, with their switch
        waitFor("approved") { vehicles.viewModel.vehicleList.size == 1 }
        val list = vehicles.binding.recyclerView
        // Measures and lays out the list so that findViewHolderForAdapterPosition finds a bound
        // holder for row 0.
        list.layOut()
        val switch = { row: android.view.View -> DataBindingUtil.getBinding<PersonItemVehicleManagementBinding>(row)!!.switchCheckBox }
        assertTrue(switch(list.findViewHolderForAdapterPosition(0)!!.itemView).isChecked)

        tapRow(list, 0, switch) // take it off offer while it is leased
        waitFor("refused") { ShadowToast.getTextOfLatestToast() == "车辆租赁中，不能下架" }
        settle(2)
        // The app still sent isRent 0. The refusal comes from the backend, whose row keeps isRent
        // 1.
        assertEquals("0", backend.calls("rentcar/car/isRent").single().params["isRent"])
        assertEquals(1, backend.state().find("rentcarCars", "carId", "RC1001").get("isRent").asInt)
        assertTrue(switch(list.findViewHolderForAdapterPosition(0)!!.itemView).isChecked) // still on offer, as the stand-in has it
    }

    @Test
    fun shopServicesAreSaved() {
        backend.state().list("shopServices").add(JsonObject().apply {
            // Only the driver service starts on; the other three start off.
            addProperty("ownerUid", 10001); listOf("anywhereService", "depositFreeService", "homeToHomeService").forEach { addProperty(it, 0) }; addProperty("driverService", 1)
        })
        val shop = open(PersonalShopServiceFragment::class.java)
        val binding = shop.binding as PersonFragmentShopServiceBindingImpl
        // The checked driver box shows that the stored services have been loaded into the screen.
        waitFor("services shown") { binding.driverServiceCheckBox.isChecked }
        // Turns on 随地取还 and 送车上门, which the save must then write as 1.
        tap(binding.root.withText("随地取还"))
        tap(binding.root.withText("送车上门"))
        pastClickGuard()
        tap(binding.root.withText("保存"))
        val saved = backend.state().list("shopServices")[0].asJsonObject
        waitFor("saved") { saved.get("anywhereService").asInt == 1 }
        // In this key order the values are 1, 0, 1, 1: the two tapped services on, the
        // deposit-free one still off and the driver service kept on.
        assertEquals(listOf(1, 0, 1, 1), listOf("anywhereService", "depositFreeService", "driverService", "homeToHomeService").map { saved.get(it).asInt })
        waitFor("closed") { shop.requireActivity().isFinishing }
    }

    @Test
    fun enterpriseOrderPassedFromItsAuditDetail() {
        // Makes order 5601 belong to this enterprise and sets it awaiting review (examineStatus
        // 0), so the audit list has exactly one item.
        backend.state().find("orders", "orderId", "5601").apply { addProperty("enterpriseUid", 10001); addProperty("examineStatus", 0) }
        val audit = open(PersonalEnterpriseAuditFragment::class.java)
        waitFor("to review") { audit.viewModel.items.size == 1 }
        audit.binding.auditRecycleView.clickItem(0)
        val detail = follow().fragment<PersonalEnterpriseAuditDetailedFragment>()
        waitFor("detail") { detail.viewModel.orderSn.get() == "RC20261215001" }
        // auditState 1 marks an order still awaiting a decision, and it turns 0 once the order is
        // passed.
        assertEquals(1, detail.viewModel.auditState.get())
        pastClickGuard()
        // Each withText throws if its word is missing, so this line checks that the detail's
        // labels and its refuse button are shown.
        listOf("订单编号", "员工姓名", "所属门店", "拒绝").forEach { detail.requireView().withText(it) }
        tap(detail.requireView().withText("审核通过"))
        waitFor("passed") { backend.state().find("orders", "orderId", "5601").get("examineStatus").asInt == 1 }
        waitFor("audited") { detail.viewModel.auditState.get() == 0 }
        // The pass decision is sent as type 1 in a single call.
        assertEquals("1", backend.calls("rentcar/enterprise-api/post-enterprise-order").single().params["type"])
    }
}
