package com.torbelio.kh.business.account.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.torbelio.kh.R;

/**
 * 欢迎页: the signed-out start. Shows the AutoViewPager carousel; the button opens Login2Activity
 * and leaves this screen underneath, so the log-in screen's back returns here.
 */
public class WelcomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        findViewById(R.id.welcome_login).setOnClickListener(v ->
                startActivity(new Intent(this, Login2Activity.class)));
    }
}
