/*
 * Shows one renovation request. onCreate binds the views and reads the "id" extra, getDetails
 * sends that id through SqDetailsController with callback as the listener, and callback fills the
 * views once the reply arrives. The views must be found before the request starts, because
 * onSuccess writes to them directly. A loading indicator is shown before the request and dismissed
 * in both callback branches.
 */
package com.torbelio.kh.old.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.old.adapter.NeiMgvAdapter;
import com.torbelio.kh.old.adapter.ZxblDetailsAdapter;
import com.torbelio.kh.old.bean.SqDetailsBean;
import com.torbelio.kh.old.bean.postbean.SqDetailsPostBean;
import com.torbelio.kh.old.controller.SqDetailsController;
import com.torbelio.kh.old.customview.HeightListView;
import com.torbelio.kh.old.customview.MyGridView;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.DateOldUtil;
import com.torbelio.kh.old.util.TextStyleUtil;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.List;

/**
 * 装修详情
 */
public class ZxblDetailsActivity extends BaseActivity implements View.OnClickListener{

    private ImageView headiv;
    private TextView nameTv;
    private TextView timeTv;
    private TextView contentTv;
    private MyGridView mgv;
    private HeightListView lv;
    private TextView hftv;


    /**
     * Receives the result of the SqDetailsController request; onSuccess casts the object to
     * SqDetailsBean.PdBean without checking its type.
     */
    UIDisplayer callback = new UIDisplayer() {
        @Override
        public void onFailure(String errotString) {
           loading.dismiss();
            ToastUtil.show(R.mipmap.et_delete, errotString);
        }

        @Override
        public void onSuccess(Object object) {
            loading.dismiss();


            SqDetailsBean.PdBean data = (SqDetailsBean.PdBean) object;
            // Loads the user photo as a bitmap cropped to fill the view, with head_default shown
            // until it arrives, then wraps it in a circular drawable so the avatar appears round.
            Glide.with(ZxblDetailsActivity.this).asBitmap()
                    .load(data.getUserPhoto())
                    .centerCrop()
                    .placeholder(R.mipmap.head_default)
                    .into(new BitmapImageViewTarget(headiv) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            headiv.setImageDrawable(circularBitmapDrawable);
                        }
                    });
            nameTv.setText(data.getUserName());
            timeTv.setText(DateOldUtil.getDataString3(data.getCreateDate()));
            // Each digit in the type string is replaced by its category label, so a type of "1,3"
            // becomes "阳台封包,隐形防盗网". None of the labels contains a digit, so a later replacement
            // never alters an earlier one.
            String type = data.getType();
            type=type.replaceAll("1","阳台封包");
            type=type.replaceAll("2","晾衣架");
            type=type.replaceAll("3","隐形防盗网");
            type=type.replaceAll("4","纱窗");
            type=type.replaceAll("5","指纹锁");
            type=type.replaceAll("6","铝合金");
            type=type.replaceAll("7","家庭视频监控");
            // The labels are wrapped in # marks ahead of the body text, and
            // TextStyleUtil.setTextStyle77 styles the combined string.
            contentTv.setText(TextStyleUtil.setTextStyle77(ZxblDetailsActivity.this,"#"+type+"#"+data.getContent()));

            List<String> photos = data.getPhotos();
            // The photo grid is set to GONE when there are no photos, so it takes up no space in
            // the layout.
            if (photos!=null&&photos.size()>0){
                mgv.setVisibility(View.VISIBLE);
                mgv.setAdapter(new NeiMgvAdapter(photos));
            }else {
                mgv.setVisibility(View.GONE);
            }

            //回复
            String reply = data.getReply();
            // An empty or null reply means the request has not been handled yet, so a waiting
            // message in grey #999999 is shown; a real reply uses the darker #333333.
            if (TextUtils.isEmpty(reply)){
                hftv.setText("您的诉求还未被处理,请耐心等待...");
                hftv.setTextColor(Color.parseColor("#999999"));
            }else {
                hftv.setText(reply);
                hftv.setTextColor(Color.parseColor("#333333"));
            }

            //施工记录
            List<SqDetailsBean.PdBean.FitmentEngineeAssignedListBean> list = data.getFitmentEngineeAssignedList();

            // The construction record list only gets an adapter when there are entries; otherwise
            // it keeps whatever it already showed.
            if (list!=null&&list.size()>0){
                ZxblDetailsAdapter zxblDetailsAdapter = new ZxblDetailsAdapter(list);
                lv.setAdapter(zxblDetailsAdapter);
            }
        }
    };


    /**
     * Shows the loading indicator before starting the request, since both callback branches
     * dismiss it.
     */
    private void getDetails(int id, String token) {
        SqDetailsPostBean sqDetailsPostBean = new SqDetailsPostBean(id);
        SqDetailsController sqDetailsController = new SqDetailsController(callback, sqDetailsPostBean, this);
        loading.show();
        sqDetailsController.sqDetails();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {
        // Only the return arrow is handled, and it behaves like the back key.
        switch (view.getId()) {
            case R.id.ret:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zxbl_details);

        Intent intent = getIntent();
        // Falls back to 0 when the launching intent has no "id" extra; ZxblListActivity supplies
        // the id of the tapped row.
        int id = intent.getIntExtra("id", 0);

        String token = App.getInstance().getDataManager().getmPreferencesHelper().getAccessToken();

        ImageView imageViewReturn = findViewById(R.id.ret);//返回
        imageViewReturn.setOnClickListener(this);

        headiv = findViewById(R.id.iv_head);
        nameTv = findViewById(R.id.tv_name);
        timeTv = findViewById(R.id.tv_time);
        contentTv = findViewById(R.id.tv_content);
        mgv = findViewById(R.id.mgv);
        lv = findViewById(R.id.lv);
        hftv = findViewById(R.id.tvhf);


        getDetails(id, token);


    }
}
