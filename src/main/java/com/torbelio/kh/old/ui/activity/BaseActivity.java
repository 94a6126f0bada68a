/*
 * Base screen that runs the onPrepare hook, creates a LoadingView, and reads the current user
 * story and its office from UserStorage. It then observes community switches for as long as this
 * activity's lifecycle allows, replacing userStory and passing the new value to onUserStoryChanged
 * so subclasses can react.
 */
package com.torbelio.kh.old.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import com.torbelio.kh.App;
import com.torbelio.kh.building.base.PermissionsActivity;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.business.user.UserStorage;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.old.customview.LoadingView;

public class BaseActivity extends PermissionsActivity {

    public LoadingView loading;

    protected OfficeModel office;

    protected UserStoryBean userStory;

    public void closeInput(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Both checks matter: the service can be null, and without a focused view there is no
        // window token to hide the keyboard from.
        if (imm != null&&getCurrentFocus()!=null)
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before loading, userStory and office are set, so overrides must not use them.
        onPrepare();

        loading = new LoadingView(this);

        UserStorage userStorage = App.getInstance().getDataManager().getUserStorage();
        userStory = userStorage.getUserStoryBean();
        office = userStory.getCommunityModel();
        userStorage.getSwitchCommunityListener().observe(this,data->{
            data.getCommunityModel();
            userStory = data;
            onUserStoryChanged(data);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    protected void onPrepare() {

    }

    protected void onUserStoryChanged(UserStoryBean userStoryBean) {

    }

}
