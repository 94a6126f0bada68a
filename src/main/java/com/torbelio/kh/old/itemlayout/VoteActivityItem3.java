/*
 * Draws a type-3 vote option row with its label and a selected or unselected mark, and forwards
 * row taps to the owning activity. convert stores the adapter position as the tag on the clickable
 * container. onClick reads that tag back, so one listener instance serves every row.
 */
package com.torbelio.kh.old.itemlayout;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.find.activity.vote.NewVoteDetailsActivity;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.NewVoteDetailsBean;

public class VoteActivityItem3 implements RViewItem<NewVoteDetailsBean>, View.OnClickListener {
    NewVoteDetailsActivity activity;
    /**
     * Assigned from the activity in the constructor, so NewVoteDetailsActivity must implement
     * OnItemClickListener.
     */
    VoteActivityItem3.OnItemClickListener listener;

    public VoteActivityItem3(NewVoteDetailsActivity activity) {
        this.activity = activity;
        this.listener = activity;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public void onClick(View v) {
        // Unboxes the Integer that convert stored, so the position passed on is the one from this
        // row's latest bind.
        int position = (int) v.getTag();
        listener.onItemClick(position);
    }


    @Override
    public void convert(RViewHolder holder, NewVoteDetailsBean bean, int position) {
        ImageView mImageView = holder.getView(R.id.image_select);

        TextView mTextView = holder.getView(R.id.tv_label);

        LinearLayout mLinearLayout = holder.getView(R.id.mLinearLayout);
        mLinearLayout.setOnClickListener(this);
        // Set on every bind because views are recycled, and the tag must follow the row's current
        // position.
        mLinearLayout.setTag(position);

        mTextView.setTextColor(Color.parseColor("#222222"));
        mTextView.setText(bean.content);
        // Only -1 means not selected; every other value shows the selected icon.
        if (bean.select == -1) {
            mImageView.setImageResource(R.mipmap.vote_unselect);

        } else {
            mImageView.setImageResource(R.mipmap.vote_select);
        }
    }

    @Override
    public boolean isItemView(NewVoteDetailsBean bean, int position) {
        return 3 == bean.type;
    }

    @Override
    public int getItemLayout() {
        return R.layout.voteactivityutem3;
    }

    @Override
    public boolean openClick() {
        return false;
    }
}
