package com.torbelio.kh.business.homeOther.activity;

import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.building.widget.dialog.DialogStyle_4;
import com.torbelio.kh.business.other.WebH5ShoppingActivity;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Describe  : banner宣传页详情
 */
public class BannerDetailsWebActivity extends BaseMvpActivity {

    private WebView webView;

    private TextView titTxt;
    /**
     * Fallback used when the intent has no non-empty "url" extra.
     */
    private String pathUrl = "https://www.baidu.com/";
    /**
     * Recomputed from pathUrl on each initViews run; when true, shouldOverrideUrlLoading compares
     * page names instead of applying the meipian rule.
     */
    private boolean wjxFlag = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banner_details;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        String legModel = getIntent().getStringExtra("url");
        // A missing or empty extra keeps the current pathUrl, so the default is used on first
        // entry.
        pathUrl = TextUtils.isEmpty(legModel) ? pathUrl : legModel;

        if (pathUrl.contains("www.wjx.cn")) {
            wjxFlag = true;
        } else {
            wjxFlag = false;
        }
        titTxt = this.findViewById(R.id.title);
        titTxt.setText(getIntent().getStringExtra("title"));
        webView = this.findViewById(R.id.wv);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(webViewClient);
        // Makes JsInterAction reachable from page scripts as window.android; only its
        // @JavascriptInterface methods can be called.
        webView.addJavascriptInterface(new JsInterAction(), "android");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an HTTPS page load HTTP sub-resources; this setting exists only from Lollipop,
            // hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //支持视频播放
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);

        // Creates, if absent, the app-private directory named database and stores geolocation
        // permission data there.
        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationDatabasePath(dir);
        webView.loadUrl(pathUrl);

        this.findViewById(R.id.iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Back unwinds the page history first, so a multi-page flow is retraced before the
                // screen closes.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    BannerDetailsWebActivity.this.finish();
                }
            }
        });
    }
    @Override
    protected void onCommunityChanged(UserStoryBean userStoryBean) {
        super.onCommunityChanged(userStoryBean);

        // Only a launch tagged openType "JPush" reruns initViews(null) on a community change,
        // which reloads pathUrl in the same WebView.
        String openType =  getIntent().getStringExtra("openType");
        if(!TextUtils.isEmpty(openType)){
            if("JPush".equals(openType)){
                initViews(null);
            }

        }
    }

    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            String tmp = view.getTitle();
            // The intent's title stays when the loaded page has no title.
            if (!TextUtils.isEmpty(tmp))
                titTxt.setText(tmp);

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load instead of proceeding.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            if (wjxFlag) {
                String[] lengthList = url.split("/");
                String[] lengthList2 = pathUrl.split("/");
                if (!lengthList[lengthList.length - 1].equals(lengthList2[lengthList2.length - 1])) {
                    DialogStyle_4 dialogStyle_4 = new DialogStyle_4(BannerDetailsWebActivity.this, "感谢您的支持和建议", 2, () -> finish());
                    dialogStyle_4.show();
                    return true;
                } else {
                    return false;
                }
            } else {
                // Tests the start URL, not the target, so on such pages every link navigation is
                // swallowed and the view stays put.
                if (pathUrl.contains("meipian")) {
                    return true;
                }
                return false;
            }
        }

    };

    interface IJsInterAction {

    }

    public class JsInterAction implements IJsInterAction {
        @JavascriptInterface
        public void goShopping(String url) {
            //跳转商品
            WebH5ShoppingActivity.startMe(BannerDetailsWebActivity.this, url);
        }


    }

    /**
     * No presenter is used; the refresh callbacks below do nothing for this screen.
     */
    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }
}
