/*
 * Downloads an update from the URL given to showDialog and shows its progress in a centered dialog
 * that can't be cancelled, then installs the APK when the view model posts code 4112. showDialog
 * must run first so that url is set before release reads it. release builds the progress listener
 * and starts the download, or, for an empty url, marks the view as finished at 100% at once. The
 * callBack, if set, is told after the install call.
 */
package com.bellano.module_person.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import cn.seldenor.lpublic.update.custom.ProgressListener
import cn.seldenor.lpublic.update.custom.util.HttpUtils
import cn.seldenor.lpublic.util.AppUtil
import cn.seldenor.lpublic.util.FileUtil
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.StateBarUtils
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.DialogUpdateBinding
import java.io.File

@StabilityInferred(parameters = 0)
class UpdateInfoDialog : PersonalBaseFragment<UpdateInfoViewModel, DialogUpdateBinding>() {

    private var callBack: CallBack? = null

    /**
     * Built in release and passed to HttpUtils.downloadFile; it writes the percent, its text and
     * the finished state into the view model.
     */
    var progressListener: ProgressListener? = null

    /**
     * The last percent pushed to progressText, so the text is set only when the whole-number
     * percent changes.
     */
    private var progress: Int = 0
    var url = ""


    companion object {
        fun newInstance() = UpdateInfoDialog()
    }

    fun setCallBack(listener: CallBack) {
        callBack = listener
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<UpdateInfoViewModel> {
        return UpdateInfoViewModel::class.java
    }

    override fun initialize() {
    }

    override fun getLayout(): Int {
        return com.bellano.module_person.R.layout.dialog_update
    }

    override fun onStart() {
        super.onStart()
        // Without a dialog window there is nothing to size, so the rest of the setup is skipped.
        val window = dialog?.window ?: return
        dialog?.setCancelable(false)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val params = window.attributes
        params.gravity = Gravity.CENTER
        params.windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation3
        window.attributes = params
        // The width is 72% of the activity's screen width, e.g. 1080 px gives 777 px; the height
        // wraps the content.
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        //设置尺寸，单位为像素
        window.setLayout((dm.widthPixels * 0.72).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        StateBarUtils.clearDarkIcon(window)
    }

    fun showDialog(url: String, manager: FragmentManager) {
        // Stored before show so that release can read it when the download starts.
        this.url = url
        super.show(manager, UpdateInfoDialog::class.toString())
    }

    override fun release() {
        progressListener = object : ProgressListener {
            override fun onProgress(bytesRead: Long, contentLength: Long, done: Boolean) {
                // The percent is bytesRead*100/contentLength, e.g. 512 of 2048 bytes gives 25;
                // with a zero or unknown length it stays 0 until done, then becomes 100.
                viewModel.progress.set(if (contentLength > 0) (bytesRead * 100 / contentLength).toInt() else if (done) 100 else 0)
                if (progress != viewModel.progress.get()) {
                    progress = viewModel.progress.get()!!
                    requireActivity().runOnUiThread { viewModel.progressText.set("$progress%") }
                }
                // At 100% or more, finished is set to 1 on the UI thread.
                if (viewModel.progress.get()!! >= 100){
                    requireActivity().runOnUiThread {
                        viewModel.finished.set(1)
                    }
                }
            }
        }
        val msg = "---检查更新url--".plus(url)
        if (Logutils.isDebug()) {
            Log.e("GLOBL_LOG_PREFIX-->" + UpdateInfoDialog::class.simpleName, msg)
        }
        // With no URL the download is skipped and the dialog shows as complete.
        if (url.isEmpty()) {
            viewModel.progress.set(100)
            viewModel.progressText.set("100%")
            viewModel.finished.set(1)
        } else {
            HttpUtils.downloadFile(context, url, progressListener)
        }
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        // 4112 is the code UpdateInfoViewModel posts for click tag 1; the APK is read from a file
        // named seldenor in the app cache dir.
        if (operater == 4112) {
            //安装apk
            AppUtil.installApk(
                requireContext(),
                File(
                    FileUtil.getAppCacheDir(requireContext()),
                    "seldenor"
                )
            )
            callBack?.select()
        }
    }

    interface CallBack {
        fun select()
    }

}
