/*
 * Edits the user's signature through a text field whose label shows while it is non-empty.
 * Submitting copies the stored user model into an AccountUpdateRequest, sets the new signature and
 * sends it through AccountViewModel. When the update-success LiveData fires, the activity shows a
 * toast, writes the signature into the in-memory user model and opens UserInfoActivity with it as
 * the "qianming" extra.
 */
package com.torbelio.kh.business.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.torbelio.kh.R;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.business.account.viewModel.AccountViewModel;
import com.torbelio.kh.business.community.data.remote.AccountUpdateRequest;
import com.torbelio.kh.old.ui.activity.BaseActivity;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.HashMap;

/**
 * 设置格言
 */
public class SetMottoActivity extends BaseActivity implements View.OnClickListener {

    private EditText mottoEt;
    /**
     * Set only by toCommit and null until the first submit; the success observer relies on this.
     */
    private String motto;
    private AccountViewModel accountViewModel;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit_motto:
                toCommit();
                break;
        }
    }

    private void toCommit() {
        motto = mottoEt.getText().toString().trim();
        // Because trim runs first, an empty or all-whitespace entry is rejected before any request
        // is built.
        if (TextUtils.isEmpty(motto)) {
            ToastUtil.show(R.mipmap.et_delete, "请输入签名");
            return;
        }

        UserModel userBean = userStory.getUserModel();
        // The request is built from the current user model, and then only its signature is
        // overwritten.
        AccountUpdateRequest accountUpdate=new AccountUpdateRequest(userBean);

        accountUpdate.setSignature(motto);
        HashMap<Integer, String> map = new HashMap<>();
        // The signature is also passed in a map under key 5, alongside the request.
        map.put(5, motto);
        accountViewModel.doUpdateUserInfo(accountUpdate,  map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motto);
        initView();
        // Created after initView but before any click can happen, so toCommit finds it set.
        accountViewModel=new ViewModelProvider(this).get(AccountViewModel.class);
        accountViewModel.getUpdateUseInfoSuccessLD().observe(this, (data)->{
            // Ignores a success value that arrives while motto is still null, that is, before this
            // screen has submitted anything.
            if (motto == null) {
                return;
            }
            ToastUtil.show(R.mipmap.zan2, "修改签名成功");
            // The local user model changes only after success, so a failed update leaves the old
            // signature in memory.
            userStory.getUserModel().setSignature(motto);
            Intent intent = new Intent(SetMottoActivity.this, UserInfoActivity.class);
            intent.putExtra("qianming", motto);
            startActivity(intent);
        });
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_commit_motto).setOnClickListener(this);

        final TextView ts = findViewById(R.id.ts);
        mottoEt = findViewById(R.id.et_motto);

        mottoEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    ts.setVisibility(View.VISIBLE);
                } else {
                    ts.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
