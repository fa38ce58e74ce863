/*
 * Shows the driver's car list and one action button whose visibility and text come from the view
 * model's serviceType and mainDriverFlag. Tapping a list item opens an audit screen for that
 * item's certifyId. Operation 8193 opens a certification flow through a router service. Screens
 * launched with request codes 1002, 2000 or 16 reload the list when they return RESULT_OK, and
 * release also reloads it. For serviceType 5 the button is set only once loadFinished emits true,
 * because it depends on the loaded verifyState.
 */
package com.bellano.module_person.ui.car

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.router.CertRouterService
import cn.seldenor.lpublic.router.IntercityCertRouterService
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter

import com.appjoint2.core.AppJoint2
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonalCarListBinding
import com.bellano.module_person.ui.car.audit.CarAuditFragment
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity

class CarListFragment :
    PersonalBaseFragment<CarListVModel, PersonalCarListBinding>(),
    BindingRecycleViewAdapter.SBItemClickBack {

    override fun getViewModelClass(): Class<CarListVModel> {
        return CarListVModel::class.java
    }

    /**
     * serviceType 2 and 6 set the button here, 5 waits for loadFinished, and any other value hides
     * it. Under 6, a mainDriverFlag of 1 selects the edit text and any other value the upgrade
     * text.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        initTitleBar(getString(R.string.person_my_car))
        binding.model = mViewModel
        if (mViewModel.serviceType == 2) {
            binding.addCarText.visibility = View.VISIBLE
            binding.addCarText.text = getString(R.string.person_add_car)
        } else if (mViewModel.serviceType == 6) {
            binding.addCarText.visibility = View.VISIBLE
            if (mViewModel.mainDriverFlag == 1) {
                binding.addCarText.text = getString(R.string.person_edit_the_vehicle)
            } else {
                binding.addCarText.text = getString(R.string.person_upgrade_main_shift_driver)
            }
        } else {
            binding.addCarText.visibility = View.GONE
        }
        // Runs after binding.model is set. If the list's adapter is not a
        // BindingRecycleViewAdapter, item taps never reach onItemClick.
        bindAdapterClick()
        // Only a true value acts, so false or null leaves the button as set above.
        mViewModel.loadFinished.observe(this) { b ->
            if (b == true) {
                //城际 并且 审核未通过，都显示

                if (mViewModel.serviceType == 5) {


                    // Any verifyState other than exactly 1, including 0, shows the edit button.
                    if (mViewModel.verifyState != 1) {
                        binding.addCarText.visibility = View.VISIBLE
                        binding.addCarText.text = getString(R.string.person_edit_the_vehicle)
                    } else {
                        binding.addCarText.visibility = View.GONE
                    }


                }

            }
        }

    }

    override fun initialize() {
    }

    override fun getLayout(): Int {
        return R.layout.personal_car_list
    }

    /**
     * 绑定子item点击事件
     */
    fun bindAdapterClick() {
        val adapter = binding.carList.adapter
        if (adapter is BindingRecycleViewAdapter) {
            adapter.setOnItemClickBack(this)
        }
    }

    /**
     * Only CarItemBean entries react. Its certifyId goes under key "ID", and request code 2000
     * makes a RESULT_OK return reload the list.
     */
    override fun onItemClick(iBean: IBean) {
        if (iBean is CarListVModel.CarItemBean) {
            val bundle = Bundle()
            bundle.putInt("ID", iBean.certifyId)
            SimpleFragmentActivity.start(
                requireContext(),
                SimpleClazzEntity(CarAuditFragment::class.java),
                bundle, requestCode = 2000
            )
        }
    }


    override

    /**
     * The codes match this class's launches: 1002 from certification, 2000 from the audit screen
     * and 16 from intercity certification. Any other code or result leaves the list unchanged.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //刷新车辆列表
        if (requestCode == 1002
            && resultCode == Activity.RESULT_OK
        ) {

            mViewModel.loadCarList()

        } else if (requestCode == 2000
            && resultCode == Activity.RESULT_OK
        ) {

            mViewModel.loadCarList()

        } else if (requestCode == 16
            && resultCode == Activity.RESULT_OK
        ) {

            mViewModel.loadCarList()

        }
    }

    override fun release() {
        //刷新车辆列表
        mViewModel.loadCarList()
    }

    /**
     * Only 8193 is handled here. Every code, 8193 included, still reaches the base implementation
     * at the end.
     */
    override suspend fun handleOperation(operater: Int) {
        //添加车辆
        if (operater == 8193) {
            //认证
            if (mViewModel.serviceType == 2) {
                // A missing service throws a RuntimeException out of this suspend function instead
                // of skipping the step.
                val certRouterService = AppJoint2.service(CertRouterService::class.java)
                    ?: throw RuntimeException("Service " + CertRouterService::class.java.name + " cannot resolved!!!")
                // 1002 is the request code that onActivityResult watches to reload the list.
                certRouterService
                    .openCertify(requireActivity(), 0, 1002)
            } else if (mViewModel.serviceType == 6) {
                //城际司机认证
                val intercityCertRouterService =
                    AppJoint2.service(IntercityCertRouterService::class.java)
                        ?: throw RuntimeException("Service " + IntercityCertRouterService::class.java.name + " cannot resolved!!!")

                // Both calls pass request code 16 and selectedCertifyId. The fourth argument is
                // true only when mainDriverFlag is 1.
                if(mViewModel.mainDriverFlag == 1){
                    //修改车辆
                    val message = "---isMainDriver===------" + mViewModel.mainDriverFlag
                    if (Logutils.isLogEnabled()) {
                        Log.e("GLOBL_LOG_PREFIX-->" + CarListFragment::class.simpleName, message)
                    }
                    intercityCertRouterService
                        .openIntercityCert(
                            requireActivity(),
                            16,
                            mViewModel.selectedCertifyId,
                            true,
                            editVehicle = true
                        )
                }else{
                    intercityCertRouterService
                        .openIntercityCert(
                            requireActivity(),
                            16,mViewModel.selectedCertifyId,
                            false,
                            editVehicle = true
                        )
                }

                // With flag 0 the host activity closes right after the launch, so the list does
                // not stay open behind it. Flag 1 or any other value keeps it open.
                if (mViewModel.mainDriverFlag == 0) {
                    val message = "---isMainDriver===2222------" + mViewModel.mainDriverFlag
                    if (Logutils.isLogEnabled()) {
                        Log.e("GLOBL_LOG_PREFIX-->" + CarListFragment::class.simpleName, message)
                    }
                    requireActivity().finish()
                }
            } else if (mViewModel.serviceType == 5) {//城际修改车辆
                //城际司机认证
                val intercityCertRouterService =
                    AppJoint2.service(IntercityCertRouterService::class.java)
                        ?: throw RuntimeException("Service " + IntercityCertRouterService::class.java.name + " cannot resolved!!!")

                // serviceType 5 passes true whatever mainDriverFlag holds, and never finishes the
                // activity.
                val message = "---isMainDriver===------" + mViewModel.mainDriverFlag
                if (Logutils.isLogEnabled()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + CarListFragment::class.simpleName, message)
                }
                intercityCertRouterService
                    .openIntercityCert(
                        requireActivity(),
                        16,
                        mViewModel.selectedCertifyId,
                        true,
                        editVehicle = true
                    )
            }
        }
        super.handleOperation(operater)
    }
}
