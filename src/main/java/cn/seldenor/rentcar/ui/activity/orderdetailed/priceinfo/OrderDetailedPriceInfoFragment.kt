/*
 * Shows an order's price breakdown and rebuilds it each time the activity-scoped order detail
 * LiveData emits. release() looks up the shared activity ViewModel, attaches the two adapters and
 * starts observing. onOrderDetailedChanged copies order fields into this fragment's ViewModel
 * observables, fills viewModel.priceList with typed PriceJson rows and hands the list to the price
 * adapter. Adapter callbacks then edit or remove entries in viewModel.priceList by position, so
 * the adapter's positions must match that list's order. handleOperation turns numeric operation
 * codes into adding a row, submitting, opening feedback or re-requesting the order.
 */
package cn.seldenor.rentcar.ui.activity.orderdetailed.priceinfo

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.seldenor.lpublic.data.entry.data.rentcar.OrderDetailedBean
import cn.seldenor.lpublic.data.entry.data.rentcar.PriceAddJson
import cn.seldenor.lpublic.data.entry.data.rentcar.PriceJson
import cn.seldenor.lpublic.util.BigDecimalUtil
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.databinding.RentcarIncludeOrderDetailedRemainingCostBinding
import cn.seldenor.rentcar.model.RentCarBaseFragment
import cn.seldenor.rentcar.ui.activity.feedback.CarRentalOrderFeedBackActivity
import cn.seldenor.rentcar.ui.activity.orderdetailed.RentCarOrderDetailedViewModel
import cn.seldenor.rentcar.ui.activity.orderdetailed.reject.RentCarRejectDialog
import cn.seldenor.rentcar.ui.activity.vehiclecondition.RentCarBigImageActivity
import cn.seldenor.rentcar.ui.activity.vehiclecondition.RentCarOtherPhotoAdapter
import com.alibaba.fastjson.JSON
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 详情（订单）剩余费用
 */
class OrderDetailedPriceInfoFragment :
        RentCarBaseFragment<RentCarOrderDetailedSecondPriceViewModel, RentcarIncludeOrderDetailedRemainingCostBinding>() {
    /**
     * Assigned in release(); any use before then, such as handleOperation reaching returnDeposit
     * or requestOrderInfo, throws UninitializedPropertyAccessException.
     */
    lateinit var activitySharedViewModel: RentCarOrderDetailedViewModel

    /**
     * Built without synchronization on first access, and requireActivity means that first access
     * must happen while the fragment is attached.
     */
    private val addPriceAdapter: RentCarAddPriceAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RentCarAddPriceAdapter(requireActivity()).apply { setHasStableIds(true) }
    }
    private val otherPhotoAdapter by lazy(LazyThreadSafetyMode.NONE) { RentCarOtherPhotoAdapter(requireActivity()).apply { setHasStableIds(true) } }
    /**
     * One dialog instance is created lazily and reused for every reject request.
     */
    val rejectDialog: RentCarRejectDialog by lazy(LazyThreadSafetyMode.NONE) { createRejectDialog() }

    private fun onOrderDetailedChanged(orderDetailedBean: OrderDetailedBean) {
        viewModel.orderNo = orderDetailedBean.orderId //订单号
        viewModel.selectedTab.set(orderDetailedBean.orderStatus) //订单状态

        viewModel.selectedIndex = orderDetailedBean.applyDepositState

        viewModel.feedbackDetails = orderDetailedBean.feedbackDetails //反馈内容
        viewModel.costType = orderDetailedBean.feedbackStatus //费用问题反馈的状态


        viewModel.returnCondition = orderDetailedBean.returnCarConditionJson

        // 取消
        viewModel.cancelVisible.set(orderDetailedBean.orderStatus == 4 && orderDetailedBean.isScan == 0)
        viewModel.rejectVisible.set(orderDetailedBean.isScan != 0 && orderDetailedBean.orderStatus < 5)

        // A costType outside 0..4 matches no branch, so costText keeps the text from the previous
        // emission.
        when (viewModel.costType) {
            0 -> viewModel.costText.set(getString(R.string.rentcar_i_have_questions_about_the_order))
            1 -> viewModel.costText.set(getString(R.string.rentcar_i_have_questions_about_the_order1))
            2 -> viewModel.costText.set(getString(R.string.rentcar_i_have_questions_about_the_order2))
            3 -> viewModel.costText.set(getString(R.string.rentcar_i_have_questions_about_the_order3))
            4 -> {
                if (orderDetailedBean.appealPunishIdentity == 0) {
                    viewModel.costText.set(getString(R.string.rentcar_i_have_questions_about_the_order4))
                } else {
                    viewModel.costText.set(getString(R.string.rentcar_i_have_questions_about_the_order5))
                }
            }
        }
        // Status 4 enables submit with the confirm text. Any other status shows deposit-refund
        // text and disables submit unless applyDepositState is 1; state 2 keeps it disabled and
        // switches to the returned text.
        if (viewModel.selectedTab.get() == 4) {
            viewModel.remarkText.set(getString(cn.seldenor.lpublic.R.string.public_ensure))
            viewModel.titleColor.set(cn.seldenor.lpublic.R.color.public_white)
            viewModel.contentColor.set(cn.seldenor.order.R.drawable.order_next_step)
            viewModel.submitEnabled.set(true)
        } else {
            // depositModel 3 turns returnEnabled off; every other value turns it on.
            if (orderDetailedBean.depositModel == 3) {
                viewModel.returnEnabled.set(false)
            } else {
                viewModel.returnEnabled.set(true)
            }
            viewModel.remarkText.set(getString(R.string.rentcar_refund_of_vehicle_deposit))
            viewModel.titleColor.set(cn.seldenor.lpublic.R.color.public_black_9)
            viewModel.contentColor.set(cn.seldenor.lpublic.R.drawable.public_f2f_15)
            viewModel.submitEnabled.set(false)

            if (orderDetailedBean.applyDepositState == 1) {
                viewModel.titleColor.set(cn.seldenor.lpublic.R.color.public_white)
                viewModel.contentColor.set(cn.seldenor.order.R.drawable.order_next_step)
                viewModel.submitEnabled.set(true)
            } else if (orderDetailedBean.applyDepositState == 2) {
                viewModel.titleColor.set(cn.seldenor.lpublic.R.color.public_black_9)
                viewModel.contentColor.set(cn.seldenor.lpublic.R.drawable.public_f2f_15)
                viewModel.submitEnabled.set(false)
                viewModel.remarkText.set(getString(R.string.rentcar_has_been_returned))
            }
        }

        // Both lists are cleared first so that a repeated emission does not append its rows after
        // the previous ones.
        viewModel.imageUrls.clear()
        viewModel.priceList.clear()
        if (viewModel.selectedTab.get() == 4) {
            // An empty quadraticCostJson adds no rows; otherwise Gson parses it as a list of
            // PriceJson.
            if (orderDetailedBean.quadraticCostJson != "") {
                val priceJsons: ArrayList<PriceJson> = Gson().fromJson(orderDetailedBean.quadraticCostJson, object : TypeToken<ArrayList<PriceJson>>() {}.type)
                viewModel.priceList.addAll(priceJsons)
            }

            //费用退还拒绝信息
            if (orderDetailedBean.costReturnDetails != null) {
                // A type 5 marker row goes after the quadratic rows, followed by the additional
                // rows. For example, 2 quadratic rows and 3 additionalVO entries give rows 0–1,
                // the marker at 2 and type 6 rows at 3–5.
                viewModel.priceList.add(viewModel.priceList.size, PriceJson(5, "", ""))


                addPriceAdapter.costReturnStatus = orderDetailedBean.costReturnStatus

                for (additionalVO in orderDetailedBean.costReturnDetails!!.additionalVO) {
                    // The type is overwritten to 6 on the bean's own objects, not on copies.
                    additionalVO.type = 6
                    viewModel.priceList.add(additionalVO)
                }

                orderDetailedBean.costReturnDetails?.costVoucherPhoto?.forEach {
                    viewModel.imageUrls.add(it.url)
                }

                binding.returnCostGroup.visibility = View.VISIBLE
                otherPhotoAdapter.updateData(3, viewModel.imageUrls, viewModel.selectedTab.get())
                // The listener is registered again on each emission; its index points into
                // viewModel.imageUrls.
                otherPhotoAdapter.setOnItemClickListener { index: Int ->
                    openBigImage(index)
                }
            } else {
                binding.returnCostGroup.visibility = View.GONE
            }


        } else {
            binding.remainingCostQueryButton.visibility = View.GONE
            binding.returnCostGroup.visibility = View.GONE

            // For other statuses the rows are the first-payment rows, then the quadratic rows
            // retyped to 3, then one type 4 total row.
            val priceJsons: ArrayList<PriceJson> = Gson().fromJson(orderDetailedBean.firstPayDetailsArray, object : TypeToken<ArrayList<PriceJson>>() {}.type)

            if (orderDetailedBean.quadraticCostJson != "") {
                val quadraticPriceJsons: ArrayList<PriceJson> = Gson().fromJson(orderDetailedBean.quadraticCostJson, object : TypeToken<ArrayList<PriceJson>>() {}.type)
                quadraticPriceJsons.forEach { it.type = 3 }
                priceJsons.addAll(quadraticPriceJsons)
            }

            // The total is BigDecimalUtil.add of the first and second payment, prefixed with the
            // fullwidth yen sign and followed by the order_yuan string.
            val total = "\uffe5" + BigDecimalUtil.add(orderDetailedBean.payFirstPrice, orderDetailedBean.paySencondPrice) + getString(cn.seldenor.order.R.string.order_yuan)

            val toatl1 = getString(R.string.rentcar_total_price)
            priceJsons.add(PriceJson(4, total, toatl1))

            viewModel.priceList.addAll(priceJsons)
        }
        // The adapter receives the same list object that the edit and delete callbacks later
        // change by position.
        addPriceAdapter.replacePriceList(viewModel.priceList)
    }

    /**
     * The index must lie within viewModel.imageUrls; the run block adds nothing beyond the call it
     * wraps.
     */
    private fun openBigImage(index: Int) {
        run {
            RentCarBigImageActivity.start(requireActivity(), viewModel.imageUrls[index])
        }
    }

    /**
     * position indexes viewModel.priceList, so it is only correct while adapter order and list
     * order agree.
     */
    private fun updatePriceItem(type: Int, position: Int, content: String) {
        // type 1 edits the title, anything else the price
        if (type == 1) {
            viewModel.priceList[position].title = content
        } else {
            viewModel.priceList[position].price = content
        }
    }

    /**
     * removeAt shifts every later row down one index, so later callbacks must use positions taken
     * after this removal.
     */
    private fun removePriceItem(position: Int) {
        val message = "--当前删除的position---" + position + "---" + viewModel.priceList.size
        if (Logutils.isLogEnabled()) {
            Log.e("GLOBL_LOG_PREFIX-->" + RentCarAddPriceAdapter::class.simpleName, message)
        }
        viewModel.priceList.removeAt(position)
    }

    /**
     * The isAdded check stops the same dialog instance from being shown again while it is already
     * attached.
     */
    private fun showRejectDialog() {
        if (!rejectDialog.isAdded) {
            rejectDialog.showDialog(childFragmentManager)
        }
    }

    /**
     * onCancel dismisses the lazy rejectDialog, which is the instance built here, since the lazy
     * delegate calls this function only once. onConfirm passes the typed reason to
     * rejectCostReturn and does not dismiss here.
     */
    fun createRejectDialog(): RentCarRejectDialog {
        val dialog = RentCarRejectDialog.newInstance()
        dialog.callBack = object : RentCarRejectDialog.CallBack {
            override fun onCancel() {
                rejectDialog.dismiss()
            }

            override fun onConfirm(input: String) {
                viewModel.rejectCostReturn(input)
            }

        }
        return dialog
    }

    companion object {
        fun newInstance(): Fragment {
            return OrderDetailedPriceInfoFragment()
        }
    }

    /**
     * Gives the data-binding layout the ViewModel whose observable fields onOrderDetailedChanged
     * sets.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<RentCarOrderDetailedSecondPriceViewModel> {
        return RentCarOrderDetailedSecondPriceViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.rentcar_include_order_detailed_remaining_cost
    }

    /**
     * This override does the setup: it throws if the fragment has no activity, and it assigns
     * activitySharedViewModel before the observer or any operation can use it.
     */
    override fun release() {
        activitySharedViewModel = activity?.run {
            ViewModelProvider(this).get(RentCarOrderDetailedViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        // Every call adds another spacing decoration; the recycler keeps the decorations it
        // already has.
        binding.returnCostPhotoRecycler.addItemDecoration(SpacingItemDecoration(5, 0))
        binding.returnCostPhotoRecycler.adapter = otherPhotoAdapter

        binding.remainingCostRecycler.layoutManager = LinearLayoutManager(requireActivity())
        binding.remainingCostRecycler.adapter = addPriceAdapter
        addPriceAdapter.setOnDeleteListener { position: Int ->
            removePriceItem(position)
        }
        addPriceAdapter.setOnRejectListener {
            showRejectDialog()
        }
        // Observing with viewLifecycleOwner ties updates to the view's lifecycle, and each
        // emission rebuilds both lists from scratch.
        activitySharedViewModel.orderDetailLiveData.observe(viewLifecycleOwner, Observer {
            onOrderDetailedChanged(it)
        })



        addPriceAdapter.setOnPriceChangedListener { type: Int, position: Int, content: String ->
            updatePriceItem(type, position, content)
        }
    }

    /**
     * The base class handles the code first, then the codes below.
     */
    public override suspend fun handleOperation(operation: Int) {
        super.handleOperation(operation)
        when (operation) {
            // Code 4354 adds a blank editable type 2 row to both the ViewModel list and the
            // adapter, but only once returnCondition is non-null; otherwise it shows a toast.
            4354 -> {
                if (viewModel.returnCondition == null) {
                    ToastSingleUtil.show(requireContext(), getString(R.string.rentcar_the_remaining_fee_cannot_be_added_if_the_vehicle_condition_is_not_uploaded))
                } else {
                    viewModel.priceList.add(viewModel.priceList.size, PriceJson(2, "", ""))
                    addPriceAdapter.addPriceItem()
                }
            }
            // Code 4355 with status 4 submits the adapter's type 2 rows as PriceAddJson(price,
            // title) serialized with fastjson. Otherwise it only requests a deposit return when
            // selectedIndex, copied from applyDepositState, is 1.
            4355 -> {//提交补缴费用
                if (viewModel.selectedTab.get() == 4) {
                    val addPriceJsons = ArrayList<PriceAddJson>()
                    addPriceAdapter.priceList.forEach {
                        if (it.type == 2) {
                            addPriceJsons.add(PriceAddJson(it.price, it.title))
                        }
                    }

                    val message = "-当前提交时--${JSON.toJSONString(addPriceJsons)}-"
                    if (Logutils.isLogEnabled()) {
                        Log.e("GLOBL_LOG_PREFIX-->" + RentCarAddPriceAdapter::class.simpleName, message)
                    }

                    viewModel.submitCollection(JSON.toJSONString(addPriceJsons))
                } else {
                    when (viewModel.selectedIndex) {
                        1 -> {
                            activitySharedViewModel.returnDeposit(0, "", "", "")
                        }
                    }
                }
            }
            4356 -> {//任意费用问题反馈
                // Opens the feedback screen with the order number, the existing feedback details
                // and the current feedback status.
                CarRentalOrderFeedBackActivity.start4(
                    requireActivity(),
                    viewModel.orderNo,
                    viewModel.feedbackDetails,
                    viewModel.costType,
                    8224
                )
            }
            // Codes 4368 and 4369 are handled the same way: both ask the activity ViewModel to
            // request the order info again.
            4368, 4369 -> {
                activitySharedViewModel.requestOrderInfo()
            }

        }
    }

    /**
     * Left empty because the setup runs in release().
     */
    override fun initialize() {

    }
}
