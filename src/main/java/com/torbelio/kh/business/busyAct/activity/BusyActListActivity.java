/*
 * Puts one BusyActFrag into its layout when the screen is first created.
 */
package com.torbelio.kh.business.busyAct.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torbelio.kh.R;
import com.torbelio.kh.business.busyAct.fragment.BusyActFrag;

/**
 * 社区活动列表（首页活动卡片的“更多”）：整页显示 BusyActFrag，带它自己的标题栏
 */
public class BusyActListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_busy_act_list);
        // Runs only on a fresh start. After recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.busy_act_content, new BusyActFrag())
                    .commit();
        }
    }
}
