/*
 * Binds one entry of an icon list: it loads uiData.resId into the image, with a placeholder chosen
 * by uiData.remark, and shows uiData.textlable as the label. isItemView accepts every item, so
 * this is the only row type in any list that uses it.
 */
package com.torbelio.kh.old.itemlayout;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.business.door.activity.DoorLaunchActivity;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.UIData;

public class RankingListItem implements RViewItem<UIData> {

    /**
     * The activity is the Glide context, so image loads follow that activity's lifecycle.
     */
    DoorLaunchActivity activity;
    public RankingListItem(DoorLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void convert(RViewHolder holder, UIData uiData, int position) {

        ImageView image_view = holder.getView(R.id.image_view);
        TextView tv_label = holder.getView(R.id.tv_label);
        LinearLayout item_click = holder.getView(R.id.item_click);

        // Remark values 1 to 4 each pick their own placeholder while Glide loads resId. Any other
        // value starts no load and leaves the image view showing whatever it had before.
        switch (uiData.remark){
            case 1:
                //二维码
                Glide.with(activity)
                        .load(uiData.resId)
                        .placeholder(R.mipmap.codeopendoor)
                        .into(image_view);
                break;
            case 2:
                //密码
                Glide.with(activity)
                        .load(uiData.resId)
                        .placeholder(R.mipmap.passwordopendoor)
                        .into(image_view);
                break;
            case 3:
                //人像
                Glide.with(activity)
                        .load(uiData.resId)
                        .placeholder(R.mipmap.faceopendoor)
                        .into(image_view);
                break;
            case 4:
                //直接开门
                Glide.with(activity)
                        .load(uiData.resId)
                        .placeholder(R.mipmap.yijiankaimen)
                        .into(image_view);
                break;
        }

        // The label is set for every remark value, including ones that load no image.
        tv_label.setText(uiData.textlable);
    }

    @Override
    public boolean isItemView(UIData uiData, int type) {
        return true;
    }

    @Override
    public int getItemLayout() {
        return R.layout.rankinglistitem;
    }

    @Override
    public boolean openClick() {
        return true;
    }
}
