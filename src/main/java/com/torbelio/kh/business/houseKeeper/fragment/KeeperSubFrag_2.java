/*
 * Shows the second housekeeper tab: the keeper's contact entries, in a single-column list handled
 * by TelAdapter. The response arrives through this fragment's own SendToFragmentViewModel, which
 * KeeperFrag writes to. Each time the tab is shown, it posts tab number 2 to the activity-scoped
 * SendToActivityViewModel to request that response, and it also records an analytics event.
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
import com.torbelio.kh.business.houseKeeper.adapter.TelAdapter;
import com.torbelio.kh.business.houseKeeper.data.remote.KeeperHomeResponse;
import com.torbelio.kh.business.houseKeeper.viewModel.KeeperViewModel;
import com.torbelio.kh.business.user.master.TalkingDataTrackingMaster;
import com.torbelio.kh.databinding.FragKeepSub2LayoutBinding;

import java.util.List;

public class KeeperSubFrag_2 extends BaseFragment<FragKeepSub2LayoutBinding,KeeperViewModel> implements FragLifeListener.ICustomLifeListener {
    private TelAdapter adapter;

    private void initRV(){
        GridLayoutManager manager = new GridLayoutManager(getContext(),1,GridLayoutManager.VERTICAL,false);
        binding.rv.setLayoutManager(manager);
        adapter = new TelAdapter(getActivity());
        binding.rv.setAdapter(adapter);
    }

    @Override
    protected void initView2() {
        super.initView2();
        initRV();
        // The owner is this fragment, matching fragments.get(1) in KeeperFrag, so both use one
        // instance.
        SendToFragmentViewModel sendToFragmentViewModel = new ViewModelProvider(this).get(SendToFragmentViewModel.class);
        sendToFragmentViewModel.getKeeperHomeResponseMutableLiveData().observe(this, pager -> {
            // KeeperFrag builds this list with two entries: phone (type 0) first, then WeChat
            // (type 1). A null list leaves the adapter unchanged.
            List<KeeperHomeResponse.ContactBean> listData =  pager.getContactBeans();
            if(listData!=null){
                adapter.setList(listData);
            }
        });
    }

    @Override
    public void fragmentShow() {
        SendToActivityViewModel sendToActivityViewModel = new ViewModelProvider(getActivity()).get(SendToActivityViewModel.class);
        FMToActivityData data = new FMToActivityData();
        // Tab 2 makes KeeperFrag.sendInfoToFrag target fragments.get(1).
        data.setTab(2);
        sendToActivityViewModel.sendData(data);

        // Each show of this tab records a TalkingData event for contacting the keeper.
        TalkingDataTrackingMaster.tracking(getContext(),"联系管家");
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
        return R.layout.frag_keep_sub_2_layout;
    }

    @Override
    public FragLifeListener.ICustomLifeListener onRegister() {
        return KeeperSubFrag_2.this;
    }
}
