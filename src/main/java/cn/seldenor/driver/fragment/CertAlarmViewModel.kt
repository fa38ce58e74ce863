/*
 * Holds the certificate-alarm state for a Compose screen and turns UI actions into one-shot
 * events. Action methods emit into a shared flow, which uiEvents paces for the collector.
 * refreshData fetches the driver's certificate info into alarmData and may emit a hide event.
 */
package cn.seldenor.driver.fragment

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.seldenor.driver.json.SafeJson
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.getToken
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.mqtt.uid
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.instance
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

class CertAlarmViewModel : ViewModel() {

    sealed interface Event {
        data object ToCertAlarmList : Event
        data class ToContactCustomerService(val certAlarm: CertAlarm) : Event
        data object HideCertAlarm : Event
    }

    /**
     * With no replay, an event emitted while nothing collects is lost.
     */
    private val eventFlow = MutableSharedFlow<Event>()

    // Each event is held back for 500 ms before the next one is delivered
    val uiEvents: Flow<Event> = eventFlow.transform {
        // The delay follows the emit, so events leave here at least 500 ms apart; if the collector
        // falls behind and the buffer fills, newer events are dropped.
        emit(it)
        delay(500)
    }.buffer(onBufferOverflow = BufferOverflow.DROP_LATEST)

    /**
     * Null until refreshData decodes a response; assigning it recomposes readers.
     */
    var alarmData: CertAlarmData? by mutableStateOf(null)

    fun toCertAlarmList() {
        viewModelScope.launch {
            eventFlow.emit(Event.ToCertAlarmList)
        }
    }

    fun toContactCustomerService(certAlarm: CertAlarm) {
        viewModelScope.launch {
            eventFlow.emit(Event.ToContactCustomerService(certAlarm))
        }
    }

    fun hideCertAlarm() {
        viewModelScope.launch {
            eventFlow.emit(Event.HideCertAlarm)
        }
    }

    suspend fun refreshData() {
        // 2 is passed as the default; a stored value that does not parse as an Int becomes 0.
        val service: Int =
            (SharePreferenceUtils.instance.getValue(
                BaseApplication.instance,
                serviceTypeKey,
                2
            ).toString().toIntOrNull()) ?: 0
        when (service) {
            // Service types 4 and 5 skip the fetch, leaving alarmData unchanged.
            5, 4 -> {
                return
            }

            else -> {
                runCatching {
                    // A missing token ends the block quietly, whereas a missing uid throws into
                    // onFailure.
                    val token = getToken() ?: return@runCatching
                    val id = uid ?: throw RuntimeException("No driver uid provided!")
                    val res = instance
                        .fetchCertSubmitInfo(token, id, service)
                    val data = res?.data?.toString() ?: return@runCatching
                    val certAlarmListDTO = SafeJson.instance.jsnon.decodeFromString<CertAlarmListDTO>(data)
                    val state = CertAlarmStatus.fromCode(certAlarmListDTO.stateCode)
                    state != CertAlarmStatus.NONE && certAlarmListDTO.certList.isEmpty()
                    alarmData = SafeJson.instance.jsnon.decodeFromString<CertAlarmListDTO>(data).toCertAlarmData()

                    alarmData?.run {
                        // Example: progressValue 100f with no NEARLY_EXPIRED item emits
                        // HideCertAlarm; one NEARLY_EXPIRED item keeps the alarm shown.
                        if (this.progressValue == 100f && this.items.none { it.statusValue == CertAlarmStatus.NEARLY_EXPIRED }) hideCertAlarm()
                    }
                }
                    .onFailure {
                        // Rethrowing lets cancellation propagate instead of being logged as a
                        // failure.
                        if (it is CancellationException) throw it
                        it.printStackTrace()
                        Log.d("MainActivity----error:", Unit.toString())
                        it.printStackTrace()
                    }
            }
        }
    }

}
