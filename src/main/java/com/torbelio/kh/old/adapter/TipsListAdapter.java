/*
 * Binds subject responses to ListView rows showing a banner loaded by Glide with the zw5
 * placeholder, a title, read and comment counts, and a creation time string. Rows are recycled
 * through convertView and every field is rewritten on each bind, and the constructor's list is
 * held by reference.
 */
package com.torbelio.kh.old.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbelio.kh.R;
import com.torbelio.kh.business.find.data.remote.SubjectResponse;

import java.util.List;

public class TipsListAdapter extends BaseAdapter {

    private List<SubjectResponse> businessAll;

    public TipsListAdapter(List<SubjectResponse> businessAll) {
        this.businessAll = businessAll;
    }

    /**
     * 总共多少条数据
     *
     */
    @Override
    public int getCount() {
        return businessAll.size();
    }

    @Override
    public Object getItem(int position) {
        return businessAll.get(position);
    }

    /**
     * 反复调用填充数据
     *
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates item_tips_list only when no recycled row is offered.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_tips_list, null);
        }
        RoundedImageView viewById = convertView.findViewById(R.id.iv_tip);

        String banner1 = businessAll.get(position).getBanner();
        Glide.with(parent.getContext()).load(banner1).placeholder(R.mipmap.zw5).into(viewById);
        TextView tv1 = convertView.findViewById(R.id.tv1);
        tv1.setText(businessAll.get(position).getTitle());
        TextView tv2 = convertView.findViewById(R.id.tv2);
        // Appending "" turns the count into text; passing an int straight to setText would make
        // TextView treat it as a string resource id.
        tv2.setText(businessAll.get(position).getReadCount() + "");
        TextView tv3 = convertView.findViewById(R.id.tv3);
        tv3.setText(businessAll.get(position).getCommentCount() + "");
        TextView tv4 = convertView.findViewById(R.id.tv4);
        tv4.setText(businessAll.get(position).getCreateTime());
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
