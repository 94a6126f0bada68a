/*
 * Lets a user sign up for an activity through a form with name, phone, room, a description of up
 * to 200 characters and a grid of chosen photos. On submit, any photos are uploaded first through
 * UpLoadFileViewModel, and its success LiveData then calls SingUp with the returned strings.
 * SingUp builds the partake request from the form and hands it to BusyActViewModel. A result code
 * of "01" opens a dialog that cannot be cancelled; either of its buttons posts MessageEvent(20)
 * and closes the screen. The ActDetailResponse passed in the intent under "detailResponse"
 * supplies the event id and the start time.
 */
package com.torbelio.kh.business.busyAct.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.business.busyAct.data.remote.ActDetailResponse;
import com.torbelio.kh.business.busyAct.data.remote.ActPartakeRequest;
import com.torbelio.kh.business.busyAct.viewModel.BusyActViewModel;
import com.torbelio.kh.business.common.viewModel.UpLoadFileViewModel;
import com.torbelio.kh.old.adapter.MysignUpAdapter;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.eventmessage.MessageEvent;
import com.torbelio.kh.old.util.SpUtil;
import com.torbelio.kh.old.util.ToastUtil;
import com.torbelio.kh.old.util.ZkylEditText;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class BusyActJoinActivity extends BaseMvpActivity implements TextWatcher {

    @BindView(R.id.home_number)
    TextView homeNumber;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.mfix)
    TextView mfix;
    @BindView(R.id.tv_name)
    ZkylEditText tvName;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.describe)
    ZkylEditText describe;
    @BindView(R.id.tv_totle)
    TextView tvTotle;

    MysignUpAdapter signUpAdapter;
    /**
     * The same list object is given to MysignUpAdapter, and onActivityResult appends to it and
     * then notifies the adapter, so it must be changed in place rather than replaced.
     */
    List<String> selectedPaths = new ArrayList<>();


    /**
     * Text as it stood before the latest edit, set in beforeTextChanged and read in
     * afterTextChanged.
     */
    private CharSequence temp;
    private final int charMaxNum = 200;
    private int editStart;
    private int editEnd;

    private BusyActViewModel busyActViewModel;
    private UpLoadFileViewModel upLoadFileViewModel;

    private ActDetailResponse actDetailResponse;

    private void commitReport() {
        // With no photos the upload is skipped and SingUp runs at once with an empty list; with
        // photos the loading dialog stays up until the upload observer dismisses it.
        if (selectedPaths.size() > 0) {
            loading.show();
            ArrayList<File> fileArrayList = new ArrayList<>();
            for (String path : selectedPaths) {
                File file = new File(path);
                fileArrayList.add(file);
            }
            upLoadFileViewModel.uploadImg(fileArrayList);
        } else {
            SingUp(new ArrayList<>());
        }
    }

    private void initdata() {
        // Both view models are scoped to this activity, so they and their LiveData outlive
        // configuration changes.
        busyActViewModel = new ViewModelProvider(this).get(BusyActViewModel.class);
        upLoadFileViewModel = new ViewModelProvider(this).get(UpLoadFileViewModel.class);

        // Fires after uploadImg succeeds; the strings it delivers become the photo list of the
        // request.
        upLoadFileViewModel.getPhotoPathListSuccess().observe(this, strings -> {
            loading.dismiss();
            SingUp(strings);
        });

        // Any code other than "01" is ignored here, so the form stays open.
        busyActViewModel.getBaseResultMutableLiveData().observe(this, objectBaseResult -> {
            if ("01".equals(objectBaseResult.getCode())) {
                showJoinSuccessDialog();
            }
        });


        // SingUp and showJoinSuccessDialog read this object for the event id and the start time.
        actDetailResponse = getIntent().getParcelableExtra("detailResponse");

        mfix.setText("提交");
        mfix.setVisibility(View.VISIBLE);
        mTilte.setText("我要报名");
        // Both the name field and the description field reject any insertion that contains a
        // character from the filter's set.
        setEditTextInhibitInputSpeChat(tvName);
        setEditTextInhibitInputSpeChat(describe);
        tvName.setSelection(tvName.getText().length());
        // community and userStory are inherited. The name and phone are prefilled only when a
        // user is present.
        homeNumber.setText(community.getRoomName());
        signUpAdapter = new MysignUpAdapter(this, selectedPaths);
        // Shows four photo thumbnails per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setAdapter(signUpAdapter);
        describe.addTextChangedListener(this);

        if (userStory != null) {
            tvName.setText(userStory.getUserModel().getUserName());
            tvPhoneNumber.setText(userStory.getUserModel().getLoginPhone());
        }

    }

    private void showJoinSuccessDialog() {
        Dialog dialog = new Dialog(this, R.style.FinanceGuideDialog);
        View view = View.inflate(this, R.layout.active_join_success_dialog, null);

        ImageView disView = view.findViewById(R.id.iv_dis);
        TextView timeView = view.findViewById(R.id.tv_time);
        TextView sureView = view.findViewById(R.id.tv_sure);

        // The dialog shows the activity's start time taken from the detail passed in the intent.
        timeView.setText(actDetailResponse.getStartTime());

        disView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MessageEvent(20));
                finish();
                dialog.dismiss();
            }
        });

        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MessageEvent(20));
                finish();
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        // Back cannot dismiss the dialog, so the user must tap one of the two buttons, and each of
        // them posts the event and finishes the screen.
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * Reads the form fields at call time, so after an upload the request carries whatever the
     * fields hold when the upload finishes, not what they held when submit was tapped.
     */
    public void SingUp(List<String> photoList) {
        ActPartakeRequest actPartakeRequest = new ActPartakeRequest();
        actPartakeRequest.setEventId(actDetailResponse.getId());
        actPartakeRequest.setPartakeType("partake");
        actPartakeRequest.setContent(describe.getText().toString());
        actPartakeRequest.setName(tvName.getText().toString());
        actPartakeRequest.setPhone(tvPhoneNumber.getText().toString());
        actPartakeRequest.setPhoto(photoList);

        busyActViewModel.doPartake2(actPartakeRequest);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mysign_up;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initdata();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows a live count, e.g. 37 characters gives "37/200"; a count above 200 can appear
        // briefly before afterTextChanged trims the text.
        tvTotle.setText(s.length() + "/200");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        temp = s;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The cursor position is saved first because setText below resets the selection.
        editStart = describe.getSelectionStart();
        editEnd = describe.getSelectionEnd();
        // When the earlier text exceeds 200 characters, this removes the range from one character
        // before the selection start to the selection end. With no selection that is the character
        // just typed, e.g. a cursor at 151 deletes index 150.
        if (temp.length() > charMaxNum) {
            ToastUtil.show(R.mipmap.et_delete, "你输入的字数已经超过了限制");
            s.delete(editStart - 1, editEnd);
            int tempSelection = editStart;
            // setText runs the watcher again with the shortened text, and the saved start is then
            // put back as the cursor.
            describe.setText(s);
            describe.setSelection(tempSelection);
        }
    }

    @OnClick({R.id.ret, R.id.mfix})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ret:
                finish();
                break;
            case R.id.mfix:
                // Only the name is required; the phone, the description and the photos may be
                // empty.
                if (!TextUtils.isEmpty(tvName.getText().toString())) {
                    commitReport();
                } else {
                    ToastUtil.show(R.mipmap.et_delete, "请填写姓名");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 carries paths picked through Matisse; request code 1 reads a single path
        // saved in SpUtil under "path". Any other code returns before the adapter is refreshed.
        switch (requestCode) {
            case 2:
                // A null result intent leaves the photo list unchanged.
                if (data == null)
                    return;
                List<String> paths = Matisse.obtainPathResult(data);
                selectedPaths.addAll(paths);
                break;
            case 1:
                String path = SpUtil.outputString("path", "");
                if (TextUtils.isEmpty(path))
                    return;
                selectedPaths.add(path);
                break;
            default:
                return;
        }
        signUpAdapter.notifyDataSetChanged();
    }

    public void setEditTextInhibitInputSpeChat(EditText editText) {
        editText.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // The bracketed string is one regex character class, so a single match
                        // anywhere in the inserted text is enough to reject it.
                        String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f" +
                                "\u2714\u221a\u25b3\u25bd\u25cb\u25c7\u25a1\u2606\u25b7\u25c1\u2664\u2661\u2662\u2667\u25b2\u25bc\u25cf\u25c6\u25a0\u2605\u25b6\u25c0\u2660\u2665\u2666\u2663\u263c\u263d\u2640\u263a\u25d0\u261c\u261d\u261e\u33c2\u2600\u263e\u2642\u2639\u25d1\u2612\u00d7\u2718\u261a\u261f\u261b\u33d8\u25aa\u2022\u2025\u2026\u2237\u203b\u2591\u2592\u2593]";
                        Pattern pattern = Pattern.compile(speChat);
                        Matcher matcher = pattern.matcher(source.toString());
                        if (matcher.find()) {
                            // An empty string drops the whole insertion, e.g. a pasted word
                            // holding one listed symbol inserts nothing; returning null keeps the
                            // source as typed.
                            return "";
                        } else {
                            return null;
                        }
                    }
                }
        });
    }
}
