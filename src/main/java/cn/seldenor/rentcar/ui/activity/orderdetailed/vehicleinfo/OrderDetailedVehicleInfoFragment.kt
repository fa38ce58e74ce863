/*
 * Shows the vehicle and rental details of one order. It gets a RentCarOrderDetailedViewModel
 * scoped to the host activity, so it shares that instance with anything else that requests it from
 * the same activity. Each emission of orderDetailLiveData is copied field by field into this
 * fragment's own observable fields, which the layout reads through binding.viewModel. The observer
 * is registered in release and tied to viewLifecycleOwner, so updates stop when the view is
 * destroyed.
 */
package cn.seldenor.rentcar.ui.activity.orderdetailed.vehicleinfo

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.seldenor.lpublic.data.entry.data.rentcar.OrderDetailedBean
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.loadImageResized
import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.databinding.RentcarIncludeOrderDetailedRentalInformationBinding
import cn.seldenor.rentcar.model.RentCarBaseFragment
import cn.seldenor.rentcar.ui.activity.orderdetailed.RentCarOrderDetailedViewModel

/**
 * 车辆信息
 **/
class OrderDetailedVehicleInfoFragment : RentCarBaseFragment<RentCarOrderDetailedVehicleInfoViewModel, RentcarIncludeOrderDetailedRentalInformationBinding>() {

    /**
     * Assigned only in release; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var orderModel: RentCarOrderDetailedViewModel

    override fun getViewModelClass() = RentCarOrderDetailedVehicleInfoViewModel::class.java

    override fun getLayout() = R.layout.rentcar_include_order_detailed_rental_information

    override fun initialize() {

    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun release() {
        // Fails with an exception when the fragment is not attached to an activity.
        val activity = activity ?: throw Exception("Invalid Activity")
        orderModel = ViewModelProvider(activity).get(RentCarOrderDetailedViewModel::class.java)
        orderModel.run {
            // viewLifecycleOwner throws IllegalStateException if no view exists yet, so release
            // must run while the view is alive.
            orderDetailLiveData.observe(viewLifecycleOwner, { orderBean ->
                bindOrder(orderBean)
            })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindOrder(bean: OrderDetailedBean) {
        viewModel.orderStatus.set(bean.orderStatus)
        // The label and order number are joined by a full-width colon, so orderSn "A1" gives
        // "<label>：A1".
        viewModel.orderNumber.set("${getString(R.string.rentcar_order_number)}：${bean.orderSn}")

        viewModel.photoUrl.set(bean.seldenorRentcarCar.leftPhotoUrl)
        binding.ivVehiclePhoto.loadImageResized(
            viewModel.photoUrl.get(),
            R.mipmap.upload_image_carimg1
        )
        // Logs the photo URL only in debug builds.
        if (Logutils.isDebug()) {
            Log.e(
                "GLOBL_LOG_PREFIX-->" + OrderDetailedVehicleInfoFragment::class.simpleName,
                "-----订单--${viewModel.photoUrl.get()}--"
            )
        }
        viewModel.licenseNo.set(bean.seldenorRentcarCar.licenseNo)
        //品牌
        viewModel.vehicleName.set(bean.seldenorRentcarCar.brandName + " " + bean.seldenorRentcarCar.modelName)
        // With stall "AT", cc "1.5L", boxNum "3" and seats "5", this yields " AT 1.5L | 3 | 5",
        // including the leading space; a null value appears as the text "null".
        viewModel.vehicleSpec.set(" ${bean.seldenorRentcarCar.stall} ${bean.seldenorRentcarCar.cc} | ${bean.seldenorRentcarCar.boxNum} | ${bean.seldenorRentcarCar.seats}")

        // Both timestamps go through the same formatter, while totalTime is stored as received.
        viewModel.startTime.set(TimeUtil.formatDateMinuteMillis(bean.startTime))
        viewModel.endTime.set(TimeUtil.formatDateMinuteMillis(bean.endTime))
        viewModel.totalTime.set(bean.totalTime)
        // Both address objects are dereferenced directly, so each must be present in the bean.
        viewModel.takeCarAddress.set(bean.takeCarAddressJson.addressDetails)
        viewModel.returnCarAddress.set(bean.returnCarAddressJson.addressDetails)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 处理操作
     */
    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
    }

    companion object {

        fun newInstance(): Fragment = OrderDetailedVehicleInfoFragment()

    }
}
