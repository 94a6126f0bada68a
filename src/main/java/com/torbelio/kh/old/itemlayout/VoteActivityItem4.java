/*
 * Draws a type-4 result row with the option text and its vote count plus a suffix. A progress bar
 * shows this option's share of bean.count, and a marker appears when the current user picked this
 * option. The share and the marker both come from the bean alone, and nothing here changes state.
 */
package com.torbelio.kh.old.itemlayout;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.find.activity.vote.NewVoteDetailsActivity;
import com.torbelio.kh.business.find.data.remote.VoteDetailResponse;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.NewVoteDetailsBean;

public class VoteActivityItem4 implements RViewItem<NewVoteDetailsBean> {
    NewVoteDetailsActivity activity;

    public VoteActivityItem4(NewVoteDetailsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void convert(RViewHolder holder, NewVoteDetailsBean bean, int position) {
        TextView mTextView = holder.getView(R.id.tv);
        TextView ideanum = holder.getView(R.id.ideanum);
        TextView idea = holder.getView(R.id.idea);
        mTextView.setText(bean.content);
        ideanum.setText(bean.voteCount + "票");


        ProgressBar mProgressBar = holder.getView(R.id.pb);
        // A zero total would divide by zero, so the bar is emptied instead.
        if (bean.count == 0) {
            mProgressBar.setProgress(0);

        } else {
            // Reduces to voteCount / count × 100. For 3 of 4 votes, 3*1000/4 = 750, then
            // 1000*750/10000 = 75.
            mProgressBar.setProgress(((int) (1000 * (bean.voteCount * 1000 / bean.count) / 10000)));
        }

        // The marker shows only when one of the user's choices is this option. INVISIBLE keeps its
        // space so rows stay aligned.
        if (bean.userChooses != null && bean.userChooses.size() > 0) {
            boolean chosen = false;
            for (VoteDetailResponse.UserChoosesBean choose : bean.userChooses) {
                // The |= keeps the flag set once any entry matches bean.id, and the loop runs
                // through the whole list without stopping early.
                chosen |= choose.getVoteChooseId() == bean.id;
            }
            if (chosen) {
                idea.setVisibility(View.VISIBLE);

            } else {
                idea.setVisibility(View.INVISIBLE);
            }
        } else {
            idea.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean isItemView(NewVoteDetailsBean bean, int position) {
        return 4 == bean.type;
    }

    @Override
    public int getItemLayout() {
        return R.layout.voteactivityutem4;
    }

    @Override
    public boolean openClick() {
        return true;
    }
}
