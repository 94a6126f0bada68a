/*
 * Shows the third housekeeper tab: the keeper's ratings, an empty placeholder when there are none,
 * and a button for submitting a rating when the response allows it. The response arrives from
 * KeeperFrag through this fragment's SendToFragmentViewModel and is kept for the rating dialog.
 * DiscussDialog calls back commitDiscuss, which sends the rating through this fragment's own
 * KeeperViewModel. On success the dialog closes and the parent's KeeperViewModel reloads, and
 * KeeperFrag forwards that result to the current tab.
 */
package com.torbelio.kh.business.houseKeeper.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseFragment;
import com.torbelio.kh.building.base.FragLifeListener;
import com.torbelio.kh.business.common.viewModel.SendToActivityViewModel;
import com.torbelio.kh.business.common.viewModel.SendToFragmentViewModel;
import com.torbelio.kh.business.fixRoom.data.model.FMToActivityData;
import com.torbelio.kh.business.houseKeeper.adapter.DiscussAdapter;
import com.torbelio.kh.business.houseKeeper.data.bean.EvaluateBean;
import com.torbelio.kh.business.houseKeeper.data.remote.DiscussRequest;
import com.torbelio.kh.business.houseKeeper.data.remote.KeeperHomeResponse;
import com.torbelio.kh.business.houseKeeper.dialog.DiscussDialog;
import com.torbelio.kh.business.houseKeeper.viewModel.KeeperViewModel;
import com.torbelio.kh.business.user.master.TalkingDataTrackingMaster;
import com.torbelio.kh.databinding.FragKeepSub3LayoutBinding;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.List;

public class KeeperSubFrag_3 extends BaseFragment<FragKeepSub3LayoutBinding, KeeperViewModel> implements FragLifeListener.ICustomLifeListener, DiscussDialog.HttpCommitDataCallBack {
    private DiscussAdapter adapter;
    /**
     * Set whenever the button opens a dialog; the success observer acts only while it is non-null.
     */
    private DiscussDialog mDiscussDialog;
    /**
     * Latest response from KeeperFrag. Until the first one arrives, both the button and
     * commitDiscuss do nothing.
     */
    private KeeperHomeResponse keeperHomeResponse;
    /**
     * KeeperFrag's KeeperViewModel, separate from the one getViewModel scopes to this fragment. It
     * is null when the no-arg constructor is used, as when Android recreates the fragment, and
     * then a successful rating triggers no reload.
     */
    private KeeperViewModel parentViewModel;
    public KeeperSubFrag_3(){
    }
    public KeeperSubFrag_3(KeeperViewModel keeperViewModel){
        this.parentViewModel = keeperViewModel;
    }

    private void initRV() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        binding.rv.setLayoutManager(manager);
        adapter = new DiscussAdapter(getContext());

        binding.rv.setAdapter(adapter);
    }

    @Override
    protected void initView2() {
        super.initView2();
        initRV();
        // The dialog is built from the cached response, and this fragment receives its commit
        // callback.
        binding.discussBtn.setOnClickListener(view -> {
            if (keeperHomeResponse!= null) {
                mDiscussDialog = new DiscussDialog(getActivity(), keeperHomeResponse, this);
                mDiscussDialog.show();
            }
        });

        // On success: close the dialog, reload through the parent so the new rating and flag come
        // back via KeeperFrag, then confirm.
        viewModel.getDiscussLD().observe(this, baseResult -> {
            if (mDiscussDialog != null) {
                mDiscussDialog.dismiss();
                if (parentViewModel != null) {
                    parentViewModel.doKeeperHome();
                }
                ToastUtil.showSuccess(getContext(),"评价成功");
            }
        });
        // A failed rating keeps the dialog open and tells why.
        viewModel.getMsgListener().observe(this, errorResponse -> ToastUtil.showError(getContext(), errorResponse.getMessage()));

        SendToFragmentViewModel sendToFragmentViewModel = new ViewModelProvider(this).get(SendToFragmentViewModel.class);
        sendToFragmentViewModel.getKeeperHomeResponseMutableLiveData().observe(this, pager -> {
            // Cached first, so the dialog and commitDiscuss always use the newest response.
            keeperHomeResponse = pager;
            List<EvaluateBean> listData = pager.getEvaluate();
            boolean evaluate = pager.isEvaluateFlag();
            // A null list leaves both the adapter and the placeholder unchanged; an empty list
            // shows the placeholder.
            if (listData != null) {
                adapter.setList(listData);
                if (listData.size() > 0) {
                    binding.emptyLayout.setVisibility(View.GONE);
                } else {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                }
            }
            // The button follows the response's evaluate flag, so a reload that clears the flag
            // hides it.
            if (evaluate) {
                binding.discussBtn.setVisibility(View.VISIBLE);
            } else {
                binding.discussBtn.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void fragmentShow() {
        SendToActivityViewModel sendToActivityViewModel = new ViewModelProvider(getActivity()).get(SendToActivityViewModel.class);
        FMToActivityData data = new FMToActivityData();
        // Tab 3 makes KeeperFrag.sendInfoToFrag target fragments.get(2).
        data.setTab(3);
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
        return R.layout.frag_keep_sub_3_layout;
    }

    @Override
    public FragLifeListener.ICustomLifeListener onRegister() {
        return KeeperSubFrag_3.this;
    }

    /**
     * DiscussDialog calls this on commit. The evaluate id is sent as text, so an id of 12 becomes
     * "12". The result comes back through the discuss and message observers in initView2.
     */
    @Override
    public void commitDiscuss(int score, String label, String text) {
        if(keeperHomeResponse!=null){
            DiscussRequest discussRequest = new DiscussRequest();
            discussRequest.setEvaluateId(""+keeperHomeResponse.getEvaluateId());
            discussRequest.setLabel(label);
            discussRequest.setScore(score);
            discussRequest.setText(text);

            viewModel.doKeeperDiscuss(discussRequest);
            TalkingDataTrackingMaster.tracking(getContext(),"评价管家");

        }

    }
}
