/*
 * Settings screen that shows whether this app's notifications are turned on and sends the user to
 * the system notification settings to change them.
 */
package com.torbelio.kh.business.other;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.torbelio.kh.R;

/**
 * 消息设置：显示本应用的消息通知是否开启，点击去系统设置里开关。
 */
public class NoticefSettingActivity extends AppCompatActivity {

    private Switch noticeSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noticef_setting);
        findViewById(R.id.title_back).setOnClickListener(view -> finish());
        noticeSwitch = findViewById(R.id.notice_switch);
        findViewById(R.id.notice_layout).setOnClickListener(view -> {
            // EXTRA_APP_PACKAGE carries this app's package name, so the system page opens on this
            // app's entry.
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, so the switch shows whatever the user changed in system
        // settings before coming back.
        noticeSwitch.setChecked(NotificationManagerCompat.from(this).areNotificationsEnabled());
    }
}
