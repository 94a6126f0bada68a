/*
 * Shows a web page in a WebView: the retryUrl intent extra, or a fixed fallback address when that
 * extra is missing or empty.
 */
package com.torbelio.kh.old.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torbelio.kh.R;

public class RepeatEmailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repeat_email);

        String retryUrl = getIntent().getStringExtra("retryUrl");
        // isEmpty is true for both null and "", so either case uses the fallback.
        if (TextUtils.isEmpty(retryUrl)) {
            retryUrl = "http://nnfpdev.jss.com.cn/xJceutE3-9rwBCF";
        }

        WebView wv = findViewById(R.id.wv);

        //设置Web视图
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setUseWideViewPort(true);
        wv.getSettings().setBlockNetworkImage(false);
        // LOAD_NO_CACHE ignores the cache, so each visit loads the page from the network.
        wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // setMixedContentMode exists only from Lollipop on, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wv.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // With a WebViewClient set, links open inside this WebView instead of being passed to
        // another app.
        wv.setWebViewClient(new WebViewClient());

        wv.loadUrl(retryUrl);
    }
}
