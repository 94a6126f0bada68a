/*
 * Shows the heading of the full comment list with its count, taken from
 * bean.commentData.commentList.size(), so commentData and its list must be non-null. For example,
 * three comments display 全部评论（3）. Used for TYPE 3 beans; openClick returns false.
 */
package com.torbelio.kh.old.itemlayout;

import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ui.PepsiThrougTabDetailsBean;

/**
 * 全部评论
 * */
public class RvPepsiThrougTabDetailsThree implements RViewItem<PepsiThrougTabDetailsBean> {
    @Override
    public void convert(RViewHolder holder, PepsiThrougTabDetailsBean bean, int position) {
        TextView tv_Three_Item=holder.getView(R.id.tv3);
        tv_Three_Item.setText("全部评论（"+bean.commentData.commentList.size()+"）");
    }

    @Override
    public boolean openClick() {
        return false;
    }

    @Override
    public int getItemLayout() {
        return R.layout.rvpepsithroughtabthree;
    }

    @Override
    public boolean isItemView(PepsiThrougTabDetailsBean bean, int position) {
        return 3 == bean.TYPE;
    }
}
