/*
 * Backs a data plan selection screen. On construction it reads the service type from shared
 * preferences, loads the plan list for the last stored user through the model, and shows a tip
 * around the located city. Loaded plans become TrafficBean rows in trafficItems, and the first is
 * preselected. Clicking a row moves the selected background and the price text in selectedFlow to
 * that row. A click with tag 1 requests the city code for the city last passed to showLocation.
 * Results reach the view through stringEvents, eventCodes and toasts.
 */
package cn.seldenor.apublic.cert.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import cn.seldenor.apublic.cert.BR
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.CityCode
import cn.seldenor.lpublic.data.entry.data.cert.Traffic
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.launch

class CertTrafficOperationsViewModel : PublicCertBaseViewModel() {
    val tipText: ObservableField<CharSequence> = ObservableField("")
    val trafficItems = ObservableArrayList<IBean>()

    val selectedFlow = ObservableField<String>()
    /**
     * Set by showTrafficList and TrafficBean.onClickView; stays null until a non-empty list loads.
     */
    var selectedTraffic: TrafficBean? = null

    var locationCity: String? = null
    var cityCode: String? = null

    /**
     * Service type sent with the plan list request.
     */
    var queryType = 0

    init {
        // The stored value, defaulting to 2, is turned into text and parsed, so a stored 3 gives 3
        // while anything that is not an integer gives 0.
        queryType =
            SharePreferenceUtils.getValue(app, serviceTypeKey, 2).toString()
                .toIntOrNull() ?: 0

        //加载流量列表
        viewModelScope.launch { loadTrafficList() }
        //定位城市显示
        showLocation("")
    }

    /**
     * Needs a non-empty locationCity and a stored user; with no user it returns without any
     * message.
     */
    private suspend fun loadCityCode() {
        if (locationCity.isNullOrEmpty()) {
            stringEvents.tryEmit(app.getString(R.string.cert_location_info_no_get))
            return
        }

        val user = app.database.userDao().queryLastUser() ?: return
        val getCityCodes = model
            .getCityCodes(user.tokenType, user.accessToken, locationCity!!)

        // Code 0 stores the city code and emits the not-obtained message if it is null; code 1
        // toasts the server message or a generic error; other codes are ignored.
        getCityCodes.subscribe(object : BaseObserver<Results<CityCode>>(eventCodes) {
            override fun onSuccess(t: Results<CityCode>) {
                when (t.code) {
                    0 -> {
                        cityCode = t.data?.cityCode
                        if (cityCode == null) {
                            stringEvents.tryEmit(app.getString(R.string.cert_city_code_no_get))
                        } else {
                            // city code obtained, notify the view
                            eventCodes.tryEmit(4096)
                        }
                    }
                    1 -> {
                        if (t.msg.isNullOrEmpty()) {
                            ToastSingleUtil.showToast(
                                app,
                                app.getString(cn.seldenor.lpublic.R.string.public_server_request_exception)
                            )
                        } else {
                            ToastSingleUtil.showToast(app, t.msg ?: "")
                        }
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Appends to the existing items rather than replacing them, then preselects the first new
     * plan. An empty list sets both selectedTraffic and selectedFlow to null.
     */
    private fun showTrafficList(data: ArrayList<Traffic>) {
        val trafficBeans = ArrayList<TrafficBean>()
        for (traffic in data) {
            trafficBeans.add(
                TrafficBean(
                    traffic.flowId,
                    "${traffic.flowNum}", "${traffic.price}", "${traffic.date}"
                )
            )
        }
        trafficItems.addAll(trafficBeans)
        selectedTraffic = trafficBeans.firstOrNull()
        selectedTraffic?.background?.set(R.drawable.cert_rectangle_radius_select)
        selectedFlow.set(selectedTraffic?.moneyText?.get())
    }

    /**
     * Keeps the city for later city code lookups and rebuilds the tip as plan0 + city + plan1,
     * passing plan1 as the part with color public_gray_656a and size 12.
     */
    fun showLocation(locationCity: String) {
        this.locationCity = locationCity
        tipText.set(
            SpannableUtil.colorAndSizeParts(
                app, cn.seldenor.lpublic.R.color.public_gray_656a, 12,
                app.getString(R.string.cert_data_plan0) + locationCity +
                        app.getString(R.string.cert_data_plan1), app.getString(R.string.cert_data_plan1)
            )
        )
    }

    /**
     * Returns early when there is no stored user; code 0 with data fills the list, code 1 toasts,
     * and other codes or null data change nothing.
     */
    private suspend fun loadTrafficList() {
        val user = app.database.userDao().queryLastUser() ?: return
        val getTrafficList = model
            .getTrafficList(user.tokenType, user.accessToken, queryType)

        getTrafficList.subscribe(object : BaseObserver<Results<ArrayList<Traffic>>>(eventCodes) {
            override fun onSuccess(t: Results<ArrayList<Traffic>>) {
                when (t.code) {
                    0 -> {
                        t.data?.let { showTrafficList(it) }
                    }

                    1 -> {
                        if (t.msg.isNullOrEmpty()) {
                            ToastSingleUtil.showToast(
                                app,
                                app.getString(cn.seldenor.lpublic.R.string.public_server_request_exception)
                            )
                        } else {
                            ToastSingleUtil.showToast(app, t.msg ?: "")
                        }
                    }
                    else -> {
                    }
                }
            }
        })
    }

    override fun throttleClick(tag: Int): Boolean {
        // Goes on only when the base throttle accepts the tag.
        if (!super.throttleClick(tag)) return false

        when (tag) {
            // tag 1 requests the city code of the located city
            1 -> {
                viewModelScope.launch { loadCityCode() }
            }
            else -> {
            }
        }

        return super.throttleClick(tag)
    }

    /**
     * One plan row, inner so it can read app and change the outer selection. Values arrive as text
     * and get resource text around them; for example, moneyStr "30" gives cert_rm + "30" +
     * cert_yuan.
     */
    inner class TrafficBean(
        val flowId: Int,
        singleStr: String,
        moneyStr: String,
        timeStr: String
    ) : IBean() {
        val singleFlow: ObservableField<String> =
            ObservableField(singleStr + app.getString(R.string.cert_single_flow))
        /**
         * Raw price text without the currency prefix and suffix.
         */
        val money: String = moneyStr
        val moneyText: ObservableField<String> =
            ObservableField(
                app.getString(R.string.cert_rm) + moneyStr + app.getString(
                    R.string.cert_yuan
                )
            )
        val validTime: ObservableField<String> =
            ObservableField(timeStr + app.getString(R.string.cert_valid_time))
        /**
         * Drawable id bound to the row; it is switched to the _select variant to mark the chosen
         * plan.
         */
        val background = ObservableInt(R.drawable.cert_rectangle_radius)

        init {
            if ("-1" == singleStr) {
                //如果是-1，设显示为不限
                singleFlow.set(app.getString(R.string.cert_single_flow_no_limit))
            }
        }

        /**
         * Row layout and binding variable used to render this item in the list.
         */
        override fun getLayout(): Int {
            return R.layout.cert_fragment_traffic_operations_item_traffic
        }

        override fun getVariableId(): Int {
            return BR.item
        }

        /**
         * Resets the old selection's background before switching, so only the clicked row keeps
         * the highlight; selectedFlow then mirrors that row's price text.
         */
        override fun onClickView(tag: Int): Boolean {
            if (!super.onClickView(tag)) return false

            selectedTraffic?.background?.set(R.drawable.cert_rectangle_radius)
            this@CertTrafficOperationsViewModel.selectedTraffic = this
            selectedTraffic?.background?.set(R.drawable.cert_rectangle_radius_select)
            selectedFlow.set(selectedTraffic?.moneyText?.get())
            return super.onClickView(tag)
        }
    }
}
