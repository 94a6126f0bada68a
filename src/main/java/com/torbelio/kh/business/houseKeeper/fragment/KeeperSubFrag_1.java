/*
 * Shows the first housekeeper tab: the buildings the keeper serves, in a four-column grid. Its
 * data comes from KeeperFrag, which writes a KeeperHomeResponse into this fragment's own
 * SendToFragmentViewModel. Each time the tab is shown, it posts tab number 1 to the
 * activity-scoped SendToActivityViewModel so that KeeperFrag pushes its cached response here.
 */
package com.torbelio.kh.business.houseKeeper.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseFragment;
import com.torbelio.kh.building.base.FragLifeListener;
import com.torbelio.kh.business.common.viewModel.SendToActivityViewModel;
import com.torbelio.kh.business.common.viewModel.SendToFragmentViewModel;
import com.torbelio.kh.business.fixRoom.data.model.FMToActivityData;
import com.torbelio.kh.business.houseKeeper.adapter.FloorAdapter;
import com.torbelio.kh.business.houseKeeper.data.remote.KeeperHomeResponse;
import com.torbelio.kh.business.houseKeeper.viewModel.KeeperViewModel;
import com.torbelio.kh.databinding.FragKeepSub1LayoutBinding;

import java.util.List;

public class KeeperSubFrag_1 extends BaseFragment<FragKeepSub1LayoutBinding, KeeperViewModel> implements FragLifeListener.ICustomLifeListener{
    private FloorAdapter adapter;

    private void initRV(){
        GridLayoutManager manager = new GridLayoutManager(getContext(),4,GridLayoutManager.VERTICAL,false);
        binding.rv.setLayoutManager(manager);
        adapter = new FloorAdapter();
        binding.rv.setAdapter(adapter);

    }
    @Override
    protected void initView2() {
        super.initView2();
        initRV();
        // This fragment is the owner, matching ViewModelProvider(fragments.get(0)) in KeeperFrag,
        // so both sides share one instance.
        SendToFragmentViewModel sendToFragmentViewModel = new ViewModelProvider(this).get(SendToFragmentViewModel.class);
        sendToFragmentViewModel.getKeeperHomeResponseMutableLiveData().observe(this, pager -> {
            // KeeperFrag only forwards a non-null response, so pager is not null here. A null
            // builds list leaves the grid showing its previous items.
            List<KeeperHomeResponse.BuildsBean> listData =  pager.getBuilds();
            if(listData!=null){
                adapter.setList(listData);
            }
        });

    }

    @Override
    public void fragmentShow() {
        SendToActivityViewModel sendToActivityViewModel = new ViewModelProvider(getActivity()).get(SendToActivityViewModel.class);
        FMToActivityData data = new FMToActivityData();
        // Tab numbers are 1-based; 1 makes KeeperFrag.sendInfoToFrag target fragments.get(0).
        data.setTab(1);
        sendToActivityViewModel.sendData(data);
    }

    @Override
    public KeeperViewModel getViewModel() {
        return new ViewModelProvider(this).get(KeeperViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_keep_sub_1_layout;
    }

    @Override
    public FragLifeListener.ICustomLifeListener onRegister() {
        return KeeperSubFrag_1.this;
    }
}
