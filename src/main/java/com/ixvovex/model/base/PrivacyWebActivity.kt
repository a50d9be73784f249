/*
 * Shows the privacy policy or the user agreement in a WebView, taking the title from the "url"
 * extra. The title bar's back button finishes the activity.
 */
package com.ixvovex.model.base

import android.webkit.WebView
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.ixvovex.model.R

class PrivacyWebActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.privacy_activity
    }

    override fun initView() {
        // Without a "url" extra, initView returns before setting any title or loading a page.
        var url = intent.getStringExtra("url") ?: return
        // A url ending with privacy_policy.html is replaced by apiUrl, so the page loaded is the
        // one apiUrl holds.
        if (url.endsWith("privacy_policy.html")) {
            findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = "隐私政策"
            url = apiUrl
        } else {
            findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = "用户协议"
        }

        findViewById<WebView>(R.id.mWebView).loadUrl(url)
        findViewById<WebView>(R.id.mWebView).settings.setSupportZoom(true)
        findViewById<WebView>(R.id.mWebView).settings.builtInZoomControls = true
    }

    override fun setListener() {
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
    }

    var apiUrl_hw = "https://docs.example/yszc/imtokeSea.html"
    var apiUrl_xm = "https://docs.example/yszc/imtokeSea_xm.html"

    var apiUrl = apiUrl_xm

}
