/*
 * Binds a type-8 section header with the releasenaradditem5 layout. An index of 0 shows the title
 * 物品图片 and any other index shows 处理详情.
 */
package com.torbelio.kh.old.itemlayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ReleaSenarAddItemBeanUI;

public class ReleaSenarAddItem10 implements RViewItem<ReleaSenarAddItemBeanUI> {
    public ReleaSenarAddItem10() {
    }

    @Override
    public void convert(RViewHolder holder, ReleaSenarAddItemBeanUI releaSenarAddItemBeanUI, int position) {
        TextView Text = holder.getView(R.id.mTextView);
        ImageView add_goods_image = holder.getView(R.id.add_goods_image);
        if(releaSenarAddItemBeanUI.index==0){
            Text.setText("物品图片");
        }else{
            Text.setText("处理详情");
        }
        // Hidden on every bind, so this header never offers to add an image.
        add_goods_image.setVisibility(View.GONE);
    }

    @Override
    public boolean isItemView(ReleaSenarAddItemBeanUI releaSenarAddItemBeanUI, int type) {
        return releaSenarAddItemBeanUI.type == 8;
    }

    @Override
    public int getItemLayout() {
        return R.layout.releasenaradditem5;
    }

    @Override
    public boolean openClick() {
        return false;
    }


}
