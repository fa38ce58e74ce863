/*
 * Shows a driver QR code for one shift and closes itself once that shift's code has been scanned.
 * initialize stores the shift id from the launching intent in the view model and asks the view
 * model for the QR code. It also registers a receiver that finishes the screen when a scan
 * broadcast carries the same shift id; onDestroy unregisters that receiver. Operation codes passed
 * to handleOperation either close the screen or save the QR image. Saving checks storage
 * permission first and remembers an earlier refusal in shared preferences.
 */
package cn.seldenor.driver

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.content.ContextCompat
import cn.seldenor.driver.databinding.ActivityQcodeBinding
import cn.seldenor.driver.viewmodel.MyQcodeViewModel
import cn.seldenor.lpublic.permissionlib.allPermissionsGranted
import cn.seldenor.lpublic.permissionlib.requestPermissionsWithRationale
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.ToastSingleUtil

class QCodeActivity : MainBaseActivity<MyQcodeViewModel, ActivityQcodeBinding>() {

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.model = viewModel
    }

    override fun getViewModelClass(): Class<MyQcodeViewModel> = MyQcodeViewModel::class.java

    override fun getLayout(): Int = R.layout.activity_qcode

    override fun initialize() {
        // A missing extra defaults to 0, so a broadcast that also lacks shiftId (read as 0) would
        // match and close this screen.
        viewModel.page = intent.getIntExtra("ORDER_SHIFT_ID", 0)
        viewModel.requestDriverQrcode()
        // The instance is kept in a field so onDestroy unregisters the same receiver that was
        // registered here.
        locationReceiver = LocationReceiver()
        val filter = IntentFilter()
        filter.addAction("intercityscanorder.action")
        // RECEIVER_EXPORTED lets broadcasts sent by other apps reach this receiver as well.
        ContextCompat.registerReceiver(
            this,
            locationReceiver,
            filter,
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    private var locationReceiver: LocationReceiver? = null

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(locationReceiver)
    }

    inner class LocationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "intercityscanorder.action" -> {
                    val shiftId = intent.getIntExtra("shiftId", 0)
                    val page = viewModel.page
                    // Only the shift shown here closes the screen: with page 12, a broadcast with
                    // shiftId 12 finishes, while shiftId 13 is ignored.
                    if (shiftId == page) {
                        finish()
                    }
                }
            }
        }
    }

    override fun release() {

    }

    override suspend fun handleOperation(operater: Int) {
        // The base handling runs before the codes below are checked.
        super.handleOperation(operater)
        when (operater) {
            // close the page
            4112 -> {
                finish()
                // Runs right after finish so leaving uses the push-top-out animation for both
                // directions.
                overridePendingTransition(
                    cn.seldenor.lpublic.R.anim.public_push_top_out,
                    cn.seldenor.lpublic.R.anim.public_push_top_out
                )
            }
            // save the QR code image
            4128 -> {
                initPermission()
            }
            else -> {}
        }
    }

    private val STORAGE_PERMISSIONS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private fun initPermission() {
        // With permission already granted, the image at the view model's qrCode value is loaded,
        // and the handler receives the result on the main looper.
        if (allPermissionsGranted(this, *STORAGE_PERMISSIONS)) {
            StringUtils.loadBitmap(viewModel.qrCode.get(), object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    // The loader hands the image over in msg.obj; it is written to the album, then
                    // a success toast confirms it.
                    val bitmap = msg.obj as Bitmap
                    StringUtils.saveBitmapToAlbum(application, bitmap)
                    ToastSingleUtil.showToast(
                        application,
                        application.getString(R.string.save_successfully)
                    )
                }
            })
        } else {
            // The flag is read back as a string, so any value other than "true" counts as no
            // earlier refusal. Once it is set, tapping save only shows a toast and never asks
            // again.
            if (SharePreferenceUtils.getValue(this, "refuseStorage", false).toString()
                    .toBoolean()
            ) {
                ToastSingleUtil.showToast(
                    this,
                    getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark5)
                )
            } else {
                // Shows the rationale text and requests the permission. On success it does the
                // same load and save as above; on denial it sets refuseStorage so later attempts
                // skip the request.
                requestPermissionsWithRationale(
                    this,
                    rxPermissions,
                    scopeProvider,
                    getString(cn.seldenor.lpublic.R.string.public_permission_storage_tip_error),
                    permissions = *STORAGE_PERMISSIONS,
                    onGranted = {
                        StringUtils.loadBitmap(
                            viewModel.qrCode.get(),
                            object : Handler(Looper.getMainLooper()) {
                                override fun handleMessage(msg: Message) {
                                    super.handleMessage(msg)
                                    val bitmap = msg.obj as Bitmap
                                    StringUtils.saveBitmapToAlbum(application, bitmap)
                                    ToastSingleUtil.showToast(
                                        application,
                                        application.getString(R.string.save_successfully)
                                    )
                                }
                            })
                    },
                    onDenied = {
                        SharePreferenceUtils.putValue(this, "refuseStorage", true)
                        ToastSingleUtil.showToast(
                            this,
                            getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark5)
                        )
                    })
            }
        }
    }
}
