/*
 * Runs an agreement screen. Tapping the check image or its text toggles consent, and the next
 * button, once consent is given, sends a read request for the current community through
 * ReadXyController. On success it opens ZXListActivity and closes itself; on failure it shows the
 * message and stays. A non-empty "flag" extra hides part of the layout. The community and loading
 * fields are inherited, since this class does not declare them.
 */
package com.torbelio.kh.old.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.postbean.ReadXyPostBean;
import com.torbelio.kh.old.controller.ReadXyController;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ZXXYActivity extends BaseMvpActivity implements View.OnClickListener {

    /**
     * Only ever 0 or 1: it starts at 1 in initView and onClick flips it. The next button sends the
     * request only when it is 0.
     */
    private int agreeState;//是否同意协议：0 已同意，1 未同意

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Read before initView, because initView uses it to decide visibility. A null or empty
        // extra leaves ll and v shown.
        flag = this.getIntent().getStringExtra("flag");
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zxxy;
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter is used; the request goes straight through ReadXyController in onClick.
        return null;
    }

    private ImageView iv;
    private String flag;
    private void initView() {
        //默认未同意协议
        agreeState = 1;
        ImageView ret = findViewById(R.id.ret);
        LinearLayout ll = findViewById(R.id.ll);
        View v = findViewById(R.id.v);
        // Any non-empty value hides both views. INVISIBLE still keeps their layout space.
        if (!TextUtils.isEmpty(flag)) {
            ll.setVisibility(View.INVISIBLE);
            v.setVisibility(View.INVISIBLE);
        }
        // Kept as a field because each toggle in onClick swaps this image.
        iv = findViewById(R.id.iv);
        TextView tv = findViewById(R.id.tv);
        TextView tvnext = findViewById(R.id.tvnext);
        //返回
        ret.setOnClickListener(this);
        iv.setOnClickListener(this);
        tv.setOnClickListener(this);
        tvnext.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

    }

    /**
     * 协议查阅接口
     */
    UIDisplayer callback = new UIDisplayer() {

        @Override
        public void onFailure(String msg) {
            loading.dismiss();
            // The screen stays open, so the user can tap next again to retry.
            ToastUtil.show(R.mipmap.et_delete, msg);
        }

        @Override
        public void onSuccess(Object object) {
            // Both outcomes dismiss the loading shown just before readXy.
            loading.dismiss();
            // Finishing removes this screen from the back stack, so pressing back in the list does
            // not return to the agreement.
            startActivity(new Intent(ZXXYActivity.this,ZXListActivity.class));
            finish();

        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.ret:
                onBackPressed();
                break;
            // Both the image and the text toggle consent. For example, from the initial 1, a first
            // tap sets 0 and shows pay1, and a second tap sets 1 again and shows pay2.
            case R.id.iv:
            case R.id.tv:
                switch (agreeState){
                    case 0:
                        agreeState=1;
                        iv.setImageResource(R.mipmap.pay2);
                        break;
                    case 1:
                        agreeState=0;
                        iv.setImageResource(R.mipmap.pay1);
                        break;
                }
                break;
                //协议查阅
            case R.id.tvnext:
                 if (agreeState==0){
                     // The numeric community id is turned into a String by concatenating it with
                     // an empty string.
                     ReadXyPostBean postBean = new ReadXyPostBean(community.getCommunityId()+"");
                     ReadXyController controller = new ReadXyController(callback, postBean, ZXXYActivity.this);
                     // Shown just before the request; both callback paths dismiss it.
                     loading.show();
                     controller.readXy();
                 }else {
                     ToastUtil.show(R.mipmap.et_delete, "请同意协议");
                 }
                break;

        }
    }

}
