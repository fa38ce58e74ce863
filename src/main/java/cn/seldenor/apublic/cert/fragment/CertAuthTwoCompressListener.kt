/*
 * Takes the result of compressing one picture for CertAuthTwoFragment and routes the compressed
 * file into that fragment. The type given at construction picks the picture slot. On success, the
 * file's path is shown in the matching image view through bindImageUri and recorded in the
 * fragment's view model with updateImage. For the two vehicle licence sides, the path also goes to
 * a recognition method first. Start and error callbacks only write a log line, and only while
 * Logutils reports logging enabled. The fragment's binding and viewModel are read when the
 * callback fires, not when the listener is built.
 */
package cn.seldenor.apublic.cert.fragment

import android.util.Log

import cn.seldenor.lpublic.config.bindImageUri
import cn.seldenor.lpublic.util.Logutils

import java.io.File

import me.shouheng.compress.listener.CompressListener

/**
 * The type is fixed for the listener's lifetime, so each compression request for a different slot
 * needs its own instance.
 */
class CertAuthTwoCompressListener(private val type: Int, private val fragment: CertAuthTwoFragment) : CompressListener {
    /**
     * Nothing on screen or in the view model changes here; this only logs.
     */
    override fun onStart() {
        if (Logutils.isLogEnabled()) {
            Log.e("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "Compress Start")
        }
    }

    // type selects the picture slot; the number passed to updateImage is that slot's image code
    override fun onSuccess(result: File?) {
        // Only types 1 to 11, 289 and 290 are handled. The when has no else branch, so any other
        // type leaves the views and view model untouched. A null result becomes an empty path
        // through orEmpty and is still forwarded.
        when (type) {
            1 -> {
                // The order is recognition, then display, then storage. For example, type 1 passes
                // the path to recognizeVehicleLicense3, then shows it in
                // ivTwoVehicleLicensePositive, then stores it under 4357.
                fragment.recognizeVehicleLicense3(result?.absolutePath.orEmpty())

                bindImageUri(fragment.binding.ivTwoVehicleLicensePositive, result?.absolutePath.orEmpty())

                fragment.viewModel.updateImage(
                    4357,
                    result?.absolutePath.orEmpty()
                )
            }
            2 -> {
                // The path is read once and reused for recognition and binding. The updateImage
                // call below reads it again and gets the same value.
                val absolutePath = result?.absolutePath.orEmpty()
                fragment.recognizeVehicleLicenseBack(absolutePath)
                bindImageUri(fragment.binding.ivTwoVehicleLicenseDeputy, absolutePath)

                fragment.viewModel.updateImage(
                    4358,
                    result?.absolutePath.orEmpty()
                )
            }
            // From this slot on, the image is only displayed and stored, with no recognition step.
            3 -> {
                bindImageUri(fragment.binding.ivTwoCommercialPolicy, result?.absolutePath.orEmpty())

                fragment.viewModel.updateImage(
                    4359,
                    result?.absolutePath.orEmpty()
                )
            }
            4 -> {
                bindImageUri(fragment.binding.ivTwoDriverLicense, result?.absolutePath.orEmpty())

                fragment.viewModel.updateImage(
                    4360,
                    result?.absolutePath.orEmpty()
                )
            }
            5 -> {
                bindImageUri(fragment.binding.ivTwoVehicleOperatingLicense, result?.absolutePath.orEmpty())

                fragment.viewModel.updateImage(
                    4361,
                    result?.absolutePath.orEmpty()
                )
            }
            6 -> {
                bindImageUri(fragment.binding.ivTwoBodyImage1, result?.absolutePath.orEmpty())

                fragment.viewModel.updateImage(
                    4368,
                    result?.absolutePath.orEmpty()
                )
            }
            7 -> {
                bindImageUri(fragment.binding.ivTwoBodyImage2, result?.absolutePath.orEmpty())

                fragment.viewModel.updateImage(
                    4369,
                    result?.absolutePath.orEmpty()
                )
            }
            8 -> {
                bindImageUri(fragment.binding.ivTwoDeputyDriverDrivingLicencePositive, result?.absolutePath.orEmpty())

                fragment.viewModel.updateImage(
                    4370,
                    result?.absolutePath.orEmpty()
                )
            }
            9 -> {
                bindImageUri(fragment.binding.ivTwoDeputyDriverDrivingLicenceDeputy, result?.absolutePath.orEmpty())

                fragment.viewModel.updateImage(
                    4371,
                    result?.absolutePath.orEmpty()
                )
            }
            10 -> {
                bindImageUri(fragment.binding.ivTwoTransportLicense, result?.absolutePath.orEmpty())

                fragment.viewModel.updateImage(
                    4372,
                    result?.absolutePath.orEmpty()
                )
            }
            11 -> {
                bindImageUri(fragment.binding.ivFourSupervisioncard, result?.absolutePath.orEmpty())

                fragment.viewModel.updateImage(
                    4387,
                    result?.absolutePath.orEmpty()
                )
            }
            // These two values are separate from the 1 to 11 run. Callers must pass exactly 289 or
            // 290 to reach ivTwoCyrbd and ivTwoJqxbd.
            289 -> {
                bindImageUri(fragment.binding.ivTwoCyrbd, result?.absolutePath.orEmpty())

                fragment.viewModel.updateImage(
                    4385,
                    result?.absolutePath.orEmpty()
                )
            }
            290 -> {
                bindImageUri(fragment.binding.ivTwoJqxbd, result?.absolutePath.orEmpty())

                fragment.viewModel.updateImage(
                    4386,
                    result?.absolutePath.orEmpty()
                )
            }
        }
    }

    /**
     * A failed compression only logs, so the slot's image view and its view model entry are left
     * as they were.
     */
    override fun onError(throwable: Throwable?) {
        if (Logutils.isLogEnabled()) {
            Log.e("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "Compress Error ：$throwable")
        }
    }
}
