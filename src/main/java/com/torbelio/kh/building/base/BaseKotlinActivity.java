package com.torbelio.kh.building.base;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.torbelio.kh.App;
import com.torbelio.kh.business.user.UserStoryBean;

/**
 * Base of the screens without data binding: onCreate sets getLayoutId() as the content, takes
 * the view model, wires the back view and runs initData.
 */
public abstract class BaseKotlinActivity<VM extends BaseViewModel> extends PermissionsActivity {

    protected VM viewModel;
    protected UserStoryBean userStoryBean;

    public abstract int getLayoutId();

    public abstract VM getViewModel();

    public abstract ImageView buildBackView();

    protected void initData() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userStoryBean = App.getInstance().getDataManager().getUserStorage().getUserStoryBean();
        setContentView(getLayoutId());
        viewModel = getViewModel();
        ImageView backView = buildBackView();
        if (backView != null) {
            backView.setOnClickListener(v -> finish());
        }
        initData();
    }
}
