/*
 * Hosts a WebView that shows one of several parking web pages, chosen by the intent's "type" extra
 * and opened with its token. Page script calls the "android" bridge to start a payment. The bridge
 * parses the JSON into a bean, moves to the UI thread, checks that the current page is on the
 * parking host, and then opens an alipays: link or a WeChat mini program. Starting a payment
 * records its id and raises isNeedQuery. The next onResume, normally on return from the payment
 * app, loads the result page and sets isNeedFinish, so that back then closes the activity instead
 * of moving through web history.
 */
package com.torbelio.kh.business.parking.zhongchang

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.WebSettings

import com.torbelio.kh.R
import com.torbelio.kh.business.parking.data.bean.AliPayBean
import com.torbelio.kh.business.parking.data.bean.WeixinBean
import com.torbelio.kh.business.parking.data.bean.WeixinOrderInfo
import com.torbelio.kh.business.serviceReport.MyWebChromeClient
import com.torbelio.kh.old.ui.activity.BaseActivity
import com.torbelio.kh.old.util.GsonUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.net.URLEncoder

import kotlinx.android.synthetic.main.activity_parking_web.*

import org.json.JSONObject

class ParkingWebActivity: BaseActivity(),IWXAPIEventHandler{

    companion object{
        /**
         * All of these URLs share one scheme and host, and isParkingPage compares the current page
         * against APPOINT_URL's.
         */
        const val APPLY_CAR_URL="https://parking.example/h5/parking-pay/month-card/parking-space-handling/"
        const val APPOINT_URL="https://parking.example/h5/h5-space/"
        const val QUERY_URL="https://parking.example/h5/parking-pay/pay-result-app/"
        const val RECORD_URL="https://parking.example/h5/parking-pay/invoice/index/"
        const val TEMP_PAY_URL="https://parking.example/h5/parking-pay/pay-plate-input/"
        const val appId="YOUR_WECHAT_APP_ID"//微信appid

        /**
         * These are values of the "type" extra. loadUrl sends TYPE_APPOINT, a missing type and any
         * unknown type to APPOINT_URL.
         */
        const val TYPE_APPLY_CAR="cwbl"
        const val TYPE_APPOINT="cwyy"
        const val TYPE_TEMP_PAY="ltjf"
        const val TYPE_RECORD="jyjl"
    }

    private var mWebChromeClient:MyWebChromeClient?=null
    /**
     * Set once the result page is loaded, and from then on the back key finishes the activity.
     */
    private var isNeedFinish=false
    /**
     * Set when a payment starts and cleared in onResume, together with curPayId, which is the id
     * placed in the result-page query.
     */
    private var isNeedQuery=false
    private var curPayId=""
    private var api: IWXAPI?=null

    //供js调用的支付接口
    inner class JsInterAction {

        /**
         * WebView calls bridge methods on a background thread, so reading webview.url and starting
         * activities are posted with runOnUiThread.
         */
        @JavascriptInterface
        fun aliPay(data:String) {
            Log.e("aliPay","data:$data")
            // Parsing happens on the bridge thread before the page check, so JSON arrives here
            // from any page that can call the bridge.
            val aliPayBean= GsonUtil.getInstance().toBean(data, AliPayBean::class.java)
            runOnUiThread {
                if (isParkingPage()) this@ParkingWebActivity.aliPay(aliPayBean)
            }
        }

        @JavascriptInterface
        fun wxPay(data:String) {
            Log.e("weixinPay","data:$data")
            val weixinBean= GsonUtil.getInstance().toBean(data, WeixinBean::class.java)
            runOnUiThread {
                if (isParkingPage()) weixinPay(weixinBean)
            }
        }
    }

    //仅允许停车业务页面调用支付接口
    private fun isParkingPage(): Boolean {
        val current = Uri.parse(webview.url ?: return false)
        val base = Uri.parse(APPOINT_URL)
        return current.scheme == base.scheme && current.host == base.host
    }

    //调用支付宝支付
    private fun aliPay(data: AliPayBean?){
        // The flags are set before the external app starts, so returning to this activity triggers
        // the result query in onResume.
        isNeedQuery=true
        curPayId= data?.payId?:""
        // The jumpUrl is percent-encoded so it can travel as the value of the qrcode query
        // parameter.
        val aliFormData=URLEncoder.encode(data?.jumpUrl,"UTF-8")
        val aliPayUrl="alipays://platformapi/startapp?saId=10000007&qrcode=$aliFormData"
        val intent =  Intent()
        intent.action= "android.intent.action.VIEW"
        val uri = Uri.parse(aliPayUrl)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Both callbacks only log, because the payment outcome is read from the result page that
     * onResume loads.
     */
    override fun onReq(req: BaseReq?) {
        Log.e("666","请求微信支付")
    }

    override fun onResp(resp: BaseResp?) {
        Log.e("666","微信支付结果")
    }

    //使用微信小程序支付
    private fun weixinPay(data: WeixinBean?){
        isNeedQuery=true
        curPayId= data?.payId?:""
        // The API object is created on the first WeChat payment and reused afterwards, and
        // handleIntent passes the activity's launching intent with this activity as the handler.
        if (api==null){
            api = WXAPIFactory.createWXAPI(this, appId)
            api!!.handleIntent(intent, this)
        }
        val req = WXLaunchMiniProgram.Req()
        //gh_开头的原始id
        req.userName = "YOUR_MINI_PROGRAM_ID"

        // orderInfo must be a JSON object string, and anything else makes JSONObject throw
        // JSONException.
        val json= JSONObject(data?.orderInfo)
        val weixinBean= GsonUtil.getInstance().toBean(json.toString(), WeixinOrderInfo::class.java)
        // Field values are joined without URL-encoding, so trxamt=100 and reqsn=A1 appear in the
        // path as "&trxamt=100&reqsn=A1".
        req.path="pages/orderDetail/orderDetail?" +
                "cusid=${weixinBean.cusid}" +
                "&appid=${weixinBean.appid}" +
                "&orgid=${weixinBean.orgid}" +
                "&version=${weixinBean.version}" +
                "&trxamt=${weixinBean.trxamt}" +
                "&reqsn=${weixinBean.reqsn}" +
                "&notify_url=${weixinBean.notify_url}" +
                "&body=${weixinBean.body}" +
                "&validtime=${weixinBean.validtime}" +
                "&randomstr=${weixinBean.randomstr}" +
                "&paytype=${weixinBean.paytype}" +
                "&sign=${weixinBean.sign}" +
                "&signtype=${weixinBean.signtype}"
        Log.e("weixinPay","小程序页面路径：${req.path}")
        // 微信小程序版本  0-正式，1-测试，2-体验
        req.miniprogramType = 0
        // api cannot be null at this point, because it was created above if it was missing.
        api!!.sendReq(req)
    }

    /**
     * onCreate calls this before loadUrl, because addJavascriptInterface only takes effect for
     * pages loaded after it is registered.
     */
    private fun initWebOptions(){
        mWebChromeClient= MyWebChromeClient(this)
        webview.webChromeClient=mWebChromeClient

        val webSettings=webview.settings
        webSettings.javaScriptEnabled=true
        //js和Android交互
        webview.addJavascriptInterface(JsInterAction(),"android")
        webSettings.layoutAlgorithm=WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        //自适应屏幕
        webSettings.useWideViewPort=true
        webSettings.loadWithOverviewMode=true
        //设置可以支持缩放
        webSettings.setSupportZoom(true)
        //设置出现缩放工具
        webSettings.builtInZoomControls=true
        webSettings.displayZoomControls=false
        //缓存
        webSettings.cacheMode= WebSettings.LOAD_NO_CACHE
        //设置可以访问文件
        webSettings.allowFileAccess=true
        //设置支持多窗口
        webSettings.javaScriptCanOpenWindowsAutomatically=true

        webSettings.loadsImagesAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.blockNetworkImage = false
        // The mixedContentMode setting exists only from API 21 onwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webSettings.mediaPlaybackRequiresUserGesture = false//设置自动播放

        webSettings.domStorageEnabled = true

        webSettings.databaseEnabled = true

        webSettings.setGeolocationEnabled(true)
        webSettings.setGeolocationDatabasePath(applicationContext.getDir("database", Context.MODE_PRIVATE).path)
    }

    /**
     * With type "ltjf" and token "abc", the result is TEMP_PAY_URL followed by
     * "?token=abc&tenantId=10000". A null token is written as the text "null".
     */
    private fun loadUrl(type:String?,token:String?){
        val stringBuilder=StringBuilder()
        when(type){
            TYPE_TEMP_PAY->stringBuilder.append(TEMP_PAY_URL)
            TYPE_APPLY_CAR->stringBuilder.append(APPLY_CAR_URL)
            TYPE_RECORD->stringBuilder.append(RECORD_URL)
            else->stringBuilder.append(APPOINT_URL)
        }
        stringBuilder.append("?").append("token=$token").append("&").append("tenantId=10000")
        webview.loadUrl(stringBuilder.toString())
    }

    private fun onBackEvent(){
        // when(true) takes the first branch whose condition is true, so the WebView steps back
        // only while history exists and no result page has been shown.
        when(true){
            (!isNeedFinish&&webview.canGoBack())->webview.goBack()
            else->finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mWebChromeClient?.processResult(requestCode,resultCode,data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parking_web)
        title_name.text=intent.getStringExtra("title")
        title_back.setOnClickListener {
            onBackEvent()
        }
        initWebOptions()
        // Both the page type and the token come from the launching intent's extras.
        loadUrl(intent.getStringExtra("type"),intent.getStringExtra("token"))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is always consumed here, and all other keys get the default handling.
        return if (keyCode==KeyEvent.KEYCODE_BACK) {
            onBackEvent()
            true
        }else super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume but acts only once per payment, because isNeedQuery is cleared
        // here. For example, curPayId "P1" loads QUERY_URL followed by "?payId=P1".
        if (isNeedQuery){
            isNeedFinish=true
            isNeedQuery=false
            val query="?payId=$curPayId"
            webview.loadUrl("$QUERY_URL${query}")
        }
    }
}
