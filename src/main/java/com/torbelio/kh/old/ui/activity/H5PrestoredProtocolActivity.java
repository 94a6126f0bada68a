/*
 * Shows the prestore agreement page in a WebView. onCreate inflates the layout and binds the
 * views. initData then sets the title, enables JavaScript, DOM storage, zoom and wide viewport,
 * and turns off caching. Finally it loads the page from the current H5 base path given by
 * SwitchEnvironmentMaster. The back image finishes the activity.
 */
package com.torbelio.kh.old.ui.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.business.user.master.SwitchEnvironmentMaster;

/**
 * 描述：预存协议
 */

public class H5PrestoredProtocolActivity extends AppCompatActivity {
    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.mWebView)
    WebView mWebView;

    private void initData() {
        mTilte.setText("预存协议");
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setSupportMultipleWindows(true); // 多窗口
        // 覆盖 WebView 默认使用第三方或系统默认浏览器打开网页的行为，使网页用跳回到当前 WebView 显示
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient());

        mWebSettings.setDomStorageEnabled(true);//打开本地缓存提供JS调用,至关重要

        mWebSettings.setLoadWithOverviewMode(true);

        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setSupportZoom(true);
        // The base path is joined with no separator, so it must already end with a slash; for
        // example, a base ending in "/h5/" gives "/h5/prestore".
        String url = SwitchEnvironmentMaster.getCurrentH5Path() + "prestore";
        mWebView.loadUrl(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_prestored_protocol);
        // Binding must follow setContentView because it looks the views up in the inflated layout,
        // and initData then uses them.
        ButterKnife.bind(this);
        initData();
    }

    @OnClick(R.id.ret)
    public void onViewClicked() {
        finish();
    }
}
