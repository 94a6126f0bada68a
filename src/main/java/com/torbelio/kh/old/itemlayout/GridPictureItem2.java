/*
 * Binds the picture-grid rows whose bean TYPE is 2. Glide loads item.url into iv1 and shows a
 * placeholder while loading, and iv2 shows only when Remark is 1. These rows report themselves as
 * clickable.
 */
package com.torbelio.kh.old.itemlayout;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.GridPictureBean;

public class GridPictureItem2 implements RViewItem<GridPictureBean> {
    public BaseMvpActivity mAddCheckRecordActivity;
    public int Remark;

    public GridPictureItem2(BaseMvpActivity mAddCheckRecordActivity,int Remark) {
        this.mAddCheckRecordActivity = mAddCheckRecordActivity;
        this.Remark = Remark;
    }
    /**
     * Leaves Remark at 0, so rows built with this constructor keep iv2 hidden.
     */
    public GridPictureItem2(BaseMvpActivity mAddCheckRecordActivity) {
        this.mAddCheckRecordActivity = mAddCheckRecordActivity;
    }

    @Override
    public boolean isItemView(GridPictureBean item, int position) {
        return item.TYPE==2;
    }

    @Override
    public void convert(RViewHolder holder, GridPictureBean item, int position) {
        ImageView imageView = holder.getView(R.id.iv1);
        ImageView cancel= holder.getView(R.id.iv2);
        // Visibility is set in both branches, so if a holder is reused, a row that should hide iv2
        // does not keep it showing.
        if(Remark==1){
            cancel.setVisibility(View.VISIBLE);
        }else {
            cancel.setVisibility(View.GONE);
        }
        // Glide.with on the activity ties the request to that activity's lifecycle.
        Glide.with(mAddCheckRecordActivity).load(item.url)
                .placeholder(R.mipmap.home_zxhd)
                .into(imageView);

    }

    @Override
    public int getItemLayout() {
        return R.layout.device_fix_item_vote;
    }

    @Override
    public boolean openClick() {
        return true;
    }

}
