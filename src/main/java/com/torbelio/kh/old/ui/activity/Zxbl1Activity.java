/*
 * Builds an entry menu with two image shortcuts and seven rows. One shortcut opens Zxbl2Activity
 * and the other opens ZxblListActivity, each through its own anonymous listener. Every row opens
 * ZxblAddActivity through this activity's shared onClick, passing a distinct type code in the "t"
 * extra. The codes do not follow row order: rows rl1 to rl7 send 0, 3, 6, 1, 4, 2 and 5.
 */
package com.torbelio.kh.old.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torbelio.kh.R;

public class Zxbl1Activity extends BaseActivity implements View.OnClickListener {


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zxbl1);
        ImageView ret = findViewById(R.id.ret);
        ImageView rk1 = findViewById(R.id.rk1);
        ImageView rk2 = findViewById(R.id.rk2);
        // The back image goes through onBackPressed, so it behaves like the system back key.
        ret.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        rk1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Zxbl1Activity.this,Zxbl2Activity.class));
            }
        });
        rk2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Zxbl1Activity.this,ZxblListActivity.class));
            }
        });
        RelativeLayout rl1 = findViewById(R.id.rl1);
        RelativeLayout rl2 = findViewById(R.id.rl2);
        RelativeLayout rl3 = findViewById(R.id.rl3);
        RelativeLayout rl4 = findViewById(R.id.rl4);
        RelativeLayout rl5 = findViewById(R.id.rl5);
        RelativeLayout rl6 = findViewById(R.id.rl6);
        RelativeLayout rl7 = findViewById(R.id.rl7);
        // All seven rows share onClick, which picks the type code by view id.
        rl1.setOnClickListener(this);
        rl2.setOnClickListener(this);
        rl3.setOnClickListener(this);
        rl4.setOnClickListener(this);
        rl5.setOnClickListener(this);
        rl6.setOnClickListener(this);
        rl7.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // intent is left null only on the default branch, which returns before intent is used.
        Intent intent = null;
        String s = "";
        //每个入口以不同的类型编号("t")打开新增页
        switch (v.getId()){
            // Each row sends its own code, and every code from 0 to 6 appears exactly once. For
            // example, rl4 sends "1" and rl7 sends "5".
            case R.id.rl1:
                intent = new Intent(Zxbl1Activity.this, ZxblAddActivity.class);
                s = "0";
                break;
            case R.id.rl2:
                intent = new Intent(Zxbl1Activity.this, ZxblAddActivity.class);
                s = "3";
                break;
            case R.id.rl3:
                intent = new Intent(Zxbl1Activity.this, ZxblAddActivity.class);
                s = "6";
                break;
            case R.id.rl4:
                intent = new Intent(Zxbl1Activity.this, ZxblAddActivity.class);
                s = "1";
                break;
            case R.id.rl5:
                intent = new Intent(Zxbl1Activity.this, ZxblAddActivity.class);
                s = "4";
                break;
            case R.id.rl6:
                intent = new Intent(Zxbl1Activity.this, ZxblAddActivity.class);
                s = "2";
                break;
            case R.id.rl7:
                intent = new Intent(Zxbl1Activity.this, ZxblAddActivity.class);
                s = "5";
                break;
            // Any view other than the seven rows is ignored.
            default:
                return;
        }
        // The code is stored as a String extra, not an int, so the receiving screen has to read it
        // as a String.
        intent.putExtra("t",s);
        startActivity(intent);
    }


}
