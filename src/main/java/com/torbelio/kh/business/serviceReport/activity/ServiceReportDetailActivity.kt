/*
 * Shows one service report, chosen by the "id" Long extra, as a web page and lets the user share
 * it as an image. On creation it wires observers to the view model, asks it for the report detail
 * and to mark the report read, and deletes cached images older than seven days. The detail's
 * whole-image URL is loaded into the WebView and kept for the share button. Sharing reuses a
 * cached PNG for this id when one exists; otherwise it downloads the URL on an IO thread into the
 * cache folder and then shares the file. The download subscription is disposed on destroy or
 * before a new download starts.
 */
package com.torbelio.kh.business.serviceReport.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import com.lljjcoder.style.citylist.Toast.ToastUtils
import com.torbelio.kh.App
import com.torbelio.kh.R
import com.torbelio.kh.building.utils.ShareUtil
import com.torbelio.kh.business.serviceReport.viewmodel.ServiceReportViewModel
import com.torbelio.kh.old.customview.LoadingView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date

class ServiceReportDetailActivity : AppCompatActivity() {

    /**
     * Cache folder for report images, whose files are named "<id>_<epoch millis>.png";
     * getImageFile matches the id prefix and checkExpiredFile parses the millis part.
     */
    private val imagePath = App.getInstance().cacheDir.absolutePath + "/service_report/"

    /**
     * Set when the detail arrives; downloadImage fetches the image from this value.
     */
    private var detailUrl = ""

    private var loadingView: LoadingView? = null

    /**
     * Report id from the intent, or 0 when the extra is absent; it is used for both requests, for
     * cached file names and for the result intent.
     */
    private var id = 0L

    /**
     * Holds the running download so that cancelRequest can dispose it.
     */
    private var disposable : Disposable? = null

    private val viewModel : ServiceReportViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_report_detail)
        initView()
        initData()
    }

    private fun initView() {
        id = intent.getLongExtra("id", 0)
        loadingView = LoadingView(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_share).setOnClickListener {
            val imageFile = getImageFile()
            // A cached image for this id is shared directly, so repeated shares before the file
            // expires skip the network.
            if (imageFile != null) {
                shareImg(imageFile)
            }else{
                downloadImage()
            }
        }
    }

    private fun initData() {
        initWebSettings()
        // Each detail emission hides the loader and points the WebView at the full-image URL.
        viewModel.reportDetailLiveData.observe(this){
            loadingView?.dismiss()
            // 加载url
            detailUrl = it.wholeImageUrl
            findViewById<WebView>(R.id.webview).loadUrl(it.wholeImageUrl)
        }
        viewModel.setReadLiveData.observe(this){
            Log.e(TAG,"update read status success")
            // Once the server confirms the read, the id goes back to the starting screen with
            // RESULT_OK.
            val intent = Intent()
            intent.putExtra("id", id)
            setResult(RESULT_OK,intent)
        }
        viewModel.msgListener.observe(this){
            loadingView?.dismiss()
            ToastUtils.showShortToast(this,"获取服务简报详情失败")
        }

        // 请求 url
        loadingView?.show()
        // The detail and read requests are sent back to back, and the loader shown just before is
        // hidden by either the detail observer or the error observer.
        viewModel.getServiveReportDetail(id)
        // 检查是否存在过期文件，有则删除
        checkExpiredFile()
        // 请求 设置已读
        viewModel.setRead(id)
    }

    /**
     * Returns the first cached file of this report (named "<id>_<millis>.png"), or null when the
     * folder does not exist.
     */
    private fun getImageFile() : File? {
        val file = File(imagePath)
        if (!file.exists()) {
            return null
        }
        file.listFiles().forEach {
            val fileName = it.name
            if (fileName.startsWith(id.toString() + "_")) {
                return it
            }
        }
        return null
    }

    // 下载图片保存到缓存
    private fun downloadImage() {
        // 取消请求
        cancelRequest()
        loadingView?.show()
        val date = Date()
        // The file name combines the id and the current millis; id 42 at millis 1000 gives
        // "42_1000.png", which checkExpiredFile can later age out.
        val savePath = imagePath + "/" + id + "_" + date.time + ".png"
        val dirFile = File(imagePath)
        val imageFile = File(savePath)
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }

        // The network and file work run on the IO scheduler, and a successful emission is
        // delivered on the main thread, where the loader is hidden and the file is shared.
        disposable = Observable.create<File> {
            var inputStream : InputStream? = null
            var fileOutputStream : FileOutputStream? = null
            try {
                //创建 URL 对象，参数为网络图片地址
                val url = URL(detailUrl)
                //使用 openConnection()方法获得对应的 HttpURLConnection 实例
                val conn = url.openConnection() as HttpURLConnection
                //为连接设置好请求信息，http 请求的方式，超时信息等
                conn.connectTimeout = 5000
                conn.requestMethod = "GET"
                conn.doInput = true
                //通过 connect()方法连接
                conn.connect()
                //使用 HttpURLConnection 的 getInputStream()方法获得服务器返回的输入流
                inputStream = conn.inputStream
                //创建 FileOutputStream 实例，参数为保存路径和文件名
                fileOutputStream = FileOutputStream(savePath)
                // Copies the response in 1024-byte chunks until read returns -1 at the end of the
                // stream.
                val data = ByteArray(1024)
                var len = inputStream.read(data)
                //通过 FileOutputStream 的 write()方法写文件
                while (len != -1) {
                    fileOutputStream.write(data,0,len)
                    //通过 InputStream 的 read()方法循环读取
                    len = inputStream.read(data)
                }
                fileOutputStream.close()
                it.onNext(imageFile)
                it.onComplete()
            } catch (e: Throwable) { //捕获可能会发生的异常
                e.printStackTrace()
                fileOutputStream?.close()
                imageFile.delete()
                runOnUiThread {
                    loadingView?.dismiss()
                    ToastUtils.showLongToast(this,"下载图片失败")
                }
            }
            // Runs after both the success path and the catch path, so the input stream is closed
            // either way.
            inputStream?.close()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                loadingView?.dismiss()
                shareImg(it)
            }
    }

    private fun shareImg(file: File) {
        ShareUtil.shareImage(this, file) //调用分享工具类分享图片
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelRequest()
    }

    /**
     * Disposing only when the subscription is still active makes repeated calls, such as a new
     * download followed by onDestroy, harmless.
     */
    private fun cancelRequest() {
        disposable?.let {
            if (!it.isDisposed) {
                disposable?.dispose()
            }
        }
    }

    /**
     * Configures the WebView to fit the report page to the screen width with pinch zoom and no
     * visible zoom buttons, and without cache so each visit fetches fresh content.
     */
    private fun initWebSettings() {
        findViewById<WebView>(R.id.webview).webChromeClient = WebChromeClient()
        findViewById<WebView>(R.id.webview).settings.run {
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN //设置为自适应列
            useWideViewPort = true //将图片调整到适合webView的大小
            loadWithOverviewMode = true //缩放至屏幕的大小
            setSupportZoom(true) //支持缩放，默认为true。是下面那个的前提。
            builtInZoomControls = true //设置内置的缩放控件；
            displayZoomControls = false //隐藏原生的缩放控件
            cacheMode = WebSettings.LOAD_NO_CACHE
            allowFileAccess = true //设置可以访问文件
            javaScriptCanOpenWindowsAutomatically = false //是否允许js代码打开新的窗口
            loadsImagesAutomatically = true //是否自动加载图片
            defaultTextEncodingName = "utf-8"//设置编码格式
            blockNetworkImage = false //是否阻塞网络图片
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // From API 21, lets HTTP resources load inside an HTTPS page.
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            mediaPlaybackRequiresUserGesture = false
            domStorageEnabled = true
            databaseEnabled = true
            //启用H5的地图定位
            setGeolocationEnabled(true)
            setGeolocationDatabasePath(applicationContext.getDir("database", Context.MODE_PRIVATE).path)
        }
    }

    // 检查是否存在过期文件，有则删除
    private fun checkExpiredFile() {
        val file = File(imagePath)
        if (!file.exists()) {
            return
        }
        // Only names shaped like "<id>_<millis>.png" are aged. "42_1000.png" splits into "42_1000"
        // and "png", then into "42" and "1000", and the file is deleted once the current millis
        // minus 1000 reaches EXPIRED_TIME. Other names are skipped.
        file.listFiles().forEach {
            val nameSplit = it.name.split(".")
            if (nameSplit.size != 2 || nameSplit[1] != "png") {
                return@forEach
            }
            val name = nameSplit[0].split("_")
            if (name.size != 2) {
                return@forEach
            }
            val time = name[1].toLong()
            if (Date().time - time >= EXPIRED_TIME) {
                // 百分百过期，删除
                val result = it.delete()
                Log.e(TAG, "删除过期简报图片：${it.name}, $result")
            }
        }
    }

    companion object {
        private const val TAG = "ServiceReportDetail"
        /**
         * Seven days in milliseconds: 7 × 86,400,000 = 604,800,000, which fits in an Int.
         */
        private const val EXPIRED_TIME = 7 * 86400000
    }

}
