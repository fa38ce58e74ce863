/*
 * Holds the driver's order-receiving settings as Compose state so a screen can read them through
 * getters and change them through setters, then sends them back to the server.
 * loadCurrentModeSettings fills the state in a fixed chain: car levels first, which builds the
 * id-to-name map, then the receiving mode that reads that map, then the saved dispatch location.
 * saveModelSetting runs sendModeSettings and reports the outcome through uiEvents, the only
 * channel for one-off signals such as closing the screen or showing an error. The setters write
 * state directly, with no checks.
 */
package cn.seldenor.driver

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.seldenor.lpublic.Constants
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.getToken
import cn.seldenor.lpublic.config.orderTypeKey
import cn.seldenor.lpublic.data.entry.data.main.CarLeveBean
import cn.seldenor.lpublic.data.entry.data.main.OrderLocationBean
import cn.seldenor.lpublic.mqtt.getServiceTypeSafe
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.instance

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

class ModeSettingViewModel : ViewModel() {

    // region States
    private val _realTimeOrderFlag = mutableStateOf(false)
    private val _appointmentOrderFlag = mutableStateOf(false)
    private val _carpoolingOrderFlag = mutableStateOf(false)
    private val _meiTuanOrderFlag = mutableStateOf(false)
    private val _baiDuOrderFlag = mutableStateOf(false)
    private val _byTheWayEnabled = mutableStateOf(false)
    /**
     * Starts at 3 and is overwritten by the server's updateChance on load; requestByTheWayLocation
     * allows address selection only while it is above zero.
     */
    private val _updateChance = mutableIntStateOf(3)
    private val _airportOrderFlag = mutableStateOf(false)
    private val _stationOrderFlag = mutableStateOf(false)
    private val _pickupLocation = mutableStateOf<OrderLocationBean?>(null)
    private val _destinationLocation = mutableStateOf<OrderLocationBean?>(null)
    private val _appointmentDistance = mutableIntStateOf(3)
    private val _carpoolingDistance = mutableIntStateOf(3)
    private val _addressSelectShown = mutableStateOf(false)
    private val _availableCarLevels = mutableStateOf<List<CarLeveBean>>(listOf())
    /**
     * A var so setCarLevels can swap the list; carLevels and the save request both read this
     * field, so after a swap, observers still holding the old list see no later edits.
     */
    private var _carLevels: SnapshotStateList<CarLeveBean> = mutableStateListOf<CarLeveBean>()

    /**
     * Created with no replay or buffer, so an event emitted while nothing collects is dropped, and
     * emit suspends until every active collector has taken it.
     */
    private val _uiEvents = MutableSharedFlow<UIEvent>()

    /** 车辆等级 id 到名称 */
    private var labelMap: Map<Int, String>? = null

    val stationOrderFlag: Boolean
        get() = _stationOrderFlag.value

    val appointmentDistance: Int
        get() = _appointmentDistance.intValue

    val availableCarLevels: List<CarLeveBean>
        get() = _availableCarLevels.value

    val byTheWayEnabled: Boolean
        get() = _byTheWayEnabled.value

    val updateChance: Int
        get() = _updateChance.intValue

    val appointmentOrderFlag: Boolean
        get() = _appointmentOrderFlag.value

    val baiDuOrderFlag: Boolean
        get() = _baiDuOrderFlag.value

    val carpoolingOrderFlag: Boolean
        get() = _carpoolingOrderFlag.value

    val meiTuanOrderFlag: Boolean
        get() = _meiTuanOrderFlag.value

    val realTimeOrderFlag: Boolean
        get() = _realTimeOrderFlag.value

    val carpoolingDistance: Int
        get() = _carpoolingDistance.intValue

    val pickupLocation: OrderLocationBean?
        get() = _pickupLocation.value

    val destinationLocation: OrderLocationBean?
        get() = _destinationLocation.value

    val carLevels: SnapshotStateList<CarLeveBean>
        get() = _carLevels

    val addressSelectShown: Boolean
        get() = _addressSelectShown.value

    val uiEvents: MutableSharedFlow<UIEvent> get() = _uiEvents
    // endregion

    fun loadCurrentModeSettings() {
        // Any exception thrown in the block, including from the check() calls, ends the remaining
        // steps and is passed to informRequestFailed; a missing token ends the coroutine silently
        // with no event.
        viewModelScope.launch {
            runCatching {
                val token = getToken() ?: return@launch
                // 获取车辆等级
                instance.fetchCarLevels(token, Constants.getDefaultLevel().toString()).check().run {
                    data?.let {
                        // Must run before the mode is parsed, since the level parsing below reads
                        // labelMap and the available-level code uses labelMap!!; with duplicate
                        // ids, the last name wins.
                        setLabelMap(it.associateBy({ it.id }, { it.name }))
                        val serviceType = getServiceTypeSafe()
                        instance.fetchOrderReceivingMode(token, serviceType).check().run {
                            data?.let {
                                setRealTimeOrderFlag(it.realTimeOrderFlag == 1)
                                setAppointmentOrderFlag(it.appointmentOrderFlag == 1)
                                setCarpoolingOrderFlag(it.carpoolingOrderFlag == 1)
                                setMeiTuanOrderFlag(it.meiTuanOrderFlag == 1)
                                setBaiDuOrderFlag(it.baiDuOrderFlag == 1)
                                setUpdateChance(it.updateChance)
                                setAirportOrderFlag(it.airportOrderFlag == 1)
                                setStationOrderFlag(it.stationOrderFlag == 1)
                                setAppointmentDistance(it.appointmentDistance)
                                setCarpoolingDistance(it.carpoolingDistance)

                                // usingCarLevel is a JSON array of ids, mapped to names through
                                // labelMap, dropping unknown ids; e.g. "[1,3,9]" with names only
                                // for 1 and 3 yields two entries.
                                it.usingCarLevel?.let { usingCarLevel ->
                                    kotlin.runCatching {
                                        carLevels.clear()
                                        carLevels.addAll(
                                            Json
                                                .parseToJsonElement(usingCarLevel)
                                                .jsonArray
                                                .toList()
                                                .map {
                                                    val id = it.jsonPrimitive.int
                                                    val name = labelMap?.get(id)
                                                    if (name != null) {
                                                        CarLeveBean(id, name)
                                                    } else null
                                                }.filterNotNull()
                                        )
                                    }
                                }
                                // 可用车辆等级：小于 4 时取 1..mark，4 到 7 之间取 4..mark
                                setAvailableCarLevels(buildList {
                                    // Worked values: a mark of 3 gives levels 1, 2, 3; a mark of 6
                                    // gives 4, 5, 6; a mark of 0 or below gives an empty range,
                                    // and 8 or more matches neither branch, so both give an empty
                                    // list; levels with no name are skipped.
                                    if (it.availableCarLevelMark < 4) {
                                        addAll((1..it.availableCarLevelMark).mapNotNull { level ->
                                            labelMap!![level]?.let { name -> CarLeveBean(level, name) }
                                        })
                                    } else if (it.availableCarLevelMark in 4 until 8) {
                                        addAll((4..it.availableCarLevelMark).mapNotNull { level ->
                                            labelMap!![level]?.let { name -> CarLeveBean(level, name) }
                                        })
                                    }
                                })
                            }
                        }
                    }
                }

                // Runs only if the level request did not throw; just the first location is used,
                // and an empty or null list leaves byTheWayEnabled and the pickup unchanged rather
                // than resetting them.
                instance.fetchSendOrderLocations(token).check().run {
                    data?.let {
                        it.firstOrNull()?.let { address ->
                            setByTheWayEnabled(true)
                            setPickupLocation(address)
                        }
                    }
                }
            }.onFailure {
                informRequestFailed(it)
            }
        }
    }

    fun saveModelSetting() {
        viewModelScope.launch {
            // When no token is available, sendModeSettings returns normally, so this still counts
            // as success and SavedAndExit is emitted.
            val result = runCatching {
                sendModeSettings()
            }.onFailure {
                informRequestFailed(it)
            }
            if (result.isSuccess)
                _uiEvents.emit(UIEvent.SavedAndExit)
        }
    }

    /**
     * Steps run in order, each response passed through check(); an exception from one stops the
     * later requests, so an earlier location change may already be applied when the mode request
     * fails.
     */
    private suspend fun sendModeSettings() {
        val token = getToken() ?: return
        // The loaded pickup location is removed only when by-the-way is now switched off; if it
        // stays on, the old entry is left as it is.
        this.pickupLocation?.also { location ->
            if (!byTheWayEnabled) {
                instance.removeSendOrderLocation(
                    token,
                    id = location.id
                ).check()
            }
        }
        // The newly chosen destination is saved only while by-the-way is on; its id is not sent,
        // only address and coordinates.
        this.destinationLocation?.also { location ->
            if (byTheWayEnabled) {
                instance.saveSendOrderLocation(
                    token,
                    mapOf(
                        "address" to location.address,
                        "lat" to location.lat,
                        "lon" to location.lon
                    )
                ).check()
            }
        }
        // useCarLevel is sent as the Kotlin list text, e.g. ids 1 and 3 become "[1, 3]".
        instance.setOrderModes(
            token,
            mapOf(
                "realTimeOrderFlag" to realTimeOrderFlag.flagValue,
                "appointmentOrderFlag" to appointmentOrderFlag.flagValue,
                "carpoolingOrderFlag" to carpoolingOrderFlag.flagValue,
                "meiTuanOrderFlag" to meiTuanOrderFlag.flagValue,
                "baiDuOrderFlag" to baiDuOrderFlag.flagValue,
                "appointmentDistance" to appointmentDistance,
                "carpoolingDistance" to carpoolingDistance,
                "airportOrderFlag" to getAirportOrderFlag().flagValue,
                "stationOrderFlag" to stationOrderFlag.flagValue,
                "useCarLevel" to _carLevels.map { it.id }.toString(),
                "serviceType" to getServiceTypeSafe()
            )
        ).apply{
            // Stores the response's orderType in preferences, or 0 when it is absent; errors
            // reading it are ignored so they cannot block the check() that follows.
            runCatching {
                SharePreferenceUtils.putValue(
                    BaseApplication.getInstance(),
                    orderTypeKey,
                    this?.data?.asJsonObject?.get("orderType")?.asInt ?: 0
                )
            }
        }.check()
    }

    fun setStationOrderFlag(stationOrderFlag: Boolean) {
        _stationOrderFlag.value = stationOrderFlag;
    }

    fun setAppointmentDistance(appointmentDistance: Int) {
        _appointmentDistance.intValue = appointmentDistance;
    }

    fun setAvailableCarLevels(availableCarLevels: List<CarLeveBean>) {
        _availableCarLevels.value = availableCarLevels;
    }

    fun setByTheWayEnabled(byTheWayEnabled: Boolean) {
        _byTheWayEnabled.value = byTheWayEnabled;
    }

    fun setUpdateChance(updateChance: Int) {
        _updateChance.intValue = updateChance;
    }

    fun setAppointmentOrderFlag(appointmentOrderFlag: Boolean) {
        _appointmentOrderFlag.value = appointmentOrderFlag;
    }

    fun setBaiDuOrderFlag(baiDuOrderFlag: Boolean) {
        _baiDuOrderFlag.value = baiDuOrderFlag;
    }

    fun setCarpoolingOrderFlag(carpoolingOrderFlag: Boolean) {
        _carpoolingOrderFlag.value = carpoolingOrderFlag;
    }

    fun setMeiTuanOrderFlag(meiTuanOrderFlag: Boolean) {
        _meiTuanOrderFlag.value = meiTuanOrderFlag;
    }

    fun setRealTimeOrderFlag(realTimeOrderFlag: Boolean) {
        _realTimeOrderFlag.value = realTimeOrderFlag;
    }

    fun setCarpoolingDistance(carpoolingDistance: Int) {
        _carpoolingDistance.intValue = carpoolingDistance;
    }

    fun setPickupLocation(pickupLocation: OrderLocationBean?) {
        _pickupLocation.value = pickupLocation;
    }

    fun setDestinationLocation(destinationLocation: OrderLocationBean?) {
        _destinationLocation.value = destinationLocation;
    }

    /**
     * Replaces the list object, not its contents; see the note on _carLevels.
     */
    fun setCarLevels(carLevels: SnapshotStateList<CarLeveBean>) {
        _carLevels = carLevels;
    }

    fun setLabelMap(labelMap: Map<Int, String>) {
        this.labelMap = labelMap
    }

    fun setAddressSelectShown(isShown: Boolean) {
        _addressSelectShown.value = isShown
    }

    fun setAirportOrderFlag(airportOrderFlag: Boolean) {
        _airportOrderFlag.value = airportOrderFlag;
    }

    /**
     * The only public read of the airport flag; sendModeSettings uses it because there is no
     * matching property.
     */
    fun getAirportOrderFlag(): Boolean {
        return _airportOrderFlag.value
    }

    fun requestByTheWayLocation() {
        viewModelScope.launch {
            // Reads the count loaded from the server; nothing here decrements it, so it changes
            // only when it is set or reloaded.
            if (updateChance > 0)
                _uiEvents.emit(UIEvent.SelectAddress)
            else
                _uiEvents.emit(UIEvent.RequestFailed("派单地点每天最多只能修改3次"))
        }
    }

    /**
     * Only sets the flag to true; hiding again needs setAddressSelectShown(false).
     */
    fun showAddressSelection() {
        setAddressSelectShown(true)
    }

    /**
     * The stack trace is always printed, but a throwable with a null message produces no
     * RequestFailed event, so the screen shows nothing.
     */
    fun informRequestFailed(error: Throwable) {
        error.printStackTrace()
        viewModelScope.launch {
            error.message?.let { message ->
                _uiEvents.emit(UIEvent.RequestFailed(message))
            }
        }
    }

    /**
     * Converts a flag to the 1/0 form the server uses, the reverse of the == 1 checks on load.
     */
    val Boolean.flagValue: Int get() = if(this) 1 else 0

    /**
     * One-off signals for the screen: SavedAndExit after a successful save, SelectAddress to open
     * address picking, RequestFailed carrying a message to show.
     */
    sealed interface UIEvent {
        data object SavedAndExit : UIEvent
        data object SelectAddress : UIEvent
        data class RequestFailed(val errorMessage: String) : UIEvent
    }
}
