/*
 * Shows a guide page in a WebView that is built in code rather than in the layout, with a progress
 * bar that follows its loading. initialize creates the WebView, inserts it into guideLayout, and
 * installs its settings and clients. release then loads the guide URL into it, and onDestroy
 * clears its cache and destroys it. Event code 4128, posted by OrderGuideViewModel, becomes a jump
 * to the permission settings page.
 */
package com.bellano.module_person.ui.guide

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import cn.seldenor.lpublic.Constants
import cn.seldenor.lpublic.config.constantsXValue
import cn.seldenor.lpublic.permissionlib.PermissionPageUtils
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonOrderGuideBinding

class OrderGuideFragment : PersonalBaseFragment<OrderGuideViewModel, PersonOrderGuideBinding>() {

    /**
     * This is null until initialize runs and null again after onDestroy. release uses it with !!,
     * so release relies on initialize having assigned it first.
     */
    var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    private fun WebView.configureWebSettings() {
        // JavaScript, DOM storage and file access are switched on for the guide page loaded in
        // release.
        settings.let {
            it.javaScriptEnabled = true
            it.allowFileAccess = true
            it.domStorageEnabled = true
            it.loadWithOverviewMode = true
            it.useWideViewPort = true
            it.setSupportZoom(true)
            it.setNeedInitialFocus(false)
            it.setSupportMultipleWindows(true)
        }
    }

    /**
     * 打开权限页面
     */
    private fun openPermissionPage() {
        PermissionPageUtils(requireContext()).openPermissionPage()
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        mBinding.viewModel = mViewModel
    }

    override fun getViewModelClass(): Class<OrderGuideViewModel> = OrderGuideViewModel::class.java

    override fun getLayout() = R.layout.person_order_guide

    override fun initialize() {
        val title = getString(R.string.person_order_popup)
        setTitleAndBackground(title)
        webView = WebView(requireContext())
        // A height of 0 with weight 1 makes the WebView take whatever vertical space the other
        // children of guideLayout leave.
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0)
        lp.weight = 1.0f
        webView!!.layoutParams = lp
        // Index 1 places it after guideLayout's first child, so guideLayout must already hold at
        // least one child when this runs.
        mBinding.guideLayout.addView(webView, 1)
        webView!!.configureWebSettings()

        webView!!.webViewClient = object : WebViewClient() {
            // Loading every requested URL back into the same view and returning true keeps
            // navigation inside this page.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
        webView!!.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // 加载进度
                mBinding.loadProgress.progress = newProgress
                // The bar hides only at exactly 100, so a later navigation that reports lower
                // progress shows it again.
                mBinding.loadProgress.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Setting the field back to null means a repeated call skips cleanup and does not touch a
        // destroyed view.
        if (webView != null) {
            webView!!.clearCache(true)
            webView!!.destroy()
            webView = null
        }
    }

    override suspend fun operatorHandleInt(operater: Int) {
        super.operatorHandleInt(operater)

        when (operater) {
            4128 ->
                openPermissionPage()
        }
    }

    override fun release() {
        webView!!.run {
            // The guide address is the API base URL plus a fixed path, with the tenant id added as
            // a query parameter.
            loadUrl(Constants.apiBaseUrl + "user/ad/pageOtherVice/12?tenantId=$constantsXValue")
        }
    }
}
