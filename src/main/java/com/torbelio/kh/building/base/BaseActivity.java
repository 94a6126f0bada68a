package com.torbelio.kh.building.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.App;
import com.torbelio.kh.business.user.UserStorage;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.old.customview.LoadingView;

/**
 * Base of the data-bound screens. onCreate binds getLayoutId(), takes the view model from
 * getViewModel(), wires the back view, then runs initData, onPostInitData and initEvent; the
 * stored user is in userStoryBean and every change of it (a switch of house) reaches
 * updateUserStage.
 */
public abstract class BaseActivity<VB extends ViewDataBinding, VM extends BaseViewModel> extends PermissionsActivity {

    protected VB dataBinding;
    protected VB binding;
    protected VM viewModel;
    protected VM mViewModel;
    protected UserStoryBean userStoryBean;
    protected LoadingView loadingView;

    public abstract int getLayoutId();

    /**
     * The binding variable that receives the view model; 0 for none.
     */
    public abstract int getBindingVariable();

    public abstract VM getViewModel();

    /**
     * The view that closes the screen; null for none.
     */
    public abstract ImageView buildBackView();

    /**
     * Runs before anything else of onCreate.
     */
    protected void onPreCreate() {
    }

    protected void initData() {
    }

    protected void onPostInitData() {
    }

    protected void initEvent() {
    }

    /**
     * The stored user changed (loaded or another house chosen); the new state is already in
     * userStoryBean.
     */
    public void updateUserStage(UserStoryBean userStoryBean) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        onPreCreate();
        super.onCreate(savedInstanceState);
        UserStorage userStorage = App.getInstance().getDataManager().getUserStorage();
        userStoryBean = userStorage.getUserStoryBean();
        loadingView = new LoadingView(this);
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        binding = dataBinding;
        viewModel = getViewModel();
        mViewModel = viewModel;
        if (dataBinding != null) {
            dataBinding.setLifecycleOwner(this);
            if (getBindingVariable() != 0) {
                dataBinding.setVariable(getBindingVariable(), viewModel);
            }
        }
        ImageView backView = buildBackView();
        if (backView != null) {
            backView.setOnClickListener(v -> finish());
        }
        initData();
        onPostInitData();
        initEvent();
        userStorage.getSwitchCommunityListener().observe(this, bean -> {
            userStoryBean = bean;
            updateUserStage(bean);
        });
    }

    /**
     * Shows the loading view.
     */
    public void toastShow() {
        if (loadingView == null) {
            loadingView = new LoadingView(this);
        }
        if (!loadingView.isShowing() && !isFinishing()) {
            loadingView.show();
        }
    }

    /**
     * Hides the loading view.
     */
    public void toastDismiss() {
        if (loadingView != null && loadingView.isShowing()) {
            loadingView.dismiss();
        }
    }

    /**
     * Focuses the given view and opens the soft keyboard on it.
     */
    public void showInput(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        toastDismiss();
        super.onDestroy();
    }
}
