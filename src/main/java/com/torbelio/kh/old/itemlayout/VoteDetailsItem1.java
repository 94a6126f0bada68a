/*
 * Draws the type-1 header of the vote details list. It shows the cover image with a placeholder,
 * the vote and read totals, the title and the description. It also shows a rule line built from
 * voteMode and chooseCount, and the start-to-end time range.
 */
package com.torbelio.kh.old.itemlayout;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.business.find.activity.vote.NewVoteDetailsActivity;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.NewVoteDetailsBean;

public class VoteDetailsItem1 implements RViewItem<NewVoteDetailsBean> {
    NewVoteDetailsActivity activity;

    public VoteDetailsItem1(NewVoteDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void convert(RViewHolder holder, NewVoteDetailsBean bean, int position) {
        ImageView iv = holder.getView(R.id.iv_title);
        TextView tv1 = holder.getView(R.id.tv1);
        TextView tv2 = holder.getView(R.id.tv2);
        TextView tv_1 = holder.getView(R.id.tv_1);
        TextView tv_2 = holder.getView(R.id.tv_2);
        TextView tv_3 = holder.getView(R.id.tv_3);
        TextView tv_4 = holder.getView(R.id.tv_4);

        // The zw5 placeholder shows while the cover loads.
        Glide.with(activity).load(bean.coverPhoto).placeholder(R.mipmap.zw5).into(iv);
        // Concatenating with "" passes a string to setText, not a number that the int overload
        // would read as a resource id.
        tv1.setText("" + bean.voteCount);
        tv2.setText("" + bean.readCount);
        tv_1.setText(bean.title);
        tv_2.setText(bean.content);
        // voteMode 0 is single choice with one vote per person, and 1 is multiple choice with
        // chooseCount votes, so chooseCount 3 puts "3" in the text. Any other value leaves tv_3 as
        // it was.
        if (bean.voteMode == 0) {
            tv_3.setText("单选，每人可投一票");
        }
        if (bean.voteMode == 1) {
            tv_3.setText("多选，每人可投" + bean.chooseCount + "票");
        }
        // Both times are joined as given with a tilde separator, and no date formatting is
        // applied.
        tv_4.setText(bean.startTime + "  ～  " + bean.endTime);
    }

    @Override
    public boolean isItemView(NewVoteDetailsBean bean, int position) {
        return 1 == bean.type;
    }

    @Override
    public int getItemLayout() {
        return R.layout.votedetailsitem1;
    }

    @Override
    public boolean openClick() {
        return false;
    }

}
