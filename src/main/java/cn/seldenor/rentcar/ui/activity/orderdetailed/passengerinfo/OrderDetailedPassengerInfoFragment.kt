/*
 * Fragment for the passenger part of an order detail screen, linked to the activity's shared
 * RentCarOrderDetailedViewModel. The order detail LiveData flows into this fragment's own view
 * model. The take-car way decides which of the take-and-return person and the driver is shown and
 * whether that person's fields are filled. When the shared step reaches 1, the collected person
 * fields flow back into the shared model and the step moves to 2. release needs an attached
 * activity and a view lifecycle owner.
 */
package cn.seldenor.rentcar.ui.activity.orderdetailed.passengerinfo

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.databinding.RentcarIncludeOrderDetailedPassengerInformationBinding
import cn.seldenor.rentcar.model.RentCarBaseFragment
import cn.seldenor.rentcar.ui.activity.orderdetailed.RentCarOrderDetailedViewModel

class OrderDetailedPassengerInfoFragment : RentCarBaseFragment<RentCarOrderDetailedPassengerInfoViewModel, RentcarIncludeOrderDetailedPassengerInformationBinding>() {

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
    }

    companion object {
        fun newInstance(): Fragment = OrderDetailedPassengerInfoFragment()

    }

    override fun release() {
        // When the fragment has no activity, the elvis branch throws instead of silently skipping
        // the observers.
        activity?.let {
            // Scoped to the activity, so this is the same instance the activity and its other
            // fragments use.
            activitySharedViewModel = ViewModelProvider(it).get(RentCarOrderDetailedViewModel::class.java)
            activitySharedViewModel.orderDetailLiveData.observe(viewLifecycleOwner) { orderBean ->
                viewModel.orderStatus.set(orderBean.orderStatus)
                viewModel.userJson.set(orderBean.userJson)
                viewModel.takeCarWay = orderBean.takeCarWay
                // The shared model's orderType mirrors takeCarWay so that the activity can read it
                // too.
                activitySharedViewModel.orderType = orderBean.takeCarWay
                // takeCarWay 0 sets both states to 0. takeCarWay 1 sets passengerType to 1 without
                // a take-and-return user, or to 2 after filling that person's fields, and sets
                // drivingState to 0. takeCarWay 2 sets passengerType to 0 and sets drivingState to
                // 1 or 2 in the same way. For example, way 2 with a driver gives passengerType 0
                // and drivingState 2. Any other value leaves both states as they were.
                when (viewModel.takeCarWay) {
                    0 -> {
                        viewModel.passengerType.set(0)
                        viewModel.drivingState.set(0)
                    }
                    1 -> {
                        if (orderBean.takeAndReturnUserJson == null) {
                            // 取还人信息为空
                            viewModel.passengerType.set(1)
                        } else {
                            // 取还人信息不为空
                            viewModel.takeAndReturnName.set(orderBean.takeAndReturnUserJson?.name)
                            viewModel.takeAndReturnIdCardNum.set(orderBean.takeAndReturnUserJson?.identityCardNum)
                            viewModel.takeAndReturnMobile.set(orderBean.takeAndReturnUserJson?.mobile)
                            viewModel.passengerType.set(2)
                        }
                        viewModel.drivingState.set(0)
                    }
                    2 -> {
                        viewModel.passengerType.set(0)
                        if (orderBean.drivingUserJson == null) {
                            // 驾驶人信息为空
                            viewModel.drivingState.set(1)
                        } else {
                            // 驾驶人信息不为空
                            viewModel.drivingName.set(orderBean.drivingUserJson?.name)
                            viewModel.drivingIdCardNum.set(orderBean.drivingUserJson?.identityCardNum)
                            viewModel.drivingMobile.set(orderBean.drivingUserJson?.mobile)
                            viewModel.drivingState.set(2)
                        }
                    }
                }

            }
            activitySharedViewModel.stepData.observe(viewLifecycleOwner) { step ->
                if (Logutils.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + OrderDetailedPassengerInfoFragment::class.simpleName, "-----获取用户数据变化111--$step---")
                }

                // Copies whatever the order observer last stored, so fields never filled pass
                // null. Take-and-return fields go to the takeCar* fields, driver fields go to the
                // returnCar* fields, and the owner name goes to remark. The step only advances to
                // 2 after all the copies are made.
                if (step == 1) {
                    activitySharedViewModel.takeCarName.set(viewModel.takeAndReturnName.get())
                    activitySharedViewModel.takeCarIdCard.set(viewModel.takeAndReturnIdCardNum.get())
                    activitySharedViewModel.takeCarPhone.set(viewModel.takeAndReturnMobile.get())
                    activitySharedViewModel.returnCarName.set(viewModel.drivingName.get())
                    activitySharedViewModel.returnCarIdCard.set(viewModel.drivingIdCardNum.get())
                    activitySharedViewModel.returnCarPhone.set(viewModel.drivingMobile.get())
                    activitySharedViewModel.remark.set(viewModel.userJson.get()?.ownerName)
                    activitySharedViewModel.stepLiveData.value = 2
                }
            }
        } ?: throw Exception("Invalid Activity")
    }

    override fun getLayout(): Int =
        R.layout.rentcar_include_order_detailed_passenger_information

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    override fun getViewModelClass(): Class<RentCarOrderDetailedPassengerInfoViewModel> =
        RentCarOrderDetailedPassengerInfoViewModel::class.java

    override fun initialize() {
    }

    /**
     * Only assigned in release; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activitySharedViewModel: RentCarOrderDetailedViewModel

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
    }
}
