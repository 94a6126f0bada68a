/*
 * Renders the type-2 row of the vote details list as a heading. It hides the image and fixes the
 * text colour. It also picks one of two label texts, depending on whether bean.count is zero. The
 * adapter picks this item through isItemView and inflates the layout given by getItemLayout.
 */
package com.torbelio.kh.old.itemlayout;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.find.activity.vote.NewVoteDetailsActivity;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.NewVoteDetailsBean;

public class VoteActivityItem2 implements RViewItem<NewVoteDetailsBean> {
    NewVoteDetailsActivity activity;

    public VoteActivityItem2(NewVoteDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void convert(RViewHolder holder, NewVoteDetailsBean bean, int position) {
        ImageView mImageView1 = holder.getView(R.id.add_goods_image);
        mImageView1.setVisibility(View.GONE);

        TextView mTextView = holder.getView(R.id.mTextView);
        // A zero count shows the choice prompt, and any nonzero total switches to the results
        // label.
        if (bean.count == 0) {
            mTextView.setText("您的选择是：");
        } else {
            mTextView.setText("投票结果： ");
        }
        mTextView.setTextColor(Color.parseColor("#222222"));
    }

    @Override
    public boolean isItemView(NewVoteDetailsBean bean, int position) {
        return 2 == bean.type;
    }

    @Override
    public int getItemLayout() {
        return R.layout.releasenaradditem5;
    }

    @Override
    public boolean openClick() {
        return false;
    }
}
