/*
 * Settings screen that shows the app version and cache size. Taps lead to password change, cache
 * clearing, logout, web pages, environment switching, notification settings and a version check.
 * onCreate finds most views by id and registers listeners: the activity's own onClick, which
 * switches on the view id, or inline listeners. Logout goes through a confirmation dialog that
 * cannot be cancelled. The version check reports back through success, which shows a toast only
 * when isSuccess is false.
 */
package com.torbelio.kh.business.other;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbelio.kh.R;
import com.torbelio.kh.building.data.local.prefs.IPreferencesHelper2;
import com.torbelio.kh.business.homeOther.activity.BannerDetailsWebActivity;
import com.torbelio.kh.business.mine.activity.ChangePwdActivity;
import com.torbelio.kh.business.user.master.ClearDataMaster;
import com.torbelio.kh.business.user.master.VersionMaster;
import com.torbelio.kh.old.appliction.SampleApplication;
import com.torbelio.kh.old.ui.activity.BaseActivity;
import com.torbelio.kh.old.util.AppUtil;
import com.torbelio.kh.old.util.CacheUtil;
import com.torbelio.kh.old.util.ToastUtil;

public class SettingActivity extends BaseActivity implements View.OnClickListener, VersionMaster.IVersionCheck {
    private RelativeLayout mRelativeLayout;
    /**
     * Shows the cache size. onCreate fills it from CacheUtil, and the clear-cache tap overwrites
     * it.
     */
    private TextView rl3tv;

    /**
     * 华为
     */
    public static final String PHONE_HUAWEI1 = "Huawei";
    public static final String PHONE_HUAWEI2 = "HUAWEI";
    public static final String PHONE_HUAWEI3 = "HONOR";
    /**
     * 小米
     */
    public static final String PHONE_XIAOMI = "xiaomi";
    /**
     * 索尼
     */
    public static final String PHONE_SONY = "sony";
    /**
     * HTC
     */
    public static final String PHONE_HTC = "htc";
    /**
     * 魅族
     */
    public static final String PHONE_MEIZU = "Meizu";
    /**
     * OPPO
     */
    public static final String PHONE_OPPO = "OPPO";
    /**
     * lenovo
     */
    public static final String PHONE_LENOVO = "lenovo";
    /**
     * 三星
     */
    public static final String PHONE_SAMSUNG = "samsung";
    /**
     * LG
     */
    public static final String PHONE_LG = "lg";
    /**
     * 乐视
     */
    public static final String PHONE_LeMobile = "LeMobile";
    /**
     * NOVA
     */
    public static final String PHONE_NOVA = "nova";

    private static final String TAG = "SettingActivity";

    @BindView(R.id.switch_services_layout)
    RelativeLayout switch_services_layout;
    @BindView(R.id.service_name)
    TextView service_name;
    private IPreferencesHelper2 iPreferencesHelper;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public void onClick(View v) {
        // A tap from any other view that uses this listener falls through with no effect.
        switch (v.getId()){
            case R.id.iv_ret:
                finish();
                break;
            case R.id.login_out_layout:
                showDialog();
                break;
            case R.id.update_pwd:
                startActivity(new Intent(this, ChangePwdActivity.class));
                break;
            case R.id.clear_cache:
                CacheUtil.clearAllCache(this);
                // After clearing, the label is set to a fixed value rather than measured again.
                rl3tv.setText("0.0M");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        TextView versionName = findViewById(R.id.rl5tv);
        // The text is the literal Version followed directly by whatever AppUtil.packageName
        // returns, with no space between them.
        versionName.setText("Version" + AppUtil.packageName(this));

        ImageView iv_ret = findViewById(R.id.iv_ret);
        iv_ret.setOnClickListener(this);
        TextView rl1 = findViewById(R.id.login_out_layout);
        rl1.setOnClickListener(this);
        RelativeLayout rl2 = findViewById(R.id.update_pwd);
        rl2.setOnClickListener(this);
        mRelativeLayout = findViewById(R.id.update_version_layout);
        RelativeLayout rl3 = findViewById(R.id.clear_cache);
        rl3.setOnClickListener(this);

        // An inline listener set later in onCreate on the same view replaces this one. Taps
        // therefore reach the version check, and never this onClick, which has no case for the
        // view anyway.
        mRelativeLayout.setOnClickListener(this);

        rl3tv = findViewById(R.id.rl3tv);

        /*****************************判断是不是华为手机 是显示 msgTipLayout开始***********************************/
        String manufacturer = android.os.Build.BRAND;
        RelativeLayout msgTipLayout = findViewById(R.id.msg_tip_layout);
        // Build.BRAND is compared exactly, case included, against the first three brand constants.
        // Any other brand hides the notification-settings row, so the listener set on it below
        // only fires when the row is shown.
        if(manufacturer.equals(PHONE_HUAWEI1) || manufacturer.equals(PHONE_HUAWEI2) || manufacturer.equals(PHONE_HUAWEI3)){
            msgTipLayout.setVisibility(View.VISIBLE);
        }else{
            msgTipLayout.setVisibility(View.GONE);
        }
        /*****************************判断是不是华为手机 是显示 msgTipLayout结束***********************************/
        /*****************************设置当前缓存大小开始***********************************/
        try {
            String totalCacheSizeStr = CacheUtil.getTotalCacheSize(SampleApplication.applicationContext);
            rl3tv.setText(totalCacheSizeStr);
        }catch (Exception e){
            ToastUtil.show(R.mipmap.et_delete,"\u83b7\u53d6\u7f13\u5b58\u5927\u5c0f\u5931\u8d25");
        }
        /*****************************设置当前缓存大小结束***********************************/

        //法律条款及隐私政策
        findViewById(R.id.law_des_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, BannerDetailsWebActivity.class)
                        .putExtra("title", "\u6cd5\u5f8b\u6761\u6b3e\u53ca\u9690\u79c1\u653f\u7b56")
                        .putExtra("url", "https://portal.example/service/#/agreement")
                );
            }
        });
        //关于我们
        findViewById(R.id.about_us_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, BannerDetailsWebActivity.class)
                        .putExtra("title", "\u5173\u4e8e\u6211\u4eec")
                        .putExtra("url", "https://portal.example/service/#/about")
                );
            }
        });

        //切换服务环境
        switch_services_layout.setOnClickListener(v -> SettingActivity.this.startActivity(new Intent(SettingActivity.this, ServicesEnvironmentActivity.class)));

        //版本更新
        findViewById(R.id.update_version_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap makes a new VersionMaster, with this activity as both the context and
                // the IVersionCheck callback, so the result comes back through success.
                new VersionMaster(SettingActivity.this, SettingActivity.this).checkVersion();
            }
        });
        //消息设置
        msgTipLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this,NoticefSettingActivity.class));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    public void showDialog(){
        final Dialog dialog = new Dialog(this, R.style.FinanceGuideDialog);
        View inflate = View.inflate(this, R.layout.loginout_dia, null);
        TextView tv2 = inflate.findViewById(R.id.tv2);
        TextView tv3 = inflate.findViewById(R.id.tv3);
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // tv3 is the confirming button: it closes the dialog and then clears data through
        // ClearDataMaster, while tv2 only closes it.
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ClearDataMaster.clearCashData();
            }
        });
        dialog.setContentView(inflate);
        // Not cancellable, so the back key and taps outside are ignored and one of the two buttons
        // must be used.
        dialog.setCancelable(false);
        dialog.show();

    }

    @Override
    public void success(boolean isSuccess) {
        // Only a false result is shown to the user; a true result shows nothing on this screen.
        if (!isSuccess) {
            Toast.makeText(this,  "\u672a\u53d1\u73b0\u65b0\u7248\u672c", Toast.LENGTH_SHORT).show();
        }
    }
}
