package cn.seldenor.apublic.cert.fragment

import android.util.Log

import cn.seldenor.lpublic.config.bindImageUri
import cn.seldenor.lpublic.util.Logutils

import java.io.File

import me.shouheng.compress.listener.CompressListener

/**
 * Built for one picture slot. type is fixed at construction, so each slot needs its own listener
 * instance.
 */
class CertAuthTwoCompressListener(private val type: Int, private val fragment: CertAuthTwoFragment) : CompressListener {
    override fun onStart() {
        // Logging happens only when Logutils reports it enabled, so otherwise the start is silent.
        if (Logutils.isLogEnabled()) {
            Log.e("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "Compress Start")
        }
    }

    // type selects the picture slot; the number passed to updateImage is that slot's image code
    override fun onSuccess(result: File?) {
        // A null result becomes an empty path for every call below. Unlisted types match no
        // branch, so the compressed file is neither shown nor stored.
        when (type) {
            1 -> {
                // Only types 1 and 2 run recognition, and each runs it before the preview is bound
                // and the path stored.
                fragment.recognizeFromPath(result?.absolutePath.orEmpty())

                fragment.binding.ivTwoVehicleLicensePositive.bindImageUri(result?.absolutePath.orEmpty())

                fragment.viewModel.updateImage(
                    4357,
                    result?.absolutePath.orEmpty()
                )
            }
            2 -> {
                val absolutePath = result?.absolutePath.orEmpty()
                fragment.recognizeVehicleLicenseBack(absolutePath)
                fragment.binding.ivTwoVehicleLicenseDeputy.bindImageUri(absolutePath)

                fragment.viewModel.updateImage(
                    4358,
                    result?.absolutePath.orEmpty()
                )
            }
            3 -> {
                fragment.binding.ivTwoCommercialPolicy.bindImageUri(result?.absolutePath.orEmpty())

                fragment.viewModel.updateImage(
                    4359,
                    result?.absolutePath.orEmpty()
                )
            }
            4 -> {
                fragment.binding.ivTwoDriverLicense.bindImageUri(result?.absolutePath.orEmpty())

                fragment.viewModel.updateImage(
                    4360,
                    result?.absolutePath.orEmpty()
                )
            }
            5 -> {
                fragment.binding.ivTwoVehicleOperatingLicense.bindImageUri(result?.absolutePath.orEmpty())

                fragment.viewModel.updateImage(
                    4361,
                    result?.absolutePath.orEmpty()
                )
            }
            6 -> {
                fragment.binding.ivTwoBodyImage1.bindImageUri(result?.absolutePath.orEmpty())

                fragment.viewModel.updateImage(
                    4368,
                    result?.absolutePath.orEmpty()
                )
            }
            7 -> {
                fragment.binding.ivTwoBodyImage2.bindImageUri(result?.absolutePath.orEmpty())

                fragment.viewModel.updateImage(
                    4369,
                    result?.absolutePath.orEmpty()
                )
            }
            8 -> {
                fragment.binding.ivTwoDeputyDriverDrivingLicencePositive.bindImageUri(result?.absolutePath.orEmpty())

                fragment.viewModel.updateImage(
                    4370,
                    result?.absolutePath.orEmpty()
                )
            }
            9 -> {
                fragment.binding.ivTwoDeputyDriverDrivingLicenceDeputy.bindImageUri(result?.absolutePath.orEmpty())

                fragment.viewModel.updateImage(
                    4371,
                    result?.absolutePath.orEmpty()
                )
            }
            10 -> {
                fragment.binding.ivTwoTransportLicense.bindImageUri(result?.absolutePath.orEmpty())

                fragment.viewModel.updateImage(
                    4372,
                    result?.absolutePath.orEmpty()
                )
            }
            // Neither types nor image codes run in sequence: 11 takes 4387, while 289 and 290 take
            // 4385 and 4386.
            11 -> {
                fragment.binding.ivFourSupervisioncard.bindImageUri(result?.absolutePath.orEmpty())

                fragment.viewModel.updateImage(
                    4387,
                    result?.absolutePath.orEmpty()
                )
            }
            289 -> {
                fragment.binding.ivTwoCyrbd.bindImageUri(result?.absolutePath.orEmpty())

                fragment.viewModel.updateImage(
                    4385,
                    result?.absolutePath.orEmpty()
                )
            }
            290 -> {
                fragment.binding.ivTwoJqxbd.bindImageUri(result?.absolutePath.orEmpty())

                fragment.viewModel.updateImage(
                    4386,
                    result?.absolutePath.orEmpty()
                )
            }
        }
    }

    /**
     * A failure is only logged, so the slot's preview and stored image keep their previous values.
     */
    override fun onError(throwable: Throwable?) {
        if (Logutils.isLogEnabled()) {
            Log.e("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "Compress Error ：$throwable")
        }
    }
}
