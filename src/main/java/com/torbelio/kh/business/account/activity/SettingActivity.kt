/*
 * Builds the account settings screen, whose rows each open another screen, show a web page, run a
 * version check or clear data. initData first fills the cache size and version labels through
 * loadingData and then attaches one click listener per row. The version check reports back through
 * the IVersionCheck callback success, which this activity implements, so it passes itself both as
 * context and as listener. Logging out goes through a two-button confirmation dialog, and only the
 * right button acts.
 */
package com.torbelio.kh.business.account.activity

import android.content.Intent
import android.widget.ImageView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.torbelio.kh.R
import com.torbelio.kh.building.base.BaseActivity
import com.torbelio.kh.building.data.local.prefs.IPreferencesHelper2
import com.torbelio.kh.building.widget.dialog.DialogStyle_4
import com.torbelio.kh.business.account.viewModel.AccountViewModel
import com.torbelio.kh.business.homeOther.activity.BannerDetailsWebActivity
import com.torbelio.kh.business.mine.activity.ChangePwdActivity
import com.torbelio.kh.business.other.NoticefSettingActivity
import com.torbelio.kh.business.other.ServicesEnvironmentActivity
import com.torbelio.kh.business.user.master.ClearDataMaster
import com.torbelio.kh.business.user.master.SwitchEnvironmentMaster
import com.torbelio.kh.business.user.master.VersionMaster
import com.torbelio.kh.databinding.ActivitySettingBinding
import com.torbelio.kh.old.appliction.SampleApplication
import com.torbelio.kh.old.util.AppSystemUtils
import com.torbelio.kh.old.util.CacheUtil
import kotlinx.android.synthetic.main.activity_setting.*

class SettingActivity : BaseActivity<ActivitySettingBinding,AccountViewModel>()
        ,VersionMaster.IVersionCheck{
    private var iPreferencesHelper: IPreferencesHelper2?=null

    override fun buildBackView(): ImageView=findViewById(R.id.iv_ret)

    override fun getBindingVariable()=0

    override fun getLayoutId()=R.layout.activity_setting

    // ViewModelProvider scoped to this activity returns the same AccountViewModel instance across
    // configuration changes.
    override fun getViewModel() =
        SettingActivity@ViewModelProvider(this).get(AccountViewModel::class.java)


    override fun initData() {
        super.initData()
        // Labels are filled before any listener is set, so the cache row already shows a size when
        // the clear action can first be used.
        loadingData()
        msg_tip_layout.setOnClickListener {
            startActivity(Intent(this,NoticefSettingActivity::class.java))
        }
        update_pwd.setOnClickListener {
            startActivity(Intent(this,ChangePwdActivity::class.java))
        }
        clear_cache.setOnClickListener {
            CacheUtil.clearAllCache(this)
            // The label is set directly after clearing instead of being measured again through
            // CacheUtil.getTotalCacheSize.
            rl3tv.text = "0.0M"
        }
        xie_yi_layout.setOnClickListener {
            var intent= Intent(this,BannerDetailsWebActivity::class.java)
            intent.putExtra("title","用户协议")
            intent.putExtra("url","https://app.example/h5/newUserProtocol.html")
            startActivity(intent)
        }
        law_des_layout.setOnClickListener {
            var intent= Intent(this,BannerDetailsWebActivity::class.java)
            intent.putExtra("title","隐私政策")
            intent.putExtra("url","https://app.example/h5/newPrivacyPolicy.html")
            startActivity(intent)
        }
        permission_des_layout.setOnClickListener {
            startActivity(Intent(this,IntroducePermissionActivity::class.java))
        }
        suggestion_layout.setOnClickListener {
            startActivity(Intent(this,SuggestionCallBackActivity::class.java))
        }
        tel_custom_layout.setOnClickListener {
            startActivity(Intent(this,PersonInfoManagerActivity::class.java))
        }
        delete_account_layout.setOnClickListener {
            startActivity(Intent(this, DeleteAccountActivity::class.java))
        }
        update_version_layout.setOnClickListener {
            // A new VersionMaster is created on each tap; its result comes back to success below.
            VersionMaster(this,this).checkVersion()
        }
        about_us_layout.setOnClickListener {
            val basePath=SwitchEnvironmentMaster.getCurrentH5Path()
            // The suffix is appended with no separator, so a base path "P" gives "Pabout"; the
            // base has to end with its own separator.
            val aboutPath=basePath+"about"
            var intent= Intent(this,BannerDetailsWebActivity::class.java)
            intent.putExtra("title", "关于我们")
            intent.putExtra("url", aboutPath)
            startActivity(intent)
        }
        switch_services_layout.setOnClickListener {
                startActivity(Intent(this, ServicesEnvironmentActivity::class.java))
        }
        login_out_layout.setOnClickListener {
            loginOutDialog()
        }

    }
    private fun loginOutDialog(){
        DialogStyle_4(this,"是否退出登录",
            "取消","#666666",  "确定", "#FF8008",
            object : DialogStyle_4.OnClickListener2{
                override fun clickLeft() {
                }
                override fun clickRight() {
                    // Only the right-hand button acts; the left-hand callback is empty.
                    ClearDataMaster.clearCashData()
                }
            }).show()
    }
    /**
     * 版本检查结果回调
     */
    override fun success(hasNewVersion: Boolean) {
        // A toast appears only when no new version is found; a true result leaves nothing for this
        // callback to do.
        if (!hasNewVersion){
            Toast.makeText(this,"未发现新版本",Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
    }
    private fun loadingData(){
        try {
            //获取缓存
            val totalCacheSize = CacheUtil.getTotalCacheSize(SampleApplication.applicationContext)
            // If reading the size throws, the exception is swallowed, the label keeps its layout
            // text, and the version line below is still set.
            rl3tv.text =totalCacheSize
        }catch (e:Exception){
        }
        //获取本地版本号
        rl5tv.text = "Version "+ AppSystemUtils.versionName(this)
    }
}
