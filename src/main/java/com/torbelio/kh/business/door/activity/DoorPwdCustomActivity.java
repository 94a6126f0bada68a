/*
 * Lets the user create a visitor door password from a typed name and a validity period picked from
 * five labels in a WheelViewDialog. The dialog reports the chosen label back through setTextData,
 * which turns it into a minute count and shows it in the time field. Submitting checks that both
 * fields are filled, then sends a type "2" request through DoorViewModel. When the response
 * arrives, the observer opens DoorPwdDetailActivity with index 2 and closes this screen.
 */
package com.torbelio.kh.business.door.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.business.door.data.remote.DoorPwdMakeRequest;
import com.torbelio.kh.business.door.data.remote.DoorPwdMakeResponse;
import com.torbelio.kh.business.door.viewModel.DoorViewModel;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.util.IntentBuilder;
import com.torbelio.kh.old.util.ToastUtil;
import com.torbelio.kh.old.util.WheelViewDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class DoorPwdCustomActivity extends BaseMvpActivity implements WheelViewDialog.TextData {

    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.name_edittext)
    EditText nameEdittext;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.commitdata)
    TextView commitdata;

    /**
     * Labels offered by the wheel dialog. setTextData matches these exact strings, so a label
     * changed here must also change there.
     */
    private final List<String> mList = new ArrayList<>();
    WheelViewDialog wheelViewDialog;

    private DoorViewModel doorViewModel;

    /**
     * Validity in minutes sent with the request; 0 until a label is chosen.
     */
    long minutes;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_visitor_open_door;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        doorViewModel = new ViewModelProvider(this).get(DoorViewModel.class);

        mTilte.setText("访客开门密码");
        mTilte.setTextColor(Color.parseColor("#222222"));

        wheelViewDialog = new WheelViewDialog(this);
        // Registers this activity to receive the label picked in the dialog.
        wheelViewDialog.setmTextData(this);

        mList.add("15分钟");
        mList.add("30分钟");
        mList.add("1小时");
        mList.add("1小时30分钟");
        mList.add("2小时");

        // The screen finishes right after opening the detail screen, so this view model and its
        // LiveData go away with it.
        doorViewModel.getDoorPwdMakeResponseMutableLiveData().observe(this, (DoorPwdMakeResponse doorPwdMakeResponse) -> {
            IntentBuilder.build(this, DoorPwdDetailActivity.class)
                    .put("index", 2)
                    .put("doorPwdMakeResponse",doorPwdMakeResponse)
                    .start();
            finish();
        });
        doorViewModel.getMsgListener().observe(this, msg -> ToastUtil.show(R.mipmap.et_delete, "" + msg.getMessage()));

    }

    @OnClick({R.id.time, R.id.next_page, R.id.commitdata,R.id.ret})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // next_page and time both open the same picker.
            case R.id.next_page:
            case R.id.time:
                wheelViewDialog.showWheelView(mList);
                break;
            case R.id.commitdata:
                // The name is checked first, then the time text, which stays empty until a label
                // has been picked. The request is sent only when both are set.
                if (TextUtils.isEmpty(nameEdittext.getText().toString())) {
                    ToastUtil.show(R.mipmap.et_delete, "访客姓名不能为空");
                } else if (TextUtils.isEmpty(time.getText().toString())) {
                    ToastUtil.show(R.mipmap.et_delete, "请选择开门时效");
                } else{
                    makeCustomDoorPwd();
                }
                break;
            case R.id.ret:
                finish();
                break;
        }
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }


    @Override
    public void setTextData(String s) {
        // Maps the label to minutes; for example, "1小时30分钟" gives 90. A label not listed leaves
        // minutes unchanged but is still shown.
        switch (s){
            case "15分钟":
                minutes = 15;
                break;
            case "30分钟":
                minutes = 30;
                break;
            case "1小时":
                minutes = 60;
                break;
            case "1小时30分钟":
                minutes = 90;
                break;
            case "2小时":
                minutes = 120;
                break;

        }
        time.setText(s);
    }

    private void makeCustomDoorPwd(){
        DoorPwdMakeRequest request = new DoorPwdMakeRequest();
        request.setType("2");
        // Sent as a string; for example, 90 becomes "90".
        request.setMinute(minutes+"");
        request.setVisitor(nameEdittext.getText().toString());
        doorViewModel.doorMakePwd(request);
    }
}
