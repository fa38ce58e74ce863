/*
 * Fills the billing-info panel of an order detail screen with mileage and return-time texts, and
 * opens a bottom dialog that explains beyond-range charges. When release runs, the fragment takes
 * the activity-scoped RentCarOrderDetailedViewModel and observes its order detail LiveData. Each
 * OrderDetailedBean it emits goes through updateBillingInfo, which writes formatted strings into
 * this fragment's own view model for the layout to bind. Event 8224 comes back through
 * handleOperation, which shows the dialog with the range text from the latest update.
 */
package cn.seldenor.rentcar.ui.activity.orderdetailed.billinginfo

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import cn.seldenor.lpublic.data.entry.data.rentcar.OrderDetailedBean
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.databinding.RentcarFragmentOrderDetailedOutrangeBinding
import cn.seldenor.rentcar.model.RentCarBaseFragment
import cn.seldenor.rentcar.ui.activity.orderdetailed.RentCarOrderDetailedViewModel

class OrderDetailedBillingInfoFragment : RentCarBaseFragment<RentCarOrderDetailedBillingInfoViewModel, RentcarFragmentOrderDetailedOutrangeBinding>() {

    /**
     * Assigned only in release, so reading it before then throws because the lateinit property is
     * still unset.
     */
    lateinit var viewModel2: RentCarOrderDetailedViewModel
    /**
     * Created on first use and then reused, so isAdded can tell whether it is already showing;
     * NONE skips locking, so all access is expected on one thread.
     */
    val overKliDialog by lazy(LazyThreadSafetyMode.NONE) { createDialog() }

    override fun getViewModelClass(): Class<RentCarOrderDetailedBillingInfoViewModel> {
        return RentCarOrderDetailedBillingInfoViewModel::class.java
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        getBinding().viewModel = getViewModel()
    }

    fun createDialog(): RentCarOverKliDialog {
        return RentCarOverKliDialog.newInstance()
    }

    companion object {

        fun newInstance(): Fragment = OrderDetailedBillingInfoFragment()

        /**
         * 更新计费信息
         */
        private fun OrderDetailedBillingInfoFragment.updateBillingInfo(bean: OrderDetailedBean) {

            // Called by the observer for every new bean, and each branch overwrites all the text
            // fields, so the latest bean wins. superRangeText holds two lines, kilometre
            // thresholds and then hour thresholds, each made of two beyond-clauses joined by a
            // comma. For example, superMileageOne 100 and superMileageTwo 200 give
            // rentcar_beyond+100+rentcar_beyond_kilometre_half, then
            // rentcar_beyond+200+rentcar_beyond_kilometre.
            getViewModel().orderStatus.set(bean.orderStatus)
            //超范围 文本提示
            getViewModel().superRangeText = "${getString(R.string.rentcar_beyond)}${bean.superRangeVO.superMileageOne}${getString(R.string.rentcar_beyond_kilometre_half)}," +
                    "${getString(R.string.rentcar_beyond)}${bean.superRangeVO.superMileageTwo}${getString(R.string.rentcar_beyond_kilometre)}" +
                    "\n" +
                    "${getString(R.string.rentcar_beyond)}${bean.superRangeVO.timeLimitOne}${getString(R.string.rentcar_beyond_hour_half)}," +
                    "${getString(R.string.rentcar_beyond)}${bean.superRangeVO.timeLimitTwo}${getString(R.string.rentcar_beyond_hour)}"

            // The log line is written only in debug builds, as Logutils.isDebug decides.
            val message = "--限制里程----${bean.payFirstPriceDetailJson.mileageLimit}"
            if (Logutils.isDebug()) {
                Log.e("GLOBL_LOG_PREFIX-->" + OrderDetailedBillingInfoFragment::class.simpleName, message)
            }
            // Without the second price detail, every text shows dashes in place of numbers.
            if (null != bean.paySecondPriceDetailJson) {
                // limitRange -1 marks no mileage limit and shows rentcar_no_limit; any other value
                // gets a km suffix, so 300 gives "... 300km".
                if (bean.paySecondPriceDetailJson?.limitRange == -1) {
                    getViewModel().mileageLimitText.set("${getString(R.string.rentcar_mileage_available_text)}  ${getString(R.string.rentcar_no_limit)}")
                } else {
                    getViewModel().mileageLimitText.set("${getString(R.string.rentcar_mileage_available_text)}  ${bean.paySecondPriceDetailJson?.limitRange}km")
                }
                getViewModel().alsoVehicleKmText.set("${getString(R.string.rentcar_also_vehicle_kilometres)}  ${bean.paySecondPriceDetailJson?.alsoCarMil}km")
                // A null beyond would print as "null" in the template, so it is replaced by 0km.
                if (null == bean.paySecondPriceDetailJson?.beyond) {
                    getViewModel().beyondKmText.set("${getString(R.string.rentcar_beyond_the_km)}  0km")
                } else {
                    getViewModel().beyondKmText.set("${getString(R.string.rentcar_beyond_the_km)}  ${bean.paySecondPriceDetailJson?.beyond}km")
                }
                // A null endTime or alsoTime is passed to the formatter as 0L instead of being
                // skipped.
                getViewModel().setReturnTimeText.set("${getString(R.string.rentcar_set_a_return_time)}  ${TimeUtil.formatMonthDayMinute(bean.paySecondPriceDetailJson?.endTime ?: 0L)}")
                getViewModel().actualReturnTimeText.set("${getString(R.string.rentcar_actual_return_time)}  ${TimeUtil.formatMonthDayMinute(bean.paySecondPriceDetailJson?.alsoTime ?: 0L)}")
                if (null == bean.paySecondPriceDetailJson?.time) {
                    getViewModel().overdueReturnTimeText.set("${getString(R.string.rentcar_overdue_return_time)}  0${getString(cn.seldenor.lpublic.R.string.public_hours)}")
                } else {
                    getViewModel().overdueReturnTimeText.set("${getString(R.string.rentcar_overdue_return_time)}  ${bean.paySecondPriceDetailJson?.time}${getString(cn.seldenor.lpublic.R.string.public_hours)}")
                }
            } else {
                getViewModel().mileageLimitText.set("${getString(R.string.rentcar_mileage_available_text)} --km")
                getViewModel().alsoVehicleKmText.set("${getString(R.string.rentcar_also_vehicle_kilometres)} --km")
                getViewModel().beyondKmText.set("${getString(R.string.rentcar_beyond_the_km)} --km")
                getViewModel().setReturnTimeText.set("${getString(R.string.rentcar_set_a_return_time)}-------")
                getViewModel().actualReturnTimeText.set("${getString(R.string.rentcar_actual_return_time)}-------")
                getViewModel().overdueReturnTimeText.set("${getString(R.string.rentcar_overdue_return_time)}--${getString(cn.seldenor.lpublic.R.string.public_hours)}")
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.rentcar_fragment_order_detailed_outrange
    }

    override fun initialize() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun release() {
        // Scoped to the activity, so this fragment reads the order data the activity loads; with
        // no attached activity it throws rather than continuing.
        viewModel2 = activity?.let { ViewModelProvider(it).get(RentCarOrderDetailedViewModel::class.java) }
            ?: throw Exception("Invalid Activity")
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel2.orderDetailLiveData.observe(viewLifecycleOwner) {
            updateBillingInfo(it)
        }
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        // 8224 is the code that the view model posts for its tag-1 click.
        when (operater) {
            //超里程
            8224 -> {
                // This check stops a second tap from adding the same dialog instance again.
                if (!overKliDialog.isAdded) {
                    overKliDialog.showDialog(
                        getViewModel().superRangeText,
                        childFragmentManager
                    )
                }
            }
        }
    }
}
