/*
 * Binds a read-only label-and-value row (TYPE 1) in the new-report form. It shows the label and
 * content and shows a trailing image only for entries whose id is above 2.
 */
package com.torbelio.kh.old.itemlayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ui.MainUIBean;

public class ReportNewAddItemOne implements RViewItem<MainUIBean> {
    BaseMvpActivity activity;
    public ReportNewAddItemOne(BaseMvpActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean isItemView(MainUIBean item, int position) {
        return item.TYPE==1;
    }

    @Override
    public int getItemLayout() {
        return R.layout.reportnewadditemone;
    }

    @Override
    public boolean openClick() {
        return true;
    }

    @Override
    public void convert(RViewHolder holder, MainUIBean data, int position) {

        TextView lable = holder.getView(R.id.tv_lable);
        TextView type = holder.getView(R.id.tv_type);
        ImageView tv_image = holder.getView(R.id.tv_image);
        lable.setText(data.label);
        type.setText(data.tv_Content);
        // Example: an entry with id 3 shows the image, and ids 1 and 2 hide it.
        if(data.id>2){
            tv_image.setVisibility(View.VISIBLE);
        }else {
            tv_image.setVisibility(View.GONE);
        }

    }
}
