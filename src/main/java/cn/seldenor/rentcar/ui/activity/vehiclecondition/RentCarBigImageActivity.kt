/*
 * Shows one vehicle photo full screen. The start function packs the URL into the intent extras
 * under "imageUrl". release reads the URL back, loads it into the single image view and makes a
 * tap on that image close the screen. onBeforeCreate sets the status bar colour before the layout
 * is set up.
 */
package cn.seldenor.rentcar.ui.activity.vehiclecondition

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.lpublic.util.loadUrlImage
import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.databinding.RentcarActivityBigImageBinding
import cn.seldenor.rentcar.model.RentCarBaseActivity

/**
 * 大图
 */
class RentCarBigImageActivity : RentCarBaseActivity<RentCarVehicleConditionViewModel, RentcarActivityBigImageBinding>() {
    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<RentCarVehicleConditionViewModel> {
        return RentCarVehicleConditionViewModel::class.java
    }

    override fun onBeforeCreate() {
        // The status bar colour is a gray from the shared public module's resources, not this
        // module's R, so both R classes are referenced here.
        StateBarUtils.setStatusBarColor(window, ContextCompat.getColor(this, cn.seldenor.lpublic.R.color.public_gray_d1f8f))
        StateBarUtils.clearDarkIcon(window)
    }

    override fun getLayout() = R.layout.rentcar_activity_big_image

    override fun release() {
        // With no extras at all, nothing is loaded. A missing key still reaches the loader, as an
        // empty string.
        intent?.extras?.let { bundle ->
            val imageUrl = bundle.getString("imageUrl") ?: ""
            binding.ivVehiclePhotoBig.loadUrlImage(imageUrl)
        }
        // Tapping anywhere on the photo finishes the activity and returns to whichever screen
        // called start.
        binding.ivVehiclePhotoBig.setOnClickListener {
            finish()
        }
    }

    override fun initialize() {
    }

    companion object {
        /**
         * The "imageUrl" key must match the key release reads. The URL travels as an intent
         * extra.
         */
        fun start(activity: Activity, imageUrl: String) {
            val bundleOf = bundleOf("imageUrl" to imageUrl)
            val intent = Intent(activity, RentCarBigImageActivity::class.java).apply {
                putExtras(bundleOf)
            }
            activity.startActivity(intent)
        }
    }
}
