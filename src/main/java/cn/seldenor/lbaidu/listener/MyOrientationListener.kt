/*
 * On start, registers itself with the system SensorManager for the orientation and pressure
 * sensors, and on stop it unregisters from all of them. Readings go to one optional listener. Each
 * heading is compared with the last one reported, and pressure is turned into altitude against
 * standard sea-level pressure and passed on as text.
 */
package cn.seldenor.lbaidu.listener

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Reports the device's heading (degrees from north, from the orientation sensor) and its height
 * (metres, from the pressure sensor) while started. A sensor the device lacks is simply not reported.
 */
class MyOrientationListener(private val context: Context) : SensorEventListener {

    interface OnOrientationListener {
        fun onOrientationChanged(x: Float)
        fun onHeightChanged(height: String)
    }

    private var sensorManager: SensorManager? = null
    private var onOrientationListener: OnOrientationListener? = null
    /**
     * The last heading passed to the listener; it starts at 0, so a first reading within one
     * degree of 0 is not reported.
     */
    private var lastX = 0f

    fun setOnOrientationListener(listener: OnOrientationListener) {
        onOrientationListener = listener
    }

    @Suppress("DEPRECATION")
    fun start() {
        // Without a SensorManager nothing is registered, and stop then has nothing to undo.
        val manager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return
        sensorManager = manager
        manager.getDefaultSensor(Sensor.TYPE_ORIENTATION)?.let {
            manager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
        manager.getDefaultSensor(Sensor.TYPE_PRESSURE)?.let {
            manager.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    fun stop() {
        // Unregisters from every sensor at once; calling stop twice, or before start, does
        // nothing.
        sensorManager?.unregisterListener(this)
        sensorManager = null
    }

    @Suppress("DEPRECATION")
    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ORIENTATION -> {
                val x = event.values[0]
                // Small jitters under one degree are not reported.
                if (Math.abs(x - lastX) > 1.0) {
                    lastX = x
                    onOrientationListener?.onOrientationChanged(x)
                }
            }
            Sensor.TYPE_PRESSURE -> {
                // getAltitude measures against 1013.25 hPa at sea level, so the height follows the
                // local air pressure, not a surveyed elevation.
                val height = SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, event.values[0])
                onOrientationListener?.onHeightChanged(height.toString())
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
