/*
 * Shows vote entries as list rows with a cover image, a title and a remaining time split across
 * three text fields. DateOldUtil.formatDuring turns getDiffTime into a comma-separated string.
 * When all three parts are "0", the row's action label switches to the ended state. Rows are
 * recycled through the view argument, so every field is set again on each bind.
 */
package com.torbelio.kh.old.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.old.bean.VoteListBean;
import com.torbelio.kh.old.util.DateOldUtil;

import java.util.ArrayList;

/**
 * 投票列表模块
 */

public class VoteListAdapter extends BaseAdapter {

    private ArrayList<VoteListBean.PdBean.BusinessBean> businessAll;
    private Context context;

    public VoteListAdapter(ArrayList<VoteListBean.PdBean.BusinessBean> businessAll, Context context) {
        this.businessAll = businessAll;
        this.context = context;
    }

    @Override
    public int getCount() {
        return businessAll.size();
    }

    @Override
    public Object getItem(int i) {
        return businessAll.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        String[] strings;
        if (view == null) {
            view = View.inflate(context, R.layout.item_vote_list, null);
        }
        /*
         * 图片
         */
        ImageView iv_vote = view.findViewById(R.id.iv_vote);

        // Glide shows the zw5 placeholder until the cover loads, and the new request replaces any
        // load still pending for a recycled row.
        String cover_photo = businessAll.get(i).getCoverPhoto();
        Glide.with(context)
                .load(cover_photo)
                .placeholder(R.mipmap.zw5)//设置图片占位，默认的占位图片
                .into(iv_vote);
        /*
         * 投票名称
         */
        TextView tv_vote = view.findViewById(R.id.tv_vote);
        tv_vote.setText(businessAll.get(i).getTitle());

        /*
        剩余时间，分三段显示
         */
        strings = DateOldUtil.formatDuring(businessAll.get(i).getDiffTime()).split(",");
        TextView vote_tv2 = view.findViewById(R.id.vote_tv2);
        // Indexes 0 to 2 need formatDuring to return at least three comma-separated parts; fewer
        // would throw ArrayIndexOutOfBoundsException.
        vote_tv2.setText(strings[0]);

        TextView vote_tv4 = view.findViewById(R.id.vote_tv4);
        vote_tv4.setText(strings[1]);

        TextView vote_tv6 = view.findViewById(R.id.vote_tv6);
        vote_tv6.setText(strings[2]);
        //已结束
        TextView tv_to_vote = view.findViewById(R.id.tv_to_vote);
        // Only when all three parts are exactly "0" does the row get the ended label and
        // background. Both branches set the text and the background, so a recycled row never keeps
        // the other state.
        if ("0".equals(strings[0]) && "0".equals(strings[1]) && "0".equals(strings[2])) {
            tv_to_vote.setText("已结束");
            tv_to_vote.setBackgroundResource(R.mipmap.vote_over);
        }else {
            tv_to_vote.setText("投票");
            tv_to_vote.setBackgroundResource(R.mipmap.vote_bg);
        }

        return view;
    }
}
