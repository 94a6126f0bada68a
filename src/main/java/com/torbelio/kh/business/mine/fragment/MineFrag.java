/*
 * Fragment for the user's own screen: a pull-to-refresh list whose single adapter shows item
 * counts and user info. Every load goes through viewModel.doMineViewData and comes back through
 * LiveData, where the data observer ends the refresh and pushes the counts and user info into
 * MineAdapter, and a message observer also ends the refresh. The first load is put off until
 * fragmentShow runs. The adapter can call createIcon, which leads through a dialog to adding a
 * door-opening shortcut whose steps depend on the Android version.
 */
package com.torbelio.kh.business.mine.fragment;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseRefreshFragment;
import com.torbelio.kh.building.base.FragLifeListener;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.building.widget.dialog.DialogStyle_12;
import com.torbelio.kh.business.door.activity.DoorOpenKeyActivity;
import com.torbelio.kh.business.mine.adapter.MineAdapter;
import com.torbelio.kh.business.mine.data.remote.MineNumCheckResponse;
import com.torbelio.kh.business.mine.viewModel.MineViewModel;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.business.user.model.common.UserInfoBean;
import com.torbelio.kh.databinding.FragMineLayoutBinding;
import com.torbelio.kh.old.util.AppSystemUtils;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Arrays;

/**
 * Through ICustomLifeListener, handed out by onRegister, outside code can call fragmentShow and
 * updateUserStage on this fragment. Through ICreateIcon, the adapter can ask for the shortcut
 * dialog.
 */
public class MineFrag extends BaseRefreshFragment<FragMineLayoutBinding, MineViewModel> implements FragLifeListener.ICustomLifeListener, MineAdapter.ICreateIcon {
    /**
     * Makes sure only the first fragmentShow triggers a load. Pull-to-refresh and updateUserStage
     * load whatever this flag says.
     */
    private boolean initFirst = true;
    private MineAdapter mineAdapter;

    @Override
    protected SmartRefreshLayout buildRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    protected void refreshData() {
        // The result arrives later through the LiveData observed in initView2, not as a return
        // value.
        viewModel.doMineViewData();
    }

    @Override
    protected void loadMoreData() {
    }

    @Override
    protected void initView2() {
        super.initView2();
        // loadMoreData does nothing, so load-more stays switched off and only refresh is offered.
        setViewEnableLoadMore(false);
        // This has to run before the observers are registered, because the data observer calls
        // mineAdapter and would hit a null adapter if a value were delivered first.
        initRV();
        //刷新
        viewModel.getMsgListener().observe(this, toastBean -> {
            setRefreshEnd();
        });
        viewModel.getMineViewDataResponseMutableLiveData().observe(this,response->{
            setRefreshEnd();
            MineNumCheckResponse mineNumCheckResponse = response.getMineNumCheckResponse();
            UserInfoBean userInfoBean = response.getUserInfoBean();
            mineAdapter.updateData(mineNumCheckResponse,userInfoBean);
        });
    }

    private void initRV() {
        // userStoryBean is inherited. Its user model seeds the adapter, and updateUserStage
        // replaces it later.
        UserModel userModel = userStoryBean.getUserModel();
        // A vertical grid with a single column lays out like a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        mineAdapter = new MineAdapter(getActivity(), this,userModel);
        binding.recyclerview.setLayoutManager(gridLayoutManager);
        binding.recyclerview.setAdapter(mineAdapter);

    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_mine_layout;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public FragLifeListener.ICustomLifeListener onRegister() {
        return this;
    }

    @Override
    public void createIcon() {
        // Called from the adapter. It opens the confirmation dialog first and does not create the
        // shortcut directly.
        onPinnedCreateClicked();
    }

    @Override
    public void fragmentShow() {
        // The flag is cleared before the load starts, so a second show that arrives during the
        // first load does not start another one.
        if ((initFirst)) {
            initFirst = false;
            viewModel.doMineViewData();
        }
    }
    public void onDelClicked() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = getActivity().getSystemService(ShortcutManager.class);
            shortcutManager.removeAllDynamicShortcuts();
        }
    }

    public void onPinnedCreateClicked() {
        // The dialog's setting callback opens the phone's system settings, and its sure callback
        // goes on to permissionDesktop.
        new DialogStyle_12(getActivity(), new DialogStyle_12.IShortCutPermission() {
            @Override
            public void setting() {
                AppSystemUtils.goPhoneSetting(MineFrag.this.context);
            }

            @Override
            public void sure() {
                permissionDesktop();
            }
        });
    }

    private void goHuaWeiManager() {
    }

    //权限
    private void permissionDesktop(){
        // On Android 8.0 and above, the shortcut is requested as a pinned launcher icon. If the
        // launcher does not support pinning, the method does nothing and gives no message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager mShortcutManager = getActivity().getSystemService(ShortcutManager.class);
                if (mShortcutManager.isRequestPinShortcutSupported()) {
                    Intent showDetail = new Intent(getActivity(), DoorOpenKeyActivity.class);
                    showDetail.setAction(Intent.ACTION_VIEW);
                    // Both branches use the id navigation, so the pinned shortcut and the dynamic
                    // shortcut are the same shortcut to the launcher, and a repeated call replaces
                    // it instead of adding another.
                    ShortcutInfo pinShortcutInfo = new ShortcutInfo.Builder(getActivity(), "navigation")
                            .setShortLabel("一键开门")
                            .setLongLabel("一键开门")
                            .setIcon(Icon.createWithResource(getActivity(), R.mipmap.fast_key))
                            .setIntent(showDetail)
                            .build();
                    // The system sends this intent once the user accepts the pin. Wrapping it in a
                    // PendingIntent lets requestPinShortcut fire it.
                    Intent pinnedShortcutCallbackIntent = mShortcutManager.createShortcutResultIntent(pinShortcutInfo);

                    PendingIntent successCallback = PendingIntent.getBroadcast(getActivity(), /* request code */ 0,
                            pinnedShortcutCallbackIntent, /* flags */ 0);

                    mShortcutManager.requestPinShortcut(pinShortcutInfo, successCallback.getIntentSender());
                    // Also sets it as the only dynamic shortcut, which replaces any existing
                    // dynamic shortcuts. This way it shows on a long-press of the app icon even if
                    // the pin is declined.
                    mShortcutManager.setDynamicShortcuts(Arrays.asList(pinShortcutInfo));
                }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager mShortcutManager = getActivity().getSystemService(ShortcutManager.class);

            Intent showDetail = new Intent(getActivity(), DoorOpenKeyActivity.class);
            showDetail.setAction(Intent.ACTION_VIEW);
            ShortcutInfo pinned1 = new ShortcutInfo.Builder(getActivity(), "navigation")
                    .setShortLabel("一键开门")
                    .setLongLabel("一键开门")
                    .setIcon(Icon.createWithResource(getActivity(), R.mipmap.fast_key))
                    .setIntent(showDetail)
                    .build();
            mShortcutManager.setDynamicShortcuts(Arrays.asList(pinned1));

            ToastUtil.showSuccess(getActivity(), "长按图标显示出快捷方式");
        } else {
            // Below Android 7.1, ShortcutManager is not available, so only an error toast is
            // shown.
            ToastUtil.showError(getActivity(),"Android系统版本低于Android7.0，不支持快捷桌面");
        }

    }

    @Override
    public void updateUserStage(UserStoryBean userStoryBean) {
        // Gives the adapter the new user model before reloading, so the adapter already shows the
        // new user when the reloaded data arrives.
        mineAdapter.updateUserInfo(userStoryBean.getUserModel());
        refreshData();
    }

    @Override
    public MineViewModel getViewModel() {
        // Scoped to this fragment by ViewModelProvider(this), so repeated calls return the same
        // instance for as long as the fragment's ViewModel store lives.
        return new ViewModelProvider(this).get(MineViewModel.class);
    }
}
