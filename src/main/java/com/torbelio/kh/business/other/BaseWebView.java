/*
 * Base activity for web pages. initData runs the subclass's initView, which is expected to hand
 * over a WebView through setWebView before openUrl is called. openUrl turns on JavaScript and DOM
 * storage, keeps page navigation inside the view with a plain WebViewClient, exposes the
 * subclass's bridge object to page scripts under the name "android" and then loads the address.
 * onDestroy destroys the WebView only if one was set.
 */
package com.torbelio.kh.business.other;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.building.base.BaseViewModel;

/**
 * 网页页面的基类：子类在 initView 里给出 WebView，openUrl 打开网址，JS 通过 "android" 调用子类的交互对象
 */
public abstract class BaseWebView<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> {
    protected WebView webView;

    public abstract void initView();

    @NonNull
    public abstract IJsInterAction createJsInterAction();

    @Override
    protected void initData() {
        super.initData();
        initView();
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void openUrl(String url) {
        // Precondition: setWebView must already have run, since the settings are read straight
        // from webView.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(createJsInterAction(), "android");
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    /** 交给 JS 的对象，方法带 @JavascriptInterface */
    public interface IJsInterAction {
    }
}
