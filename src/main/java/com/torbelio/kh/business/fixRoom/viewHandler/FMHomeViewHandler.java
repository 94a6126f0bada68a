/*
 * Drives the fix-room home screen, which has three tabs: pending approval, decorating and
 * finished. Each tab is backed by an FMApplyTabFragment in a ViewPager. onCreate calls
 * initViewPager first, so the fragments and badge TextViews exist before any data is handled. When
 * the view model publishes the apply-list response, the handler caches the three lists, updates
 * the badges, flags the room if it is pending or decorating, and pushes the current tab's list to
 * that tab's fragment. Fragments ask for data through an activity-scoped SendToActivityViewModel,
 * and the handler answers either by requesting a network load or by resending a cached list.
 */
package com.torbelio.kh.business.fixRoom.viewHandler;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.building.base.BaseFragment;
import com.torbelio.kh.building.base.BaseViewHandler;
import com.torbelio.kh.building.widget.dialog.DialogStyle_4;
import com.torbelio.kh.business.common.viewModel.SendToActivityViewModel;
import com.torbelio.kh.business.common.viewModel.SendToFragmentViewModel;
import com.torbelio.kh.business.fixRoom.activity.FMAddApplyActivity;
import com.torbelio.kh.business.fixRoom.adapter.FixRoomHomeAdapter;
import com.torbelio.kh.business.fixRoom.data.model.FMToActivityData;
import com.torbelio.kh.business.fixRoom.data.remote.FMApplyResponse;
import com.torbelio.kh.business.fixRoom.fragment.FMApplyTabFragment;
import com.torbelio.kh.business.fixRoom.viewModel.FMViewModel;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.databinding.ActivityFixRoomHomeBinding;

import java.util.ArrayList;
import java.util.List;

public class FMHomeViewHandler extends BaseViewHandler<ActivityFixRoomHomeBinding, FMViewModel> {

    //保存TabLayout 的需要显示 待审批 装修中的数量的TextView
    private List<TextView> tabCustomViewMsgCount = new ArrayList<>();
    /**
     * 记录tab 对应的 frag
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    //查询网络的待审批 tabId = 0
    private List<FixRoomHomeAdapter.ViewHolderFM.ViewHolderFMEntity> approveListData;
    //查询网络的装修中 tabId = 1
    private List<FixRoomHomeAdapter.ViewHolderFM.ViewHolderFMEntity> decoratingListData;
    //查询网络已完成 tabId = 2
    private List<FixRoomHomeAdapter.ViewHolderFM.ViewHolderFMEntity> finishedListData;
    //是否已经申请过装修
    private boolean alreadyFixRoom ;
    /**
     * Position of the last selected tab, set by the tab listener. It decides which fragment
     * receives data when a response arrives. It starts at 0, matching the first page the ViewPager
     * shows.
     */
    private int currentTabPosition = 0;

    /**
     * Because alreadyFixRoom starts false, checkApply opens the application page until a response
     * has shown this room among the pending or decorating entries.
     */
    public FMHomeViewHandler(BaseActivity baseActivity, ActivityFixRoomHomeBinding binding, FMViewModel viewModel, UserStoryBean storyBean) {
        super(baseActivity, binding, viewModel, storyBean);
        alreadyFixRoom = false;
    }

    /**
     * Gets the SendToFragmentViewModel scoped to the fragment at tabPosition (0 pending, 1
     * decorating, 2 finished) and posts that tab's cached list. A list that is still null is not
     * posted, so the fragment keeps what it had. tabPosition must be below fragments.size(), so
     * initViewPager must already have run, or the list lookup throws.
     */
    private void sendInfoToFrag(int tabPosition){
        SendToFragmentViewModel sendToFragmentViewModel = new ViewModelProvider(fragments.get(tabPosition)).get(SendToFragmentViewModel.class);
        switch (tabPosition){
            case 0:
                if (approveListData != null){
                    sendToFragmentViewModel.setInfoDataMutableLiveData(approveListData);
                }
                break;
            case 1:
                if (decoratingListData != null){
                    sendToFragmentViewModel.setInfoDataMutableLiveData(decoratingListData);
                }
                break;
            case 2:
                if (finishedListData !=null ){
                    sendToFragmentViewModel.setInfoDataMutableLiveData(finishedListData);

                }
                break;
        }

    }
    /**
     * Only starts the request. The result comes back on the apply-list LiveData observed in
     * onCreate, which caches it and forwards it to the current tab.
     */
    private void loadingData(){
        viewModel.doApplyList();
        Log.e("TAG", "获取网络数据");

    }

    // 点+弹出 已申请，立即跳转到申请页面
    public void checkApply(){
         // alreadyFixRoom is set only by the response observer in onCreate. The dialog therefore
         // appears only after a response has listed this room.
         if (alreadyFixRoom){
            DialogStyle_4 dialogStyle_4= new DialogStyle_4(activity,"当前房屋正在审批中，不能重复申请",1, () -> {});
            dialogStyle_4.show();
        }else {
             FMAddApplyActivity.startMe(activity, null);
        }
    }


    /**
     * Builds three tabs, each with the custom tab layout and its title, plus one
     * FMApplyTabFragment per tab created with the tab index. As a result, fragments.get(i) belongs
     * to tab i.
     */
    public void initViewPager() {
        for (int i = 0; i <3; i++) {
            String tabTitle = "";
            switch (i){
                case 0:
                    tabTitle ="待审批";
                    break;
                case 1:
                    tabTitle ="装修中";
                    break;
                case 2:
                    tabTitle ="已完成";
                    break;
                default:
                    break;
            }
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setCustomView(R.layout.custom_tab_sub_view_layout);
            ((TextView) tab.getCustomView().findViewById(R.id.tv_tab_title)).setText(tabTitle);
            binding.tabLayout.addTab(tab);
            FMApplyTabFragment fmApplyTabFragment = FMApplyTabFragment.newInstance(i);
            fragments.add(fmApplyTabFragment);
        }
        // The adapter shares the same fragments list, so it reports three pages.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed.
        FMApplyPagerAdapter fmAdapter = new FMApplyPagerAdapter(activity.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,fragments);
        binding.viewPager.setAdapter(fmAdapter);
        // These two listeners keep the pager and the tabs in step in both directions: a swipe
        // selects the matching tab, and a tap on a tab moves the pager. The listener added below
        // runs alongside them.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));


        binding.tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only the position is recorded; the switch does nothing for any tab. In this
                // handler, data reaches a fragment only through sendInfoToFrag.
                currentTabPosition = tab.getPosition();

                // 如果已经从网络获取到数据逻辑在onCreate 已处理

                switch (tab.getPosition()){
                    case 0:

                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Walks the TabLayout's view tree to collect each tab's badge. Child 0 of the TabLayout
        // holds the tab views. Inside each tab, every ConstraintLayout child contributes its
        // second child (index 1) as a TextView. Badges are appended in tab order, so with three
        // tabs the list holds positions 0, 1 and 2. If no ConstraintLayout is found, the list
        // stays shorter than 3 and onCreate skips badge updates. If index 1 is not a TextView, the
        // cast throws.
        View tabLayoutChild = binding.tabLayout.getChildAt(0);
        if (tabLayoutChild instanceof ViewGroup) {
            ViewGroup tabLayoutV1 = (ViewGroup) tabLayoutChild;
            int tabSubCount = tabLayoutV1.getChildCount();
            for (int tabIndex = 0; tabIndex < tabSubCount; tabIndex++) {
                ViewGroup tabV2 = (ViewGroup) tabLayoutV1.getChildAt(tabIndex);
                for (int j = 0; j < tabV2.getChildCount(); j++) {
                    View tabV3 = tabV2.getChildAt(j);
                    if (tabV3 instanceof ConstraintLayout){
                        ConstraintLayout constraintLayout = (ConstraintLayout) tabV3;
                        int constraintChildCount = constraintLayout.getChildCount();
                        for (int i = 0; i < constraintChildCount; i++) {
                            if (i==1){
                                TextView v = (TextView) constraintLayout.getChildAt(i);
                                tabCustomViewMsgCount.add(v);
                            }
                        }

                    }
                }

            }
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // The view pager is built before the observers are registered, so both observers can rely
        // on the fragments and badge list being in place.
        initViewPager();

        viewModel.getFmApplyResponseMutableLiveData().observe(activity, fmHomeResponse -> {
            //查询网络的待审批
            approveListData = fmHomeResponse.getApproveListData();
            //查询网络的装修中
            decoratingListData = fmHomeResponse.getDecoratingListData();
            //查询网络已完成
            finishedListData = fmHomeResponse.getFinishedListData();
            // The first badge shows getRefusedCount() and the second shows getDecoratingCount(). A
            // count of zero or below leaves that badge untouched, so its earlier text and
            // visibility stay.
            int approveCount = fmHomeResponse.getRefusedCount();
            int underConstructionCount = fmHomeResponse.getDecoratingCount();
            // Badges are written only when all three were collected by initViewPager. The badge at
            // index 2 is not written here.
            if (tabCustomViewMsgCount.size() == 3) {

                if (approveCount > 0) {
                    TextView v1 = tabCustomViewMsgCount.get(0);
                    v1.setText(approveCount + "");
                    v1.setVisibility(View.VISIBLE);
                }
                if (underConstructionCount > 0) {
                    TextView v1 = tabCustomViewMsgCount.get(1);
                    v1.setText(underConstructionCount + "");
                    v1.setVisibility(View.VISIBLE);
                }
            }

            // 从网络获取到数据，就检测房间是不是申请过
            List<FMApplyResponse.ApproveListBean> approveListBeans = fmHomeResponse.getApproveList();
            List<FMApplyResponse.DecoratingListBean> decoratingListBeans = fmHomeResponse.getDecoratingList();
            // Room ids are compared as strings: each bean id is concatenated with "", so a numeric
            // 105 becomes "105" before equals is called. The flag is only ever set to true, never
            // reset, for the life of this handler. rmId and both lists must be non-null, or the
            // comparison or loops throw.
            String rmId = storyBean.getCommunityModel().getRoomId();
            for (FMApplyResponse.ApproveListBean bean : approveListBeans) {
                if (rmId.equals(bean.getRoomId() + "")) {
                    alreadyFixRoom = true;
                }
            }
            for (FMApplyResponse.DecoratingListBean bean : decoratingListBeans) {
                if (rmId.equals(bean.getRoomId() + "")) {
                    alreadyFixRoom = true;
                }
            }
            //从网络获取到数据，发送给当前tab的frag
            Log.e("TAG", "onCreate: 网络数据 发送给frag");
            // Only the fragment of the selected tab is updated here. Another tab gets its list
            // when its fragment sends a request through SendToActivityViewModel.
            sendInfoToFrag(currentTabPosition);

        });
        // Scoped to the activity, so any fragment that obtains SendToActivityViewModel from this
        // activity shares this instance and can post requests to this observer.
        SendToActivityViewModel sendToActivityViewModel = new ViewModelProvider(activity).get(SendToActivityViewModel.class);
        sendToActivityViewModel.getInfoDataMutableLiveData().observe(activity, fmToActivityData -> {
            Log.e("TAG", " 我收到子frag 出现的消息");
            // The payload is cast to FMToActivityData, so any other type posted here throws. Its
            // tab value picks a list. A null list means no response has arrived yet, so a load is
            // started and the response observer later feeds the current tab. For tabs 1 and 2, a
            // cached list is sent straight back to that fragment. Any tab value other than 0 to 2
            // is ignored.
            int fragTab = ((FMToActivityData) fmToActivityData).getTab();
            switch (fragTab) {
                case 0:
                    // 如果当前广播 不带有数据，那就查询一次网络数据
                    if (approveListData == null) {
                        loadingData();
                    }
                    break;
                case 1:
                    if (decoratingListData == null) {
                        loadingData();
                    }else {
                        // 如果当前广播 带有数据
                        sendInfoToFrag(1);
                    }
                    break;
                case 2:
                    if (finishedListData == null) {
                        loadingData();
                    }else {
                        // 如果当前广播 带有数据
                        sendInfoToFrag(2);
                    }
                    break;
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }



    /**
     * Pager adapter over the pre-built fragments list; pages are not created on demand.
     */
    private class FMApplyPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> frags;
        public FMApplyPagerAdapter(@NonNull FragmentManager fm, int behavior,List<BaseFragment> frags) {
            super(fm, behavior);
            this.frags = frags;
        }

        @Override
        public int getCount() {
            return frags != null ? frags.size() : 0;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return frags.get(position);
        }

        /**
         * Because super is not called, a page leaving the offscreen range is never detached from
         * the FragmentManager, and its view stays in place.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            //不调用父类销毁方法，避免销毁fragment后重新onCreate
        }
    }
}
