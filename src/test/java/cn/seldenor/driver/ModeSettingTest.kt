/*
 * Tests ModeSettingActivity2 under Robolectric. Each test reaches the screen from the home's mode
 * button through openScreen, works its Compose controls by their text with tapText, saves, and
 * waits for the screen to finish. The test then checks what the backend stored, that is, the
 * destination list and the driver's modeSettings under key "2". It then reopens the screen to see
 * the same state loaded back. start() pins SERVERTYPE to 2 before every test, so the mode is read
 * and saved under business 2.
 */
package cn.seldenor.driver

import android.content.Intent
import cn.seldenor.lbaidu.BaiduSelectAddressActivity
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.SERVERTYPE
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.tapText
import cn.seldenor.lpublic.composeRunsHere
import cn.seldenor.lpublic.composeNodes
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cn.seldenor.lpublic.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A5: ModeSettingActivity2 loads the car levels and the driver's mode from the stand-in; a
 * preferred destination picked in the Baidu address picker (SelectAddressContract) is saved with
 * the mode, and the screen shows it again when it is opened next, as it does the chosen car level.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ModeSettingTest : HomeTestBase() {

    @Before
    fun start() {
        SharePreferenceUtils.putValue(app, SERVERTYPE, 2)
    }

    /** Opens the screen from the home's mode button and waits for its load; [saved] is whether the stand-in holds a preferred destination it must show. */
    private fun openScreen(saved: Boolean = false): ModeSettingActivity2 {
        composeRunsHere() // the mode's answer recomposes the screen here, not on an earlier test's looper
        val main = open(MainActivity::class.java)
        waitFor("location") { main.viewModel.currentLocation != null }
        tap(main.binding.tvMode)
        // The mode button only records a started intent, so the screen is built here from that
        // intent.
        val screen = open(ModeSettingActivity2::class.java, shadowOf(app).nextStartedActivity)
        // With saved true, the load counts as finished only once the preferred destination has
        // arrived as well as the car levels.
        waitFor("mode loaded") { screen.viewModel.availableCarLevels.isNotEmpty() && (!saved || screen.viewModel.pickupLocation != null) }
        return screen
    }

    @Test
    fun preferredDestinationIsSavedWithTheModeAndShownAgain() {
        val screen = openScreen()
        val vm = screen.viewModel
        assertEquals(listOf("经济型"), vm.availableCarLevels.map { it.name })
        assertEquals(null, vm.pickupLocation)

        tapText(app.getString(R.string.setting_receive_orders_on_the_way)) // its switch
        tapText(app.getString(R.string.model_setting_address))
        // Confirming opens the Baidu address picker, which the test answers itself below.
        tapText("确定")
        waitFor("address picker") { shadowOf(app).peekNextStartedActivity() != null }
        val picker = shadowOf(app).nextStartedActivity
        assertEquals(BaiduSelectAddressActivity::class.java.name, picker.component!!.className)
        // Returns a picked place with request code 1001; the screen copies the title, latitude and
        // longitude extras into destinationLocation.
        shadowOf(screen).receiveResult(picker, 1001, Intent()
            .putExtra("RESULT_TITLE", "杭州东站").putExtra("RESULT_LAT", 30.2966).putExtra("RESULT_LON", 120.2193))
        assertEquals("杭州东站", vm.destinationLocation!!.address)

        tapText("保存设置")
        waitFor("saved") { screen.isFinishing }
        // Saving writes one destination entry with the picked address and latitude, and it sets
        // realTimeOrderFlag to 1 in the mode for business 2.
        val saved = backend.state().list("sendOrderLocations").single().asJsonObject
        assertEquals("杭州东站", saved.get("address").asString)
        assertEquals("30.2966", saved.get("lat").asString)
        val modes = backend.state().driverById(10001L).getAsJsonObject("modeSettings").getAsJsonObject("2")
        assertEquals(1, modes.get("realTimeOrderFlag").asInt)

        // When reopened, the saved destination comes back as pickupLocation and the by-the-way
        // switch is on.
        val again = openScreen(saved = true).viewModel
        assertTrue(again.byTheWayEnabled)
        assertEquals("杭州东站", again.pickupLocation!!.address)
    }

    @Test
    fun chosenCarLevelShowsAgainOnReopening() {
        val screen = openScreen()
        tapText("经济型")
        tapText("保存设置")
        waitFor("saved") { screen.isFinishing }
        val again = openScreen().window.decorView
        // Keeps the Compose nodes in the reopened window whose text is this car level; exactly one
        // of them must report Selected as true.
        val chip = composeNodes().filter { (view, node) -> view.rootView == again && node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "经济型" } == true }
        assertEquals(listOf(true), chip.mapNotNull { it.second.config.getOrNull(SemanticsProperties.Selected) })
    }

    @Test
    fun turningByTheWayOffRemovesTheSavedDestination() {
        val first = openScreen()
        tapText(app.getString(R.string.setting_receive_orders_on_the_way))
        // Sets the destination directly on the view model, without going through the picker.
        first.viewModel.setDestinationLocation(cn.seldenor.lpublic.data.entry.data.main.OrderLocationBean(0, 0, "杭州东站", "120.2193", "30.2966", 0))
        tapText("保存设置")
        waitFor("saved") { first.isFinishing }

        val second = openScreen(saved = true)
        // Tapping the switch again on the reopened screen turns by-the-way off, so saving removes
        // the stored destination and a third opening loads none.
        tapText(app.getString(R.string.setting_receive_orders_on_the_way))
        tapText("保存设置")
        waitFor("saved again") { second.isFinishing }
        assertEquals(0, backend.state().list("sendOrderLocations").size())
        assertEquals(null, openScreen().viewModel.pickupLocation)
    }
}
