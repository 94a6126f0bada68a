/*
 * Shows a notice page in the web view that BaseWebView manages. It builds the address from the
 * current H5 base path, the notice id taken from the launching intent, and the signed-in user's
 * id. initView loads the page when a user model exists. updateUserStage loads it again only when
 * the activity was opened with openType "JPush". Page script can call goShopping to open the
 * shopping page.
 */
package com.torbelio.kh.business.homeOther.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.torbelio.kh.R;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.business.other.BaseWebView;
import com.torbelio.kh.business.other.OtherViewModel;
import com.torbelio.kh.business.other.WebH5ShoppingActivity;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.business.user.master.SwitchEnvironmentMaster;
import com.torbelio.kh.databinding.ActivityAdDetailsBinding;

public class NoticeDetailWebActivity extends BaseWebView<ActivityAdDetailsBinding, OtherViewModel> {
    /**
     * Notice id read from the intent extra "id"; it is -100 when that extra is missing.
     */
    private int id;

    /**
     * 加载 URL
     *
     * @param userId
     */
    private void loadingUrl(int userId) {
        // The base path is concatenated directly with "notice"; for example, path P, id 7 and
        // userId 42 give "Pnoticeid=7&userId=42" with "?" between "notice" and "id".
        StringBuilder builder = new StringBuilder();
        builder.append(SwitchEnvironmentMaster.getCurrentH5Path()+"notice");
        builder.append("?id=").append(id).append("&").append("userId=")
                .append(userId);
        openUrl(builder.toString());
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ad_details;
    }

    @Override
    public OtherViewModel getViewModel() {
        return  new ViewModelProvider(this).get(OtherViewModel.class);
    }

    @Override
    public void initView() {
        webView = findViewById(R.id.wv);
        Intent intent = getIntent();
        id = intent.getIntExtra("id", -100);
        // userStoryBean comes from the base class; when it has no user model, nothing is loaded at
        // this point.
        UserModel userModel = userStoryBean.getUserModel();
        if (userModel != null) {
            loadingUrl(userModel.getUserId());
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public ImageView buildBackView() {
        return dataBinding.ret;
    }

    @Override
    public void updateUserStage(UserStoryBean userStoryBean) {
        super.updateUserStage(userStoryBean);
        Intent intent = getIntent();
        String openType = intent.getStringExtra("openType");
        // The push check means that a launch carrying no openType, or any other value, never
        // reloads the page from here.
        if (!TextUtils.isEmpty(openType) && "JPush".equals(openType)) {
            UserModel uLUserModel = userStoryBean.getUserModel();
            if (uLUserModel != null) {
                loadingUrl(uLUserModel.getUserId());
            }
        }
    }


    public class JsInterAction implements IJsInterAction {

        /**
         * The JavascriptInterface annotation is what exposes this method to the page's script; the
         * string it receives is passed to startMe unchanged.
         */
        @JavascriptInterface
        public void goShopping(String shopping) {
            WebH5ShoppingActivity.startMe(NoticeDetailWebActivity.this, shopping);
        }

    }



    @NonNull
    @Override
    public IJsInterAction createJsInterAction() {
        // A new interface object is created on each call.
        return new JsInterAction();
    }

}
