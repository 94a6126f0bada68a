/*
 * Application subclass that installs multidex before anything else runs, then in onCreate
 * publishes itself and its application context through static fields and initialises CardUtils.
 * initSdk brings up push, map, crash reporting, analytics, location, door intercom, toast and Mob
 * SDKs in a fixed order. initLiLinSupport reads the static applicationContext, so initSdk relies
 * on onCreate having already run. initChannel registers a notification group and a high-importance
 * channel with a custom ringtone, only on Android 8.0 and later.
 */
package com.torbelio.kh.old.appliction;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cn.com.pelrara.mobileparklibs.init.SDKInit;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.ups.JPushUPSManager;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.hjq.toast.ToastUtils;
import com.leelen.cloud.intercom.manager.IntercomManager;
import com.mob.MobSDK;
import com.torbelio.kh.building.utils.CardUtils;
import com.torbelio.kh.business.door.lilinSupport.impl.IntercomListenerImpl;
import com.torbelio.kh.business.door.yunZhiYiSupport.YZYManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tendcloud.tenddata.TCAgent;
import com.vivo.push.PushClient;

public class SampleApplication extends MultiDexApplication {
    /**
     * Null until onCreate assigns it, so getInstance returns null before then.
     */
    protected static SampleApplication instance;
    public LocationClient locationClient;
    /**
     * Set in onCreate; initLiLinSupport passes this field rather than calling
     * getApplicationContext itself.
     */
    public static Context applicationContext;

    public static SampleApplication getInstance() {
        return instance;
    }

    private void initBaiduMap() {
        // Builds a fresh client each call and only configures it: no start() is called here, so no
        // fixes arrive until something starts locationClient.
        locationClient = new LocationClient(getApplicationContext());
        LocationClientOption locationOptions = new LocationClientOption();
        locationOptions.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationOptions.setCoorType("bd09ll");
        // Scan span is in milliseconds, so 1000 asks for one fix per second.
        locationOptions.setScanSpan(1000);//获取一次频率
        locationOptions.setIsNeedAddress(true);//配置是否需要地址
        locationOptions.setIsNeedLocationDescribe(true);//配置是否需要位置语义化结果
        locationOptions.setNeedDeviceDirect(false);//配置是否需要设备方向
        locationOptions.setLocationNotify(true);//配置是否GPS有效时按照1s/1次频率去返回GPS结果
        locationOptions.setIgnoreKillProcess(true);//配置是否主动kill服务进程时保持后台
        locationOptions.setIsNeedLocationDescribe(true);//配置是否获取“我在这”地址描述
        locationOptions.setIsNeedLocationPoiList(true);//配置是否需要POI结果
        locationOptions.SetIgnoreCacheException(false);//配置是否忽略定位SDK崩溃信息
        locationOptions.setOpenGps(true);//配置是否需要使用GPS定位
        locationOptions.setIsNeedAltitude(false);//配置是否需要海拔高度信息
        locationOptions.setOpenAutoNotifyMode();//配置场景化定位，包括GPS定位超时降级处理、室内外判断
        locationOptions.setOpenAutoNotifyMode(3000, 1, 1);
        // Options take effect only once they are handed to the client here, so every setter above
        // must run before this line.
        locationClient.setLocOption(locationOptions);
    }


    private void initChannel() {
        // Notification channels exist only from API 26 (O); older versions skip all of this and
        // use no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (manager != null) {
                // 创建通知组
                NotificationChannelGroup group = new NotificationChannelGroup("MyGroupId",
                        "自定义通知组");
                // The group is created before the channel so that setGroup("MyGroupId") below
                // refers to a group that already exists.
                manager.createNotificationChannelGroup(group);
                // 创建或更新渠道
                NotificationChannel channel = new NotificationChannel("video_ChannelId",
                        "自定义通知",
                        NotificationManager.IMPORTANCE_HIGH);

                // 将渠道分配到组
                channel.setGroup("MyGroupId");

                //开启指示灯
                channel.enableLights(true);
                //是否允许震动
                channel.enableVibration(true);
                //设置响铃声音
                channel.setSound(Uri.parse("android.resource://com.torbelio.kh/raw/voip_call"), null);
                // Once a channel with this id exists, later calls only update its name and
                // description; sound, lights and vibration keep their first values, so changing
                // them needs a new id. The sound URI embeds the package name "com.torbelio.kh"
                // and stops resolving if that changes.
                manager.createNotificationChannel(channel);

            }
        }
    }


    private void initLiLinSupport() {
        //梨林门禁初始化
        IntercomManager.initIntercom(applicationContext, "rd.iot.leelen.com");
        // The listener is given this Application instance rather than an Activity, so it outlives
        // any single screen.
        IntercomManager.addListener(new IntercomListenerImpl(SampleApplication.this));
    }


    /**
     * Order matters within this method: initLiLinSupport needs the static applicationContext that
     * onCreate sets, and setCoordType follows SDKInitializer.initialize.
     */
    protected void initSdk() {
        //极光推送
        JPushInterface.setDebugMode(true);
        // The callback only logs the push state and the registration id; neither value is stored.
        PushClient.getInstance(this).turnOnPush(checkPush -> Log.e("jiguang", "open vivo push：" + checkPush + ", regId：" + PushClient.getInstance(this).getRegId()));
        // The result callback only logs the return code and the JPush registration id.
        JPushUPSManager.registerToken(this, "YOUR_JPUSH_APP_ID", null, "YOUR_JPUSH_APP_SECRET",
                tokenResult -> Log.e("TAG", "initSdk: jiguang  " + tokenResult.getReturnCode() + "  registrationID:" + JPushInterface.getRegistrationID(SampleApplication.this)));
        //百度地图
        SDKInitializer.initialize(this);
        // BD09LL matches the "bd09ll" coordinate type set in initBaiduMap, so map and location
        // results share one coordinate system.
        SDKInitializer.setCoordType(CoordType.BD09LL);
        SDKInit.setInstance(this);
        //注册抓取异常崩溃管理
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        TCAgent.init(this, "YOUR_TALKINGDATA_APP_ID", "channel_Android");
        // Makes TalkingData record uncaught exceptions as well, alongside Bugly.
        TCAgent.setReportUncaughtExceptions(true);
        //百度地图定位设置
        initBaiduMap();
        //初始化门禁
        YZYManager.register(this);
        // Depends on applicationContext being non-null, which holds only after onCreate.
        initLiLinSupport();
        //吐司
        ToastUtils.init(this);
        //MobSDK
        MobSDK.init(SampleApplication.this);

    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing in attachBaseContext loads classes from secondary dex files before onCreate
        // or any other code touches them.
        MultiDex.install(base);
    }

    public String getAppName() {
        PackageManager packageManager = getPackageManager();
        ApplicationInfo applicationInfo = getApplicationInfo();
        // The label comes from the manifest's application entry, resolved to text by
        // PackageManager.
        return packageManager.getApplicationLabel(applicationInfo).toString();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both statics are set before CardUtils.init, so anything it calls can already use
        // getInstance or applicationContext.
        applicationContext = getApplicationContext();
        instance = this;
        CardUtils.init();
    }

}
