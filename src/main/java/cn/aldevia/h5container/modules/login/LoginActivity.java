/*
 * Login screen view that reads the username and password fields and forwards them to
 * LoginActivityPresenter, which validates input, calls the server and reports failures back
 * through showUserNameOrPasswordError. The presenter fills the saved account during initView, so
 * the views must be looked up before it is called. Field errors make the error text visible and
 * color the matching underline with the app theme color, while the neutral state uses a fixed grey
 * resource.
 */
package cn.aldevia.h5container.modules.login;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.aldevia.h5container.H5App;
import cn.aldevia.h5container.R;
import cn.aldevia.h5container.base.activity.BaseActivity;
import cn.aldevia.h5container.common.utils.DialogUtil;
import cn.aldevia.h5container.common.utils.IntentUtil;

public class LoginActivity extends BaseActivity<LoginActivityPresenter> implements LoginActivityContract.View, View.OnClickListener {
    TextView usernameError;
    TextView passwordError;
    EditText usernameInput;
    EditText passwordInput;

    RelativeLayout loginLayout;

    View lineUsername;
    View linePassword;

    /**
     * Static entry point for other screens; the intent carries no extras, so the presenter
     * restores the account from the saved user data instead.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        IntentUtil.startActivity(context, intent);
    }

    @Override
    protected boolean needsTitleBar() {
        return true;
    }

    @Nullable
    @Override
    protected LoginActivityPresenter createPresenter() {
        return new LoginActivityPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dsbrige_activity_login;
    }

    @Override
    public void initView() {
        lineUsername = findViewById(R.id.line_input_username);
        linePassword = findViewById(R.id.line_input_password);
        usernameError = findViewById(R.id.tv_error_username);
        passwordError = findViewById(R.id.tv_error_password);
        usernameInput = findViewById(R.id.et_username);
        passwordInput = findViewById(R.id.et_password);
        loginLayout = findViewById(R.id.layout_login);
        loginLayout.setOnClickListener(this);

        // The presenter sets the saved account text through setAccount, so the cursor move below
        // must come after it to land at the end of that text.
        presenter.initUserNameAndPassword();
        usernameInput.setSelection(usernameInput.getText().length());

        // Tints the login button with the runtime theme color, the same color used for error
        // underlines.
        loginLayout.setBackgroundTintList((ColorStateList.valueOf(H5App.getThemeColor())));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_login:
                // Raw field text goes to the presenter, which clears old errors and performs the
                // empty and length checks before any request.
                presenter.login(usernameInput.getText().toString(), passwordInput.getText().toString());
                break;
            case R.id.tv_get_account:
                DialogUtil.alert(this, R.string.text_tips, R.string.text_get_account_tips, R.string.text_know).show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void setAccount(String account) {
        usernameInput.setText(account);
    }

    public void setPassword(String password) {
        passwordInput.setText(password);
    }

    /**
     * object selects which fields are flagged: 0 clears both, 1 flags the username, 2 the
     * password, 3 both with the same message; any other value leaves the views unchanged. errorMsg
     * is ignored for 0, so callers pass null there.
     */
    @Override
    public void showUserNameOrPasswordError(int object, String errorMsg) {
        switch (object) {
            case 0://都正常
                lineUsername.setBackgroundColor(getResources().getColor(R.color.color_C9CED4));
                linePassword.setBackgroundColor(getResources().getColor(R.color.color_C9CED4));
                // INVISIBLE rather than GONE keeps the error rows' space, so the inputs do not
                // shift when a message appears.
                usernameError.setVisibility(View.INVISIBLE);
                passwordError.setVisibility(View.INVISIBLE);
                break;
            case 1://账号错误
                usernameError.setVisibility(View.VISIBLE);
                usernameError.setText(errorMsg);
                passwordError.setVisibility(View.INVISIBLE);
                lineUsername.setBackgroundColor(H5App.getThemeColor());
                linePassword.setBackgroundColor(getResources().getColor(R.color.color_C9CED4));
                break;
            case 2://密码错误
                usernameError.setVisibility(View.INVISIBLE);
                passwordError.setVisibility(View.VISIBLE);
                passwordError.setText(errorMsg);
                lineUsername.setBackgroundColor(getResources().getColor(R.color.color_C9CED4));
                linePassword.setBackgroundColor(H5App.getThemeColor());
                break;
            case 3://都错误
                usernameError.setVisibility(View.VISIBLE);
                passwordError.setVisibility(View.VISIBLE);
                usernameError.setText(errorMsg);
                passwordError.setText(errorMsg);
                lineUsername.setBackgroundColor(H5App.getThemeColor());
                linePassword.setBackgroundColor(H5App.getThemeColor());
                break;
        }
    }
}
