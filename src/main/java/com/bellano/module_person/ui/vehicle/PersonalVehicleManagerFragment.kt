/*
 * Runs the vehicle management screen: a paged, pull-to-refresh vehicle list whose items open the
 * rent-car screen, plus actions that open equipment and save a QR code image. release sets the
 * title, hands the list adapter to the view model and loads the first page; initRefresh then ties
 * refresh and load-more to the view model's page counter. Numeric codes in handleOperation trigger
 * the equipment and QR actions. Saving needs storage permission, and a remembered refusal stops
 * later prompts.
 */
package com.bellano.module_person.ui.vehicle

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message

import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.permissionlib.allPermissionsGranted
import cn.seldenor.lpublic.permissionlib.requestPermissions
import cn.seldenor.lpublic.router.RentCarRouterService
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter

import com.appjoint2.core.AppJoint2
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentVehicleManagementBinding

class PersonalVehicleManagerFragment : PersonalBaseFragment<PersonalVehicleManagerVModel,PersonFragmentVehicleManagementBinding>(),
    BindingRecycleViewAdapter.SBItemClickBack {

    /**
     * Only VehicleBean items react, opening the rent-car screen for their carId. Other beans are
     * ignored, and an unresolved router service throws RuntimeException.
     */
    override fun onItemClick(iBean: IBean) {
        if(iBean is PersonalVehicleManagerVModel.VehicleBean){
            val vehicleService = AppJoint2.service(RentCarRouterService::class.java)
                ?: throw RuntimeException("Service " + RentCarRouterService::class.java.name + " cannot resolved!!!")
            vehicleService.openRentCar(requireActivity(),iBean.carId)
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        mBinding?.viewModel = mViewModel
        (mBinding?.recyclerView?.adapter as? BindingRecycleViewAdapter)?.setOnItemClickBack(this)
    }

    override fun getViewModelClass(): Class<PersonalVehicleManagerVModel> {
        return PersonalVehicleManagerVModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.person_fragment_vehicle_management
    }

    override fun release() {
        val title = getString(R.string.person_vehicle_manager)
        setTitle(title)
        mBinding?.recyclerView?.addItemDecoration(SpacingItemDecoration(0, 14))
        // The view model receives the same adapter the layout attached to the RecyclerView, and
        // receives it before the first refreshVehicles call.
        mViewModel?.adapter = mBinding?.recyclerView?.adapter as BindingRecycleViewAdapter
        mViewModel?.refreshVehicles()
        initRefresh()
    }

    override suspend fun handleOperation(operater: Int) {
        // The base handling runs first. Each of the three codes then maps to one action: end the
        // refresh animation after 1000 ms, open the equipment for equipmentNo and finish the
        // activity, or start the QR save flow.
        super.handleOperation(operater)
        when (operater) {
            4353 -> {
                mBinding?.refreshLayout?.finishRefresh(1000)
            }
            12336 -> {
                val vehicleService = AppJoint2.service(RentCarRouterService::class.java)
                    ?: throw RuntimeException("Service " + RentCarRouterService::class.java.name + " cannot resolved!!!")
                vehicleService.openRentEquipment(requireActivity(),mViewModel.equipmentNo)
                requireActivity().finish()
            }
            12337->{
                initPermission()
            }
        }
    }

    private fun  initPermission(){
        // When permission is already granted, the QR code is loaded into a Bitmap that arrives on
        // the main thread as msg.obj. It is then written to storage and confirmed with a toast.
        if(allPermissionsGranted(requireContext(), *storagePermissions)){
            StringUtils.loadBitmap(
                mViewModel.qrCode,
                object : Handler(Looper.getMainLooper()) {
                    override fun handleMessage(msg: Message) {
                        super.handleMessage(msg)
                        StringUtils.saveBitmap(
                            requireContext(),
                            msg.obj as Bitmap
                        )
                        ToastSingleUtil.showToast(
                            requireContext(),
                            getString(R.string.person_save_successfully)
                        )
                    }
                })
        } else {
            // The refuseStorage preference, set by onStoragePermissionDenied, makes later attempts
            // show the abnormal-condition toast instead of asking again. Nothing in this file
            // clears it.
            if (SharePreferenceUtils.getValue(requireContext(), "refuseStorage", false).toString().toBoolean()) {
                ToastSingleUtil.showToast(requireContext(), getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark5))
            } else {
                requestPermissions(
                    requireActivity(),
                    rxPermissions,
                    scopeProvider,
                    getString(cn.seldenor.lpublic.R.string.public_permission_storage_tip_error),
                    false,
                    *storagePermissions,
                    onGranted = ::onStoragePermissionGranted,
                    onDenied = ::onStoragePermissionDenied
                )
            }
        }
    }

    /**
     * A single storage permission, spread into the varargs of the check and request calls.
     */
    val storagePermissions = arrayOf(
        WRITE_EXTERNAL_STORAGE,
    )

    /**
     * 存储权限通过，保存二维码图片
     */
    private fun onStoragePermissionGranted() {
        // Runs the same load, save and toast sequence as the granted branch of initPermission,
        // once the request succeeds.
        StringUtils.loadBitmap(
            mViewModel.qrCode,
            object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    StringUtils.saveBitmap(requireContext(), msg.obj as Bitmap)
                    ToastSingleUtil.showToast(
                        requireContext(),
                        getString(R.string.person_save_successfully)
                    )
                }
            })
    }

    /**
     * 存储权限拒绝
     */
    private fun onStoragePermissionDenied() {
        // Recording the refusal makes initPermission skip the system prompt on every later save.
        SharePreferenceUtils.putValue(requireContext(), "refuseStorage", true)
        ToastSingleUtil.showToast(
            requireContext(),
            getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark5)
        )
    }

    private fun initRefresh() {
        mBinding?.refreshLayout?.setEnableLoadMore(true)
        mBinding?.refreshLayout?.setEnableRefresh(true)
        mBinding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh restarts at page 1 and empties vehicleList before reloading, so new
                // results are not appended to the old ones. The spinner is closed with a 1000 ms
                // delay.
                mViewModel?.page = 1
                mViewModel?.vehicleList?.clear()
                mViewModel?.refreshVehicles()
                refreshLayout.finishRefresh(1000)
            }

            /**
             * 上拉加载
             * @param refreshLayout
             */
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more advances the page counter, so page 3 becomes 4, and then reloads. This
                // callback does not clear vehicleList, and the footer closes with a 1000 ms delay.
                mViewModel?.page = mViewModel?.page?.plus(1)!!
                mViewModel?.refreshVehicles()
                refreshLayout.finishLoadMore(1000)
            }
        })
    }

    override fun initialize() {}
}
