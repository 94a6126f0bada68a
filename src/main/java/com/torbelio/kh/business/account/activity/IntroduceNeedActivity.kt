/*
 * Shows the consent screen and turns the two bracketed titles in its text into tappable links that
 * open BannerDetailsWebActivity with a URL and a title. Tapping confirm saves agreement, bumps a
 * stored counter and shows a loader. After 1.6 seconds it initializes the SDK and routes to
 * WelcomeActivity, ShellActivity or SettingHouseActivity, based on the saved token, user and
 * community. Refusing opens a dialog whose left button closes the screen. The handler and
 * skipPending keep one jump queued at a time, and onDestroy cancels it.
 */
package com.torbelio.kh.business.account.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torbelio.kh.App
import com.torbelio.kh.R
import com.torbelio.kh.building.data.local.dp.model.OfficeModel
import com.torbelio.kh.building.data.local.dp.model.UserModel
import com.torbelio.kh.building.widget.dialog.DialogStyle_4
import com.torbelio.kh.business.community.activity.SettingHouseActivity
import com.torbelio.kh.business.homeOther.activity.BannerDetailsWebActivity
import com.torbelio.kh.business.shell.activity.ShellActivity
import com.torbelio.kh.old.customview.LoadingView

class IntroduceNeedActivity : AppCompatActivity() {
    private lateinit var loadingView: LoadingView
    private val handler = Handler()
    /**
     * Set while a delayed jump is queued, so repeated taps within the 1.6 s window queue just one.
     */
    private var skipPending = false
    private fun skipH5(path: String, title: String) {
        val intent = Intent(this, BannerDetailsWebActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", path)
        startActivity(intent)
    }

    /**
     * Both user and community present goes to ShellActivity, and a user without a community goes
     * to SettingHouseActivity. Any case with no user, including both null, goes to
     * WelcomeActivity.
     */
    private fun skipView(userModel: UserModel?, communityModel: OfficeModel?) {
        if (userModel != null && communityModel != null)
            startActivity(Intent(this, ShellActivity::class.java))
        else if (communityModel == null && userModel != null) {
            startActivity(Intent(this, SettingHouseActivity::class.java))
        } else{
            startActivity(Intent(this, WelcomeActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_introduce_need)
        loadingView = LoadingView(this)
        val ssb = SpannableStringBuilder()
        ssb.append("为了更好的保护您的个人隐私，同时遵守相关监管要求，我们将按照协议来收集、使用、存储和保护您的个人信息。请您务必审慎阅读《用户协议》和《隐私政策》，您需要同意并接受全部条款后再开始我们的服务。")
        // The span starts at the first 《 and covers six characters: the opening bracket, the
        // four-character title and the closing bracket.
        val firstIndex = "为了更好的保护您的个人隐私，同时遵守相关监管要求，我们将按照协议来收集、使用、存储和保护您的个人信息。请您务必审慎阅读《用户协议》和《隐私政策》，您需要同意并接受全部条款后再开始我们的服务。".indexOf("《")
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
               skipH5 ("https://app.example/h5/newUserProtocol.html","用户协议")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#FF8008")
            }
        }
        ssb.setSpan(clickableSpan, firstIndex, firstIndex + 6, 0)
        // lastIndexOf finds the second bracketed title, and the two spans differ only while the
        // text holds two 《 marks.
        val secondIndex = "为了更好的保护您的个人隐私，同时遵守相关监管要求，我们将按照协议来收集、使用、存储和保护您的个人信息。请您务必审慎阅读《用户协议》和《隐私政策》，您需要同意并接受全部条款后再开始我们的服务。".lastIndexOf("《")
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                skipH5 ("https://app.example/h5/newPrivacyPolicy.html","隐私政策")
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#FF8008")
            }
        }
        ssb.setSpan(clickableSpan1, secondIndex, secondIndex + 6, 0)
        // LinkMovementMethod routes touches to the ClickableSpans; without it the titles would be
        // colored but not tappable.
        findViewById<TextView>(R.id.introduce_des_txt).movementMethod =
            LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.introduce_des_txt).setText(
            ssb,
            TextView.BufferType.SPANNABLE
        )
        val dataManager = App.getInstance().dataManager
        // The token is read once here, so the branch after the delay uses its value from screen
        // creation, not from the tap.
        val token = dataManager.getmPreferencesHelper().accessToken
        val userStorage = dataManager.userStorage
        findViewById<RelativeLayout>(R.id.sure_introduce_submit).setOnClickListener {
            // Saving agreement, showing the loader and bumping the counter run on every tap, ahead
            // of the pending check.
            dataManager.getmPreferencesHelper2().setAgree()
            loadingView.show()
            val AgreeDialog = dataManager.getmPreferencesHelper2().agreeDialog
            // The counter is written back one higher, so a stored 2 becomes 3.
            dataManager.getmPreferencesHelper2().setAgreeDialog(AgreeDialog + 1)
            //延迟1.6S跳转
            if (skipPending) return@setOnClickListener
            skipPending = true
            handler.postDelayed({
                skipPending = false
                //初始化sdk
                App.getInstance().initSDK()
                loadingView.dismiss()
                // A null or empty token goes to WelcomeActivity; otherwise skipView chooses the
                // screen.
                if (TextUtils.isEmpty(token)) startActivity(
                    Intent(
                        this,
                        WelcomeActivity::class.java
                    )
                ) else {
                    skipView(userStorage.userStoryBean.userModel, userStorage.userStoryBean.communityModel)
                }
            }, 1600)
        }
        findViewById<TextView>(R.id.refuse_introduce_btn).setOnClickListener {
            DialogStyle_4(
                this,
                "融e居需要同意相关协议后才可以使用",
                "退出应用",
                "#222222",
                "知道了",
                "#FF8008",
                object : DialogStyle_4.OnClickListener2 {
                    override fun clickRight() {

                    }

                    // The left button closes this screen without recording agreement.
                    override fun clickLeft() {
                        finish()
                    }
                }).show()
        }
    }

    override fun onDestroy() {
        // Drops the queued jump so it can't start an activity or touch the loader after
        // destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
