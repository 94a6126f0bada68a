/*
 * Binds FitmentReportListBean entries to rows showing a circular photo, a name, an update time and
 * a status label. Glide loads each photo as a bitmap, and the overridden setResource wraps it in a
 * circular RoundedBitmapDrawable. The status code picks one of four text colours. The context for
 * inflation and resources comes from the parent view on each call.
 */
package com.torbelio.kh.old.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.torbelio.kh.R;
import com.torbelio.kh.old.bean.ZxDetailsBean;
import com.torbelio.kh.old.util.DateOldUtil;

import java.util.List;

public class ZxDetailsHlvAdapter extends BaseAdapter {
    /**
     * Holds the caller's list reference, so changes made to that list show here once the list view
     * redraws.
     */
    List<ZxDetailsBean.PdBean.FitmentReportListBean> fitmentReports;

    public ZxDetailsHlvAdapter(List<ZxDetailsBean.PdBean.FitmentReportListBean> fitmentReports) {
        this.fitmentReports = fitmentReports;
    }

    @Override
    public int getCount() {
        return fitmentReports.size();
    }

    @Override
    public Object getItem(int position) {
        return fitmentReports.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = View.inflate(parent.getContext(), R.layout.item_zx_details_hlv, null);
        }
        //头像
        ImageView avatarView = convertView.findViewById(R.id.iv);
        // asBitmap makes setResource receive a Bitmap, which the factory needs in order to build
        // the rounded drawable.
        Glide.with(parent.getContext())
                .asBitmap()
                .load(fitmentReports.get(position).getPhoto())
                .centerCrop()
                .placeholder(R.mipmap.head_default)
                .into(new BitmapImageViewTarget(avatarView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(parent.getContext().getResources(), resource);
                        // Draws the image as a circle in place of the centre-cropped square.
                        circularBitmapDrawable.setCircular(true);
                        avatarView.setImageDrawable(circularBitmapDrawable);
                    }
                });

        //名称
        TextView tv1 = convertView.findViewById(R.id.tv1);
        tv1.setText(fitmentReports.get(position).getName());
        //时间
        TextView tv2 = convertView.findViewById(R.id.tv2);
        //状态
        TextView tv3 = convertView.findViewById(R.id.tv3);

        long updateDate = fitmentReports.get(position).getUpdateDate();
        // An update date of 0 counts as unset and shows empty text; any other value is formatted
        // by DateOldUtil.getDataString3.
        tv2.setText(0L == updateDate ? "" : DateOldUtil.getDataString3(updateDate));
        tv3.setText(fitmentReports.get(position).getStatusString());
        int status = fitmentReports.get(position).getStatus();
        int color;
        // Codes fall into four colour groups: 5, 9 and 11 red; 4, 8 and 10 green; 0, 1 and 3 grey;
        // any other code, such as 2 or 6, orange.
        if (5 == status || 9 == status || 11 == status) {
            color = Color.rgb(255, 58, 49);
        } else if (4 == status || 8 == status || 10 == status) {
            color = Color.rgb(47, 201, 94);
        } else if (0 == status || 1 == status || 3 == status) {
            color = Color.rgb(91, 91, 91);
        } else {
            color = Color.rgb(255, 128, 9);
        }
        tv3.setTextColor(color);
        return convertView;
    }
}
