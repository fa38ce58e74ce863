/*
 * Shows a web page in a full-screen WebView hosted by Compose. The URL is built from the stored
 * appUrl plus the last user's access token. JavaScript can close the screen through an
 * "application" object that exposes exit. A backHome function that calls it is injected after
 * every page load. File inputs open the system document picker, and the chosen URIs are returned
 * to the page through filePathCallback in onActivityResult. Back presses walk the web history
 * before finishing.
 */
package cn.seldenor.driver

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lpublic.base.getLastUser
import cn.seldenor.lpublic.util.SharePreferenceUtils
import kotlinx.coroutines.launch

class PeopleServiceActivity : ComponentActivity() {

    /**
     * Holds the WebView's pending file request between onShowFileChooser and onActivityResult. It
     * must be answered and cleared every time, or the page cannot open another chooser.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    // 你的 HTML 内容
    val htmlContent = """
        <!DOCTYPE html>
        <html>
            <body>
                <button onclick='backHome()'>backHome</button>
            </body>
        </html>
    """.trimIndent()

    // JavaScript 函数源代码
    val backHomeScript = "function backHome(){application.exit();}"

    /**
     * The same code is passed to the chooser and checked in onActivityResult.
     */
    var requestCode = 321 // 起一个requestCode

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 读取 appUrl
        val appUrl = SharePreferenceUtils.getValue(this, "appUrl", "").toString()
        // setContent runs inside the launched coroutine, so the WebView appears only after the URL
        // has been built.
        lifecycleScope.launch {
            val url = "${appUrl}h5/convenientService/index.html?t=" + getLastUser()?.accessToken
            setContent {
                AndroidView(
                    factory = { context -> createWebView(this@PeopleServiceActivity, url, context) },
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }

    // 接收文件选择的返回
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A multi-select result arrives in clipData; a single pick arrives in data.data.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode && data != null) {
            // 回传选中文件的地址
            val clip = data.clipData
            val uris = if (clip != null) Array(clip.itemCount) { clip.getItemAt(it).uri } else data.data?.let { arrayOf(it) }
            filePathCallback?.onReceiveValue(uris)
            filePathCallback = null
        }
        // After a success the callback is already null, so this does nothing. On cancel or empty
        // data it sends null, which releases the WebView's file request.
        if (requestCode == this.requestCode) {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    // 忽略 JavaScript 执行的回调, 因为我们不需要处理结果
    private fun ignoreJsResult(result: String) {
        // Do nothing
    }

    // 创建 WebView
    private fun createWebView(activity: PeopleServiceActivity, url: String, context: Context): WebView {
        val webView = WebView(context)
        webView.settings.apply {
            // 设置与js交互的权限
            javaScriptEnabled = true
            // 不允许访问本地文件
            setAllowFileAccess(false)
            // 启用DOM 存储API
            setDomStorageEnabled(true)
            // 缩小内容以适应屏幕宽度
            setLoadWithOverviewMode(true)
            // 不阻止加载网络图片
            setBlockNetworkImage(false)
            // 支持 viewport meta 标签
            setUseWideViewPort(true)
            // 设置不支持缩放
            setSupportZoom(false)
            // 禁止webView加载视图时自动聚焦获取用户输入(如未设上,一打开网页中的输入框就是聚焦状态(带有闪烁的光标),而不用点击)
            setNeedInitialFocus(false)
            // 启用和禁用WebView 以支持多窗口
            setSupportMultipleWindows(true)
            // 不允许混合内容
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        // The script is injected again on every finished page, so backHome exists after each
        // navigation.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                view?.evaluateJavascript(backHomeScript, ::ignoreJsResult)
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                view: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // The callback is stored on the activity because the result arrives later in
                // onActivityResult.
                activity.filePathCallback = filePathCallback
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                // Multiple selection is allowed only when the page's input asks for it.
                intent.putExtra(
                    Intent.EXTRA_ALLOW_MULTIPLE,
                    fileChooserParams?.mode == FileChooserParams.MODE_OPEN_MULTIPLE
                )
                intent.type = "*/*"
                (webView.context as Activity).startActivityForResult(
                    Intent.createChooser(intent, getString(R.string.label_file_selector)),
                    requestCode
                )
                // Returning true tells the WebView that this code will answer filePathCallback
                // itself.
                return true
            }
        }

        // Registers a back handler each time a WebView is created. Inside the lambda, this is the
        // OnBackPressedCallback.
        activity.onBackPressedDispatcher.addCallback {
            handleBackPressed(webView, activity, this)
        }

        // 注册关闭页面方法给js调用
        webView.addJavascriptInterface(ApplicationInterface(), "application")
        webView.loadUrl(url)
        return webView
    }

    inner class ApplicationInterface {
        /**
         * Without this annotation the method is not visible to page JavaScript.
         */
        @JavascriptInterface
        fun exit() {
            finish()
        }
    }

    private fun handleBackPressed(
        webView: WebView, activity: PeopleServiceActivity, callback: OnBackPressedCallback
    ) {
        // Steps back through the page history first and finishes the activity only when there is
        // none left.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            activity.finish()
        }
    }
}
