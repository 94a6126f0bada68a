/*
 * Opens a web screen with an optional title and either loads the given address or, when the value
 * holds no "http", shows it as plain text in content_txt. launchMe starts it with the "title" and
 * "webUrl" extras that initView reads. BaseWebView supplies setWebView, openUrl and the hooks this
 * class overrides for the back button and the JS interface object.
 */
package com.torbelio.kh.business.other

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.torbelio.kh.R
import com.torbelio.kh.databinding.ActivityOtherWebViewBinding

class OtherWebViewActivity : BaseWebView<ActivityOtherWebViewBinding, OtherViewModel>() {
    override fun getViewModel(): OtherViewModel {
        return ViewModelProvider(this).get(OtherViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_other_web_view
    }

    override fun initView() {
        // The WebView has to be handed to the base class before openUrl is called below.
        setWebView(findViewById<WebView>(R.id.web_view))
        val webUrl = intent.getStringExtra("webUrl")

        val title = intent.getStringExtra("title")
        if (title != null) {
            dataBinding.title.titleName.text = title
            dataBinding.title.titleName.visibility = View.VISIBLE
        } else {
            dataBinding.title.titleName.visibility = View.GONE
        }

        // The test is contains, not a prefix check, so any value with "http" anywhere in it is
        // loaded as a URL. Null and other text fall through to the text view.
        if (webUrl != null && webUrl.contains("http")) {
            openUrl(webUrl)
        } else {
            val textView = findViewById<TextView>(R.id.content_txt)
            textView.visibility = View.VISIBLE
            // Concatenating with "" turns a null webUrl into the text "null" instead of throwing.
            textView.text = "" + webUrl
        }
    }

    override fun buildBackView(): ImageView {
        return dataBinding.title.titleBack
    }

    override fun createJsInterAction(): BaseWebView.IJsInterAction {
        return JsInterAction()
    }

    /**
     * Implements the interface without adding any members of its own.
     */
    class JsInterAction : BaseWebView.IJsInterAction

    companion object {
        fun launchMe(context: Context, title: String?, webUrl: String?) {
            // Null or empty addresses return before any screen is started.
            if (TextUtils.isEmpty(webUrl)) return
            val intent = Intent(context, OtherWebViewActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("webUrl", webUrl)
            context.startActivity(intent)
        }
    }
}
