/*
 * Builds the row list for a vote details screen from a VoteDetailResponse, then handles option
 * selection and vote submission. initData must run first: it stores the FindViewModel and vote id,
 * requests the details, and observes the detail LiveData. Each emission of that LiveData goes
 * through DataAssembly, which refills the adapter list shared with the activity and sets ReMark.
 * Row clicks go through onItemClick to the single- or multiple-choice handlers, which update each
 * row's select flag and mSelectPostion. commitData then branches on ReMark to submit through
 * toVoteP1 or toVoteP2, show the property dialog, or open the voter list.
 */
package com.torbelio.kh.old.presenter;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torbelio.kh.R;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.business.find.activity.vote.NewVoteDetailsActivity;
import com.torbelio.kh.business.find.activity.vote.VotePeopleListActivity;
import com.torbelio.kh.business.find.data.remote.VoteDetailRequest;
import com.torbelio.kh.business.find.data.remote.VoteDetailResponse;
import com.torbelio.kh.business.find.viewModel.FindViewModel;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.NewVoteDetailsBean;
import com.torbelio.kh.old.mvpview.NewVoteDetailsView;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class NewVoteDetailsPresenter extends BasePresenter<NewVoteDetailsView, NewVoteDetailsBean> {
    /**
     * Adapter rows owned by the caller; DataAssembly clears and refills this same list in place,
     * so the adapter only sees the new rows after notifyDataSetChanged.
     */
    private List<NewVoteDetailsBean> mAdapterList;
    private NewVoteDetailsActivity mNewVoteDetailsActivity;
    /**
     * Index in mAdapterList of the last selected row, or -1 when nothing is selected; DataAssembly
     * resets it to -1 on every rebuild.
     */
    private int mSelectPostion = -1;
    private OfficeModel mHousePropertyBean;

    /**
     * Screen state set by DataAssembly: 1 single choice and voting allowed, 2 single choice but
     * not voteStatus or already chosen, 3 multiple choice and voting allowed, 4 multiple choice
     * but not voteStatus or already chosen; commitData branches on it and the view receives it
     * through setTextBankGroundColor.
     */
    private int ReMark;
    /**
     * Vote id from initData, used for detail loads, vote submission and the "idt" extra for the
     * voter list.
     */
    private int Detailsid;
    /**
     * Set to 1 when initData loads details and to 2 before each vote submission.
     */
    private int HttpRemark;
    private FindViewModel findViewModel;

    public NewVoteDetailsPresenter(NewVoteDetailsActivity newVoteDetailsActivity, List<NewVoteDetailsBean> adapterList, OfficeModel bean) {
        mNewVoteDetailsActivity = newVoteDetailsActivity;
        mAdapterList = adapterList;
        mHousePropertyBean = bean;
    }

    private void goVote(List<String> chooseIds, int voteId) {
        findViewModel.doVote(chooseIds, voteId);
    }

    /**
     * Single-choice submit: without a selection it shows a toast and sends nothing; otherwise it
     * sends the ids of type-3 rows with select == 1, which are the option rows built only when
     * voting is allowed.
     */
    private void toVoteP1() {
        HttpRemark = 2;
        List<String> chooseIds = new ArrayList<>();
        chooseIds.clear();
        if (mSelectPostion == -1) {
            ToastUtil.show(R.mipmap.et_delete, "请您选择!");
            return;
        }
        for (NewVoteDetailsBean bean : mAdapterList) {
            // SingleElection clears the previous row's flag before setting a new one, so normally
            // one id is collected here.
            if (bean.type == 3 && bean.select == 1) {
                chooseIds.add(bean.id + "");
            }
        }
        goVote(chooseIds, Detailsid);
    }

    /**
     * Multiple-choice submit: the options are children of the type-5 group row, so this walks each
     * group's own mAdapterList and collects every child with select == 1.
     */
    private void toVoteP2() {
        HttpRemark = 2;
        List<String> chooseIds = new ArrayList<>();
        chooseIds.clear();

        JSONArray array = new JSONArray();
        for (NewVoteDetailsBean bean : mAdapterList) {
            if (bean.type == 5) {
                for (NewVoteDetailsBean s : bean.mAdapterList) {
                    if (s.select == 1) {
                        chooseIds.add(s.id + "");
                    }
                }
            }
        }

        // When no child is selected it shows a toast and returns without sending a request.
        if (chooseIds.size() == 0) {
            ToastUtil.show(R.mipmap.et_delete, "请您选择!");
            return;
        }
        goVote(chooseIds, Detailsid);
    }

    //加载投票详情
    private void loadingDetail() {
        // The response is not returned here; it arrives through the LiveData observed in initData,
        // so the refresh path and the first load share one handler.
        VoteDetailRequest detailRequest = new VoteDetailRequest();
        detailRequest.setVoteId(Detailsid);
        findViewModel.doVoteDetail(detailRequest);
    }

    /**
     * Rebuilds all rows from a detail response. Row 0 is always a type-1 header carrying the vote
     * fields. For example, a single-choice vote that is open and not yet chosen, with three
     * options, gives header, label (2,0) and three type-3 rows, five rows in all, with ReMark 1.
     */
    public void DataAssembly(VoteDetailResponse data) {
        mAdapterList.clear();
        // Old indices refer to rows that no longer exist after the clear, so the selection is
        // dropped.
        mSelectPostion = -1;
        NewVoteDetailsBean HomeAll = new NewVoteDetailsBean(1, data.getVoteType(), data.getCoverPhoto(),
                data.getVoteMode(), data.getTitle(), data.getReadCount(), data.getContent(), data.getStartTime(),
                data.getId(), data.getEndTime(), data.getVoteCount(), data.isChoseStatus(), data.isVoteStatus(),
                data.getChooseCount(), data.getUserChooses(), data.getVoteChoose());
        mAdapterList.add(HomeAll);

        boolean choseStatus = data.isChoseStatus();
        boolean voteStatus = data.isVoteStatus();

        // A voteType other than 0 or 1 adds only the header row and leaves ReMark at its previous
        // value.
        switch (data.getVoteType()) {
            case 0:
                //单选投票
                int postion = 0;
                if (voteStatus && (!choseStatus)) {//is可以投      未投
                    ReMark = 1;
                    NewVoteDetailsBean VoteLabel = new NewVoteDetailsBean(2, 0);
                    mAdapterList.add(VoteLabel);
                    // Here postion is the row type for every option row: 3 for selectable rows, 4
                    // for rows in the closed or already-chosen view.
                    postion = 3;
                } else {//false不可以投票 已投
                    ReMark = 2;
                    NewVoteDetailsBean VoteLabel = new NewVoteDetailsBean(2, 1);
                    mAdapterList.add(VoteLabel);
                    postion = 4;
                }

                for (VoteDetailResponse.VoteChooseBean voteChooseBean : data.getVoteChoose()) {
                    NewVoteDetailsBean VoteContent1 = new NewVoteDetailsBean(postion,
                            voteChooseBean.getSequence(), voteChooseBean.getPhoto(),
                            voteChooseBean.getId(), voteChooseBean.getVoteId(),
                            voteChooseBean.getVoteCount(), voteChooseBean.getContent(),
                            voteChooseBean.getDescription(), data.getVoteMode(), -1,
                            data.getVoteCount(), data.getUserChooses());
                    mAdapterList.add(VoteContent1);
                }
                break;
            case 1:
                //多选投票
                if (voteStatus && (!choseStatus)) {//is可以投      未投
                    ReMark = 3;
                    // In an open multiple-choice vote, all options go into one type-5 row as
                    // children, so their select flags live on the children, where toVoteP2 reads
                    // them.
                    NewVoteDetailsBean VoteContent1 = new NewVoteDetailsBean(5);
                    List<NewVoteDetailsBean> groupBeanList = new ArrayList<>();
                    for (VoteDetailResponse.VoteChooseBean voteChooseBean : data.getVoteChoose()) {
                        NewVoteDetailsBean VoteContent3 = new NewVoteDetailsBean(voteChooseBean.getSequence(), voteChooseBean.getPhoto(), voteChooseBean.getId(),
                                voteChooseBean.getVoteId(), voteChooseBean.getVoteCount(),
                                voteChooseBean.getContent(), voteChooseBean.getDescription(),
                                data.getVoteMode(), -1,
                                data.getVoteCount(), data.getUserChooses());
                        groupBeanList.add(VoteContent3);
                    }
                    VoteContent1.mAdapterList = groupBeanList;
                    mAdapterList.add(VoteContent1);
                } else {//false不可以投票 已投
                    ReMark = 4;
                    NewVoteDetailsBean VoteLabel = new NewVoteDetailsBean(2, 1);
                    mAdapterList.add(VoteLabel);
                    for (int i = 0; i < data.getVoteChoose().size(); i++) {
                        NewVoteDetailsBean VoteContent2 = new NewVoteDetailsBean(6, data.getVoteChoose().get(i).getSequence(),
                                data.getVoteChoose().get(i).getPhoto(),
                                data.getVoteChoose().get(i).getId(), data.getVoteChoose().get(i).getVoteId(),
                                data.getVoteChoose().get(i).getVoteCount(), data.getVoteChoose().get(i).getContent(),
                                data.getVoteChoose().get(i).getDescription(), data.getVoteMode(), -1,
                                data.getVoteCount(), data.getUserChooses());
                        // Records the option's 0-based index within voteChoose on each type-6 row.
                        VoteContent2.topPostion = i;
                        mAdapterList.add(VoteContent2);
                    }
                }
                break;
        }

        // The list is rebuilt even while no view is attached; only the refresh and colour update
        // are skipped.
        if (mView != null) {
            mView.notifyDataSetChanged();
            mView.setTextBankGroundColor(ReMark);
        }
    }

    /**
     * Must be called before loadingDetail, onRefresh or any submission, all of which use
     * findViewModel. The request goes out first; the observer is then bound to the activity's
     * lifecycle.
     */
    public void initData(int id, FindViewModel findViewModel) {
        this.findViewModel = findViewModel;
        HttpRemark = 1;
        Detailsid = id;
        loadingDetail();
        // 数据监听
        findViewModel.getVoteDetailResponseMutableLiveData().observe(mNewVoteDetailsActivity, v2 -> {
            if (mView != null) {
                mView.hideLoading();
                mView.finishLoadmore();
            }
            // 数据处理
            DataAssembly(v2);
        });
    }

    /**
     * Dispatches on the clicked row's voteMode, copied from the response into the option rows; any
     * other value leaves the selection untouched.
     */
    public void onItemClick(int position) {
        switch (mAdapterList.get(position).voteMode) {
            case 0://单选
                SingleElection(mAdapterList.get(position), position);
                break;
            case 1://多选
                MultipleElection(mAdapterList.get(position), position);
                break;
        }
    }

    //单选时的选中事件
    public void SingleElection(NewVoteDetailsBean bean, int position) {
        // Three cases: the first pick marks the row; picking a different row unmarks the old one
        // first; for example, row 3 then row 4 leaves only row 4 marked and mSelectPostion 4.
        // Picking the same row again keeps it selected and only refreshes.
        Log.d("SingleElection", "position===" + position + "   mSelectPostion===" + mSelectPostion + "   mView" + mView);
        if (mSelectPostion == -1) {
            bean.select = 1;
            mSelectPostion = position;
            if (mView != null) {
                mView.notifyDataSetChanged();
            }
        } else {
            if(mSelectPostion!=position){
                mAdapterList.get(mSelectPostion).select = -1;
                bean.select = 1;
                mSelectPostion = position;
                if (mView != null) {
                    mView.notifyDataSetChanged();
                }
            }else{
                if (mView != null) {
                    mView.notifyDataSetChanged();
                }
            }
        }
    }

    //多选时的选中事件
    public void MultipleElection(NewVoteDetailsBean bean, int position) {
        // Toggles the row. mSelectPostion follows only the last row switched on and becomes -1 on
        // any switch-off, even while other rows stay selected; toVoteP2 counts the flags instead
        // of reading it.
        if (bean.select == -1) {
            bean.select = 1;
            mSelectPostion = position;
        } else {
            bean.select = -1;
            mSelectPostion = -1;
        }
        if (mView != null) {
            mView.notifyDataSetChanged();
        }
    }

    @Override
    public void start() {
        if (mView != null) {
            mView.showLoading();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        if (mView != null) {
            mView.finishLoadmore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        loadingDetail();
    }

    public void commitData() {
        // ReMark 1 also needs getVerified() == 1, otherwise it shows the property dialog. ReMark 3
        // submits multiple choices. ReMark 2 and 4 open VotePeopleListActivity with the vote id.
        // ReMark 0, before any detail has loaded, does nothing.
        switch (ReMark) {
            case 1:
                if (mHousePropertyBean.getVerified() == 1) {//1需要审核通过能在投票
                    toVoteP1();
                } else {
                    showDialogToGetHome();
                }
                break;
            case 3:
                toVoteP2();
                break;
            case 2://查看我的投票
            case 4:
                Intent intent = new Intent(mNewVoteDetailsActivity, VotePeopleListActivity.class);
                intent.putExtra("idt", Detailsid);
                mNewVoteDetailsActivity.startActivity(intent);
                break;
        }
    }

    //验证房产
    public void showDialogToGetHome() {
        // Non-cancelable dialog; tv3 is hidden, so tv2 is the only way to close it, and closing
        // only dismisses it.
        Dialog dialog = new Dialog(mNewVoteDetailsActivity, R.style.FinanceGuideDialog);
        View view = View.inflate(mNewVoteDetailsActivity, R.layout.dialog_to_gethome, null);
        TextView tv2 = view.findViewById(R.id.tv2);
        TextView tv3 = view.findViewById(R.id.tv3);
        tv3.setVisibility(View.GONE);
        tv2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void initRequestData(HashMap<String, Object> map) {
    }

    @Override
    public void onSuccess(Object o) {
    }

    @Override
    public void onFailure(String errorMsg) {
        // Stops both indicators so the screen is not left spinning, then shows the server message
        // as a toast.
        if (mView != null) {
            mView.hideLoading();
            mView.finishLoadmore();
        }
        ToastUtil.show(R.mipmap.et_delete, errorMsg);
    }
}
