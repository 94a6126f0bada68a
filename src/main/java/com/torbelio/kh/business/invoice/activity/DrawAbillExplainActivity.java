/*
 * Shows a static page with a title and closes when the back arrow is tapped; views are bound with
 * ButterKnife after the layout is set.
 */
package com.torbelio.kh.business.invoice.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.old.ui.activity.BaseActivity;

/**
 * 发票说明页面
 */
public class DrawAbillExplainActivity extends BaseActivity {
    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.mfix)
    TextView mfix;

    private void initData() {
        mTilte.setText("开票说明");
    }

    @OnClick({R.id.ret})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ret:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_abill_explain);
        // Binding needs the content view set first, and initData must follow binding because it
        // writes to mTilte.
        ButterKnife.bind(this);
        initData();
    }
}
