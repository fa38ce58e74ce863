/*
 * Shows a car's audit screen and handles the actions its view model reports back. On creation it
 * passes the arguments to the view model, which reads the car id and starts loading, and then
 * binds that model to the layout. Event codes from the model lead to one of three actions: opening
 * re-certification, toggling a delete confirmation dialog, or finishing the activity with
 * RESULT_OK after a delete succeeds. Any RESULT_OK coming back to this fragment reloads the car
 * info.
 */
package com.bellano.module_person.ui.car.audit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.seldenor.lpublic.router.CertRouterService
import com.appjoint2.core.AppJoint2
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentCarAuditBinding
import com.bellano.module_person.dialog.DeleteTipDialog

/**
 * 车辆审核
 */
class CarAuditFragment : PersonalBaseFragment<CarAuditVModel, PersonFragmentCarAuditBinding>() {

    /**
     * Shared by showDeleteDialog, its cancel callback and the 8194 branch, which set it back to
     * null so the next showDeleteDialog builds a new dialog.
     */
    var deleteTipDialog: DeleteTipDialog? = null

    override fun onViewCreated(savedInstanceState: Bundle?) {
        initTitleBar(getString(R.string.person_my_car))
        // loadFromBundle sets carId and starts the first load, and the binding then shows the
        // ObservableFields that this load fills in.
        getViewModel().loadFromBundle(arguments)
        binding.carAuditModel = getViewModel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so any screen that returns RESULT_OK, such as the
        // certification screen opened with 1002, causes a reload.
        if (resultCode == Activity.RESULT_OK)
            getViewModel().loadCarInfo()
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            // Emitted by throttleClick for view 1. If the router service cannot be resolved, this
            // throws instead of ignoring the tap.
            8193 -> {
                //修改认证
                val service = AppJoint2.service(CertRouterService::class.java)
                        ?: throw RuntimeException("Service " + CertRouterService::class.java.name + " cannot resolved!!!")
                service.openCertify(requireActivity(), getViewModel().carId, 1002)
            }
            // Emitted by deleteCar after a code-0 response, so the dialog is closed and the host
            // activity finishes with RESULT_OK.
            8194 -> {
                deleteTipDialog?.dismiss()
                deleteTipDialog = null
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
            8195 -> {
                //展示删除弹窗
                showDeleteDialog()
            }
        }
    }

    /**
     * 初始化删除过户弹窗
     */
    private fun showDeleteDialog() {
        // Built lazily. The callbacks refer to the field rather than to a local, so cancel can
        // clear the same reference the fragment holds.
        if (deleteTipDialog == null) {
            deleteTipDialog = DeleteTipDialog(1, object : DeleteTipDialog.CallBack {
                override fun onConfirm() {
                    //删除车辆
                    getViewModel().deleteCar()
                }

                override fun cancel() {
                    deleteTipDialog?.dismiss()
                    deleteTipDialog = null
                }
            })
        }
        // Acts as a toggle, so a dialog fragment that is already added is dismissed instead of
        // being added a second time.
        if (deleteTipDialog?.isAdded == true) {
            deleteTipDialog?.dismiss()
        } else {
            deleteTipDialog?.showDialog(childFragmentManager)
        }
    }

    override fun getViewModelClass(): Class<CarAuditVModel> = CarAuditVModel::class.java

    override fun getLayout(): Int = R.layout.person_fragment_car_audit

    override fun initialize() = Unit

    override fun release() = Unit
}
