/*
 * Hosts one WebView whose title and address come from shared preferences, while the intent carries
 * only the type extra. onCreate sets the title, the back button, the settings button and
 * back-press handling, and it loads the URL only when one is stored. The back button, and a back
 * press when the page has no history, both end in close. Closing an ad page that way reports
 * RESULT_OK. All the companion's start variants build the same intent, and startForResult is the
 * only one through which a caller receives that result.
 */
package cn.seldenor.lpublic

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import cn.seldenor.lpublic.config.typeTitleKey
import cn.seldenor.lpublic.config.typeUrlKey
import cn.seldenor.lpublic.databinding.PublicActivityWebviewBinding
import cn.seldenor.lpublic.util.SharePreferenceUtils

/**
 * The H5 page: shows the title and URL that were stored under typeTitleKey/typeUrlKey just before
 * (from getWebViewByName, an ad, or a page of the order). The type says how it was opened: 1 a
 * plain page, 2 a settings guide with a button to the app's system settings, 3 the start ad, which
 * reports RESULT_OK when closed so the caller goes on to the main screen.
 */
class SeldenorWebView : AppCompatActivity() {

    private lateinit var binding: PublicActivityWebviewBinding

    /**
     * When the intent has no type extra, the page is treated as TYPE_PAGE.
     */
    private val type: Int
        get() = intent.getIntExtra(EXTRA_TYPE, TYPE_PAGE)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.public_activity_webview)
        // An unset key shows an empty title.
        binding.title.text = SharePreferenceUtils.getValue(this, typeTitleKey, "").toString()
        binding.back.setOnClickListener { close() }
        binding.toSet.visibility = if (type == TYPE_SETTING_GUIDE) View.VISIBLE else View.GONE
        binding.toSet.setOnClickListener {
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            )
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = WebViewClient()
        val url = SharePreferenceUtils.getValue(this, typeUrlKey, "").toString()
        // An empty stored URL leaves the WebView blank instead of loading an empty address.
        if (url.isNotEmpty()) {
            binding.webView.loadUrl(url)
        }
        // A back press first steps back through the page's own history. Only when there is none
        // left does it close the screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    close()
                }
            }
        })
    }

    private fun close() {
        if (type == TYPE_AD) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    /**
     * Destroying the WebView explicitly stops its page and frees its resources along with the
     * screen.
     */
    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_TYPE = "type"
        const val TYPE_PAGE = 1
        const val TYPE_SETTING_GUIDE = 2
        const val TYPE_AD = 3

        private fun intentOf(context: Context, type: Int) =
            Intent(context, SeldenorWebView::class.java).putExtra(EXTRA_TYPE, type).apply {
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // context that is not an Activity, such as an application or service context.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

        @JvmStatic
        fun start(context: Context, type: Int) {
            context.startActivity(intentOf(context, type))
        }

        @JvmStatic
        fun startFromContext(context: Context, type: Int) = start(context, type)

        @JvmStatic
        fun launch(context: Context, type: Int) = start(context, type)

        @JvmStatic
        fun startPage(context: Context, type: Int) = start(context, type)

        @JvmStatic
        fun startForResult(activity: Activity, type: Int, requestCode: Int) {
            activity.startActivityForResult(intentOf(activity, type), requestCode)
        }
    }
}
