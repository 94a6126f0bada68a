/*
 * Binds one product row by loading, through Glide, the first image of type 1 from the bean's image
 * list and setting the name text. A null or empty list, or one with no type 1 entry, falls back to
 * a local default image. It claims every row.
 */
package com.torbelio.kh.old.itemlayout.mainuiitem;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ZxhdListHomeBean;

import java.util.ArrayList;
import java.util.List;

public class RvOptimizationCommodityItem implements RViewItem<ZxhdListHomeBean.PdBean> {

    public BaseMvpActivity baseMvpActivity;

    public RvOptimizationCommodityItem(BaseMvpActivity activity) {
        this.baseMvpActivity = activity;
    }

    @Override
    public int getItemLayout() {
        return R.layout.rvoptimizationcommodity;
    }

    @Override
    public boolean isItemView(ZxhdListHomeBean.PdBean pdBean, int position) {
        return true;
    }

    @Override
    public void convert(RViewHolder holder, ZxhdListHomeBean.PdBean home1Bean, int position) {
        ImageView iv = holder.getView(R.id.iv);
        TextView tv = holder.getView(R.id.tv);
        List<ZxhdListHomeBean.PdBean.ImgListBean> imgList = home1Bean.getImgList();
        // Example: types [2, 1, 1] keep the last two entries and load the path of the first of
        // them; types [2, 3] keep none and show the default image.
        if (imgList != null && imgList.size() > 0) {
            List<ZxhdListHomeBean.PdBean.ImgListBean> temp = new ArrayList<>();
            for (int i = 0; i < imgList.size(); i++) {
                if (1 == imgList.get(i).getType()) {
                    temp.add(imgList.get(i));
                }
            }
            if (temp.size() > 0){
                // The default image also serves as Glide's placeholder while the remote path
                // loads.
                Glide.with(baseMvpActivity).load(temp.get(0).getPath()).placeholder(R.mipmap.home_zxhd).into(iv);
            }else{
                iv.setImageResource(R.mipmap.home_zxhd);
            }

        } else {
            iv.setImageResource(R.mipmap.home_zxhd);
        }
        tv.setText(home1Bean.getName());
    }

    @Override
    public boolean openClick() {
        return true;
    }
}
