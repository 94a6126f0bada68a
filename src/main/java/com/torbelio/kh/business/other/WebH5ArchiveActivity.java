/*
 * Shows an archive H5 page in a WebView under a header with a status-bar spacer, a back button and
 * an optional share button. onCreate reads the intent extras: a non-empty "pathUrl" is required or
 * the activity finishes, while "shareBtn" and "sharePath" turn on a share dialog that offers a QR
 * code or a copied link. openUrl configures the WebView, attaches a JavaScript bridge named
 * "android" and loads the page. pageTitleClient copies each finished page's title into the header,
 * and the back key walks WebView history before leaving.
 */
package com.torbelio.kh.business.other;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.PermissionsActivity;
import com.torbelio.kh.building.utils.ScreenUtils;
import com.torbelio.kh.building.utils.StatusBarUtil;
import com.torbelio.kh.building.widget.dialog.DialogStyle_15;
import com.torbelio.kh.building.widget.dialog.DialogStyle_Share_3;
import com.torbelio.kh.building.widget.dialog.Dialog_Listener_Style_1;
import com.torbelio.kh.old.util.QRUtil;
import com.torbelio.kh.old.util.ToastUtil;

/**
 * @desc 档案h5
 */
public class WebH5ArchiveActivity extends PermissionsActivity {
    private WebView webView;
    private TextView title_name;
    private View status_view;
    private ImageView share_ic;
    /**
     * Built on the first share tap and reused on later taps, so its listener is created once.
     */
    private DialogStyle_Share_3 dialogStyle_share_3;
    /**
     * Stays empty unless "shareBtn" is true. It then takes the "sharePath" extra, which is null if
     * that extra is missing.
     */
    private String shareUrl = "";


    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_h5_archive);
        webView = findViewById(R.id.web_view);
        ImageView return_view = findViewById(R.id.return_view);
        title_name = findViewById(R.id.title_name);
        status_view = findViewById(R.id.status_view);
        share_ic = findViewById(R.id.share_ic);

        //分享二维码
        boolean shareBtn = getIntent().getBooleanExtra("shareBtn", false);
        // The share icon becomes visible and clickable only when the caller passes shareBtn=true.
        // Otherwise it keeps its layout state.
        if (shareBtn) {
            shareUrl = getIntent().getStringExtra("sharePath");
            share_ic.setVisibility(View.VISIBLE);
            share_ic.setOnClickListener(view -> {
                if (dialogStyle_share_3 == null) {
                    dialogStyle_share_3 = new DialogStyle_Share_3(this, new Dialog_Listener_Style_1() {
                        @Override
                        public void left() {
                            // The left button renders shareUrl as a QR code and the right button
                            // copies it to the clipboard. Both read the field at click time.
                            createQR();
                        }

                        @Override
                        public void right() {
                            copy(shareUrl);
                        }
                    });
                }
                dialogStyle_share_3.show();
            });
        }

        String pathUrl = getIntent().getStringExtra("pathUrl");
        // A null or empty pathUrl finishes the activity. finish() does not return early, so the
        // status-bar setup below still runs.
        if (!TextUtils.isEmpty(pathUrl)) {
            openUrl(pathUrl);
        } else {
            finish();
        }

        //设置状态栏颜色
        StatusBarUtil.INSTANCE.setColorNoTranslucent(this, Color.parseColor("#ffffff"));
        //处理沉浸问题
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        // The cast requires status_view's parent to be a LinearLayout. Its height is set to the
        // status bar height so the header starts below the bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) status_view.getLayoutParams();
        layoutParams.weight = -1;
        layoutParams.height = statusBarHeight;
        status_view.setLayoutParams(layoutParams);

        return_view.setOnClickListener(view -> finish());

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void openUrl(String url) {
        // Both clients are attached before loadUrl so the first page load already reports to
        // pageTitleClient. That field is initialised at construction, so it is never null here.
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(pageTitleClient);
        WebSettings webSettings = webView.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        //给webview添加交互通道
        webView.addJavascriptInterface(new JsInterAction(), "android");

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 将图片调整到适合webView的大小
        webSettings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);

        // 是否支持缩放
        webSettings.setSupportZoom(true);
        // 设置内置的缩放控件。
        // 若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(true);
        // 设置原生的缩放控件
        webSettings.setDisplayZoomControls(false);
        // 关闭webview中缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置可以访问文件
        webSettings.setAllowFileAccess(true);
        // 支持通过js打开新的窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // 设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        // 不屏蔽加载网络图片
        webSettings.setBlockNetworkImage(false);

        // setMixedContentMode exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // 设置媒体是否需要用户手势 false不需要
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        // 设置了是否启用文档存储API。默认值为false。
        webSettings.setDomStorageEnabled(true);
        // 数据库存储
        webSettings.setDatabaseEnabled(true);
        // 定位
        webSettings.setGeolocationEnabled(true);
        // The geolocation database goes in an app-private directory obtained through getDir, which
        // creates it if it is absent.
        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationDatabasePath(dir);

        webView.loadUrl(url);
    }

    /**
     * H5界面交互
     */
    public class JsInterAction {

        /**
         * An empty bridge method: a page can call it, but nothing happens.
         */
        @JavascriptInterface
        public void showSource(String html) {
        }

        /**
         * 仿H5返回
         */
        @JavascriptInterface
        public void nativeBackPage() {
            // Lets the page close the whole activity, unlike the back key, which first steps back
            // through page history.
            finish();
        }

    }

    /**
     * 获取网页标题
     */
    WebViewClient pageTitleClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url1) {
            super.onPageFinished(view, url1);
            String mTitle = view.getTitle();
            // An empty or null title leaves the header showing the previous page's title.
            if (!TextUtils.isEmpty(mTitle)) {
                title_name.setText(mTitle);
            }
        }
    };

    /**
     * 复制分享信息到剪切板
     */
    private void copy(String content) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The clip has no label (null) and carries the text as plain text.
        cmb.setPrimaryClip(ClipData.newPlainText(null, content));
        ToastUtil.showSuccess(this, "复制成功");
    }

    /**
     * 展示二维码
     */
    private void createQR() {
        // Nothing is shown if the QR bitmap is null or already recycled. The dialog is only
        // constructed here and no reference to it is kept.
        Bitmap bitmap = QRUtil.createQRImage(shareUrl);
        if (bitmap != null && !bitmap.isRecycled()) {
            new DialogStyle_15(this, bitmap);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first moves through WebView history. Only when there is no earlier page does the
        // default handling run, which closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            //返回键退回
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
