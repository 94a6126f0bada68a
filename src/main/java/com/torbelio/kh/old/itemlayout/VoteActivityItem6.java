/*
 * Draws a type-6 ranking row for a vote option. It shows a medal or rank number, the option's
 * photo or a default head, and its vote count. The name is styled as HTML, with a suffix when the
 * current user voted for it. A bar shows its share of bean.count. Tapping the photo opens
 * DetailsofVotingActivity with the list entry at this row's position passed as a Serializable
 * extra.
 */
package com.torbelio.kh.old.itemlayout;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.business.find.activity.vote.NewVoteDetailsActivity;
import com.torbelio.kh.business.find.data.remote.VoteDetailResponse;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.NewVoteDetailsBean;
import com.torbelio.kh.old.ui.activity.DetailsofVotingActivity;
import com.torbelio.kh.old.util.IntentBuilder;

import java.io.Serializable;
import java.util.List;

public class VoteActivityItem6 implements RViewItem<NewVoteDetailsBean> {
    NewVoteDetailsActivity activity;
    /**
     * Handed in by the constructor and only read here, at click time. The extra therefore reflects
     * the list contents when the photo is tapped, not when the row was bound.
     */
    private List<NewVoteDetailsBean> mAdapterList;

    public VoteActivityItem6(NewVoteDetailsActivity activity, List<NewVoteDetailsBean> mAdapterList) {
        this.activity = activity;
        this.mAdapterList = mAdapterList;
    }

    @Override
    public void convert(RViewHolder holder, NewVoteDetailsBean bean, int position) {
        ImageView iv = holder.getView(R.id.iv);
        TextView tv = holder.getView(R.id.tv);
        ImageView ivhead = holder.getView(R.id.ivhead);
        TextView tvname = holder.getView(R.id.name);
        TextView ideanum = holder.getView(R.id.ideanum);
        ProgressBar mProgressBar = holder.getView(R.id.pb);

        // Ranks 0 to 2 get a medal image. Other rows show the rank as number text, topPostion plus
        // one.
        if (3 > bean.topPostion) {
            iv.setVisibility(View.VISIBLE);
            tv.setVisibility(View.INVISIBLE);
            // A negative topPostion passes the outer check but matches none of these branches, so
            // iv stays visible with whatever image it already had.
            if (0 == bean.topPostion) {
                iv.setImageResource(R.mipmap.votep1);
            } else if (1 == bean.topPostion) {
                iv.setImageResource(R.mipmap.votep2);
            } else if (2 == bean.topPostion) {
                iv.setImageResource(R.mipmap.votep3);
            }
        } else {
            tv.setVisibility(View.VISIBLE);
            iv.setVisibility(View.INVISIBLE);
            tv.setText("" + (bean.topPostion + 1));
        }
        // A null or empty photo URL falls back to the bundled head image instead of a Glide load.
        if (TextUtils.isEmpty(bean.photo)) {
            ivhead.setImageResource(R.mipmap.vote_head);
        } else {
            Glide.with(activity).load(bean.photo).into(ivhead);
        }

        ivhead.setOnClickListener(new View.OnClickListener() {
            // The listener is replaced on every bind and captures that bind's position, so a
            // recycled view opens the entry for its latest position.
            @Override
            public void onClick(View v) {
                // The entry is cast to Serializable at tap time, so NewVoteDetailsBean must
                // implement it for the cast to succeed.
                IntentBuilder.build(activity, DetailsofVotingActivity.class)
                        .put("voteChoose", (Serializable) mAdapterList.get(position))
                        .start();
            }
        });


        tvname.setText(bean.content);
        ideanum.setText(bean.voteCount + "票");

        // Each branch sets the final name text as HTML in dark grey, and the chosen case appends
        // an orange suffix.
        if (bean.userChooses != null && bean.userChooses.size() > 0) {

            boolean chosen = false;
            // Same match as in the type-4 row: any choice whose id equals bean.id marks the
            // option.
            for (VoteDetailResponse.UserChoosesBean choose : bean.userChooses) {
                chosen |= choose.getVoteChooseId() == bean.id;
            }
            if (chosen) {
                tvname.setText(Html.fromHtml("<html><font color=\"#333333\">" + bean.content + "</font>" + "<font color=\"#ff8008\">（已投）</font>" + "</html>"));
            } else {
                tvname.setText(Html.fromHtml("<html><font color=\"#333333\">" + bean.content + "</font></html>"));
            }
        } else {
            tvname.setText(Html.fromHtml("<html><font color=\"#333333\">" + bean.content + "</font></html>"));
        }


        // A zero total empties the bar rather than dividing by zero.
        if (bean.count == 0) {
            mProgressBar.setProgress(0);

        } else {
            // Same share formula as the type-4 row. For 1 of 4 votes, 1*1000/4 = 250, then
            // 1000*250/10000 = 25.
            mProgressBar.setProgress(((int) (1000 * (bean.voteCount * 1000 / bean.count) / 10000)));
        }

    }

    @Override
    public boolean isItemView(NewVoteDetailsBean bean, int position) {
        return 6 == bean.type;
    }

    @Override
    public int getItemLayout() {
        return R.layout.voteactivityutem5;
    }

    @Override
    public boolean openClick() {
        return true;
    }
}
