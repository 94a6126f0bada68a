/*
 * Edits the user's nickname, filtering the input live down to letters, digits and Chinese
 * characters. Submitting copies the stored user model into an AccountUpdateRequest with the new
 * nickname and sends it through AccountViewModel. When the update-success LiveData fires, the
 * activity shows a toast, updates the in-memory user model and opens UserInfoActivity with the
 * name as the "nichen" extra.
 */
package com.torbelio.kh.business.mine.activity;

import android.content.Intent;
import android.graphics.Color;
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
import java.util.regex.Pattern;

/**
 * 设置昵称
 */
public class SetNickNameActivity extends BaseActivity implements View.OnClickListener {

    private EditText nickEt;
    /**
     * Null until toCommit runs; the success observer does nothing while it is null.
     */
    private String nickName;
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
            case R.id.tv_commit_nick:
                toCommit();
                break;
        }
    }

    private void toCommit() {
        nickName = nickEt.getText().toString().trim();
        // After trimming, an empty name shows a toast and sends nothing.
        if (TextUtils.isEmpty(nickName)) {
            ToastUtil.show(R.mipmap.et_delete, "请输入昵称");
            return;
        }
        UserModel userBean = userStory.getUserModel();
        AccountUpdateRequest accountUpdate=new AccountUpdateRequest(userBean);
        accountUpdate.setUserNickName(nickName);
        HashMap<Integer, String> map = new HashMap<>();
        // The name is also passed in a map under key 2, alongside the request.
        map.put(2, nickName);
        accountViewModel.doUpdateUserInfo(accountUpdate,  map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nickname);
        initView();
        // Obtained after initView but before any click can reach toCommit, which uses it.
        accountViewModel=new ViewModelProvider(this).get(AccountViewModel.class);
        accountViewModel.getUpdateUseInfoSuccessLD().observe(this,(data)->{
            if (nickName == null) {
                return;
            }
            ToastUtil.show(R.mipmap.zan2, "修改昵称成功");
            // Written to the local model only in the success callback, so a failed update keeps
            // the old name in memory.
            userStory.getUserModel().setUserNickName(nickName);
            Intent intent = new Intent(SetNickNameActivity.this, UserInfoActivity.class);
            intent.putExtra("nichen", nickName);
            startActivity(intent);
        });
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_commit_nick).setOnClickListener(this);

        final TextView ts = findViewById(R.id.ts);
        nickEt = findViewById(R.id.et_nick);
        final View v = findViewById(R.id.v);

        nickEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Styling follows the raw length before filtering. Typing "!" into an empty field
                // first styles it as filled; setText below then fires this watcher again with ""
                // and the styling reverts.
                if (s.length() > 0) {
                    v.setBackgroundColor(Color.parseColor("#ff8008"));
                    ts.setVisibility(View.VISIBLE);
                } else {
                    v.setBackgroundColor(Color.parseColor("#e5e5e5"));
                    ts.setVisibility(View.INVISIBLE);
                }
                String editable = nickEt.getText().toString();
                // Removes every character outside A-Z, a-z, 0-9 and U+4E00 to U+9FA5, then trims;
                // for example "Tom 李!" becomes "Tom李".
                String str = Pattern.compile("[^a-zA-Z0-9\u4E00-\u9FA5]").matcher(editable).replaceAll("").trim();//只保留字母、数字和汉字
                // Text is rewritten only when something was removed. The setText call re-enters
                // this watcher, but on that pass the text is already clean, so the recursion stops
                // after one level. The cursor is then moved to the end because setText does not
                // keep the old cursor position.
                if (!editable.equals(str)) {
                    nickEt.setText(str);
                    nickEt.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
