/*
 * Base fragment that caches its inflated root view across view recreation, loads subclass data
 * lazily once the view exists and is visible, and keeps the current user context. On attach it
 * stores the host as a BaseActivity and registers with EventBus. onCreate reads the stored user
 * bean and follows community switches. onCreateView fills the token and user id and calls initData
 * only the first time, then marks the view created and checks visibility. setUserVisibleHint and
 * onCreateView both feed isCanLoadData, and onDestroyView resets both flags.
 */
package com.torbelio.kh.old.Base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import butterknife.ButterKnife;

import com.torbelio.kh.App;
import com.torbelio.kh.building.base.FragLifeListener;
import com.torbelio.kh.building.data.AppDataManager;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.business.user.UserStorage;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.old.customview.LoadingView;
import com.torbelio.kh.old.eventmessage.MessageEvent;
import com.torbelio.kh.old.ui.activity.BaseActivity;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment基类
 */

public abstract class BaseFragment extends Fragment implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    protected BaseActivity activity;
    protected View rootView;
    protected String userId;
    protected String accessToken;
    protected LoadingView loadingView = null;
    protected UserStoryBean userStoryBean;

    /**
     * 填充布局
     */
    protected void inflateContentView(@LayoutRes int layoutID) {
        // Inflating with a null parent means the layout's root layout params are ignored.
        // Subclasses normally call this from initData so that rootView is set before onCreateView
        // returns it.
        rootView = LayoutInflater.from(getActivity()).inflate(layoutID, null);
        ButterKnife.bind(this, rootView);
    }

    protected abstract void initData(Bundle savedInstanceState);

    /**
     * Fragment数据的懒加载
     */
    protected boolean viewCreated = false;
    protected boolean dataLoaded = false;

    /**
     * Runs lazyLoad every time the fragment is visible with a created view, not only the first
     * time. onInvisible fires only after a load: visible then hidden calls lazyLoad then
     * onInvisible, while hidden before any load calls nothing.
     */
    public void isCanLoadData() {
        if (!viewCreated) {
            return;
        }

        if (this.getUserVisibleHint()) {
            lazyLoad();
            dataLoaded = true;
        } else {
            if (dataLoaded) {
                onInvisible();
            }
        }

    }


    /**
     * 要实现延迟加载Fragment内的数据
     */
    protected abstract void lazyLoad();

    /**
     * 不可见时
     */
    protected void onInvisible() {

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires every host activity to be a BaseActivity.
        activity = (BaseActivity) context;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserStorage userStorage=App.getInstance().getDataManager().getUserStorage();
        userStoryBean=userStorage.getUserStoryBean();
        // Observed with the fragment as owner, so updates stop once the fragment is destroyed.
        userStorage.getSwitchCommunityListener().observe(this, new Observer<UserStoryBean>() {
            @Override
            public void onChanged(UserStoryBean userStoryBean) {
                BaseFragment.this.userStoryBean=userStoryBean;
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getViewLifecycleOwner().getLifecycle().addObserver(new FragLifeListener(onRegister()));
          // initData runs only when no cached root exists; a later view recreation reuses the same
          // root.
          if (rootView == null) {
            AppDataManager appDataManager= App.getInstance().getDataManager();
            accessToken = appDataManager.getmPreferencesHelper().getAccessToken();
            UserModel userModel =appDataManager.getUserStorage().getUserStoryBean().getUserModel();
            if(userModel!=null){
                // Concatenating with an empty string turns the numeric id into text; userId stays
                // null when no user model is stored.
                userId = userModel.getUserId()+"";
            }
            initData(savedInstanceState);
          } else {
            // A reused root may still be attached to its old container, and Android rejects adding
            // a view that already has a parent, so it is detached first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
          if(loadingView == null){
              loadingView = new LoadingView(activity);
          }
        viewCreated = true;
        isCanLoadData();
        return rootView;
    }

    /**
     * 具体响应点击按钮事件的代码，由子类重载
     */
    @Override
    public void onClick(View view) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        dataLoaded = false;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    //EventBus接收消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) { //主线程
    }

    public FragLifeListener.ICustomLifeListener onRegister() {
        return null;
    }
}
