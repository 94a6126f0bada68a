/*
 * Binds the picture-grid rows whose bean TYPE is 1, shows how many more pictures fit, and reports
 * these rows as clickable.
 */
package com.torbelio.kh.old.itemlayout;

import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.GridPictureBean;

import java.util.List;

public class GridPictureItem1 implements RViewItem<GridPictureBean> {
    private List<GridPictureBean> mPirctureList;
    private int reMark;
    public GridPictureItem1(List<GridPictureBean> pirctureList,int Remark) {
        mPirctureList = pirctureList;
        reMark = Remark;
    }

    @Override
    public boolean isItemView(GridPictureBean item, int position) {
        return item.TYPE == 1;
    }

    @Override
    public void convert(RViewHolder holder, GridPictureBean item, int position) {
        TextView totalDescribe = holder.getView(R.id.total_describe);
        // The remaining count is reMark minus the list size at bind time: reMark 9 with 3 entries
        // shows 最多6张图.
        totalDescribe.setText("最多"+(reMark - mPirctureList.size())+"张图");
    }

    @Override
    public int getItemLayout() {
        return R.layout.itemtwo;
    }

    @Override
    public boolean openClick() {
        return true;
    }

}
