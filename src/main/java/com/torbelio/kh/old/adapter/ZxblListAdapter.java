/*
 * Binds list rows for submitted records, each showing a circular avatar, user name, formatted
 * date, status label, a type-and-content line and an optional photo grid. Every value is read from
 * the bean at the row's position. Type digits are replaced by names before styling, and photos go
 * to a nested NeiMgvAdapter. View visibility is set on every bind, so recycled rows never carry
 * stale content.
 */
package com.torbelio.kh.old.adapter;

import android.graphics.Bitmap;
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
import com.torbelio.kh.old.bean.SqListBean;
import com.torbelio.kh.old.customview.MyGridView;
import com.torbelio.kh.old.util.DateOldUtil;
import com.torbelio.kh.old.util.TextStyleUtil;

import java.util.List;

/**
 *  装修办理appl列表适配器
 * */
public class ZxblListAdapter extends BaseAdapter {

    /**
     * Holds the caller's list by reference; a null list fails in getCount.
     */
    List<SqListBean.PdBean.FitmentEngineeListBean> engineeList;

    public ZxblListAdapter(List<SqListBean.PdBean.FitmentEngineeListBean> engineeList) {
        this.engineeList = engineeList;
    }

    @Override
    public int getCount() {
        return engineeList.size();
    }

    @Override
    public Object getItem(int i) {
        return engineeList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_list_zxbl, null);
        }
        //头像
        ImageView iv = view.findViewById(R.id.iv);
        // The image is loaded as a Bitmap and center-cropped, with head_default shown meanwhile.
        // The custom target overrides setResource to wrap the bitmap in a RoundedBitmapDrawable
        // with setCircular(true), giving a round avatar instead of the square crop.
        Glide.with(viewGroup.getContext())
                .asBitmap()
                .load(engineeList.get(i).getUserPhoto())
                .centerCrop()
                .placeholder(R.mipmap.head_default)
                .into(new BitmapImageViewTarget(iv) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(viewGroup.getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        iv.setImageDrawable(circularBitmapDrawable);
                    }
                });

        //用户名字
        TextView tv1 = view.findViewById(R.id.tv1);
        tv1.setText(engineeList.get(i).getUserName());
        //时间
        TextView tv2 = view.findViewById(R.id.tv2);
        tv2.setText(DateOldUtil.getDataString3(engineeList.get(i).getCreateDate()));
        //状态
        TextView tv3 = view.findViewById(R.id.tv3);
        //处理状态0.未受理1.处理中2.已取消3.已处理4.待验收5.已验收6.已回访9.已存档
        int status = engineeList.get(i).getStatus();
        // This code-to-label mapping matches the one in ZxblDetailsAdapter, and unknown codes
        // clear the label.
        if (status == 0) {
            tv3.setText("未受理");
        } else if (1 == status) {
            tv3.setText("处理中");
        } else if (2 == status) {
            tv3.setText("已取消");
        } else if (3 == status) {
            tv3.setText("已处理");
        } else if (4 == status) {
            tv3.setText("待验收");
        } else if (5 == status) {
            tv3.setText("已验收");
        } else if (6 == status) {
            tv3.setText("已回访");
        } else if (9 == status) {
            tv3.setText("已存档");
        } else {
            tv3.setText("");
        }
        //装修类型
        TextView tv4 = view.findViewById(R.id.tv4);
        // Each digit 1 to 7 is replaced by its name, so "1,3" becomes "阳台封包,隐形防盗网". The names
        // contain no digits, so later passes never rewrite earlier output. A null type throws, and
        // digits 0, 8 and 9 stay as they are.
        String type = engineeList.get(i).getType();
        type = type.replaceAll("1", "阳台封包").
                replaceAll("2", "晾衣架").
                replaceAll("3", "隐形防盗网").
                replaceAll("4", "纱窗").
                replaceAll("5", "指纹锁").
                replaceAll("6", "铝合金").
                replaceAll("7", "家庭视频监控");
        // The text is built as "#" + type + "#" + content before it is handed to the styling
        // helper.
        CharSequence charSequence = TextStyleUtil.setTextStyle77(viewGroup.getContext(), "#" + type + "#" + engineeList.get(i).getContent());
        tv4.setText(charSequence);
        //内层gridview
        MyGridView mgv = view.findViewById(R.id.mgv);
        List<String> photos = engineeList.get(i).getPhotos();
        // The grid shows only for a non-null, non-empty photo list, with a fresh NeiMgvAdapter on
        // each bind. Otherwise it is set to GONE, so a recycled row hides the previous row's
        // photos.
        if (photos != null && photos.size() > 0) {
            mgv.setVisibility(View.VISIBLE);
            mgv.setAdapter(new NeiMgvAdapter(photos));
        } else {
            mgv.setVisibility(View.GONE);
        }
        return view;
    }
}
