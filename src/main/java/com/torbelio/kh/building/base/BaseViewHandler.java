package com.torbelio.kh.building.base;

import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.business.user.UserStoryBean;

/**
 * Takes the view work of a screen out of its activity: it holds the screen, its binding, view
 * model and stored user (read as userStoryBean and storyBean), and is driven by the screen's onCreate / onResume.
 */
public class BaseViewHandler<VB extends ViewDataBinding, VM extends BaseViewModel> {

    protected BaseActivity activity;
    protected BaseActivity context;
    protected VB binding;
    protected VM viewModel;
    protected UserStoryBean userStoryBean;
    protected UserStoryBean storyBean;

    public BaseViewHandler(BaseActivity activity, VB binding, VM viewModel, UserStoryBean userStoryBean) {
        this.activity = activity;
        this.context = activity;
        this.binding = binding;
        this.viewModel = viewModel;
        this.userStoryBean = userStoryBean;
        this.storyBean = userStoryBean;
    }

    public void onCreate() {
    }

    public void onResume() {
    }
}
