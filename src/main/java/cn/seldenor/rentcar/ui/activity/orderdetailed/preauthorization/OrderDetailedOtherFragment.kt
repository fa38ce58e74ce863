/*
 * Shows an order's pre-authorization details: how the deposit is held, the vehicle deposit and the
 * violation deposit. The fragment binds its layout to its own
 * RentCarOrderDetailedPreAuthorizationViewModel. When release runs, it subscribes to the
 * activity-scoped RentCarOrderDetailedViewModel's order detail. updateOrderDetail turns each
 * emitted OrderDetailedBean into an order status and one three-line text on the fragment's view
 * model, which the data binding then displays.
 */
package cn.seldenor.rentcar.ui.activity.orderdetailed.preauthorization

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import cn.seldenor.lpublic.data.entry.data.rentcar.OrderDetailedBean
import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.databinding.RentcarIncludeOrderDetailedPreAuthorizationBinding
import cn.seldenor.rentcar.model.RentCarBaseFragment
import cn.seldenor.rentcar.ui.activity.orderdetailed.RentCarOrderDetailedViewModel

/**
 * desc ：预授权信息（预授权方式、车辆押金、违章保证金）
 */
class OrderDetailedOtherFragment : RentCarBaseFragment<RentCarOrderDetailedPreAuthorizationViewModel,
        RentcarIncludeOrderDetailedPreAuthorizationBinding>() {

    companion object {
        fun newInstance(): Fragment {
            return OrderDetailedOtherFragment()
        }

        /**
         * Receives the fragment explicitly, so it writes to that instance's view model and
         * resolves strings through it. getString needs the fragment to be attached to a context.
         */
        private fun updateOrderDetail(fragment: OrderDetailedOtherFragment, it2: OrderDetailedBean) {
            fragment.viewModel.orderStatus.set(it2.orderStatus)

            // Maps depositModel to a label: 1, 2 and 3 each have their own string, and any other
            // value, such as 0, falls back to the online-payment label.
            val preAuthStr = when (it2.depositModel) {
                1 -> fragment.getString(R.string.rentcar_zhima_credit)
                2 -> fragment.getString(R.string.rentcar_wechat_credit_score)
                3 -> fragment.getString(R.string.rentcar_to_the_shop_to_pay)
                else -> fragment.getString(R.string.rentcar_online_payment)
            }

            // Joins three label-value lines with newlines. For example, depositFee 500 and
            // illegalFee 2000 give the vehicle deposit label followed by 500, then the violation
            // deposit label followed by 2000. The !! throws a NullPointerException when the bean
            // has no payFirstPriceDetailJson.
            fragment.viewModel
                .preAuthText.set(
                    fragment.getString(R.string.rentcar_pre_authorization_mode) + preAuthStr + "\n" +
                            fragment.getString(R.string.rentcar_vehicle_deposit) + it2.payFirstPriceDetailJson!!.depositFee + "\n" +
                            fragment.getString(R.string.rentcar_violation_of_the_deposit) + it2.payFirstPriceDetailJson!!.illegalFee
                )
        }
    }

    /**
     * Assigned only in release, so reading it before release has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel3: RentCarOrderDetailedViewModel


    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Hands the fragment's view model to the layout, so the bound views follow orderStatus and
        // preAuthText.
        binding.setViewModel(viewModel)
    }

    override fun initialize() {}

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
    }

    override fun getViewModelClass(): Class<RentCarOrderDetailedPreAuthorizationViewModel> {
        return RentCarOrderDetailedPreAuthorizationViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.rentcar_include_order_detailed_pre_authorization
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun release() {
        // Uses the view model scoped to the host activity, so this fragment sees whatever order
        // detail that instance holds. It observes with viewLifecycleOwner, so updates stop when
        // the view is destroyed. Throws when no activity is attached.
        activity?.let {
            viewModel3 = ViewModelProvider(it).get(RentCarOrderDetailedViewModel::class.java)?.also {
                it.orderDetailLiveData.observe(viewLifecycleOwner) {
                    updateOrderDetail(this, it)
                }
            } ?: throw Exception("Invalid Activity")
        } ?: throw Exception("Invalid Activity")
    }
}
