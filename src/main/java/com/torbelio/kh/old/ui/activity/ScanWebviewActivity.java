/*
 * Opens the "url" intent extra in a JavaScript-enabled WebView.
 */
package com.torbelio.kh.old.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torbelio.kh.R;

public class ScanWebviewActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_wv);
        String url=getIntent().getStringExtra("url");
        WebView wv=findViewById(R.id.wv);
        wv.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView.
        wv.setWebViewClient(new WebViewClient());
        wv.loadUrl(url);
    }
}
