/*
 * Renders the type-5 row, which holds a nested two-column grid of choices and tracks what the user
 * selects in it. convert takes the bean's own mAdapterList and builds a fresh VoteActivityAdapter
 * with this item as its click listener. Taps in the grid come back through onItemClick, which
 * sends them to single or multiple selection based on the tapped option's voteMode. Both paths
 * change the select field of the shared list entries and redraw the whole grid.
 */
package com.torbelio.kh.old.itemlayout;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.find.activity.vote.NewVoteDetailsActivity;
import com.torbelio.kh.old.adapter.VoteActivityAdapter;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.NewVoteDetailsBean;

import java.util.List;

public class VoteActivityItem5 implements RViewItem<NewVoteDetailsBean>, VoteActivityAdapter.OnItemClickListener {
    public List<NewVoteDetailsBean> mAdapterList;
    NewVoteDetailsActivity activity;
    VoteActivityAdapter adapter;

    /**
     * Index in mAdapterList of the current single choice, or -1 while nothing has been chosen.
     */
    private int mSelectPostion = -1;


    public VoteActivityItem5(NewVoteDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Flips one option between -1 and 1 without touching the others, so any number of options can
     * be selected.
     */
    public void MultipleElection(NewVoteDetailsBean bean) {
        if (bean.select == -1) {
            bean.select = 1;
        } else {
            bean.select = -1;
        }
        adapter.notifyDataSetChanged();
    }

    public void SingleElection(NewVoteDetailsBean bean, int pos) {
        if (mSelectPostion == -1) {
            bean.select = 1;

            mSelectPostion = pos;
            adapter.notifyDataSetChanged();
            return;
        } else if (mSelectPostion != pos) {
            mAdapterList.get(mSelectPostion).select = -1;


            bean.select = 1;

            mSelectPostion = pos;


        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int postion, NewVoteDetailsBean bean) {

        // Only voteMode 0 and 1 are handled, and other values ignore the tap. It reads the list
        // entry at postion rather than the bean argument.
        switch (mAdapterList.get(postion).voteMode) {
            case 0:
                SingleElection(mAdapterList.get(postion), postion);
                break;
            case 1:
                MultipleElection(mAdapterList.get(postion));
                break;
        }

    }

    @Override
    public void convert(RViewHolder holder, NewVoteDetailsBean bean, int position) {
        TextView mTextView = holder.getView(R.id.tv_lable1);
        mTextView.setText("您的选择是：");
        RecyclerView mRecyclerView = holder.getView(R.id.mRecyclerView);
        mAdapterList = bean.mAdapterList;
        // Rebuilt on each bind, so the selection methods notify the adapter from the most recent
        // bind.
        adapter = new VoteActivityAdapter(mAdapterList, activity, this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public boolean isItemView(NewVoteDetailsBean bean, int position) {
        return 5 == bean.type;
    }

    @Override
    public int getItemLayout() {
        return R.layout.releasenaradditem7;
    }

    @Override
    public boolean openClick() {
        return true;
    }
}
