/*
 * Lists room members who can be given points, in pages with pull-to-refresh, and runs the gift
 * flow. Tapping a row whose flag is 1 asks MineViewModel for the giftable amount, and that answer
 * opens a confirmation dialog. Confirming sends the gift, and a success code reloads from page 1
 * so the counts and flags update. The page counter and two guards keep a value replayed by
 * LiveData from being handled twice, and failures from the view model and rejected gifts are shown
 * in a dialog.
 */
package com.torbelio.kh.business.mine.fragment.score;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseResult;
import com.torbelio.kh.business.mine.activity.ScoreNumActivity;
import com.torbelio.kh.business.mine.data.remote.PointGiveCountResponse;
import com.torbelio.kh.business.mine.data.remote.PointGiveListResponse;
import com.torbelio.kh.business.mine.viewModel.MineViewModel;
import com.torbelio.kh.old.adapter.JfZsListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ScoreNum3Frg extends Fragment {
    private ScoreNumActivity activity;
    private JfZsListAdapter jfZsListAdapter;
    /**
     * Last page response handled; it is compared by identity to spot a replay.
     */
    PointGiveListResponse giveListResponse;
    private List<PointGiveListResponse.RoomListBean> roomListAll = new ArrayList<>();
    private int page = 0;
    private SmartRefreshLayout srl;
    /**
     * Index in roomListAll of the tapped row; the confirmation dialog and the gift request both
     * read the member from here.
     */
    private int pos;
    /**
     * Set by a row tap and cleared when the count arrives, so only a count that follows a tap
     * opens the dialog.
     */
    private boolean giveCountRequested;
    ImageView emptyImage;
    private TextView mTextView;
    private MineViewModel mineViewModel;
    private void getGiveScoreCount() {
       mineViewModel.doPointGiveCount();
    }

    /**
     * Asks for the page after page, which moves on only when that page arrives, so a failed load
     * asks for the same page again. A reset to 0 makes the next call ask for page 1, and page 1
     * clears roomListAll.
     */
    private void getScoreDetails() {
        mineViewModel.doPointGiveList(page + 1);
    }

    /**
     * Sends a gift of i points to the member with this id and name; the outcome arrives on
     * getGiveScoreSuccessLD.
     */
    private void giveScoreToUser(int useId, String s, int i) {
        mineViewModel.doPointGive(useId, s, i);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_scorenum3, null);
        mineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        mineViewModel.getPointGiveListResponseMutableLiveData().observe(getViewLifecycleOwner(), response -> {
            // LiveData hands its stored value to a new observer, for example when the view is
            // recreated while this ViewModel lives on. Skipping the same object avoids raising
            // page twice and appending its rows again.
            if (response == giveListResponse)
                return;
            srl.finishLoadMore(0);
            srl.finishRefresh(0);
            giveListResponse = response;
            // page counts received pages, so the first response makes it 1, which clears the old
            // rows below.
            page++;
            List<PointGiveListResponse.RoomListBean> roomList = response.getRoomList();
            if (page == 1)
                roomListAll.clear();

            roomListAll.addAll(roomList);
            jfZsListAdapter.notifyDataSetChanged();
            // The whole list is checked, so an empty later page keeps the summary while earlier
            // rows stay listed.
            if (roomListAll.size() > 0) {
                mTextView.setText(String.format(getResources().getString(R.string.preview), giveListResponse.getAcceptCount() + "", giveListResponse.getGiveCount() + ""));
                emptyImage.setVisibility(View.GONE);
                mTextView.setVisibility(View.VISIBLE);
            } else {
                emptyImage.setVisibility(View.VISIBLE);
                mTextView.setVisibility(View.GONE);
            }
        });
        // A count that no tap asked for, such as a replayed value, is ignored. The flag is cleared
        // before the dialog opens, so a repeat delivery does nothing.
        mineViewModel.getPointGiveCountResponseMutableLiveData().observe(getViewLifecycleOwner(), response -> {
            if (!giveCountRequested)
                return;
            giveCountRequested = false;
            showDialog(response.getData());
        });
        // Errors end both spinners but leave page alone, so a retry asks for the same page again.
        mineViewModel.getMsgListener().observe(getViewLifecycleOwner(), errorResponse -> {
            srl.finishLoadMore(0);
            srl.finishRefresh(0);
            showDialog2(errorResponse.getMessage());
        });
        mineViewModel.getGiveScoreSuccessLD().observe(getViewLifecycleOwner(), result -> {

            // "01" counts as success; any other code shows the result's message in the failure
            // dialog.
            if ("01".equals(result.getCode())) {
                // Reloads from page 1, so the counts and each row's flag show the gift.
                page = 0;
                getScoreDetails();
            } else {
                showDialog2(result.getMsg());
            }
        });
        activity = (ScoreNumActivity) getActivity();
        mTextView = view.findViewById(R.id.mTextView);
        emptyImage = view.findViewById(R.id.mImageView);
        srl = view.findViewById(R.id.srl);
        //下拉刷新
        ListView lv = view.findViewById(R.id.lv);
        srl.setRefreshHeader(new ClassicsHeader(activity));
        srl.setRefreshFooter(new ClassicsFooter(activity));
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 0;
                getScoreDetails();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getScoreDetails();
            }
        });
        jfZsListAdapter = new JfZsListAdapter(roomListAll);
        lv.setAdapter(jfZsListAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // Only rows with flag 1 can receive points; taps on other rows do nothing.
                int flag = roomListAll.get(i).getFlag();
                if (flag == 1) {
                    pos = i;
                    giveCountRequested = true;
                    //调用执行转赠前查询接口，转赠成功后重新调用第三个接口
                    getGiveScoreCount();
                }
            }
        });
        getScoreDetails();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    //转增确认
    public void showDialog(int i) {
        // Confirmation for giving i points to the member at pos, where i is the amount returned by
        // the count request.
        Dialog dialog = new Dialog(activity, R.style.FinanceGuideDialog);
        View view = View.inflate(activity, R.layout.zs_dia, null);
        TextView tv2 = view.findViewById(R.id.tv2);
        TextView tv3 = view.findViewById(R.id.tv3);
        TextView tv1 = view.findViewById(R.id.tv1);
        // The question is only filled in once a page has arrived. pos is read again from
        // roomListAll on confirm rather than captured here.
        if (giveListResponse != null)
            tv1.setText("您确认赠送给" + roomListAll.get(pos).getName() + i + "积分吗？");
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PointGiveListResponse.RoomListBean roomListBean = roomListAll.get(pos);
                //调用转增接口发起转增
                giveScoreToUser(roomListBean.getId(), roomListBean.getName(), i);
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // Not cancelable, so the dialog closes only through its buttons: tv2 cancels and tv3 sends
        // the gift.
        dialog.setCancelable(false);
        dialog.show();
    }

    //失败提示
    public void showDialog2(String mag) {
        // Single-button dialog that shows a failure message, either from the error listener or
        // from a rejected gift.
        Dialog dialog = new Dialog(activity, R.style.FinanceGuideDialog);
        View view = View.inflate(activity, R.layout.zs_diafail, null);
        TextView tv3 = view.findViewById(R.id.tv3);
        TextView tv1 = view.findViewById(R.id.tv1);
        tv1.setText(mag);
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.show();
    }
}
