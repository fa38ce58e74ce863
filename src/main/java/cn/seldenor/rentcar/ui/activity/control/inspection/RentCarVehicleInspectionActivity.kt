/*
 * Shows a vehicle self-check screen for the vehicle whose Bluetooth name arrives in the launch
 * intent. On startup, other() first renders the record already held in currentValue. It then
 * registers an MQTT listener that renders each later record from the upmsg topic. Both paths split
 * a record on commas and compare the cutString form of its second field with that name, so records
 * for other vehicles are ignored. showInspectionData fills the view only when a record has exactly
 * 31 fields.
 */
package cn.seldenor.rentcar.ui.activity.control.inspection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.core.os.bundleOf

import cn.seldenor.lpublic.mqtt.MqttClientInstance
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.bluetooth.getDataThread
import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.constant.currentValue
import cn.seldenor.rentcar.databinding.RentcarActivityVehicleSelfInspectionBinding
import cn.seldenor.rentcar.model.RentCarBaseActivity
import cn.seldenor.rentcar.model.RentCarBaseViewModel

import org.eclipse.paho.mqttv5.common.MqttMessage

/**
 * @Description  车辆自检
 */
class RentCarVehicleInspectionActivity : RentCarBaseActivity<RentCarBaseViewModel, RentcarActivityVehicleSelfInspectionBinding>() {

    companion object {

        /**
         * Launches the screen and passes the Bluetooth device name under the same key that other()
         * reads back.
         */
        fun start(activity: Activity, mBluetoothDeviceName: String) {
            val bundle = bundleOf("mBluetoothDeviceName" to mBluetoothDeviceName)
            val intent = Intent(activity, RentCarVehicleInspectionActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

    }


    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<RentCarBaseViewModel> = RentCarBaseViewModel::class.java

    override fun getLayout(): Int = R.layout.rentcar_activity_vehicle_self_inspection

    /**
     * Sets the screen title in the firstText field of the shared base view model.
     */
    override fun initialize() {
        viewModel.firstText.set(getString(R.string.rentcar_vehicle_self_inspection))
    }



    /**
     * Shows the vehicle state from a comma-separated data record with 31 fields.
     */
    private fun showInspectionData(list: List<String>){
        // A record of any other length is dropped without notice, so the fixed indexes below can't
        // go out of range. Fields 18, 20 and 11 are shown as battery voltage, speed and total
        // distance, each passed through getDataThread.decode first.
        if(list.size == 31){
            val hexBatteryVoltage = getDataThread.decode(list[18])
            val hexSpeedLen = getDataThread.decode(list[20])
            val hexAllMileage = getDataThread.decode(list[11])

            binding.radioDoorLockUnlocked.isChecked = true
            binding.radioDoorLockLocked.isChecked = false

            binding.radioRearBoxClose.isChecked = true
            binding.radioRearBoxNotClose.isChecked = false

            binding.radioParkingBrakeLocked.isChecked = true
            binding.radioParkingBrakeLayDown.isChecked = false

            binding.radioAutomativeLightingClose.isChecked = true
            binding.radioAutomativeLightingNotClose.isChecked = false

            // Each value is shown with its unit appended, and the decoded value is passed
            // separately to SpannableUtil.colorText together with the public_black_9 color.
            binding.tvBatteryVoltage.text = SpannableUtil.colorText(this, cn.seldenor.lpublic.R.color.public_black_9, "$hexBatteryVoltage v", hexBatteryVoltage)
            binding.tvSpeedOfAMotorVehicle.text = SpannableUtil.colorText(this, cn.seldenor.lpublic.R.color.public_black_9, "$hexSpeedLen km/h", hexSpeedLen)
            binding.tvTotalDistance.text = SpannableUtil.colorText(this, cn.seldenor.lpublic.R.color.public_black_9, "$hexAllMileage km", hexAllMileage)

        }
    }

    override fun other() {
        // Holds the device name given to start(), or null if the extra is missing.
        val bleAddress = intent.getStringExtra("mBluetoothDeviceName")
        // Renders the last record already cached in currentValue before any MQTT message arrives;
        // an empty value skips this step.
        if (currentValue.isNotEmpty()){
            val currentDatas = currentValue.split(",")
            val oldAddress = getDataThread.cutString(currentDatas[1])
            if (oldAddress == bleAddress) {
                showInspectionData(currentDatas)
            }
        }
        // Later updates come over MQTT: each message is logged, and a non-empty message on the
        // upmsg topic is split and checked like the cached record.
        MqttClientInstance.setMqttListener(object: MqttClientInstance.MqttListener{
            override fun onMessageArrived(topic: String?, message: MqttMessage?) {
                val arrivedLog = "CarRentalUseTheCarControlActivity------onMessageArrived-----$topic----$message"
                if (Logutils.isLogEnabled()) {
                    Log.e("GLOBL_LOG_PREFIX-->${RentCarVehicleInspectionActivity::class.simpleName}", arrivedLog)
                }
                if (topic == "373-carshare-upmsg" && message != null){
                    val messageDatas = message.toString()
                    val messageLog = "CarRentalUseTheCarControlActivity--11--${messageDatas}"
                    if (Logutils.isLogEnabled()) {
                        Log.e("GLOBL_LOG_PREFIX-->${RentCarVehicleInspectionActivity::class.simpleName}", messageLog)
                    }
                    if (!messageDatas.isNullOrEmpty()) {
                        val datas = messageDatas.split(",")
                        val sizeLog = "CarRentalUseTheCarControlActivity------onMessageArrived22-----${datas.size}---$bleAddress"
                        if (Logutils.isLogEnabled()) {
                            Log.e("GLOBL_LOG_PREFIX-->${RentCarVehicleInspectionActivity::class.simpleName}", sizeLog)
                        }
                        // getOrNull covers a message with no comma; a null address then matches
                        // only if the device name is also null.
                        val datasAddress = datas.getOrNull(1)?.let { getDataThread.cutString(it) }
                        if (datasAddress == bleAddress) {
                            // The listener may be called off the main thread, so the view update
                            // is posted with runOnUiThread to make sure it runs on the main
                            // thread.
                            runOnUiThread { showInspectionData(datas) }
                        }
                    }
                }

            }

            // A lost connection is only logged; nothing here reconnects or changes the screen.
            override fun onConnectionLost() {
                if (Logutils.isLogEnabled()) {
                    Log.e("GLOBL_LOG_PREFIX-->${RentCarVehicleInspectionActivity::class.simpleName}", "onConnectionLost")
                }
            }
        })
    }

}
