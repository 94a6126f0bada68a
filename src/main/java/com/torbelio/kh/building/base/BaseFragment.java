package com.torbelio.kh.building.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.torbelio.kh.App;
import com.torbelio.kh.business.user.UserStorage;
import com.torbelio.kh.business.user.UserStoryBean;

/**
 * Base of the data-bound fragments. The view is bound from getLayoutId(), the view model taken
 * from getViewModel(), then initData runs (which runs initView2). The listener from onRegister()
 * is told each time the fragment is shown; a switch of house reaches updateUserStage.
 */
public abstract class BaseFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    protected VB binding;
    protected VB mViewDataBinding;
    protected VM viewModel;
    protected AppCompatActivity activity;
    protected Context context;
    protected UserStoryBean userStoryBean;

    public abstract int getLayoutId();

    /**
     * The binding variable that receives the view model; 0 for none.
     */
    public abstract int getBindingVariable();

    public abstract VM getViewModel();

    /**
     * The listener told when the fragment is shown; null for none.
     */
    public FragLifeListener.ICustomLifeListener onRegister() {
        return null;
    }

    protected void initData() {
        initView2();
    }

    protected void initView2() {
    }

    /**
     * The stored user changed (another house chosen); the new state is already in userStoryBean.
     */
    public void updateUserStage(UserStoryBean userStoryBean) {
    }

    /**
     * Focuses the given view and opens the soft keyboard on it.
     */
    public void showInput(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity != null ? activity.getCurrentFocus() : null;
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserStorage userStorage = App.getInstance().getDataManager().getUserStorage();
        userStoryBean = userStorage.getUserStoryBean();
        userStorage.getSwitchCommunityListener().observe(this, bean -> {
            userStoryBean = bean;
            updateUserStage(bean);
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mViewDataBinding = binding;
        viewModel = getViewModel();
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if (getBindingVariable() != 0) {
            binding.setVariable(getBindingVariable(), viewModel);
        }
        getViewLifecycleOwner().getLifecycle().addObserver(new FragLifeListener(onRegister()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }
}
