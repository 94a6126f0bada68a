/*
 * Hosts the online-shop H5 page inside a data-binding BaseActivity. The shop URL is built from the
 * optional "paramPath" extra plus the user's token and community id taken from the inherited
 * userStoryBean. It is rebuilt and reloaded whenever updateUserStage reports a user change, and
 * the activity finishes whenever no URL can be built. The page calls back through the "android"
 * bridge to close, save images, pay by Alipay or WeChat, scan codes and dial numbers. Scanning is
 * a round trip: scan() stores a callback key and launches the scanner, and onActivityResult later
 * passes that key and the scan text to the page's H5CallJS function.
 */
package com.torbelio.kh.business.other;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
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

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.building.utils.RxUtils;
import com.torbelio.kh.building.utils.ScreenUtils;
import com.torbelio.kh.building.utils.StatusBarUtil;
import com.torbelio.kh.business.other.model.WeCharPayParam;
import com.torbelio.kh.business.other.viewModel.EmptyViewModel;
import com.torbelio.kh.business.shell.activity.ShellActivity;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.databinding.ActivityWebH5ShoppingBinding;
import com.torbelio.kh.old.util.wxpay.AliPayManager;
import com.torbelio.kh.old.util.wxpay.WXPayManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @desc 在线商城
 */
public class WebH5ShoppingActivity extends BaseActivity<ActivityWebH5ShoppingBinding, EmptyViewModel> {
    private Context context;
    private WebView webView;
    private View status_view;
    private String scanKey;
    /**
     * Kept so that updateUserStage can rebuild the same page after a user change.
     */
    private String paramPath;

    /**
     * 拼接h5商城url
     */
    private String checkShoppingUrl(String path) {
        // The path is appended directly after this host, with no separator added.
        String url = "https://shop.portal.example";
        String mergeStr;
        // For a null path the URL becomes "…example?token=…". For "/goods?id=5" it becomes
        // "…example/goods?id=5&token=…", and for "/goods" it becomes "…example/goods?token=…".
        if (TextUtils.isEmpty(path)) {
            mergeStr = "?";
        } else {
            mergeStr = path + (path.contains("?") ? "&" : "?");
        }
        // An empty string is the failure signal. Both callers finish the activity when they
        // receive it, as they do for a user without a community.
        if (userStoryBean == null) {
            return "";
        }
        OfficeModel officeModel = userStoryBean.getCommunityModel();
        if (officeModel != null) {
            // loginPlatform is always "owner". Only token and communityId change from user to
            // user.
            String param = "token=" + userStoryBean.getToken() + "&"
                    + "communityId=" + officeModel.getCommunityId() + "&"
                    + "loginPlatform=" + "owner";
            return url + mergeStr + param;
        }
        return "";
    }


    @SuppressLint("JavascriptInterface")
    @Override
    protected void initData() {
        super.initData();
        context = this;
        webView = findViewById(R.id.web_view);
        status_view = findViewById(R.id.status_view);

        //设置状态栏颜色
        StatusBarUtil.INSTANCE.setColorNoTranslucent(this, Color.parseColor("#ffffff"));
        //处理沉浸问题
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) status_view.getLayoutParams();
        layoutParams.weight = -1;
        layoutParams.height = statusBarHeight;
        status_view.setLayoutParams(layoutParams);

        // A null extra, as from the one-argument startMe, yields the shop root URL.
        paramPath = getIntent().getStringExtra("paramPath");
        String shoppingUrl = checkShoppingUrl(paramPath);
        if (!TextUtils.isEmpty(shoppingUrl)) {
            openUrl(shoppingUrl);
        } else {
            finish();
        }
    }

    /**
     * 跳转在线商城
     *
     * @param context 上下文
     */
    public static void startMe(Context context) {
        Intent intent = new Intent(context, WebH5ShoppingActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转在线商城
     *
     * @param context  上下文
     * @param paramStr 跳转参数
     */
    public static void startMe(Context context, String paramStr) {
        Intent intent = new Intent(context, WebH5ShoppingActivity.class);
        intent.putExtra("paramPath", paramStr);
        context.startActivity(intent);
    }

    /**
     * 跳转在线商城
     *
     * @param context     上下文
     * @param requestCode 请求code
     */
    public static void startMe(ShellActivity context, int requestCode) {
        // Only a ShellActivity can start the shop for a result, with requestCode passed through
        // unchanged.
        Intent intent = new Intent(context, WebH5ShoppingActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 200 is treated as a scan result. data is read without a null check, so
        // this branch expects the scanner to return an Intent.
        if (resultCode == 200) {
            String resultStr = data.getStringExtra("scan_result");
            if (resultStr != null) {
                // 转义后再拼进 JS 字符串，防止扫码内容破坏脚本
                resultStr = resultStr.replace("%", "%25").replace("\\", "\\\\").replace("'", "\\'")
                        .replace("\n", "\\n").replace("\r", "\\r");
            }
            // A null scanKey or resultStr is inserted as the text "null", because Java string
            // concatenation turns null into that word.
            String scanPath = "javascript:H5CallJS('" + scanKey + "','" + resultStr + "')";
            webView.loadUrl(scanPath);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void openUrl(String url) {
        webView.setWebChromeClient(new WebChromeClient());
        // pageClient only calls the default onPageFinished, so unlike the archive screen the
        // header title is never set from the page.
        webView.setWebViewClient(pageClient);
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
        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationDatabasePath(dir);

        webView.loadUrl(url);
    }


    /**
     * H5界面交互
     */
    public class JsInterAction {

        @JavascriptInterface
        public void showSource(String html) {
        }

        /**
         * 仿H5返回
         */
        @JavascriptInterface
        public void nativeBackPage() {
            finish();
        }

        /**
         * 保存图片
         */
        @JavascriptInterface
        public void saveImageToApp(String path) {
            // The file work happens in saveImg's Rx chain, not in this bridge call.
            saveImg(path);
        }

        /**
         * 支付宝支付
         */
        @JavascriptInterface
        public void shopAliPay(String signStr){
            // The page supplies the ready-signed order string, which is forwarded to AliPayManager
            // unchanged.
            AliPayManager.getInstance().toPay(WebH5ShoppingActivity.this, signStr);
        }

        /**
         * 微信支付
         */
        @JavascriptInterface
        public void weChatPay(String json){
            // Gson fills the fields from the page's JSON. Keys that are missing leave their fields
            // at default values, which are then passed on to WXPayManager.
            WeCharPayParam weCharPayParam = new Gson().fromJson(json, WeCharPayParam.class);
            WXPayManager.toPay(
                    WebH5ShoppingActivity.this,
                    weCharPayParam.appId,
                    weCharPayParam.partnerId,
                    weCharPayParam.prepayId,
                    weCharPayParam.nonceStr,
                    weCharPayParam.timestamp,
                    weCharPayParam.packageValue,
                    weCharPayParam.sign
            );
        }

        /**
         * 打开扫码
         */
        @JavascriptInterface
        public void scan(String key){
            // Only one key is held. A second scan before the first result arrives overwrites it,
            // and both results then go to the later key.
            scanKey = key;
            RXScanActivity.launchMe(WebH5ShoppingActivity.this, "SHOPPING-SCAN");
        }

        /**
         * 打开电话
         */
        @JavascriptInterface
        public void callTel(String tel){
            if(!TextUtils.isEmpty(tel)){
                // ACTION_DIAL opens the dialer with the number already entered and does not place
                // the call. Empty or null numbers are ignored.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                startActivity(intent);
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            //返回键退回
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // Every exit uses this slide-out animation, including the bridge's nativeBackPage and the
        // finish() after a failed URL build.
        super.finish();
        overridePendingTransition(R.anim.anim_no,R.anim.anim_bottom_out_2);
    }

    WebViewClient pageClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url1) {
            super.onPageFinished(view, url1);
        }
    };

    @Override
    public ImageView buildBackView() {
        return null;
    }


    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_h5_shopping;
    }

    @Override
    public EmptyViewModel getViewModel() {
        // ViewModelProvider returns the same EmptyViewModel instance for this activity on repeated
        // calls.
        return new ViewModelProvider(this).get(EmptyViewModel.class);
    }

    /**
     * 可能的用户切换
     */
    @Override
    public void updateUserStage(UserStoryBean stageBean) {
        // The URL is rebuilt with the new user's token and community and fully reloaded, so the
        // page loses its current state. A user with no community closes the shop.
        super.updateUserStage(stageBean);
        String shoppingUrl = checkShoppingUrl(paramPath);
        if (!TextUtils.isEmpty(shoppingUrl)) {
            openUrl(shoppingUrl);
        } else {
            finish();
        }
    }

    /**
     * 保存图片
     */
    private void saveImg(String path) {
        // FileUtil's save runs inside subscribe, on whatever schedulers RxUtils.rxSchedulerHelper2
        // applies. Any exception thrown there reaches onError, which shows the same failure toast
        // as a false result.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                emitter.onNext(FileUtil.Companion.saveImg(context,path));
                emitter.onComplete();
            }
        }).compose(RxUtils.rxSchedulerHelper2())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean b) {
                        if(b){
                            ToastUtils.show("保存成功");
                        }else {
                            ToastUtils.show("保存失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("保存失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
