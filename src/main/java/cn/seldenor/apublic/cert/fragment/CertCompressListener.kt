/*
 * Routes the result of compressing one certificate photo back into CertAuthOneFragment. The type
 * given at construction picks the image view, an upload code of 0x1100 plus the type, and, for
 * types 1 and 3, a recognition pass. Start and error are only logged, and only when Logutils
 * reports debug.
 */
package cn.seldenor.apublic.cert.fragment

import android.util.Log

import cn.seldenor.lpublic.config.bindImageUri
import cn.seldenor.lpublic.util.Logutils

import java.io.File

import me.shouheng.compress.listener.CompressListener

class CertCompressListener(
    private val type: Int,
    private val fragment: CertAuthOneFragment
) : CompressListener {
    override fun onStart() {
        if (Logutils.isDebug()) {
            Log.e("GLOBL_LOG_PREFIX-->${CertAuthOneFragment::class.simpleName}", "Compress Start")
        }
    }

    // type selects which certificate picture was compressed
    override fun onSuccess(t: File?) {
        // Any type outside 1 to 6 matches no branch, so the picture is neither shown nor uploaded.
        when (type) {
            1 -> {
                // A null file becomes an empty path, which is still passed to recognition, binding
                // and upload.
                fragment.recognizeDrivingLicense(t?.absolutePath ?: "")
                bindImageUri(fragment.binding.ivOneDrivingLicencePositive, 
                    t?.absolutePath ?: ""
                )
                fragment.viewModel.uploadImage(0x1101, t?.absolutePath ?: "")
            }
            2 -> {
                bindImageUri(fragment.binding.ivOneDrivingLicencehDeputy, t?.absolutePath ?: "")
                fragment.viewModel.uploadImage(0x1102, t?.absolutePath ?: "")
            }
            3 -> {
                // Recognition runs before binding and upload. For example, type 3 recognizes the
                // ID card front, shows it in ivOneIdCardPositive and uploads it with 0x1103.
                fragment.recognizeIdCardFront(t?.absolutePath ?: "")
                bindImageUri(fragment.binding.ivOneIdCardPositive, 
                    t?.absolutePath ?: ""
                )
                fragment.viewModel.uploadImage(0x1103, t?.absolutePath ?: "")
            }
            4 -> {
                bindImageUri(fragment.binding.ivOneIdCardDeputy, t?.absolutePath ?: "")
                fragment.viewModel.uploadImage(0x1104, t?.absolutePath ?: "")
            }
            5 -> {
                bindImageUri(fragment.binding.ivOneJszHome, t?.absolutePath ?: "")
                fragment.viewModel.uploadImage(0x1105, t?.absolutePath ?: "")
            }
            6 -> {
                bindImageUri(fragment.binding.ivOneDriverBustPhoto, t?.absolutePath ?: "")
                fragment.viewModel.uploadImage(0x1106, t?.absolutePath ?: "")
            }
        }
    }

    /**
     * After logging, the error goes no further, and nothing is bound or uploaded.
     */
    override fun onError(t: Throwable) {
        val message = "Compress Error ：$t"
        if (Logutils.isDebug()) {
            Log.e("GLOBL_LOG_PREFIX-->${CertAuthOneFragment::class.simpleName}", message)
        }
    }
}
