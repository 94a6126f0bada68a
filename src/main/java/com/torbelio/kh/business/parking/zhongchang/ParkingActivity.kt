/*
 * Runs the parking entry screen, which first fetches an open token through a signed request and
 * then lets four menu rows open ParkingWebActivity with that token. onCreate attaches the
 * observers, reads pushType and then calls initData, which sends the request through
 * ParkingViewModel. tokenObserver stores the token in a field that jumpWebActivity reads later.
 * When the screen is opened with the monthly parking push type, tokenObserver also clicks the
 * apply row by itself. An empty token or an error shows a toast and closes the screen.
 */
package com.torbelio.kh.business.parking.zhongchang

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.torbelio.kh.R
import com.torbelio.kh.business.door.lilinSupport.utils.ToastUtils
import com.torbelio.kh.business.parking.zhongchang.util.ApiHashMap
import com.torbelio.kh.business.parking.zhongchang.util.BangdaoApiException
import com.torbelio.kh.business.parking.zhongchang.util.BangdaoSignature
import com.torbelio.kh.business.sdk.PushType
import com.torbelio.kh.old.ui.activity.BaseActivity
import java.text.SimpleDateFormat
import java.util.Date

class ParkingActivity : BaseActivity() {
    private var viewModel: ParkingViewModel? = null
    private var token = ""
    private var pushType = ""

    companion object {
        /**
         * Used by rsaSign in initData to produce the RSA2 signature.
         */
        const val privateKey =
            "YOUR_RSA_PRIVATE_KEY"
    }

    /**
     * If openToken is missing anywhere in the response chain, the token becomes "" and the screen
     * ends.
     */
    private val tokenObserver = Observer { result: ResponseParam? ->
        loading.dismiss()
        token = result?.content?.data?.openToken ?: ""
        if (token.isEmpty()) {
            ToastUtils.show(this, "获取token错误")
            finish()
            return@Observer
        }
        // pushType is set in onCreate before initData sends the request, so it is already known
        // here. performClick goes through the row's own listener, which passes the token just
        // stored.
        if (pushType == PushType.PARK_MONTH.getType()) {
            //去月租车缴费页面
            findViewById<LinearLayout>(R.id.ll_apply_car).performClick()
        }
    }

    private val errorObserver = Observer<String> { t ->
        loading.dismiss()
        ToastUtils.show(this, "获取token错误")
        finish()
    }

    private fun initData() {
        loading.show()
        val params = RequestParam()
        params.source = "04"
        params.mobilePhone = userStory.userModel.loginPhone
        params.openId = userStory.userModel.userId.toString()
        params.tenantId = "10000"
        params.app_id = "YOUR_APP_ID"
        params.charset = "utf-8"
        params.format = "json"
        params.method = "bangdao.user.center.api.v1.applet.rongxin.token"

        // The map repeats the request fields plus version and timestamp so they can be signed.
        // Each value here has to match the one set on params, or the signature won't match what is
        // sent.
        val hashMap = ApiHashMap()
        hashMap["method"] = "bangdao.user.center.api.v1.applet.rongxin.token"
        hashMap["version"] = "1.0"
        hashMap["app_id"] = "YOUR_APP_ID"
        hashMap["openId"] = userStory.userModel.userId.toString()
        hashMap["sign_type"] = "RSA2"
        hashMap["charset"] = "utf-8"
        // The time is formatted once, as yyyyMMddHHmmss, and then reused for params.timestamp, so
        // the signed text and the request carry the same value.
        val format = SimpleDateFormat("yyyyMMddHHmmss")
        val time = format.format(Date())
        hashMap["timestamp"] = time
        hashMap["format"] = "json"
        hashMap["source"] = "04"
        hashMap["mobilePhone"] = userStory.userModel.loginPhone
        hashMap["tenantId"] = "10000"
        val signContent = BangdaoSignature.getSignContent(hashMap)
        try {
            val sign =
                BangdaoSignature.rsaSign(signContent, privateKey, "utf-8", "RSA2")
            params.sign = sign
        } catch (ex: BangdaoApiException) {
            ex.printStackTrace()
        }

        params.sign_type = "RSA2"
        params.timestamp = time
        params.version = "1.0"

        // onCreate sets viewModel before it calls initData, so this call reaches the view model.
        viewModel?.getToken(params)
    }

    private fun jumpWebActivity(type: String, title: String) {
        val intent = Intent(this, ParkingWebActivity::class.java)
        intent.putExtra("type", type)
        // This is the field filled by tokenObserver, so a row tapped before the response arrives
        // passes "".
        intent.putExtra("token", token)
        intent.putExtra("title", title)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parking_index)
        val textView = findViewById<TextView>(R.id.title_name)
        textView.text = "小区泊车"
        viewModel = ViewModelProvider(this).get(ParkingViewModel::class.java)
        // Both observers are attached before initData starts the request.
        viewModel!!.getResponseLiveData().observe(this, tokenObserver)
        viewModel!!.getErrorLiveData().observe(this, errorObserver)
        // The menu opens this screen without the extra: pushType then stays empty.
        pushType = intent.getStringExtra("pushType") ?: ""
        initData()

        // Each row passes its own type code and title, which the web screen receives as the "type"
        // and "title" extras.
        findViewById<LinearLayout>(R.id.ll_apply_car).setOnClickListener {
            jumpWebActivity("cwbl", "车位办理")
        }
        findViewById<LinearLayout>(R.id.ll_temp_pay).setOnClickListener {
            jumpWebActivity("ltjf", "临停缴费")
        }
        findViewById<LinearLayout>(R.id.ll_record).setOnClickListener {
            jumpWebActivity("jyjl", "交易记录")
        }
        findViewById<LinearLayout>(R.id.ll_appoint).setOnClickListener {
            jumpWebActivity("cwyy", "车位预约")
        }
    }
}
