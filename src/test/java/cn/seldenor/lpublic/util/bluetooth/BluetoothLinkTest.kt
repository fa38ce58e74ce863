package cn.seldenor.lpublic.util.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothSocket
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.waitFor
import cn.seldenor.rentcar.ui.activity.control.CarRentalUseTheCarViewModel
import java.util.Collections
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A private field of this object or of a class it extends; the link keeps its socket out of reach. */
internal fun Any.field(name: String): Any? = generateSequence<Class<*>>(javaClass) { it.superclass }
    .firstNotNullOf { c -> c.declaredFields.firstOrNull { it.name == name } }
    .apply { isAccessible = true }.get(this)

/**
 * Bluetooth: the rent-car control screen's BluetoothSet starts BluetoothService, links to
 * the car's box (Robolectric's Bluetooth adapter and socket stand in for the device), sends the
 * screen's commands and passes each line the box answers on as a BlueEvent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BluetoothLinkTest {

    private val events = Collections.synchronizedList(ArrayList<BlueEvent>())

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBlueEvent(event: BlueEvent) {
        events.add(event)
    }

    @Before
    fun listen() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        EventBus.getDefault().register(this)
    }

    @After
    fun stop() = EventBus.getDefault().unregister(this)

    private fun has(state: Int, event: Int, data: String = "") =
        events.any { it.state == state && it.event == event && it.data == data }

    @Test
    fun linksToTheCarBoxSendsCommandsAndPassesItsAnswersOn() {
        val vm = CarRentalUseTheCarViewModel()
        val link = vm.bluetoothSet!!
        assertTrue(link.isAvailable())

        // As the control screen does when the car's box is not linked yet.
        link.connect(vm.macAddress)
        waitFor("link") { has(3, 21) }
        assertTrue(link.isConnected())
        val socket = link.field("service")!!.field("connectedThread")!!.field("socket") as BluetoothSocket
        assertEquals("DC:0D:30:7B:D7:FC", socket.remoteDevice.address)

        // The status query goes out as one CRLF line.
        vm.sendCommand(6)
        val sink = shadowOf(socket).outputStreamSink
        waitFor("command") { sink.available() > 0 }
        val sent = ByteArray(sink.available()).also { sink.read(it) }
        assertEquals("AT+BTSTAT+E61936007205\r\n", String(sent))

        // Two lines in one read come out as two data events; the empty rest after the last break is dropped.
        shadowOf(socket).inputStreamFeeder.apply { write("+BTSTAT:1,0\r\nOK\r\n".toByteArray()); flush() }
        waitFor("answers") { has(3, 23, "+BTSTAT:1,0") && has(3, 23, "OK") }
        assertEquals(2, events.count { it.event == 23 })

        // Once unlinked, nothing more is sent.
        link.disconnect()
        assertFalse(link.isConnected())
        vm.sendCommand(4)
        assertEquals(0, sink.available())
    }

    /** A line the box sends in two pieces, the first after a whole line, comes out whole. */
    @Test
    fun aLineSplitAcrossTwoReadsComesOutWhole() {
        val vm = CarRentalUseTheCarViewModel()
        val link = vm.bluetoothSet!!
        link.connect(vm.macAddress)
        waitFor("link") { has(3, 21) }
        val socket = link.field("service")!!.field("connectedThread")!!.field("socket") as BluetoothSocket
        val feeder = shadowOf(socket).inputStreamFeeder

        feeder.apply { write("OK\r\n+BTSTAT:1".toByteArray()); flush() }
        waitFor("first line") { has(3, 23, "OK") }
        feeder.apply { write(",0\r\n".toByteArray()); flush() }
        waitFor("second line") { events.count { it.event == 23 } >= 2 }
        assertEquals(listOf("OK", "+BTSTAT:1,0"), events.filter { it.event == 23 }.map { it.data })
        link.disconnect()
    }
}
