/*
 * Base activity that sets up a presenter, EventBus, the current community and a shared frame
 * layout in a fixed onCreate order. onCreate registers with EventBus, builds the loading view,
 * reads the user story and observes community switches, then creates and attaches the presenter.
 * After onPreInit it sets the base layout and calls initContent, which inflates the subclass
 * layout into contentLayout, binds views and runs initViews, initData and onPostInit in that
 * order. onDestroy unregisters from EventBus and detaches the presenter.
 */
package com.torbelio.kh.old.basemvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.PermissionsActivity;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.business.user.UserStorage;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.old.customview.LoadingView;
import com.torbelio.kh.old.eventmessage.MessageEvent;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseMvpActivity<F, V, T extends BasePresenter<V, F>> extends PermissionsActivity implements OnRefreshListener, OnLoadMoreListener {
    public static final String TAG = "BaseMvpActivity";
    public LoadingView loading;
    public T presenter;
    public List<F> mAdapterList = new ArrayList<>();
    protected LinearLayout contentLayout;
    protected UserStoryBean userStory;
    protected OfficeModel community;

    /**
     * 用注解绑定接口方法
     * @param message 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent message) {
    }

    /**
     * 关闭键盘
     */
    public void closeInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    public void initGridRecyclerView(final RecyclerView recyclerView, RecyclerView.Adapter adapter, int spanCount) {
        // spanCount sets the number of columns in the grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
        recyclerView.setItemAnimator(new DefaultItemAnimator());//设置动画
        recyclerView.setAdapter(adapter);
    }

    public void initRecyclerView(final RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    public abstract T initPresenter();

    protected abstract int getLayoutId();

    protected void onPreInit() {
    }

    protected void initContent(Bundle savedInstanceState) {
        // A layout id of 0 skips the whole chain, so initViews, initData and onPostInit also do
        // not run.
        if (getLayoutId() != 0) {
            // attachToRoot is true, so the inflated layout is added straight into contentLayout.
            LayoutInflater.from(this).inflate(getLayoutId(), contentLayout, true);
            // Binding must follow inflation, or ButterKnife finds none of the subclass's views.
            ButterKnife.bind(this);
            initViews(savedInstanceState);
            initData();
            onPostInit();
        }
    }

    protected abstract void initViews(Bundle savedInstanceState);

    protected void onPostInit() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects a subscriber without a @Subscribe method; onMessageEvent satisfies that
        // requirement.
        EventBus.getDefault().register(this);

        loading = new LoadingView(this);

        UserStorage user = App.getInstance().getDataManager().getUserStorage();
        userStory = user.getUserStoryBean();
        // getUserStoryBean must return non-null here, because getCommunityModel is called on it
        // directly.
        community = userStory.getCommunityModel();
        // Observer bound to the activity lifecycle; it updates community and userStory before
        // calling onCommunityChanged, so the hook sees the new values.
        user.getSwitchCommunityListener().observe(this, new Observer<UserStoryBean>() {
            @Override
            public void onChanged(UserStoryBean bean) {
                community = bean.getCommunityModel();
                userStory = bean;
                onCommunityChanged(bean);
            }
        });

        // The presenter exists before onPreInit and before the layout is built, so initViews and
        // initData can use it.
        presenter = initPresenter();
        if (presenter != null) {
            presenter.attach((V) this);
        }
        // Runs before setContentView, so overrides cannot reach any view yet.
        onPreInit();

        setContentView(R.layout.activity_base_mvp);
        // contentLayout must be found before initContent, which inflates into it.
        contentLayout = findViewById(R.id.activity_base_layout);
        initContent(savedInstanceState);
    }

    protected void onCommunityChanged(UserStoryBean userStoryBean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);

        if (presenter != null) {
            // Clearing mView means the presenter no longer holds a reference to the destroyed
            // activity.
            presenter.dettach();
        }
    }

    public void initData() {

    }
}
