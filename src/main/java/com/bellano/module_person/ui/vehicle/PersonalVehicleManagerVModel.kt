/*
 * Loads a paged list of the user's vehicles, turns each record into a bindable row, and lets a row
 * turn its rent flag on or off. reviewTheCar requests the page for the current filterType and
 * appends the rows to vehicleList. throttleClick changes the filter, resets the page and list, and
 * reloads. Each VehicleBean works out its text, colours, paddings and visibility values from its
 * type, status, rentStatus, isRent and equipmentNo. A row's rent tap goes through isRent, which
 * redraws rows through adapter, so the view must set adapter for rows to refresh.
 */
package com.bellano.module_person.ui.vehicle

import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.VehicleManagerBean
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import com.bellano.module_person.BR
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel

class PersonalVehicleManagerVModel : PersonalBaseViewModel() {
    var adapter: BindingRecycleViewAdapter? = null
    val vehicleList: ObservableArrayList<IBean> = ObservableArrayList()
    /**
     * Page requested by reviewTheCar; it is set back to 1 on a filter change and to 0 after a
     * failed load.
     */
    var page = 1
    /**
     * Filter sent to getCarList and stamped into each row as its type; throttleClick sets it to 1,
     * 2 or 3.
     */
    var filterType = ObservableInt(1)

    // The names the layout binds: the vehicle list and the selected filter.
    val list get() = vehicleList
    val type get() = filterType
    /**
     * Copied from a row before event 12336 is sent, so the receiver can read it here; qrCode works
     * the same way with 12337.
     */
    var equipmentNo = ""
    var qrCode = ""

    // The name the fragment calls the reload by.
    fun refreshVehicles() = reviewTheCar()

    //刷新
    fun reviewTheCar() {
        // On success this only appends rows and never clears the list, so callers that want a
        // fresh list clear it first, as throttleClick does.
        fetchUserId { userId, token ->
            model.getCarList(token, userId, page, filterType.get())
                .subscribe(object : BaseObserver<Results<BaseListEntity<VehicleManagerBean>>>() {
                    override fun onSuccess(t: Results<BaseListEntity<VehicleManagerBean>>) {
                        // Rows are added only when code is 0 and records is not null; a code other
                        // than 0 or 1 changes nothing and sends no event.
                        if (t.code == 0 && t.data != null && t.data!!.records != null) {
                            if (!t.data!!.records.isNullOrEmpty()) {
                                t.data!!.records!!.forEach {
                                    vehicleList.add(
                                        VehicleBean(
                                            filterType.get(),
                                            it.carId,
                                            it.leftPhotoUrl,
                                            it.brandName,
                                            it.modelName,
                                            it.licenseNo,
                                            it.gradeName,
                                            it.rentStatus,
                                            it.status,
                                            it.isRent,
                                            it.equipmentNo, it.qrCode
                                        )
                                    )
                                }
                            } else {
                                // An empty page sends event 4353 and leaves the list as it was.
                                eventCodes.send(4353)
                            }
                        } else if (t.code == 1) {
                            eventCodes.send(4353)
                            // A null server message gives an empty toast.
                            ToastSingleUtil.showToast(application, t.msg ?: "")
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        eventCodes.send(4353)
                        ToastSingleUtil.showErrorToast(
                            BaseApplication.instance,
                            application.getString(cn.seldenor.lpublic.R.string.public_network_anomalies)
                        )
                        // The next pull-up adds one, so it loads page 1 again.
                        page = 0
                        vehicleList.clear()
                    }
                })
        }
    }

    /**
     * Tags map to filters out of order: tag 1 sets 1, tag 2 sets 3, and tag 3 sets 2. Tapping the
     * filter that is already active does nothing. For example, with filter 1 active, tag 2 sets
     * filter 3 and page 1, clears the list and reloads.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        when (tag) {
            1 -> {
                if (filterType.get() != 1) {
                    filterType.set(1)
                    page = 1
                    vehicleList.clear()
                    reviewTheCar()
                }
            }
            2 -> {
                if (filterType.get() != 3) {
                    filterType.set(3)
                    page = 1
                    vehicleList.clear()
                    reviewTheCar()
                }
            }
            3 -> {
                if (filterType.get() != 2) {
                    filterType.set(2)
                    page = 1
                    vehicleList.clear()
                    reviewTheCar()
                }
            }
        }
        return super.throttleClick(tag)
    }

    /**
     * Inner class, so each row can read the view model's application and call its isRent.
     * rentButtonVisibility gives 1 only when status is 1, a device number exists and rentStatus is
     * 0.
     */
    inner class VehicleBean constructor(
        val type: Int,
        val carId: String,
        val leftPhotoUrl: String,
        brandName: String,
        modelName: String,
        val licenseNo: String,
        val gradeName: String,
        var rentStatus: Int,
        val status: Int,
        var isRent: Int,
        val equipmentNo: String,
        val qrCode: String,
    ) : IBean() {
        override fun getVariableId(): Int = BR.VehicleManagerEntity
        override fun getLayout(): Int = R.layout.person_item_vehicle_management

        /**
         * Built once when the row is created, e.g. brand "A" and model "B" give "A B"; a later
         * change to the brand or model is not reflected.
         */
        val title = ObservableField("$brandName $modelName")
        val leftPhoto = ObservableField(leftPhotoUrl)

        // The names the item layout binds.
        val rent get() = isRent
        val remoteControlVisibility get() = equipmentVisibility
        val photoUrl get() = leftPhoto
        val mCarName get() = title

        val description: String
            get() =
                if (equipmentNo.isNotEmpty()) {
                    // With a device number the text gets two more lines, the device label followed
                    // by ":" and then the number.
                    licenseNo + "\n" + gradeName + "\n" +
                            getString(R.string.person_text_device_number) + ":\n" + equipmentNo
                } else licenseNo + "\n" + gradeName

        //上部间距
        val topPadding: Int
            get() = if (equipmentNo.isNotEmpty()) {
                // A row that shows the device number gets less top padding than one that does not.
                application.resources.getDimensionPixelSize(R.dimen.person_13_dp)
            } else {
                application.resources.getDimensionPixelSize(R.dimen.person_20_dp)
            }

        /**
         * Filter 1 rows never get bottom padding. Rows with a device number get 38dp on filter 2
         * and 24dp on any other filter. Rows without one get 0.
         */
        val bottomPadding: Int
            get() = when (type) {
                1 -> 0
                2 -> {
                    if (equipmentNo.isNotEmpty()) {
                        application.resources.getDimensionPixelSize(R.dimen.person_38_dp)
                    } else {
                        0
                    }
                }
                else -> {
                    if (equipmentNo.isNotEmpty()) {
                        application.resources.getDimensionPixelSize(R.dimen.person_24_dp)
                    } else {
                        0
                    }
                }
            }


        //租赁按钮显示
        val rentButtonVisibility: Int
            get() = if (status == 1 && equipmentNo.isNotEmpty() && rentStatus==0) 1 else 0

        //租赁按钮文字
        val rentStatusText: String
            get() = when (rentStatus) {
                // Any rentStatus other than 1, including unknown values, shows the same text as 0.
                0 -> application.getString(R.string.person_tot_the_lease)
                1 -> application.getString(R.string.person_leasing_transaction)
                else -> application.getString(R.string.person_tot_the_lease)
            }


        //设备编号显示
        val equipmentVisibility: Int
            get() = if (type == 1) {
                // Filter 1 rows return 0 here even when a device number exists.
                0
            } else {
                if (equipmentNo.isNotEmpty()) {
                    1
                } else {
                    0
                }
            }

        //右标签文字颜色
        val statusColor: Int
            get() = when (status) {
                // Statuses 0 and 1 share the app colour; 2 and any unknown status use red.
                0 -> cn.seldenor.lpublic.R.color.public_app_color
                1 -> cn.seldenor.lpublic.R.color.public_app_color
                2 -> cn.seldenor.lpublic.R.color.public_red_ec
                else -> cn.seldenor.lpublic.R.color.public_red_ec
            }

        //标签文字
        val labelText: String
            get() = when (type) {
                // The label comes from a different field on each filter: review status on 1,
                // isRent on 2 and rentStatus otherwise.
                1 -> statusText
                2 -> rentText
                else -> rentStatusText
            }

        //标签文字颜色
        val labelColor: Int
            get() = when (type) {
                1 -> statusColor
                2 -> cn.seldenor.lpublic.R.color.public_black_3
                else -> cn.seldenor.lpublic.R.color.public_black_3
            }

        //审核状态
        private val statusText: String
            get() = when (status) {
                // Any status other than 0, 1 or 2 shows the no-audit text.
                0 -> application.getString(R.string.person_co_driver_under_review)
                1 -> application.getString(R.string.person_co_driver_verified)
                2 -> application.getString(R.string.person_co_driver_audit_failed)
                else -> application.getString(R.string.person_no_driver_audit)
            }

        //租赁文字
        val rentText: String
            get() = when (isRent) {
                0 -> application.getString(R.string.person_tot_the_lease2)
                1 -> application.getString(R.string.person_lease2)
                else -> application.getString(R.string.person_tot_the_lease2)
            }

        /**
         * Returns true for every tag once super allows the click, including tags not handled
         * below.
         */
        override fun onClickView(tag: Int): Boolean {
            if (!super.onClickView(tag)) return false
            when (tag) {
                1 -> {
                    val message = "-csffwefewf--" + isRent + "-"
                    if (Logutils.isDebug) {
                        Log.e("GLOBL_LOG_PREFIX-->" + PersonalVehicleManagerFragment::class.simpleName, message)
                    }
                    // The server is sent the flipped value. The list takes that value only once
                    // the call succeeds.
                    this@PersonalVehicleManagerVModel.isRent(carId, if (isRent == 0) 1 else 0)
                }
                2 -> {
                    // The field is set before the event is sent so that whoever handles 12336
                    // reads this row's number.
                    this@PersonalVehicleManagerVModel.equipmentNo = equipmentNo
                    eventCodes.send(12336)
                }
                3 -> {
                    this@PersonalVehicleManagerVModel.qrCode = qrCode
                    eventCodes.send(12337)
                }
            }
            return true
        }
    }

    /**
     * isRent is the value to store, not the current one. On code 0 every row with the same carId
     * takes it and is redrawn. For example, a match at index 2 sets that bean's isRent and calls
     * notifyItemChanged(2). reviewTheCar adds only VehicleBean rows, and the cast relies on that.
     */
    fun isRent(carId: String, isRent: Int) {
        fetchUserId { _, token ->
            model.updateCarRent(token, carId, isRent)
                .subscribe(object : BaseObserver<Results<Any>>() {
                    override fun onSuccess(t: Results<Any>) {
                        if (t.code == 0) {
                            ToastSingleUtil.showToast(
                                application,
                                application.getString(R.string.person_successfully_set)
                            )
                            for (index in 0 until vehicleList.size) {
                                val bean = vehicleList[index] as VehicleBean
                                if (bean.carId == carId) {
                                    bean.isRent = isRent
                                    adapter?.notifyItemChanged(index)
                                }
                            }
                        } else if (t.code == 1) {
                            // A null message gives an empty toast. Other codes besides 0 and 1
                            // show nothing and redraw nothing.
                            ToastSingleUtil.showToast(application, t.msg ?: "")
                            // The tapped switch goes back to the row's unchanged value.
                            adapter?.notifyDataSetChanged()
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // After a failure every row is redrawn from its stored isRent, which is
                        // still the value from before the tap.
                        adapter?.notifyDataSetChanged()
                    }
                })
        }
    }


}
