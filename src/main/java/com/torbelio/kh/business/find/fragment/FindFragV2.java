/*
 * Hosts three pages in a ViewPager whose TabLayout is kept in step: a neighbourhood-interaction
 * tab, a vote tab and a BusyActFrag with haveTile off. initView2 rebuilds the fragment list and
 * then calls initViewPager. initViewPager adds one tab per page and wires listeners in both
 * directions, so a swipe selects the tab and a tap on a tab turns the page. This fragment loads no
 * data itself, and fragmentShow and updateUserStage do no loading.
 */
package com.torbelio.kh.business.find.fragment;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseFragment;
import com.torbelio.kh.building.base.FragLifeListener;
import com.torbelio.kh.business.busyAct.fragment.BusyActFrag;
import com.torbelio.kh.business.find.viewModel.FindViewModel;
import com.torbelio.kh.business.fixRoom.adapter.ViewPagerFragmentAdapter;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.databinding.FragFindV2LayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class FindFragV2 extends BaseFragment<FragFindV2LayoutBinding, FindViewModel> implements FragLifeListener.ICustomLifeListener{

    private boolean initFirst = true;
    /**
     * The order matters: index i is the page shown under tab i created in initViewPager.
     */
    private List<BaseFragment> fragments=new ArrayList<>();


    @Override
    protected void initView2() {
        super.initView2();
        // Cleared first so that a repeated initView2 does not append a second set of pages.
        fragments.clear();

        fragments.add(new TabFragIndex1());
        fragments.add(new TabFragIndex2());
        BusyActFrag busyActFrag=new BusyActFrag();
        // haveTile is set before the page is handed to the pager.
        busyActFrag.haveTile = false;
        fragments.add(busyActFrag);


        initViewPager();
    }


    @Override
    public FragLifeListener.ICustomLifeListener onRegister() {
        return this;
    }

    @Override
    public void fragmentShow() {
        if (initFirst){
            initFirst=false;
        }
    }


    public void initViewPager(){
        // The count 3 must equal fragments.size(). Case i labels the tab for fragments.get(i).
        for (int i=0;i<3;i++){
            String tab="";
            switch (i){
                case 0:
                    tab="邻里互动";
                    break;
                case 1:
                    tab="投票";
                    break;
                case 2:
                    tab="活动";
                    break;
            }
            TabLayout.Tab tab1=binding.tabLayout.newTab();
            tab1.setText(tab);
            binding.tabLayout.addTab(tab1);
        }

        // The child fragment manager ties the pages to this fragment.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT moves only the visible page to RESUMED and leaves
        // the others at STARTED.
        ViewPagerFragmentAdapter viewPagerAdapter=new ViewPagerFragmentAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,fragments);
        binding.viewPager.setAdapter(viewPagerAdapter);

        // Swiping the pager updates the selected tab.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));

        // Tapping a tab moves the pager to the matching page, which closes the loop with the
        // listener above.
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_find_v_2_layout;
    }

    @Override
    public FindViewModel getViewModel() {
        return new ViewModelProvider(this).get(FindViewModel.class);
    }

    @Override
    public void updateUserStage(UserStoryBean userStoryBean) {
    }
}
