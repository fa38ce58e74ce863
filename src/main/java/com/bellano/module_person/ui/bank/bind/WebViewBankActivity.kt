/*
 * Shows a bank-card signing page in a WebView. start packs the URL into an intent extra under
 * "signUrl", onCreate reads it back and loads it, and the back key walks the page history before
 * closing the screen.
 */
package com.bellano.module_person.ui.bank.bind

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import cn.seldenor.lpublic.util.StateBarUtils
import com.bellano.module_person.R
import com.bellano.module_person.databinding.ActivityBankWebviewBinding

class WebViewBankActivity : AppCompatActivity() {
    lateinit var binding: ActivityBankWebviewBinding

    companion object {
        /**
         * The key "signUrl" written here must match the one read in onCreate, or the WebView gets
         * no address.
         */
        fun start(activity: Activity, signUrl: String) {
            val extras = Bundle()
            extras.putString("signUrl", signUrl)

            val intent = Intent(activity, WebViewBankActivity::class.java)
                .also {
                    it.putExtras(extras)
                }

            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is made transparent with light icons before the layout is inflated.
        StateBarUtils.setTransparentStatusBar(window)
        StateBarUtils.clearDarkIcon(window)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_webview)
        val signUrl = intent.getStringExtra("signUrl")
        binding.webView.loadUrl(signUrl.toString())
    }

    /**
     * Back steps through the WebView history while it has entries. Once the history is empty the
     * activity finishes, and the event still goes on to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            } else {
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
