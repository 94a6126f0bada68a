/*
 * Binds FitmentListBean entries to rows that show a status label, a circular photo, a room number
 * and a creation time. The status code picks the label colour. Glide loads the photo as a bitmap,
 * and it is wrapped in a circular drawable before it reaches the ImageView. The inflation and
 * resource context is taken from the parent view, so no Context is stored.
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
import com.torbelio.kh.old.bean.ZxListBean;
import com.torbelio.kh.old.util.DateOldUtil;

import java.util.List;

public class ZXListAdapter extends BaseAdapter {
    private List<ZxListBean.PdBean.FitmentListBean> fitmentListAll;

    public ZXListAdapter(List<ZxListBean.PdBean.FitmentListBean> fitmentListAll) {
        this.fitmentListAll = fitmentListAll;
    }

    @Override
    public int getCount() {

        return fitmentListAll.size();
    }


    @Override
    public Object getItem(int position) {
        return fitmentListAll.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = View.inflate(parent.getContext(), R.layout.item_zx_list, null);
        }

        //状态名称
        TextView tv1 = convertView.findViewById(R.id.tv1);
        tv1.setText(fitmentListAll.get(position).getStatusString());
        //状态颜色
        int status = fitmentListAll.get(position).getStatus();
        // Codes 5, 9 and 11 get red text; every other code, including any not listed, gets blue
        // #168bd2.
        if (5 == status || 9 == status || 11 == status) {
            tv1.setTextColor(Color.rgb(255, 58, 49));
        } else {
            tv1.setTextColor(Color.parseColor("#168bd2"));
        }
        //图片
        ImageView avatarView = convertView.findViewById(R.id.iv);
        // asBitmap is needed so that setResource below receives a Bitmap that
        // RoundedBitmapDrawableFactory can wrap.
        Glide.with(parent.getContext())
                .asBitmap()
                .load(fitmentListAll.get(position).getPhoto())
                .centerCrop()
                .placeholder(R.mipmap.head_default)
                .into(new BitmapImageViewTarget(avatarView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Replaces the target's default handling, so the centre-cropped image is
                        // shown as a circle rather than a square.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(parent.getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        avatarView.setImageDrawable(circularBitmapDrawable);
                    }
                });
        //门牌号
        TextView tv2 = convertView.findViewById(R.id.tv2);
        tv2.setText(fitmentListAll.get(position).getRoomNumber());
        //申请时间
        TextView tv3 = convertView.findViewById(R.id.tv3);
        // getCreateDate is formatted by DateOldUtil.getDataString3 and given the prefix "提交于".
        tv3.setText("提交于" + DateOldUtil.getDataString3(fitmentListAll.get(position).getCreateDate()));
        return convertView;
    }
}
