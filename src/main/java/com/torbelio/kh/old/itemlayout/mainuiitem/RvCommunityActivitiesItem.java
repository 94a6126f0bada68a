/*
 * Recycler item delegate that claims every row, inflates a layout holding one image, and passes
 * that ImageView and the row's data to a callback given by the caller, so the caller decides how
 * each image loads.
 */
package com.torbelio.kh.old.itemlayout.mainuiitem;

import android.widget.ImageView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;

public class RvCommunityActivitiesItem<T> implements RViewItem<T> {

    private ImageINterFace mImageINterFace;
    public BaseMvpActivity baseMvpActivity;

    public RvCommunityActivitiesItem(BaseMvpActivity baseMvpActivity, ImageINterFace imageINterFace) {
        this.baseMvpActivity = baseMvpActivity;
        this.mImageINterFace = imageINterFace;
    }

    /**
     * Called once per bind from convert, so the instance passed to the constructor must not be
     * null; it is stored raw, so t is not type-checked against T.
     */
    public interface ImageINterFace<T> {
        void setImageView(ImageView iv, T t);
    }


    @Override
    public int getItemLayout() {
        return R.layout.item_main_active_img_list;
    }

    @Override
    public boolean isItemView(T t, int position) {
        return true;
    }

    @Override
    public void convert(RViewHolder holder, T t, int position) {
        ImageView image = holder.getView(R.id.iv);
        mImageINterFace.setImageView(image, t);
    }

    @Override
    public boolean openClick() {
        return true;
    }
}
