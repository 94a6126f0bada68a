/*
 * Runs the main screen: four fragments (home, housekeeper, find, mine) swapped in one container by
 * a bottom navigation bar, plus a shopping item that opens a separate activity. initData registers
 * observers on ShellViewModel for the privacy agreement dialog, the tab menu layout, errors and
 * the user's houses. The houses set push tags and can mark the current community verified.
 * onResume runs the version check. onActivityResult reselects the previous tab when shopping
 * returns, or reloads user info.
 */
package com.torbelio.kh.business.shell.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.jpush.android.api.JPushInterface;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.building.base.BaseFragment;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.building.data.local.prefs.IPreferencesHelper2;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.building.utils.DeviceIdUtils;
import com.torbelio.kh.building.widget.dialog.DialogStyle_10;
import com.torbelio.kh.business.find.fragment.FindFragV2;
import com.torbelio.kh.business.houseKeeper.fragment.KeeperFrag;
import com.torbelio.kh.business.mine.fragment.MineFrag;
import com.torbelio.kh.business.other.WebH5ShoppingActivity;
import com.torbelio.kh.business.shell.fragment.HomeFrag;
import com.torbelio.kh.business.shell.viewModel.ShellViewModel;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.business.user.master.VersionMaster;
import com.torbelio.kh.business.user.model.common.HouseInfoBean;
import com.torbelio.kh.business.user.model.request.FindHouseRequest;
import com.torbelio.kh.databinding.ActivityShellBinding;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ShellActivity extends BaseActivity<ActivityShellBinding, ShellViewModel>
        implements VersionMaster.IVersionCheck{

    /**
     * Order matters: list index is the position passed to switchFragment (0 home, 1 housekeeper, 2
     * find, 3 mine).
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private DialogStyle_10 dialogStyle_10;
    private VersionMaster versionMaster;

    /**
     * Menu position to reselect when the shopping activity returns; find stores 3 and mine 4, and
     * shopping leaves it unchanged.
     */
    private int tabPosition = 0;

    @Override
    protected void initData() {
        super.initData();
        // A null tint list draws the menu icons in their own colours.
        dataBinding.navigationView.setItemIconTintList(null);
        /*获取弹框*/
        viewModel.getIntegerMutableLiveData().observe(this,latestVersion -> {
            // The dialog appears only when the latest version is above the one already agreed:
            // agreed 3 with latest 4 shows it, latest 3 does not.
            IPreferencesHelper2 preferencesHelper2 = App.getInstance().getDataManager().getmPreferencesHelper2();
            int agreeDialog = preferencesHelper2.getAgreeDialog();
            if (latestVersion != null && latestVersion > agreeDialog) {
                // On the first emission the dialog is only constructed; later emissions reuse it
                // and call show.
                if (dialogStyle_10 == null) {
                    dialogStyle_10 = new DialogStyle_10(ShellActivity.this,
                            new DialogStyle_10.OnClickListener() {
                                @Override
                                public void clickAgree() {
                                    dialogStyle_10.dialog.dismiss();
                                    // Saving latestVersion stops later emissions of the same
                                    // version from showing the dialog again.
                                    preferencesHelper2.setAgreeDialog(latestVersion);
                                }

                                @Override
                                public void clickRefuse() {
                                    // Refusing neither dismisses the dialog here nor records
                                    // agreement; it only shows a toast.
                                    Toast.makeText(ShellActivity.this, "同意隐私政策后才可以使用！", Toast.LENGTH_SHORT).show();
                                }
                            });
                } else {
                    dialogStyle_10.dialog.show();
                }

            }
        });

        HomeFrag homeFrag = new HomeFrag();
        KeeperFrag keeperFrag = new KeeperFrag();
        FindFragV2 findFrag = new FindFragV2();
        MineFrag mineFrag = new MineFrag();

        fragments.add(homeFrag);
        fragments.add(keeperFrag);
        fragments.add(findFrag);
        fragments.add(mineFrag);
        /**
         * 切换Fragment
         */
        switchFragment(0);

        /**
         * 底部导航咧
         */
        dataBinding.navigationView.setOnNavigationItemSelectedListener(bottomNavigationListener);
        // The default menu is shown at once; the observer below clears it before inflating the
        // chosen layout, so items are not duplicated.
        dataBinding.navigationView.inflateMenu(R.menu.bottom_navigation_tab);
        viewModel.getBaseResultMutableLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                dataBinding.navigationView.getMenu().clear();
                // A value of 1 selects the second menu layout; any other value keeps the default
                // one.
                if(integer == 1){
                    dataBinding.navigationView.inflateMenu(R.menu.bottom_navigation_tab_2);
                }else{
                    dataBinding.navigationView.inflateMenu(R.menu.bottom_navigation_tab);
                }
            }
        });
        // Registered after its observer, so the result of this request reaches the listener above.
        viewModel.doShellTabStyle();

        viewModel.getMsgListener().observe(this, new Observer<ErrorResponse>() {
            @Override
            public void onChanged(ErrorResponse errorResponse) {
                  // Any error reported by the view model ends the loading toast.
                  toastDismiss();
            }
        });

        viewModel.getMsgListener().observe(this, new Observer<ErrorResponse>() {
            @Override
            public void onChanged(ErrorResponse response) {
            }
        });

        // The house lookup runs only for a logged-in user; its result arrives in the
        // getCommunityList observer below.
        if(userStoryBean != null && userStoryBean.getUserModel() != null){
            FindHouseRequest findHouseReq = new FindHouseRequest();
            findHouseReq.setDeviceCode(DeviceIdUtils.getDeviceId(this));
            findHouseReq.setUserId("" + userStoryBean.getUserModel().getUserId());
            viewModel.doShellCommunity(findHouseReq);
        }

        viewModel.getCommunityList().observe(this,new Observer<List<HouseInfoBean>>() {
            @Override
            public void onChanged(List<HouseInfoBean> houseInfoBeans) {
                // A null or empty house list changes nothing: no push tags are set and
                // verification is untouched.
                if(houseInfoBeans != null && houseInfoBeans.size() > 0){
                    JPushRegister(houseInfoBeans);
                /*判断默认的是不是过期认证*/
                    OfficeModel officeModel = userStoryBean.getCommunityModel();
                    // An unverified current community is matched against each house by joining id,
                    // community name, community id, room name and room id into one string. For
                    // example, id 7, name "A", community 12, room "101", roomId 5 gives
                    // "7A121015". A match whose house is verified marks the model verified and
                    // stores it back.
                    if(officeModel.getVerified() != 1) {
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append(officeModel.getId());
                        stringBuffer.append(officeModel.getCommunityName());
                        stringBuffer.append(officeModel.getCommunityId());
                        stringBuffer.append(officeModel.getRoomName());
                        stringBuffer.append(officeModel.getRoomId());
                        for(HouseInfoBean houseInfoBean : houseInfoBeans){
                            StringBuffer stringBuffer1 = new StringBuffer();
                            stringBuffer1.append(houseInfoBean.getId());
                            stringBuffer1.append(houseInfoBean.getCommunityName());
                            stringBuffer1.append(houseInfoBean.getCommunityId());
                            stringBuffer1.append(houseInfoBean.getRoomName());
                            stringBuffer1.append(houseInfoBean.getRoomId());
                            if (stringBuffer.toString().equals(stringBuffer1.toString())) {
                                if(houseInfoBean.getVerified() == 1){
                                    officeModel.setVerified(1);
                                    userStoryBean.setCommunityModel(officeModel);
                                }
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Each helper commits its own transaction: a hide for every fragment, then the add, then this
     * show. They run in commit order, so only the chosen fragment ends up visible.
     */
    private void switchFragment(int pos){
        hideAll();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        addFragment(fragments.get(pos));
        fragmentTransaction.show(fragments.get(pos)).commit();
    }

    private void hideAll(){
        for (BaseFragment fragment : fragments){
            hideFrag(fragment);
        }
    }

    private void addFragment(Fragment fragment){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Adds only once, so returning to a tab reuses the existing fragment; an empty transaction
        // is still committed.
        if(null != fragment  && !fragment.isAdded()){
            try{
                fragmentTransaction.add(R.id.shell_content,fragment);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        fragmentTransaction.commit();
    }

    private void hideFrag(Fragment fragment){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Fragments not yet added are skipped, leaving an empty transaction.
        if(null != fragment  && fragment.isAdded()){
            fragmentTransaction.hide(fragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * 底部导航监听
     */
    private BottomNavigationView.OnNavigationItemSelectedListener bottomNavigationListener = item -> {
        switch (item.getItemId()){
            case R.id.tab_home:
                switchFragment(0);
                TCAgent.onEvent(ShellActivity.this, "点击首页", "查看首页");
                tabPosition = 0;
                break;
            case R.id.tab_houseKeeper:
                switchFragment(1);
                TCAgent.onEvent(ShellActivity.this, "点击管家", "查看管家");
                tabPosition = 1;
                break;
            case R.id.tab_find:
                switchFragment(2);
                tabPosition = 3;
                TCAgent.onEvent(ShellActivity.this, "点击发现", "查看发现");
                break;
            case R.id.tab_mine:
                switchFragment(3);
                tabPosition = 4;
                break;
            case R.id.tab_shopping:
                // Opens shopping with request 3001 without switching fragments or changing
                // tabPosition, so onActivityResult can restore the previous tab.
                WebH5ShoppingActivity.startMe(this, 3001);
                TCAgent.onEvent(ShellActivity.this, "点击商城", "点击商城");
                break;
            default:
                break;
        }
        // Returning true marks the tapped item as selected, including shopping, until
        // onActivityResult reselects another.
        return true;
    };

    /**
     * 此页面不需要
     */
    @Override
    protected void initEvent() {

    }

    @Override
    public void updateUserStage(UserStoryBean userStoryBean) {
        // Only dismisses the toast; the new user state is not used on this screen.
        toastDismiss();
    }

    @Override
    public ShellViewModel getViewModel() {
        return new ViewModelProvider(this).get(ShellViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shell;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    /**
     * 极光标记
     */
    private void JPushRegister(List<HouseInfoBean> list){
        // Tags are the community ids of verified houses, deduplicated by the set: communities 12
        // (verified), 12 (verified) and 15 (unverified) give the tag set {"12"}.
        Set<String> sets = new HashSet<>();
        for(HouseInfoBean bean : list){
            if(bean.getVerified() == 1){
                sets.add(""+bean.getCommunityId());
            }
        }
        JPushInterface.setTags(this,0,sets);
        // The alias is the logged-in user's phone number.
        JPushInterface.setAlias(this,0,userStoryBean.getUserModel().getLoginPhone());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2000 reloads user info only when the result code is also 2000 and fixTag is
        // true; request 3001 reselects the saved tab for any result code.
        switch (requestCode){
            case 2000:
                if(resultCode == 2000){
                    if(data.getBooleanExtra("fixTag",false) == true){
                        toastShow();
                        viewModel.doFindUseInfo(userStoryBean.getCommunityModel().getId());
                    }
                }
                break;
            case 3001:
                // Selecting the item runs the navigation listener again, which switches the
                // fragment back.
                skipNavigationPosition(tabPosition);
                break;
            default:
                break;
        }
    }

    /**
     * With nothing saved, a recreated activity starts with an empty fragment manager, and initData
     * adds fresh fragments.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //重新启动的时候，FragmentActivity里面的super会自动去重新创建fragments
    }

    @Override
    public ImageView buildBackView() {
        return null;
    }


    /**
     * 选中底部导航对应位置的菜单项
     */
    public void skipNavigationPosition(int index) {
        // index is a menu position, not an item id.
        if (index >= 0 && index < 5) { // index 是一个角标，不需要太大
            int itemId = dataBinding.navigationView.getMenu().getItem(index).getItemId();
            // setSelectedItemId calls the navigation listener, so the fragment switch and the
            // tabPosition update happen as on a tap.
            dataBinding.navigationView.setSelectedItemId(itemId); // 启动对应的menu
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Version checks run only once both a user and a current community are stored.
        if(userStoryBean.getUserModel() != null && userStoryBean.getCommunityModel() != null) {
            VersionMaster.IVersionCheck iVersionCheck = ShellActivity.this;
            // One master for the screen's life, so that its once-only update dialog is not offered
            // again by a fresh master on every resume.
            if (versionMaster == null) versionMaster = new VersionMaster(ShellActivity.this,iVersionCheck);
            versionMaster.checkVersion();
            viewModel.doConcealVersion();
        }
    }

    @Override
    public void success(boolean need) {
    }

    @Override
    public void callDesktopShortcutTask() {
        super.callDesktopShortcutTask();
    }

    /**
     * true hides the bar with GONE, freeing its space for the content; false shows it again.
     */
    public void tabBarControl(boolean type){
        if( type ){
            dataBinding.navigationView.setVisibility(View.GONE);
        }else{
            dataBinding.navigationView.setVisibility(View.VISIBLE);
        }
    }
}
