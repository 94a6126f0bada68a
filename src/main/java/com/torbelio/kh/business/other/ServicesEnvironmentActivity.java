/*
 * Lets the user choose which backend environment the app targets. Four text rows show labelled
 * addresses, and tapping one stores an integer code both in the App singleton's field and in the
 * preferences helper, then shows a toast asking the user to exit and log in again. The codes do
 * not follow row order: internal test is 0, external test 3, pre-production 1 and production 2.
 */
package com.torbelio.kh.business.other;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.building.data.local.prefs.IPreferencesHelper2;

public class ServicesEnvironmentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_services_evironment);

        TextView test_txt = findViewById(R.id.test_txt);
        TextView out_test_txt = findViewById(R.id.out_test_txt);
        TextView pre_txt = findViewById(R.id.pre_txt);
        TextView release_txt = findViewById(R.id.release_txt);

        test_txt.setText("内网测试环境：http://dev.portal.example/");
        out_test_txt.setText("外网测试环境：https://outer-test.portal.example/");
        pre_txt.setText("预生产环境：http://10.240.4.72/");
        release_txt.setText("生产环境：https://portal.example/");

        // The helper is fetched once here and captured by all four click listeners below.
        IPreferencesHelper2 preferencesHelper = App.getInstance().getDataManager().getmPreferencesHelper2();

        // The live App field and the stored preference get the same code, so the two never
        // disagree. Nothing here reconnects or logs out, which is why each toast asks the user to
        // restart the session.
        test_txt.setOnClickListener(view -> {
            App.getInstance().environment = 0;
            preferencesHelper.setEnvironment(0);
            Toast.makeText(ServicesEnvironmentActivity.this,"切换成功，请退出重新登录！",Toast.LENGTH_SHORT).show();
        });

        out_test_txt.setOnClickListener(view -> {
            // The second row writes 3, not 1. Any code that reads the value must use these
            // numbers, not the position of the row.
            App.getInstance().environment = 3;
            preferencesHelper.setEnvironment(3);
            Toast.makeText(ServicesEnvironmentActivity.this,"切换成功，请退出重新登录！",Toast.LENGTH_SHORT).show();
        });

        pre_txt.setOnClickListener(view -> {
            App.getInstance().environment = 1;
            preferencesHelper.setEnvironment(1);
            Toast.makeText(ServicesEnvironmentActivity.this,"切换成功，请退出重新登录",Toast.LENGTH_SHORT).show();
        });

        release_txt.setOnClickListener(view -> {
            App.getInstance().environment = 2;
            preferencesHelper.setEnvironment(2);
            Toast.makeText(ServicesEnvironmentActivity.this,"切换成功，请退出重新登录",Toast.LENGTH_SHORT).show();
        });
    }
}
