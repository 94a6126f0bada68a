/*
 * Base fragment that ties a presenter, EventBus and lazy loading to the fragment lifecycle.
 * onAttach casts the host to BaseMvpActivity, registers with EventBus and attaches the presenter.
 * onCreate snapshots the user story and follows community switches. onCreateView builds the view
 * only once, reading the token and user id before calling initView, and on later calls reuses the
 * cached rootView. isCanLoadData runs lazyLoad only after a view exists, and onDestroyView clears
 * subscriptions and resets the loading flags.
 */
package com.torbelio.kh.old.basemvp;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torbelio.kh.App;
import com.torbelio.kh.building.base.FragLifeListener;
import com.torbelio.kh.building.data.AppDataManager;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.building.data.local.prefs.IPreferencesHelper;
import com.torbelio.kh.business.user.UserStorage;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.old.customview.LoadingView;
import com.torbelio.kh.old.eventmessage.MessageEvent;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseMVPFragment<F, V, T extends BasePresenter<V, F>> extends Fragment implements View.OnClickListener ,OnRefreshListener, OnLoadMoreListener {

    protected BaseMvpActivity activity;
    protected View rootView;
    /**
     * True between onCreateView and onDestroyView; isCanLoadData does nothing while it is false.
     */
    protected boolean viewCreated = false;
    /**
     * Set after the first lazyLoad; only used to decide whether onUserInvisible fires when the
     * fragment is hidden.
     */
    protected boolean lazyLoaded = false;
    /**
     * Cleared in onDestroyView, so subscriptions added here end with the view, not with the
     * fragment.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();
    public List<F> mAdapterList = new ArrayList<> ();

    protected LoadingView loadingView;

    public T presenter;
    protected abstract void initView(Bundle savedInstanceState);

    @Override
    public void onClick(View v) {

    }

    public abstract T initPresenter();

    /**
     * 用注解绑定接口方法
     *
     * @param message 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent message) {

    }

    /**
     * Filled only on the first onCreateView; either stays null when the data manager, preferences
     * or user model are missing.
     */
    protected String accessToken, userId;

    protected UserStoryBean userStory;

    /**
     * Inflating with a null parent drops the root element's layout_* attributes. Sets rootView,
     * which onCreateView returns; if initView never sets it, onCreateView returns null and the
     * next call starts the first-time branch again.
     */
    protected void inflateLayout(@LayoutRes int layoutId) {
        rootView = LayoutInflater.from(getActivity()).inflate(layoutId, null);
        ButterKnife.bind(this, rootView);
    }


    protected abstract void lazyLoad();


    public void initRecyclerView(final RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    /**
     * lazyLoad runs on every call while visible, not just once, because lazyLoaded is only checked
     * in the hidden branch. Example: visible → lazyLoad; later hidden → onUserInvisible; visible
     * again → lazyLoad again.
     */
    public void isCanLoadData() {
        if (!viewCreated) {
            return;
        }

        // getUserVisibleHint is true unless someone has called setUserVisibleHint(false).
        if (getUserVisibleHint()) {
            lazyLoad();
            lazyLoaded = true;
        } else {
            if (lazyLoaded) {
                onUserInvisible();
            }
        }
    }

    protected void onUserInvisible(){}

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a BaseMvpActivity; any other activity throws ClassCastException here.
        this.activity = (BaseMvpActivity) context;
        // EventBus rejects a subscriber without a @Subscribe method; onMessageEvent satisfies
        // that, so subclasses need not declare one.
        EventBus.getDefault().register(this);
        presenter = initPresenter();
        if (presenter != null) {
            // Unchecked cast: the subclass must itself implement V, or the presenter fails when it
            // uses mView.
            presenter.attach((V) this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserStorage userStorage = App.getInstance().getDataManager().getUserStorage();
        userStory = userStorage.getUserStoryBean();
        // Observing with the fragment as owner stops updates after the fragment's onDestroy.
        userStorage.getSwitchCommunityListener().observe(this, new Observer<UserStoryBean>() {
            @Override
            public void onChanged(UserStoryBean bean) {
                userStory = bean;
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new lifecycle observer is added on each view creation; onRegister returns null unless
        // a subclass overrides it.
        getViewLifecycleOwner().getLifecycle().addObserver(new FragLifeListener(onRegister()));
        // rootView survives onDestroyView, so a view recreated from the back stack reuses the old
        // view instead of inflating again.
        if (rootView == null) {
            AppDataManager appDataManager = App.getInstance().getDataManager();
            if (appDataManager != null) {
                IPreferencesHelper preferencesHelper = appDataManager.getmPreferencesHelper();
                if (preferencesHelper != null) {
                    accessToken = preferencesHelper.getAccessToken();

                }

                UserStorage userStorage = appDataManager.getUserStorage();
                if (userStorage != null) {
                    UserStoryBean userStoryBean = userStorage.getUserStoryBean();
                    if (userStoryBean != null) {
                        UserModel userModel = userStoryBean
                                .getUserModel();
                        if (userModel != null) {
                            // Appending "" turns the id into text, e.g. 42 becomes "42".
                            userId = userModel.getUserId() + "";
                        }
                    }
                }
            }
            initView(savedInstanceState);
        } else {
            // A reused view may still belong to its old container, and adding a view that already
            // has a parent throws IllegalStateException, so it is detached first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null)
                parent.removeView(rootView);
        }
        // Created once and kept across view recreation, like rootView.
        if (loadingView == null) {
            loadingView = new LoadingView(activity);
        }
        viewCreated = true;
        return rootView;
    }

    public FragLifeListener.ICustomLifeListener onRegister(){
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // clear() disposes current subscriptions but leaves the container usable, so a recreated
        // view can add new ones.
        disposables.clear();
        super.onDestroyView();
        // Resetting both flags makes isCanLoadData wait for the next onCreateView and treat the
        // next visible call as a fresh load.
        viewCreated = false;
        lazyLoaded = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only showing the fragment rechecks loading; hiding it does not call isCanLoadData.
        if (!hidden) {
            isCanLoadData();
        }
    }


}
