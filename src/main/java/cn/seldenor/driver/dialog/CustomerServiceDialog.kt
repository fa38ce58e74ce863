/*
 * Shows a full-screen dialog with a toolbar above a web view that loads a URL read from shared
 * preferences under "customerUrl". The URL is read once when composed; if it is missing or empty,
 * no web view is created and an effect dismisses the dialog. The web view is built in
 * createWebView through the AndroidView factory, and it is stopped and destroyed when it leaves
 * composition. getTheme and onCreateDialog give the window its fullscreen style and animation.
 */
package cn.seldenor.driver.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.DialogFragment
import androidx.fragment.compose.content

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.components.Toolbar
import cn.seldenor.lpublic.util.SharePreferenceUtils

@SuppressLint("SetJavaScriptEnabled")
class CustomerServiceDialog : DialogFragment() {

    /**
     * Read by super.onCreateDialog when it builds the dialog, so the fullscreen style applies
     * before any content is created.
     */
    override fun getTheme(): Int = R.style.public_FullscreenDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        content {
            // An empty stored string is turned into null, so an absent key and "" both count as no
            // URL (for example, "" becomes null and the web view is skipped).
            val url = remember { (SharePreferenceUtils.getValue(BaseApplication.getAppContext(), "customerUrl", "") as String?)?.takeIf { it.isNotEmpty() } }
            // Dismissal runs as an effect after composition rather than inside the composable
            // body; keyed on url, it runs again only if url changes.
            LaunchedEffect(url) {
                if (url == null) {
                    dismiss()
                }
            }
            Column(
                modifier = Modifier.fillMaxSize().background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Toolbar(title = "客服", action = {})
                // With no URL only the toolbar is drawn, for the brief moment before the effect
                // closes the dialog.
                if (url != null) {
                    // The factory runs once per composition entry. onRelease stops loading and
                    // destroys the WebView so it is not left running after the dialog goes away.
                    AndroidView(
                        modifier = Modifier.fillMaxSize(),
                        factory = { context -> createWebView(url, context) },
                        onRelease = { webView ->
                            webView.stopLoading()
                            webView.destroy()
                        },
                    )
                }
            }
        }

    private fun createWebView(url: String, context: android.content.Context): WebView = WebView(context).apply {
        // Fills the bounds that AndroidView gives it.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        settings.setJavaScriptEnabled(true)
        settings.setAllowFileAccess(true)
        settings.setDomStorageEnabled(true)
        settings.setLoadWithOverviewMode(true)
        settings.setUseWideViewPort(true)//将图片调整到适合WebView的大小
        settings.setSupportZoom(false)//不支持缩放
        settings.setNeedInitialFocus(false)
        settings.setSupportMultipleWindows(true)
        loadUrl(url)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The window can be null, so the animation is set only when one exists.
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            setWindowAnimations(R.style.public_FullscreenDialogAnimation)
        }
        return dialog
    }
}
