/*
 * Runs the recharge screen, where the user enters or picks an amount, picks a payment type and
 * starts a payment. initialize sets up the title bar and input filter, requests the award tiers
 * and starts a collector that keeps the typed amount (hint) and the highlighted award
 * (selectedAward) in step. Clicks on award cells, amount items and payment items write into the
 * same view-model fields. handleOperation reacts to integer codes: it checks the amount before
 * calling goPay, and it hands order data held in the view model to Alipay or WeChat Pay. Each
 * success path shows a toast and finishes the host activity.
 */
package com.bellano.module_person.ui.wallet.recharge

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope

import cn.seldenor.baselibrary.tools.inputfilter.AmountInputFilter
import cn.seldenor.lpublic.alipay.PayResult
import cn.seldenor.lpublic.compose.GridBounce
import cn.seldenor.lpublic.data.entry.data.person.PaymentSelectEntity
import cn.seldenor.lpublic.data.entry.data.person.RechargeAward
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter

import com.alipay.sdk.app.PayTask
import com.appjoint2.core.AppJoint2
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonalFragmentRechargeBinding
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity
import com.bellano.module_person.ui.wallet.recharge.PersonalRechargeVModel.RecharegeItemBean
import com.bellano.module_person.ui.wallet.withdraw.PersonaWithdrawListFragment

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * [充值]
 */
class PersonalRechargeFragment : PersonalBaseFragment<PersonalRechargeVModel, PersonalFragmentRechargeBinding>(), BindingRecycleViewAdapter.SBItemClickBack, SimpleFragmentActivity.TBRightClick {

    /**
     * Main-looper handler that receives the Alipay result from the worker thread in startAlipay.
     * Only a resultStatus equal to "9000" acts; the isAdded check stops requireContext from
     * throwing after the fragment has detached.
     */
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val payResult = PayResult(msg.obj as Map<String, String>)
            val resultStatus = payResult.resultStatus
            if (TextUtils.equals(resultStatus, "9000")) {
                if (!isAdded) return
                ToastSingleUtil.showToast(requireContext(), getString(R.string.personal_recharged_successfully))
                requireActivity().finish()
            }
        }
    }

    /**
     * 启动支付宝进行支付
     */
    private fun startAlipay(orderInfo: String) {
        // PayTask.payV2 blocks until the Alipay flow returns, so it runs on a new thread. Its
        // result map is posted to handler so the toast and finish run on the main thread.
        Thread {
            val alipay = PayTask(requireActivity())
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.obj = result
            msg.what = 1
            handler.sendMessage(msg)
        }.start()
    }

    /**
     * 启动微信支付
     */
    private fun startWechatPay(partnerId: String, prepayId: String, nonceStr: String, timeStamp: String, sign: String) {
        // Fails fast with a RuntimeException when AppJoint2 cannot resolve AppRouterService, so no
        // payment starts without the bridge.
        val service = AppJoint2.service(AppRouterService::class.java)
            ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
        service.requestWeChatPay(partnerId, prepayId, nonceStr, timeStamp, sign, object : AppRouterService.WXCallBack {
            // Only errorCode 0 shows the success toast and finishes. Other codes leave the screen
            // open with no message.
            override fun onPayResult(errorCode: Int) {
                if (0 == errorCode) {
                    if (!isAdded) return
                    ToastSingleUtil.showToast(requireContext(), getString(R.string.personal_recharged_successfully))
                    requireActivity().finish()
                }
            }
        })
    }

    /**
     * 初始化RecyclerView
     *
     */
    private fun setupRecyclerViews() {
        // The layout manager comes from the view model, and the click callback is attached only if
        // the binding has already set a BindingRecycleViewAdapter.
        mBinding.rvRechargeMoney.layoutManager = mViewModel.layoutManager
        (mBinding.rvRechargeMoney.adapter as? BindingRecycleViewAdapter)?.setOnItemClickBack(this)
        (mBinding.rvRechargeType.adapter as? BindingRecycleViewAdapter)?.setOnItemClickBack(this)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // The binding needs the view model before setupRecyclerViews reads the adapters it
        // creates.
        mBinding.setViewModel(mViewModel)
        setupRecyclerViews()
    }

    override fun getViewModelClass(): Class<PersonalRechargeVModel> {
        return PersonalRechargeVModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.personal_fragment_recharge
    }

    override fun initialize() {
        initTitleBar(getString(R.string.person_recharge_center))
        setTitleAndBackground(true, getString(R.string.person_recharge_record), true)
        mBinding.edRechargePrice.filters = arrayOf(AmountInputFilter(false, 10000))
        (activity as SimpleFragmentActivity).setRightClick(this)

        // Starts loading the award tiers that the Compose grid below reads from awardList.
        mViewModel.getRechargeAwardList()

        mBinding.cvRechargeAwards.setContent {
            val awards by mViewModel.awardList.collectAsState()
            val awardState by mViewModel.selectedAward.collectAsState()
            AwardList(awards, awardState)
        }

        // Keeps selectedAward in step with the amount. A non-integer entry such as "99.5" counts
        // as 0. Example: with tiers 50, 100 and 200, an input of "150" keeps 50 and 100, so 100 is
        // selected. An input below every tier selects null.
        lifecycleScope.launch {
            mViewModel.hint.asFlow().collectLatest {
                val amount = it!!.toIntOrNull() ?: 0
                // When the amount already equals the selected price, as right after an award-cell
                // click, the collector returns early. This keeps the award that was clicked
                // instead of picking one again.
                if (amount == mViewModel.selectedAward.value?.rechargePrice?.toInt()) return@collectLatest
                // 选中充值金额不超过输入金额的最大档位
                val selectAward = mViewModel.awardList.value.filter { amount >= it.rechargePrice.toInt() }.maxByOrNull { it.rechargePrice }
                mViewModel.selectedAward.value = selectAward
            }
        }
    }

    @Composable
    @Preview(showBackground = true)
    fun AwardList(awardList: List<RechargeAward> = List(10) { RechargeAward.fake() }, selectedAward: RechargeAward? = null) {
        // Lays the awards out in three columns. requestSize is the list size, and each index from
        // the grid is used to pick one award.
        GridBounce(
            spanCount = 3,
            requestSize = awardList.size,
            modifier = Modifier
                .background(colorResource(cn.seldenor.lpublic.R.color.public_white))
                .padding(horizontal = 12.dp)
                .fillMaxWidth(),
        ) {
            AwardItem(awardList[it], selectedAward)
        }
    }

    /**
     * A RecharegeItemBean click toggles one amount item, and a PaymentSelectEntity click sets the
     * payment type. Both keep at most one item selected by clearing the whole list before
     * selecting the clicked one.
     */
    override fun onItemClick(iBean: IBean) {
        iBean.run {
            when (this@run) {
                is RecharegeItemBean -> {
                    if (isSelect.get()) {
                        isSelect.set(false)
                        background.set(cn.seldenor.lpublic.R.drawable.order_radius_bgede_d5)
                        // Clearing the amount item also clears the hint. Through the collector,
                        // this sets selectedAward to null when no tier is at or below 0.
                        mViewModel.hint.value = ""
                    } else {
                        val iterator: Iterator<IBean> = mViewModel.rechargeList.iterator()
                        while (iterator.hasNext()) {
                            val bean = iterator.next() as RecharegeItemBean
                            bean.isSelect.set(false)
                            bean.background.set(cn.seldenor.lpublic.R.drawable.order_radius_bgede_d5)
                        }
                        isSelect.set(true)
                        background.set(cn.seldenor.lpublic.R.drawable.order_radius_bg1ca_d5)
                        // The amount copied into the hint is the item's content with its first
                        // three characters dropped.
                        mViewModel.hint.value = content.get()?.substring(3, content.get()?.length!!)
                        mBinding.edRechargePrice.setSelection(mViewModel.hint.value!!.length - 1)
                    }
                }

                is PaymentSelectEntity -> {
                    val iterator: Iterator<IBean> = mViewModel.paymentList.iterator()
                    while (iterator.hasNext()) {
                        val bean = iterator.next() as PaymentSelectEntity
                        bean.isSelect.set(false)
                    }
                    this@run.isSelect.set(true)

                    // A key of 1 sets payType 1, and any other key sets payType 2.
                    if (1 == this@run.key) {
                        mViewModel.payType.set(1)
                    } else {
                        mViewModel.payType.set(2)
                    }
                }
            }
        }
    }

    @Composable
    @Preview(showBackground = true)
    fun AwardItem(award: RechargeAward = RechargeAward("", 0, 100f, 100f), selectedAward: RechargeAward? = null) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp, 6.dp)
                .background(colorResource(cn.seldenor.lpublic.R.color.public_gray_f6f), RoundedCornerShape(4.dp))
                .clickable {
                    // selectedAward is set before hint, so the hint collector sees a matching
                    // amount and returns early.
                    mViewModel.selectedAward.value = award
                    mViewModel.hint.value = award.rechargePrice.toInt().toString()
                },
        ) {
            Text(
                stringResource(R.string.person_recharge_award, award.rechargePrice.toInt(), award.presentedPrice.toInt()),
                Modifier
                    .padding(6.dp, 6.dp)
                    .align(Alignment.Center),
                color = if (award == selectedAward) colorResource(cn.seldenor.lpublic.R.color.public_color_green) else Color.DarkGray,
                fontSize = 14.sp,
            )
        }
    }

    override fun release() {

    }

    override fun onDestroy() {
        // Drops any queued Alipay result so handleMessage does not run for a destroyed fragment.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            // Missing order fields are passed on as empty strings, not null.
            4114 -> startAlipay(mViewModel.charge ?: "")
            4113 -> startWechatPay(mViewModel.partnerId ?: "", mViewModel.prepayId ?: "", mViewModel.nonceStr ?: "", mViewModel.timestamp ?: "", mViewModel.sign ?: "")
            // Finishes right away with the success toast and starts no payment SDK.
            4115 -> {
                ToastSingleUtil.showToast(requireContext(), getString(R.string.personal_recharged_successfully))
                requireActivity().finish()
            }

            4097 -> {
                // The amount is checked in order: empty, then below 20. Only an amount of 20 or
                // more reaches goPay, along with the selected award id, which is null when no
                // award is selected.
                if (TextUtils.isEmpty(mBinding.edRechargePrice.text.toString())) {
                    ToastSingleUtil.showToast(requireContext(), getString(R.string.personal_input_price_empty))
                    return Unit
                }
                if (mBinding.edRechargePrice.text.toString().toDouble() < 20) {
                    ToastSingleUtil.showToast(requireContext(), getString(R.string.personal_recharge_hint))
                    return Unit
                }
                mViewModel.goPay(mBinding.edRechargePrice.text.toString(), mViewModel.selectedAward.value?.id)
            }
        }
        return Unit
    }

    /**
     * Opens PersonaWithdrawListFragment in SimpleFragmentActivity, with "type" set to 2 in the
     * bundle.
     */
    override fun onRightClick() {
        val bundle = Bundle()
        bundle.putInt("type", 2)
        SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonaWithdrawListFragment::class.java), bundle)
    }

}
