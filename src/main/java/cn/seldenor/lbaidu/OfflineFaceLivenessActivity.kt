package cn.seldenor.lbaidu

import android.content.Intent
import android.util.Base64
import com.baidu.idl.face.platform.ui.FaceLivenessActivity
import java.io.File

/**
 * 活体检测: saves the best face image of a passed liveness check to a file and returns its path as
 * "bestimage_path" with result code 3333; a failed check returns RESULT_CANCELED.
 */
class OfflineFaceLivenessActivity : FaceLivenessActivity() {

    override fun onLivenessCompletion(live: Boolean, bestImageBase64: String?) {
        if (!live || bestImageBase64 == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        val file = File(cacheDir, "bestimage_${System.currentTimeMillis()}.jpg")
        file.writeBytes(Base64.decode(bestImageBase64, Base64.NO_WRAP))
        setResult(3333, Intent().putExtra("bestimage_path", file.absolutePath))
        finish()
    }
}
