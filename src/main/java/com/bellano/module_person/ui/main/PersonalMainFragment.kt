/*
 * Shows a grid of personal-center menu items and sends each tap to a feature screen hosted by
 * SimpleFragmentActivity. onViewCreated binds the view model to the layout, asks it to refresh,
 * and then sets up the grid and the click callback. Taps come back through onItemClick, which
 * switches on the item id. Most branches open their screen only when vModel.getCertifyState() is 1
 * and show a toast otherwise. handleOperation maps operation codes to actions; the screen it opens
 * with request code 0xCA triggers a data refresh in onActivityResult when it returns OK, and
 * onResume refreshes the status while the user status is 11.
 */
package com.bellano.module_person.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.router.SpeciallyCertRouterService
import cn.seldenor.lpublic.util.MyItemDecoration
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import com.appjoint2.core.AppJoint2
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentMainBinding
import com.bellano.module_person.ui.activity.PersonalActivityCenterFragment
import com.bellano.module_person.ui.audit.PersonalEnterpriseAuditFragment
import com.bellano.module_person.ui.car.CarListFragment
import com.bellano.module_person.ui.center.PersonalCenterFragment
import com.bellano.module_person.ui.codriver.PersonalCoDriverFragment
import com.bellano.module_person.ui.detection.PersonalDetectionFragment
import com.bellano.module_person.ui.evaluate.PersonalEvaluateChartFragment
import com.bellano.module_person.ui.manager.auth.PersonalAuthingFragment
import com.bellano.module_person.ui.manager.become.BecomeManagerFragment
import com.bellano.module_person.ui.manager.earnings.ManagerEarningListFragment
import com.bellano.module_person.ui.manager.my.MyManagerFragment
import com.bellano.module_person.ui.order.PersonalOrderFragment
import com.bellano.module_person.ui.recommend.RecommendFragment
import com.bellano.module_person.ui.setting.PersonalSettingFragment
import com.bellano.module_person.ui.shop.PersonalShopServiceFragment
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity
import com.bellano.module_person.ui.vehicle.PersonalVehicleManagerFragment
import com.bellano.module_person.ui.video.main.PersonalMainLearnFragment
import com.bellano.module_person.ui.wallet.PersonalWalletFragment

/**
 * Implements SBItemClickBack so the grid adapter can hand taps to onItemClick; item data,
 * certification state and user status all come from PersonalMainVModel.
 */
class PersonalMainFragment :
    PersonalBaseFragment<PersonalMainVModel, PersonFragmentMainBinding>(),
    BindingRecycleViewAdapter.SBItemClickBack {

    /** 初始化item点击事件 */
    private fun initItemClick() {
        // The layout manager is taken from the view model rather than built here, so the grid's
        // column count is set wherever the view model creates it.
        dataBinding.apply {
            rvMain.layoutManager = vModel.getGridLayoutManager()
            // Each position spans exactly one column, so items fill the grid one cell at a time
            // with no full-width rows; the lookup goes on the manager returned by a second
            // getGridLayoutManager call, and the safe call skips it when that call returns null.
            vModel.getGridLayoutManager()?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = 1
            }
            // addItemDecoration appends rather than replaces, so calling this method again on the
            // same view would stack another decoration.
            rvMain.addItemDecoration(MyItemDecoration(requireContext()))
            // The adapter is whatever the RecyclerView already holds; if it is null or some other
            // type, no listener is registered and onItemClick never fires.
            val adapter = rvMain.adapter
            if (adapter is BindingRecycleViewAdapter) {
                adapter.setOnItemClickBack(this@PersonalMainFragment)
            }
        }
    }

    /**
     * The model is assigned to the binding before refreshData runs, and the grid is configured
     * last, after the data request has started.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        arguments?.getString("userName")
        arguments?.getString("avatar")
        //vModel实体类所在的layout
        dataBinding.model = vModel
        // The same refresh runs again from onActivityResult after the center screen returns OK.
        vModel.refreshData()
        initItemClick()
    }

    fun reload() {
    }

    override fun initialize() {
    }

    /**
     * The class returned here has to match the PersonalMainVModel type argument given to the base
     * fragment.
     */
    override fun getViewModelClass(): Class<PersonalMainVModel> {
        return PersonalMainVModel::class.java
    }

    override fun getLayout(): Int = R.layout.person_fragment_main

    /**
     * Only MainItemBean taps are handled; any other IBean, and any id outside 1 to 15, falls
     * through with no effect.
     */
    override fun onItemClick(iBean: IBean) {
        if (iBean is PersonalMainVModel.MainItemBean) {
            when (iBean.getItemId()) {
                1 -> {
                    // User status 3 or 10 opens orders without checking certification; any other
                    // status needs certify state 1. For example, status 3 with certify state 0
                    // still opens orders, but status 4 with certify state 0 shows the toast.
                    val userStatus = vModel.getUserStatus()
                    if (userStatus == 3 || userStatus == 10) {
                        SimpleFragmentActivity.start(
                            requireContext(),
                            SimpleClazzEntity(PersonalOrderFragment::class.java)
                        )
                    } else {
                        if (vModel.getCertifyState() == 1) {
                            SimpleFragmentActivity.start(
                                requireContext(),
                                SimpleClazzEntity(PersonalOrderFragment::class.java)
                            )
                        } else {
                            ToastSingleUtil.showToast(
                                requireContext(),
                                getString(R.string.person_certification_owner)
                            )
                        }
                    }
                }
                // Wallet is started with no argument bundle and false as the last argument, the
                // same call shape used by items 4, 5, 6 and 8.
                2 ->
                    if (vModel.getCertifyState() == 1) {
                        SimpleFragmentActivity.start(
                            requireContext(),
                            SimpleClazzEntity(PersonalWalletFragment::class.java),
                            null,
                            false
                        )
                    } else {
                        ToastSingleUtil.showToast(
                            requireContext(),
                            getString(R.string.person_certification_owner)
                        )
                    }
                3 ->
                    if (vModel.getCertifyState() == 1) {
                        SimpleFragmentActivity.start(
                            requireContext(),
                            SimpleClazzEntity(CarListFragment::class.java)
                        )
                    } else {
                        ToastSingleUtil.showToast(
                            requireContext(),
                            getString(R.string.person_certification_owner)
                        )
                    }
                // Items 4 and 5 open the same chart fragment; the only difference is
                // INTENT_KEY_IS_EVALUATE, which is false here and true for item 5.
                4 ->
                    if (vModel.getCertifyState() == 1) {
                        SimpleFragmentActivity.start(
                            requireContext(),
                            SimpleClazzEntity(PersonalEvaluateChartFragment::class.java),
                            Bundle().apply {
                                putBoolean("INTENT_KEY_IS_EVALUATE", false)
                            },
                            false
                        )
                    } else {
                        ToastSingleUtil.showToast(
                            requireContext(),
                            getString(R.string.person_certification_owner)
                        )
                    }
                // Item 5 passes true for INTENT_KEY_IS_EVALUATE; otherwise it matches item 4.
                5 ->
                    if (vModel.getCertifyState() == 1) {
                        SimpleFragmentActivity.start(
                            requireContext(),
                            SimpleClazzEntity(PersonalEvaluateChartFragment::class.java),
                            Bundle().apply {
                                putBoolean(
                                    "INTENT_KEY_IS_EVALUATE",
                                    true
                                )
                            },
                            false
                        )
                    } else {
                        ToastSingleUtil.showToast(
                            requireContext(),
                            getString(R.string.person_certification_owner)
                        )
                    }
                // Items 6, 7 and 8 open their screens with no certification check, so they work
                // for every user.
                6 ->
                    SimpleFragmentActivity.start(
                        requireContext(),
                        SimpleClazzEntity(PersonalDetectionFragment::class.java),
                        null,
                        false
                    )
                7 ->
                    SimpleFragmentActivity.start(
                        requireContext(),
                        SimpleClazzEntity(PersonalSettingFragment::class.java)
                    )
                8 ->
                    SimpleFragmentActivity.start(
                        requireContext(),
                        SimpleClazzEntity(RecommendFragment::class.java),
                        null,
                        false
                    )
                9 -> {
                    if (vModel.getCertifyState() == 1) {
                        SimpleFragmentActivity.start(
                            requireContext(),
                            SimpleClazzEntity(PersonalCoDriverFragment::class.java)
                        )
                    } else {
                        ToastSingleUtil.showToast(
                            requireContext(),
                            getString(R.string.person_certification_owner)
                        )
                    }
                }
                10 -> {
                    if (vModel.getCertifyState() == 1) {
                        SimpleFragmentActivity.start(
                            requireContext(),
                            SimpleClazzEntity(PersonalActivityCenterFragment::class.java)
                        )
                    } else {
                        ToastSingleUtil.showToast(
                            requireContext(),
                            getString(R.string.person_certification_owner)
                        )
                    }
                }
                11 -> {
                    if (vModel.getCertifyState() == 1) {
                        SimpleFragmentActivity.start(
                            requireContext(),
                            SimpleClazzEntity(PersonalMainLearnFragment::class.java)
                        )
                    } else {
                        ToastSingleUtil.showToast(
                            requireContext(),
                            getString(R.string.person_certification_owner)
                        )
                    }
                }
                // Items 12, 13 and 15 show person_certification_owner2 when not certified, while
                // the other gated items show person_certification_owner.
                12 -> {
                    if (vModel.getCertifyState() == 1) {
                        SimpleFragmentActivity.start(
                            requireContext(),
                            SimpleClazzEntity(PersonalVehicleManagerFragment::class.java)
                        )
                    } else {
                        ToastSingleUtil.showToast(
                            requireContext(),
                            getString(R.string.person_certification_owner2)
                        )
                    }
                }
                13 -> {
                    if (vModel.getCertifyState() == 1) {
                        SimpleFragmentActivity.start(
                            requireContext(),
                            SimpleClazzEntity(PersonalShopServiceFragment::class.java)
                        )
                    } else {
                        ToastSingleUtil.showToast(
                            requireContext(),
                            getString(R.string.person_certification_owner2)
                        )
                    }
                }
                14 -> {
                    // The stored value defaults to 2 when the key is absent, which opens the
                    // become-manager screen. It is turned into a string and then parsed, so a
                    // value saved as any type works, and an unparsable value becomes 0 and opens
                    // the auditing screen. For example, a stored "1" gives 1 and opens the
                    // earnings list. A numeric value other than 0, 1 or 2 matches no branch and
                    // opens nothing.
                    if (vModel.getCertifyState() == 1) {
                        // 经理申请状态：0 审核中，1 已通过，2 未申请
                        when (SharePreferenceUtils.getValue(requireContext(),
                            "managerApplyStatus",
                            2).toString().toIntOrNull() ?: 0) {
                            0 -> {
                                SimpleFragmentActivity.start(
                                    requireContext(),
                                    SimpleClazzEntity(PersonalAuthingFragment::class.java)
                                )
                            }
                            1 -> {
                                SimpleFragmentActivity.start(
                                    requireContext(),
                                    SimpleClazzEntity(ManagerEarningListFragment::class.java)
                                )
                            }
                            2 -> {
                                SimpleFragmentActivity.start(
                                    requireContext(),
                                    SimpleClazzEntity(BecomeManagerFragment::class.java)
                                )
                            }
                        }
                    } else {
                        ToastSingleUtil.showToast(
                            requireContext(),
                            getString(R.string.person_certification_owner)
                        )
                    }
                }
                15 -> {
                    if (vModel.getCertifyState() == 1) {
                        SimpleFragmentActivity.start(
                            requireContext(),
                            SimpleClazzEntity(PersonalEnterpriseAuditFragment::class.java)
                        )
                    } else {
                        ToastSingleUtil.showToast(
                            requireContext(),
                            getString(R.string.person_certification_owner2)
                        )
                    }
                }
            }
        }
    }

    /** 处理操作码 */
    override suspend fun handleOperation(operater: Int) {
        // Each listed code runs its branch first; any code that is not listed skips the when and
        // goes straight to the base handler.
        when (operater) {
            4112 -> {
                requireActivity().finish()
            }
            // Request code 0xCA ties this launch to onActivityResult, which refreshes the data
            // only for that code.
            4113 -> {
                SimpleFragmentActivity.start(
                    requireContext(),
                    SimpleClazzEntity(PersonalCenterFragment::class.java),
                    requestCode = 0xCA
                )
            }
            4114 -> {
                // If AppJoint2 cannot resolve the service, a RuntimeException naming the interface
                // is thrown out of this suspend function, and the base handler below does not run.
                val certService = AppJoint2.service(SpeciallyCertRouterService::class.java)
                    ?: throw RuntimeException("Service " + SpeciallyCertRouterService::class.java.name + " cannot resolved!!!")
                // The operation code is passed through unchanged, so the service always receives
                // 4114 from this branch.
                certService.openSpeciallyCert(requireActivity(), operater)
            }
            4116 ->
                SimpleFragmentActivity.start(
                    requireContext(),
                    SimpleClazzEntity(MyManagerFragment::class.java)
                )
        }

        // The base handler runs for every code after the branch above. This includes 4112, where
        // it runs after the activity has already been asked to finish.
        super.handleOperation(operater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and RESULT_OK must match. A cancelled center screen, or a result
        // for any other request, leaves the current data as it is.
        if (requestCode == 0xCA && resultCode == Activity.RESULT_OK)
            vModel.refreshData()
    }

    override fun onResume() {
        super.onResume()
        // Only user status 11 refreshes here, and it does so on every resume, including returns
        // from any of the screens opened above; other statuses are not refreshed on resume.
        if (vModel.getUserStatus() == 11)
            vModel.refreshStatus()
    }


}
