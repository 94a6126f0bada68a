/*
 * Shows one renovation application, chosen by the "id" intent extra and loaded for the logged-in
 * phone through ZxDetailsController. The details callback fills the text fields and loads the ID
 * card, business licence and certificate images with Glide, or hides each section when it has no
 * URL. It also sets up the photo grid and report list, and sets the cx button from the status.
 * Tapping cx either cancels the application through CxZxController, whose success reloads the
 * details, or opens ZXApplyActivity with the loaded pdBean so it can be submitted again.
 */
package com.torbelio.kh.old.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.old.adapter.NeiMgvAdapter;
import com.torbelio.kh.old.adapter.ZxDetailsHlvAdapter;
import com.torbelio.kh.old.bean.ZxDetailsBean;
import com.torbelio.kh.old.bean.postbean.CxZxPostBean;
import com.torbelio.kh.old.bean.postbean.ZxDetailsPostBean;
import com.torbelio.kh.old.controller.CxZxController;
import com.torbelio.kh.old.controller.ZxDetailsController;
import com.torbelio.kh.old.customview.HeightListView;
import com.torbelio.kh.old.customview.MyGridView;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.DateOldUtil;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.Collections;
import java.util.List;

/**
 * 装修详情
 */
public class ZXDetailsActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9;
    private View tupian11, tupian21, tupian31;
    private TextView tupian12, tupian22, tupian32, cx;
    private LinearLayout tupian13, tupian23, tupian33, mgvll;
    private ImageView iv1, iv2, iv3, iv5;
    private HeightListView hlv;
    private MyGridView mgv;

    /**
     * Application id from the intent; 0 when the extra is missing, and the request is still sent
     * with 0.
     */
    private int id;
    private String phone;

    /**
     * Set only by a successful details load and null before that. onClick checks it before passing
     * it on.
     */
    private ZxDetailsBean.PdBean pdBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zx_details);

        id = getIntent().getIntExtra("id", 0);
        phone = userStory.getUserModel().getLoginPhone();
        initView();
    }

    private void initView() {
        findViewById(R.id.ret).setOnClickListener(this);
        hlv = findViewById(R.id.hlv);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        tv5 = findViewById(R.id.tv5);
        tv6 = findViewById(R.id.tv6);
        tv7 = findViewById(R.id.tv7);
        tv8 = findViewById(R.id.tv8);
        tv9 = findViewById(R.id.tv9);
        cx = findViewById(R.id.cx);
        cx.setOnClickListener(this);

        tupian11 = findViewById(R.id.tupian1_1);
        tupian12 = findViewById(R.id.tupian1_2);
        tupian13 = findViewById(R.id.tupian1_3);
        iv1 = findViewById(R.id.iv1);
        iv2 = findViewById(R.id.iv2);

        tupian21 = findViewById(R.id.tupian2_1);
        tupian22 = findViewById(R.id.tupian2_2);
        tupian23 = findViewById(R.id.tupian2_3);
        iv3 = findViewById(R.id.iv3);

        tupian31 = findViewById(R.id.tupian3_1);
        tupian32 = findViewById(R.id.tupian3_2);
        tupian33 = findViewById(R.id.tupian3_3);
        iv5 = findViewById(R.id.iv5);

        mgvll = findViewById(R.id.mgvll);
        mgv = findViewById(R.id.mgv);

        getDetails();
    }

    UIDisplayer detailsCallback = new UIDisplayer() {
        @Override
        public void onFailure(String s) {
            loading.dismiss();
            ToastUtil.show(R.mipmap.et_delete, s);
        }

        @Override
        public void onSuccess(Object obj) {
            loading.dismiss();
            pdBean = (ZxDetailsBean.PdBean) obj;
            tv1.setText(pdBean.getRoomNumber());
            tv2.setText(pdBean.getUsername());
            tv3.setText(pdBean.getUserPhone());
            // Both dates go through DateOldUtil.getDataString4 before display.
            tv4.setText(DateOldUtil.getDataString4(pdBean.getStartDate()));
            tv5.setText(DateOldUtil.getDataString4(pdBean.getEndDate()));
            tv6.setText(pdBean.getFitmentCompany());
            tv7.setText(pdBean.getFitmentName());
            tv8.setText(pdBean.getFitmentPhone());

            String idCardIs = pdBean.getIdCardIs();
            String idCardThe = pdBean.getIdCardThe();
            // The ID section is hidden only when both sides are empty. If just one side has a URL,
            // both Glide loads still run.
            if (TextUtils.isEmpty(idCardIs) && TextUtils.isEmpty(idCardThe)) {
                // Nothing here sets these views back to VISIBLE, so a section hidden once stays
                // hidden after a reload, for example the reload that follows a cancel.
                tupian11.setVisibility(View.GONE);
                tupian12.setVisibility(View.GONE);
                tupian13.setVisibility(View.GONE);
            } else {
                Glide.with(ZXDetailsActivity.this).load(idCardIs).into(iv1);
                Glide.with(ZXDetailsActivity.this).load(idCardThe).into(iv2);
            }

            String business = pdBean.getBusiness();
            if (TextUtils.isEmpty(business)) {
                tupian21.setVisibility(View.GONE);
                tupian22.setVisibility(View.GONE);
                tupian23.setVisibility(View.GONE);
            } else {
                Glide.with(ZXDetailsActivity.this).load(business).into(iv3);
            }

            String certificate = pdBean.getCertificate();
            if (TextUtils.isEmpty(certificate)) {
                tupian31.setVisibility(View.GONE);
                tupian32.setVisibility(View.GONE);
                tupian33.setVisibility(View.GONE);
            } else {
                Glide.with(ZXDetailsActivity.this).load(certificate).into(iv5);
            }

            List<String> photos = pdBean.getPhotos();
            // A null or empty photo list hides the whole grid container, not just the grid.
            if (photos != null && photos.size() > 0) {
                NeiMgvAdapter neiMgvAdapter = new NeiMgvAdapter(photos);
                mgv.setAdapter(neiMgvAdapter);
            } else {
                mgvll.setVisibility(View.GONE);
            }

            tv9.setText(pdBean.getFitmentContent());
            List<ZxDetailsBean.PdBean.FitmentReportListBean> list = pdBean.getFitmentReportList();
            // When the list is null or empty, no adapter is set and the report list keeps whatever
            // it showed before.
            if (list != null && list.size() > 0) {
                // Reverses the list in place, so the adapter shows the entries in the opposite
                // order from the response.
                Collections.reverse(list);
                ZxDetailsHlvAdapter zxDetailsHlvAdapter = new ZxDetailsHlvAdapter(list);
                hlv.setAdapter(zxDetailsHlvAdapter);
            }

            // Status 2 or below shows a white "撤销" (cancel) button. Status 3, 5, 9 or 11 shows an
            // orange "再次提交" (submit again) button. Any other status above 2 hides the button.
            // Example: status 4 hides it, status 1 shows cancel.
            int status = pdBean.getStatus();
            if (status > 2) {
                if (status == 3 || status == 5 || status == 9 || status == 11) {
                    //再次提交
                    cx.setVisibility(View.VISIBLE);
                    // The button label also works as the mode flag that onClick reads, so changing
                    // this text changes which action a tap runs.
                    cx.setText("再次提交");
                    cx.setBackgroundColor(Color.parseColor("#ff8008"));
                    cx.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    cx.setVisibility(View.GONE);
                }
            } else {
                cx.setVisibility(View.VISIBLE);
                // Must match the literal that onClick compares against, or a tap will open the
                // resubmit screen instead of cancelling.
                cx.setText("撤销");
                cx.setBackgroundColor(Color.parseColor("#ffffff"));
                cx.setTextColor(Color.parseColor("#333333"));
            }
        }
    };

    /**
     * Sends id and phone as they are now. The loading dialog stays up until detailsCallback
     * dismisses it on either outcome.
     */
    private void getDetails() {
        ZxDetailsPostBean zxDetailsPostBean = new ZxDetailsPostBean(id, phone);
        ZxDetailsController zxDetailsController = new ZxDetailsController(detailsCallback, zxDetailsPostBean, ZXDetailsActivity.this);
        loading.show();
        zxDetailsController.zxDetails();
    }

    UIDisplayer cancelCallback = new UIDisplayer() {
        @Override
        public void onFailure(String s) {
            loading.dismiss();
            ToastUtil.show(R.mipmap.et_delete, s);
        }

        @Override
        public void onSuccess(Object obj) {
            loading.dismiss();
            ToastUtil.show(R.mipmap.et_delete, "撤销成功");
            // Fetches the details again so the new status redraws the cx button.
            getDetails();
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.ret:
                onBackPressed();
                break;
            case R.id.cx:
                // Picks the action from the label set in detailsCallback, not from the status
                // value.
                if ("撤销".equals(cx.getText().toString())) {
                    CxZxPostBean cxZxPostBean = new CxZxPostBean(id);
                    CxZxController cxZxController = new CxZxController(cancelCallback, cxZxPostBean, ZXDetailsActivity.this);
                    loading.show();
                    cxZxController.chexiaoZX();
                } else {
                    // If the details never loaded, pdBean is null and a tap on "再次提交" does
                    // nothing.
                    if (pdBean != null) {
                        Intent intent = new Intent(ZXDetailsActivity.this, ZXApplyActivity.class);
                        intent.putExtra("twodata", pdBean);
                        startActivity(intent);
                    }
                }
                break;
        }
    }
}
