/*
 * Binds one vote entry: it loads the cover picture, shows the title and turns the remaining time
 * into a coloured "剩余 X天 Y小时 Z分钟" line. It also sets a button that reads either "投票" or "已结束". The
 * remaining time comes from DateOldUtil.formatDuring applied to the item's diff time, and is read
 * as comma-separated days, hours and minutes.
 */
package com.torbelio.kh.old.itemlayout;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.business.find.activity.vote.VoteActivity;
import com.torbelio.kh.business.find.data.remote.VoteResponse;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.util.DateOldUtil;

public class VoteActivityItem1 implements RViewItem<VoteResponse> {

    VoteActivity activity;

    public VoteActivityItem1(VoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemLayout() {
        return R.layout.voteactivityitem1;
    }

    @Override
    public boolean isItemView(VoteResponse VoteActivity, int position) {
        return true;
    }

    @Override
    public boolean openClick() {
        return true;
    }

    @Override
    public void convert(RViewHolder holder, VoteResponse item, int position) {
        ImageView image_binner = holder.getView(R.id.image_binner);
        TextView tv_label_content = holder.getView(R.id.tv_label_content);
        TextView tv1 = holder.getView(R.id.tv_time);
        TextView tv2 = holder.getView(R.id.tv_to_vote);
        // Glide shows the zw5 mipmap until the cover photo has loaded into the banner image.
        Glide.with(activity)
                .load(item.getCoverPhoto())
                .placeholder(R.mipmap.zw5)
                .into(image_binner);

        tv_label_content.setText(item.getTitle());
        String s = DateOldUtil.formatDuring(item.getDiffTime());
        // At least three comma-separated parts are needed; fewer would throw on the index reads
        // below.
        String[] split = s.split(",");

        // The vote shows as ended only when days, hours and minutes are all "0"; parts "0,0,5"
        // still show the vote button.
        if ("0".equals(split[0]) && "0".equals(split[1]) && "0".equals(split[2])) {
            tv2.setText("已结束");
            tv2.setBackgroundResource(R.mipmap.vote_over);
        } else {
            tv2.setText("投票");
            tv2.setBackgroundResource(R.mipmap.vote_bg);
        }

        // Numbers are red and labels dark grey; for parts "2,5,30" this reads 剩余2天5小时30分钟.
        tv1.setText(Html.fromHtml("<html>" +
                "<font color=\"#333333\">剩余</font>"
                + "<font color=\"#ff0000\">" + split[0] + "</font>"
                + "<font color=\"#333333\">天</font>"
                + "<font color=\"#ff0000\">" + split[1] + "</font>"
                + "<font color=\"#333333\">小时</font>"
                + "<font color=\"#ff0000\">" + split[2] + "</font>"
                + "<font color=\"#333333\">分钟</font>"
                + "</html>"));
    }
}
