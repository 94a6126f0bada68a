/*
 * Lets the signed-in user change their password using three masked fields (old, new, repeat). Each
 * field has an eye icon that toggles visibility and a watcher that restyles the field's underline,
 * icon and label as text appears. The submit click checks the three values, then passes the old
 * and new password, with the stored login phone, to AccountViewModel. The result arrives later on
 * two LiveData streams observed in onCreate, one for errors and one for the server reply, and each
 * is shown as a toast.
 */
package com.torbelio.kh.business.mine.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseResult;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.business.account.viewModel.AccountViewModel;
import com.torbelio.kh.old.ui.activity.BaseActivity;
import com.torbelio.kh.old.util.ToastUtil;

public class ChangePwdActivity extends BaseActivity implements View.OnClickListener {

    private ImageView eye1;           // 输入第一个密码(旧密码)时的眼睛
    private ImageView eye2;           // 输入第二个密码(新密码)时的眼睛
    private ImageView eye3;           // 输入第三个密码(重复密码)时的眼睛
    /**
     * Each eye state goes with its EditText's transformation method: 1 means masked with
     * passwordMethod and 2 means plain with visibleMethod. initView starts every field masked so
     * the state and the display agree.
     */
    private int eyeState1 = 1;        //1:隐藏,2:显示
    private int eyeState2 = 1;        //1:隐藏,2:显示
    private int eyeState3 = 1;        //1:隐藏,2:显示
    private EditText et1;             // 密码et1
    private EditText et2;             // 密码et2
    private EditText et3;             // 密码et3
    /**
     * Shared instances from getInstance, applied to all three fields in initView and swapped in on
     * each eye click.
     */
    private TransformationMethod passwordMethod;//密码隐藏
    private HideReturnsTransformationMethod visibleMethod;//密码可见

    private AccountViewModel accountViewModel;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    /**
     * @description : 密码修改
     * @param old：旧密码
     * @param fix：修改密码
     */
    private void fixPwd(String old, final String fix) {
        // The phone number is read from the user model at submit time. The call returns nothing,
        // and the outcome reaches the observers registered in onCreate.
        accountViewModel.doChangePwd( userStory.getUserModel().getLoginPhone(),  old,   fix);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit_change_pwd:
                // Values are trimmed, so leading or trailing spaces neither count toward the
                // length rule nor get sent.
                String old = et1.getText().toString().trim(); // 旧密码
                String fix = et2.getText().toString().trim(); // 修改的密码
                String afix = et3.getText().toString().trim();

                // Checks run in the order old, new, match, and the first failure shows a toast and
                // returns without a request. For example, old "12345" stops here, while old
                // "123456", new "abcdef" and repeat "abcdeg" reaches the mismatch branch. The
                // repeat field has no length check of its own because it must equal the new value,
                // which was already checked.
                if (TextUtils.isEmpty(old)||(old.length()<6)) {
                    ToastUtil.show(R.mipmap.et_delete,"请输入正确的旧密码");
                    return;
                } else if (TextUtils.isEmpty(fix)||(fix.length()<6)) {
                    ToastUtil.show(R.mipmap.et_delete,"请输入正确格式的新密码");
                    return ;
                } else if (!fix.equals(afix)) {
                    ToastUtil.show(R.mipmap.et_delete,"两次输入的新密码不一致");
                    return;
                } else {
                    fixPwd(old, fix);
                }
                break;
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.iv_eye1://输入第一个密码(旧密码)时的小眼睛
                // Each tap flips between the two states, changing the icon and the transformation
                // together; the other two eyes follow the same pattern.
                if(1==eyeState1){//密码隐藏状态
                    eye1.setImageResource(R.mipmap.eye2);
                    et1.setTransformationMethod(visibleMethod);
                    eyeState1=2;
                }else if(2==eyeState1){
                    eye1.setImageResource(R.mipmap.eye1);
                    et1.setTransformationMethod(passwordMethod);
                    eyeState1=1;
                }
                break;
            case R.id.iv_eye2://输入第二个密码(新密码)时的小眼睛
                if(1==eyeState2){//密码隐藏状态
                    eye2.setImageResource(R.mipmap.eye2);
                    et2.setTransformationMethod(visibleMethod);
                    eyeState2=2;
                }else if(2==eyeState2){
                    eye2.setImageResource(R.mipmap.eye1);
                    et2.setTransformationMethod(passwordMethod);
                    eyeState2=1;
                }
                break;
            case R.id.iv_eye3://确认新密码时的小眼睛
                if(1==eyeState3){//密码隐藏状态
                    eye3.setImageResource(R.mipmap.eye2);
                    et3.setTransformationMethod(visibleMethod);
                    eyeState3=2;
                }else if(2==eyeState3){
                    eye3.setImageResource(R.mipmap.eye1);
                    et3.setTransformationMethod(passwordMethod);
                    eyeState3=1;
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changepwd_activity);
        // The view model is obtained before the observers below are registered and before any
        // click can reach fixPwd, which depends on it.
        accountViewModel=new ViewModelProvider(this).get(AccountViewModel.class);
        // Reset to masked so the state matches the PasswordTransformationMethod that initView
        // applies to each field.
        eyeState1=1;
        eyeState2=1;
        eyeState3=1;
        initView();
        // Any value on the error stream shows the same generic failure toast; the error's details
        // are not displayed.
        accountViewModel.getMsgListener().observe(ChangePwdActivity.this,errorResponse -> {
            ToastUtil.showError(this, "密码修改失败");
        });
        accountViewModel.getBaseResultMutableLiveData().observe(ChangePwdActivity.this,baseResult -> {
            // The reply is not unwrapped, so a refusal (e.g. a wrong old password) arrives here too.
            if ("01".equals(baseResult.getCode())) {
                ToastUtil.showSuccess(this, "密码修改成功");
            } else {
                ToastUtil.showError(this, "密码修改失败");
            }
        });
    }

    private void initView() {
        passwordMethod = PasswordTransformationMethod.getInstance();
        visibleMethod = HideReturnsTransformationMethod.getInstance();
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_commit_change_pwd).setOnClickListener(this);

        // The underline, icon and label are captured as final locals so the anonymous watcher can
        // restyle them without extra fields.
        final View v1 = findViewById(R.id.v1);
        final ImageView iv1 = findViewById(R.id.iv1);
        final TextView ts1 = findViewById(R.id.ts1);
        et1 = findViewById(R.id.et1);
        et1.setTransformationMethod(passwordMethod);
        eye1 = findViewById(R.id.iv_eye1);
        eye1.setOnClickListener(this);
        et1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // closeInput runs only on the change that makes the length exactly 18, so a paste
                // that jumps from below 18 to above it does not trigger it.
                if (s.length() == 18) {
                    closeInput();
                }

                // Non-empty text switches on the underline color, the filled lock icon and the ts1
                // label, and clearing the field reverts all three; the other two fields repeat
                // this logic with their own views.
                if (s.length() > 0) {
                    v1.setBackgroundColor(Color.parseColor("#ff8008"));
                    iv1.setImageResource(R.mipmap.pwd2);
                    ts1.setVisibility(View.VISIBLE);
                } else {
                    v1.setBackgroundColor(Color.parseColor("#e5e5e5"));
                    iv1.setImageResource(R.mipmap.pwd1);
                    ts1.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        final View v2 = findViewById(R.id.v2);
        final ImageView iv2 = findViewById(R.id.iv2);
        final TextView ts2 = findViewById(R.id.ts2);
        et2 = findViewById(R.id.et2);
        et2.setTransformationMethod(passwordMethod);
        eye2 = findViewById(R.id.iv_eye2);
        eye2.setOnClickListener(this);
        et2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() == 18) {
                    closeInput();
                }

                if (s.length() > 0) {
                    v2.setBackgroundColor(Color.parseColor("#ff8008"));
                    iv2.setImageResource(R.mipmap.pwd2);
                    ts2.setVisibility(View.VISIBLE);
                } else {
                    v2.setBackgroundColor(Color.parseColor("#e5e5e5"));
                    iv2.setImageResource(R.mipmap.pwd1);
                    ts2.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        final View v3 = findViewById(R.id.v3);
        final ImageView iv3 = findViewById(R.id.iv3);
        final TextView ts3 = findViewById(R.id.ts3);
        et3 = findViewById(R.id.et3);
        et3.setTransformationMethod(passwordMethod);
        eye3 = findViewById(R.id.iv_eye3);
        eye3.setOnClickListener(this);
        et3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() == 18) {
                    closeInput();
                }

                if (s.length() > 0) {
                    v3.setBackgroundColor(Color.parseColor("#ff8008"));
                    iv3.setImageResource(R.mipmap.pwd2);
                    ts3.setVisibility(View.VISIBLE);
                } else {
                    v3.setBackgroundColor(Color.parseColor("#e5e5e5"));
                    iv3.setImageResource(R.mipmap.pwd1);
                    ts3.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
