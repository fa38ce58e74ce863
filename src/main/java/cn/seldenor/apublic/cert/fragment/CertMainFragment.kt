/*
 * Shows a certification page in a WebView and passes the certification step to a
 * RentCarRouterService. initialize configures the WebView and keeps its link navigation in place.
 * It also subscribes to an activity-scoped BaiduSharedViewModel whose bundles fill
 * viewModel.location. handleOperation reacts to operation codes: one loads the URL stored under
 * typeUrlKey in shared preferences, another starts certification with request code 16 once a
 * location is known. onActivityResult treats a successful code 17 as completion: it stores the
 * certified status, navigates up and hands the stored service type to the host activity.
 */
package cn.seldenor.apublic.cert.fragment

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.databinding.PublicCertFragmentMainBinding
import cn.seldenor.apublic.cert.viewmodel.CertMainViewModel
import cn.seldenor.lbaidu.viewmodel.BaiduSharedViewModel
import cn.seldenor.lpublic.config.certifyStatusKey
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.config.typeUrlKey
import cn.seldenor.lpublic.inter.IHaveFragment
import cn.seldenor.lpublic.router.RentCarRouterService
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import com.appjoint2.core.AppJoint2

class CertMainFragment
    : PublicCertBaseFragment<CertMainViewModel, PublicCertFragmentMainBinding>() {

    // Activity-scoped and assigned only in initialize, so reading it before then throws an
    // uninitialized-property error.
    lateinit var model: BaiduSharedViewModel

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)

    }

    override fun getViewModelClass(): Class<CertMainViewModel> {
        return CertMainViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.public_cert_fragment_main
    }

    override fun initialize() {
        configureWebView(binding.webviewWebView)
        with(binding.webviewWebView) {
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    // Loading the URL in the same view and returning true keeps link navigation
                    // inside this WebView instead of handing it to another app.
                    view.loadUrl(url)
                    return true
                }
            }

            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {}

            }
        }

        // Scoping to the activity lets this fragment receive bundles posted by other screens of
        // that activity; with no activity attached, initialize throws.
        activity?.let {
            model = ViewModelProvider(it).get(BaiduSharedViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        model.bundleLiveData.observe(this) {
            // A null event is skipped, and location becomes null when a bundle has no "location"
            // key, which then blocks certification in handleOperation.
            if (it != null) it.getContentIfNotHandled()?.let { data ->
                run {
                    viewModel.location = data.getParcelable<Location>("location")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 16 matches the request sent from handleOperation; its success is only logged, and
        // only when Logutils.enabled is set.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            if (Logutils.enabled) Log.d("GLOBL_LOG_PREFIX-->" + CertMainFragment::class.simpleName, "认证第一步返回成功")
        } else if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
            // The result is forwarded only to an IHaveFragment host; otherwise a successful code
            // 17 changes nothing, not even the stored status.
            if (activity is IHaveFragment) {
                val intent = Intent()
                // The status is written before navigating up, so it is already stored when the
                // host receives the intent.
                SharePreferenceUtils.putValue(requireContext(), certifyStatusKey, 1)
                intent.putExtra(serviceTypeKey, viewModel.storedType)
                findNavController().navigateUp()
                (activity as IHaveFragment).onResultIntent(
                    intent
                )
            }
        }
    }



    override fun release() {
        // Falls back to 2 both when arguments are absent and when they lack serviceTypeKey, e.g.
        // an empty Bundle gives storedType 2.
        viewModel.storedType = arguments?.getInt(serviceTypeKey, 2) ?: 2
        viewModel.saveWebViewConfig(1,"FAQ")

    }

    fun configureWebView(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            allowFileAccess = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            setSupportZoom(true)
            setNeedInitialFocus(false)
            setSupportMultipleWindows(true)
        }
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when(operater) {
            12336 -> {
                binding.webviewWebView.loadUrl(
                    SharePreferenceUtils.getValue(
                        requireActivity(), typeUrlKey, ""
                    ).toString()
                )
            }
            16384 -> {
                // A missing service is treated as fatal, whereas a missing location only skips the
                // call below.
                val service = AppJoint2.service(
                    RentCarRouterService::class.java
                )
                if (service != null) {
                    // Certification needs a known location
                    if (viewModel.location != null)
                        service.openRentCertify(requireActivity(), 16, false, viewModel.location!!)
                } else throw RuntimeException(
                    "Service " + RentCarRouterService::class.java.name + " cannot resolved!!!"
                )
            }
        }
    }

}
