/*
 * Binds a type 2 home row: the text, the background image resource and the text colour all come
 * from the bean, and the next button shows only for the current home. openClick returns true.
 */
package com.torbelio.kh.old.itemlayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ui.MainUIBean;

public class RvNewBindHomeTwo implements RViewItem<MainUIBean> {
    @Override
    public void convert(RViewHolder holder, MainUIBean bean, int position) {

        ImageView iv_home=holder.getView(R.id.iv_home);
        TextView tv_home=holder.getView(R.id.tv_home);
        ImageView next_button=holder.getView(R.id.next_button);

        tv_home.setText(bean.tv_Content);
        // Visibility is set in both branches, so a recycled row never keeps the button state of
        // the home it showed before.
        if(bean.iscurrentHome){
            next_button.setVisibility(View.VISIBLE);
        }else {
            next_button.setVisibility(View.GONE);
        }
        // ItemBg is used as a drawable resource id and resColor as a colour int, so the bean must
        // hold values of those kinds.
        iv_home.setImageResource(bean.ItemBg);
        tv_home.setTextColor(bean.resColor);
    }

    @Override
    public boolean openClick() {
        return true;
    }

    @Override
    public int getItemLayout() {
        return R.layout.activity_new_bind_home_two;
    }

    @Override
    public boolean isItemView(MainUIBean bean, int position) {
        return 2==bean.TYPE;
    }
}
