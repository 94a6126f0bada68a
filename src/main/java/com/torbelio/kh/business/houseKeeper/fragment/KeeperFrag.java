/*
 * Shows a building's dedicated housekeeper: a header with name, avatar and star score, above a
 * three-tab ViewPager holding KeeperSubFrag_1, _2 and _3. KeeperViewModel.doKeeperHome loads the
 * data on first show, on pull-to-refresh and on user-stage updates. The response observer fills
 * the header, adds a two-entry contact list and caches the response. Pages get data through a
 * SendToFragmentViewModel owned by each child. When shown, each child posts its tab number (1 to
 * 3) to an activity-scoped SendToActivityViewModel, and this fragment answers by pushing the
 * cached response to that tab.
 */
package com.torbelio.kh.business.houseKeeper.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseFragment;
import com.torbelio.kh.building.base.BaseRefreshFragment;
import com.torbelio.kh.building.base.FragLifeListener;
import com.torbelio.kh.business.common.adapter.ViewpagerAdapter;
import com.torbelio.kh.business.common.viewModel.SendToActivityViewModel;
import com.torbelio.kh.business.common.viewModel.SendToFragmentViewModel;
import com.torbelio.kh.business.fixRoom.data.model.FMToActivityData;
import com.torbelio.kh.business.houseKeeper.data.remote.KeeperHomeResponse;
import com.torbelio.kh.business.houseKeeper.viewModel.KeeperViewModel;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.databinding.FragKeepLayoutBinding;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class KeeperFrag extends BaseRefreshFragment<FragKeepLayoutBinding, KeeperViewModel> implements FragLifeListener.ICustomLifeListener {
    /**
     * Pages in tab order; sendInfoToFrag and the response observer read positions 0 to 2, so
     * initView2 must add all three before any data arrives.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Only the first fragmentShow starts a load; later loads come from refreshData and
     * updateUserStage.
     */
    private boolean initFirst = true;
    /**
     * Last non-null response, with its contact list added; while null, tab requests are dropped.
     */
    private KeeperHomeResponse response;
    /**
     * Zero-based index of the selected page, kept by onPageSelected.
     */
    private int positionNum = 0;

    /**
     * Maps a 1-based tab number to a page (1 to index 0, 3 to index 2). It uses the
     * SendToFragmentViewModel owned by that child, the same instance the child gets with
     * ViewModelProvider(this). Any other number is ignored.
     */
    private void sendInfoToFrag(int select,KeeperHomeResponse pager){
        switch (select){
            case 1:
                SendToFragmentViewModel sendToFragmentViewModel1 = new ViewModelProvider(fragments.get(0)).get(SendToFragmentViewModel.class);
                sendToFragmentViewModel1.setHomeKeeperSource(pager);
                break;
            case 2:
                SendToFragmentViewModel sendToFragmentViewModel2 = new ViewModelProvider(fragments.get(1)).get(SendToFragmentViewModel.class);
                sendToFragmentViewModel2.setHomeKeeperSource(pager);
                break;
            case 3:
                SendToFragmentViewModel sendToFragmentViewModel3 = new ViewModelProvider(fragments.get(2)).get(SendToFragmentViewModel.class);
                sendToFragmentViewModel3.setHomeKeeperSource(pager);
                break;
        }
    }


    @Override
    protected SmartRefreshLayout buildRefreshLayout() {
        return binding.refreshLayout;
    }

    /**
     * Pages and pager are set up before the observers, because the observers index into fragments.
     */
    @Override
    protected void initView2() {
        super.initView2();
        setViewEnableLoadMore(false);
        fragments.add(new KeeperSubFrag_1());
        fragments.add(new KeeperSubFrag_2());
        fragments.add(new KeeperSubFrag_3(viewModel));
        initViewPager(fragments);
        viewModel.getKeeperHomeResponseLD().observe(this, pager -> {
            setRefreshEnd();
            if (pager != null) {
                binding.noneKeeperLayout.setVisibility(View.GONE);
                binding.keeperLayout.setVisibility(View.VISIBLE);
                String nickName = pager.getName();
                binding.nikeName.setText(nickName);
                String head = pager.getPortraitUri();
                Glide.with(getActivity()).load(head).error(R.mipmap.keeper_head).into(binding.headImg);

                // The score must be an integer string: "4" gives 4 stars and "4.0", an empty score
                // gives 0 stars and "0.0", and a value such as "4.5" makes parseInt throw.
                String score = TextUtils.isEmpty(pager.getScore())?"0":pager.getScore();
                binding.starBar.setSelectedNumber(Integer.parseInt(score));
                binding.scoreDes.setText(score + ".0");

                // Type 0 holds the mobile number and type 1 the WeChat account, always in that
                // order even when either is null; KeeperSubFrag_2 lists them.
                List<KeeperHomeResponse.ContactBean> contactBeans = new ArrayList<>();
                String tel = pager.getMobilePhone();
                String wx = pager.getWeChat();

                KeeperHomeResponse.ContactBean telBean = new KeeperHomeResponse.ContactBean();
                telBean.setType(0);
                telBean.setAccount(tel);
                contactBeans.add(telBean);

                KeeperHomeResponse.ContactBean wxBean = new KeeperHomeResponse.ContactBean();
                wxBean.setType(1);
                wxBean.setAccount(wx);
                contactBeans.add(wxBean);

                pager.setContactBeans(contactBeans);
                response = pager;
                // Each check sends to the page at positionNum, not to the fragment it tested, so
                // the current page gets the response once for every page that is both added and
                // resumed.
                if(fragments.get(0).isAdded()){
                    if(fragments.get(0).isResumed()){
                        sendInfoToFrag(positionNum+1,response);
                    }
                }
                if(fragments.get(1).isAdded()){
                    if(fragments.get(1).isResumed()){
                        sendInfoToFrag(positionNum+1,response);
                    }
                }
                if(fragments.get(2).isAdded()){
                    if(fragments.get(2).isResumed()){
                        sendInfoToFrag(positionNum+1,response);
                    }
                }

            } else {
                // A null response or any ViewModel error message shows the empty layout and the
                // same toast.
                binding.keeperLayout.setVisibility(View.GONE);
                binding.noneKeeperLayout.setVisibility(View.VISIBLE);
                ToastUtil.showError(getContext(), "该楼栋暂未配置专属管家");

            }
        });
        viewModel.getMsgListener().observe(this, baseResult -> {
            setRefreshEnd();
            binding.keeperLayout.setVisibility(View.GONE);
            binding.noneKeeperLayout.setVisibility(View.VISIBLE);
            ToastUtil.showError(getContext(), "该楼栋暂未配置专属管家");
        });
        SendToActivityViewModel sendToActivityViewModel = new ViewModelProvider(getActivity()).get(SendToActivityViewModel.class);
        sendToActivityViewModel.getInfoDataMutableLiveData().observe(this, iInfoData -> {
            // Every value posted here must be an FMToActivityData or the cast throws. A request
            // arriving before the first response is dropped; that page then gets data only when
            // the observer above targets it.
            FMToActivityData dd = (FMToActivityData) iInfoData;
            int index =dd.getTab();
            if(response!=null){
                sendInfoToFrag(index,response);
                Log.e("TAG", "initData: "+index );
            }
        });

    }

    @Override
    public void fragmentShow() {
        if(initFirst){
            initFirst = false;
            viewModel.doKeeperHome();
        }

    }

    /**
     * Adds three fixed tab titles whatever the list size, then links tabs and pager both ways.
     */
    public void initViewPager(List<BaseFragment> list){
        for(int i=0;i<3;i++){
            String title = "";
            switch (i){
                case 0:
                    title = "服务区域";
                    break;
                case 1:
                    title = "联系管家";
                    break;
                case 2:
                    title = "评价";
                    break;
            }

            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setText(title);
            binding.tabLayout.addTab(tab);

        }

        ViewpagerAdapter keeperActPagerAdapter = new ViewpagerAdapter(getChildFragmentManager(),1,
                list);
        binding.contentViewPager.setAdapter(keeperActPagerAdapter);
        binding.contentViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.contentViewPager));

        // Keeps the selected page so the response observer knows which tab to update.
        binding.contentViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                positionNum = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    @Override
    protected void loadMoreData() {

    }

    @Override
    protected void refreshData() {
        viewModel.doKeeperHome();
    }

    @Override
    public KeeperViewModel getViewModel() {
        // Scoped to this fragment; initView2 passes this instance to KeeperSubFrag_3.
        return new ViewModelProvider(this).get(KeeperViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_keep_layout;
    }

    @Override
    public FragLifeListener.ICustomLifeListener onRegister() {
        return KeeperFrag.this;
    }

    /**
     * Reloads on each user-stage event regardless of initFirst; getCommunityModel must not return
     * null.
     */
    @Override
    public void updateUserStage(UserStoryBean eventSource) {
        eventSource.getCommunityModel().getVerified();
        viewModel.doKeeperHome();

    }
}
