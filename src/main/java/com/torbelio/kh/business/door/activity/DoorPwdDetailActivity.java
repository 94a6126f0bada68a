/*
 * Shows the detail of one door-opening password and lets a visitor password be shared as an image.
 * initViews reads the intent extras, sets the title and share button from the "index" extra, then
 * calls initData, which either fills the fields from a DoorPwdMakeResponse passed in the intent or
 * asks DoorViewModel to fetch the detail. The LiveData observer copies each non-null reply into a
 * new DoorPwdMakeResponse, stores it in pwdMakeResponse, sets the status text and runs initData
 * again, so one fill path serves both sources. Pull-to-refresh fetches again, and the share button
 * renders a separate layout into a bitmap file for ShareUtil.
 */
package com.torbelio.kh.business.door.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.building.utils.ShareUtil;
import com.torbelio.kh.business.door.data.remote.DoorPwdDetailRequest;
import com.torbelio.kh.business.door.data.remote.DoorPwdMakeResponse;
import com.torbelio.kh.business.door.viewModel.DoorViewModel;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.util.Bitmap2ByteUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.io.File;

/**
 * 类名描述：开门密码详情
 */
public class DoorPwdDetailActivity extends BaseMvpActivity {

    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.owner_password)
    TextView ownerPassword;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private DoorViewModel doorViewModel;
    private String secretId;
    /**
     * Null until it comes from the intent or from the first reply; once set, its secretId replaces
     * the secretId extra for every later fetch, and the share button reads its password and times.
     */
    DoorPwdMakeResponse pwdMakeResponse;
    @BindView(R.id.share)
    ImageView share;

    /**
     * Asks the view model for the password detail of the shown password (or of the secretId extra
     * when none is shown yet); the reply is handled by the observer registered in initViews.
     */
    private void doorPwdDetail(){
        DoorPwdDetailRequest request = new DoorPwdDetailRequest();
        if (pwdMakeResponse!=null){
            request.setSecretId(pwdMakeResponse.getSecretId()+"");
        }else {
            request.setSecretId(secretId);
        }
        // The id sent is pwdMakeResponse's secretId turned into a string with +"" when a response
        // is held, otherwise the raw secretId extra, which is null if the intent lacked it.
        doorViewModel.doDoorPwdDetail(pwdMakeResponse!=null?pwdMakeResponse.getSecretId()+"":secretId);
    }

    /**
     * Inflates sharebitmap with no parent, so the returned view is detached and has no size until
     * it is measured and laid out as loadBitmapFromView does.
     */
    public View LayoutInflaterView(String name, String pwd, String time){
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.sharebitmap, null, false);
        TextView textView = view.findViewById(R.id.fromName);
        TextView password = view.findViewById(R.id.password);
        TextView tx = view.findViewById(R.id.term_of_validity);
        textView.setText(name);
        password.setText(pwd);
        tx.setText(time);
        return view;
    }

    private Bitmap loadBitmapFromView(View view) {

        // A size of 0 with UNSPECIFIED lets the view take the size its content wants; a detached
        // view is never laid out by the window, so without measure and layout it would have zero
        // size and draw nothing.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        view.measure(w, h);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    @Override
    public void initData() {
       if (pwdMakeResponse!=null){
           startTime.setText(pwdMakeResponse.getStartTime());
           endTime.setText(pwdMakeResponse.getEndTime());
           ownerPassword.setText(pwdMakeResponse.getPassword());
           // The colour follows the status text already on screen, so the text must be set before
           // initData runs: initViews sets "使用中" first and the observer sets it before calling.
           // "已失效" gives red, any other text gives #ff8008.
           if("已失效".equals(status.getText().toString())){
               status.setTextColor(Color.RED);
           }else{

           status.setTextColor(Color.parseColor("#ff8008"));
           }
           // The minute count gets "分钟" appended, so 30 shows as "30分钟".
           time.setText(pwdMakeResponse.getMinute()+"分钟");
       }else{
           // With nothing to show yet the detail is requested; the reply reaches the observer,
           // which sets pwdMakeResponse and calls initData again, so this branch does not run
           // twice for one reply.
           doorPwdDetail();
       }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        doorViewModel = new ViewModelProvider(this).get(DoorViewModel.class);
        // Only index 2 gives the visitor title with the share button visible; any other value, or
        // a missing extra read as 0, gives the owner title with sharing hidden.
        if (getIntent().getIntExtra("index",0)==2){
            mTilte.setText("访客开门密码");
            share.setVisibility(View.VISIBLE);
        }else{
            mTilte.setText("业主开门密码");
            share.setVisibility(View.GONE);
        }
        pwdMakeResponse = (DoorPwdMakeResponse) getIntent().getSerializableExtra("doorPwdMakeResponse");
        secretId = getIntent().getStringExtra("secretId");
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Load-more is switched off, so onLoadMore stays empty and only pull-to-refresh reaches
        // this activity.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        status.setText("使用中");
        initData();
        // Registered after initData, but LiveData hands its latest value to a new observer once
        // the activity is active, so a reply set before this line is still received.
        doorViewModel.getPwdDetailResponseMutableLiveData().observe(this, response -> {
            DoorPwdMakeResponse makeResponse = new DoorPwdMakeResponse();
            if(response!=null){
                makeResponse.setEndTime(response.getEndTime());
                makeResponse.setInvalid(response.isInvalid());
                makeResponse.setMinute(response.getMinute());
                makeResponse.setPassword(response.getPassword());
                makeResponse.setSecretId(response.getSecretId());
                makeResponse.setStartTime(response.getStartTime());
                makeResponse.setType(response.getType()+"");
                pwdMakeResponse = makeResponse;
                // A true invalid flag shows "使用中" and false shows "已失效"; initData then colours the
                // text from it.
                status.setText(makeResponse.invalid?"使用中":"已失效");
                initData();
                // A null reply skips this whole branch, so the refresh header is not finished and
                // the screen keeps its old values.
                mSmartRefreshLayout.finishLoadMore();
                mSmartRefreshLayout.finishRefresh();
            }

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_owneropen_door;
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter is made; all data comes from DoorViewModel.
        return null;
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Fetches again by the current secretId; finishRefresh is called by the observer when the
        // reply arrives.
        doorPwdDetail();
    }

    @OnClick({R.id.ret, R.id.share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ret:
                finish();
                break;
            case R.id.share:
                // Reads pwdMakeResponse without a null check; the button is only visible for index
                // 2. The image text names the logged-in user, and the validity reads as start~end.
                View shareView = LayoutInflaterView("来自"+App.getInstance().getDataManager().getUserStorage().getUserStoryBean().getUserModel().getUserName()+"分享的访客开门密码", pwdMakeResponse.getPassword(),
                        pwdMakeResponse.getStartTime()+"~"+pwdMakeResponse.getEndTime());
                File file = Bitmap2ByteUtil.compressImage(loadBitmapFromView(shareView));
                // When compressImage gives no file, nothing is shared and no message is shown.
                if (file!=null){
                    ShareUtil.shareImage(this,file);
                }
                break;
        }
    }
}
