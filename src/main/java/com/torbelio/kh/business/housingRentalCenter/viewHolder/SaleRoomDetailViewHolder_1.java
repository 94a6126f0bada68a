/*
 * Binds the image-carousel row of a sale detail list, used only for beans whose viewType equals
 * the constant in isItemView. Each convert builds a new image adapter from displaySource and sets
 * it on the ViewPager2. It keeps the page-change callback in the pager's tag under the pager's own
 * id, so the next bind on the same view can unregister it before registering another. A null
 * detailResponse leaves every view as it was.
 */
package com.torbelio.kh.business.housingRentalCenter.viewHolder;

import android.content.Context;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.torbelio.kh.R;
import com.torbelio.kh.business.common.adapter.ViewPagerImgAdapter;
import com.torbelio.kh.business.housingRentalCenter.data.bean.SaleDetailBean;
import com.torbelio.kh.business.housingRentalCenter.data.remote.DetailResponse;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;

import java.util.List;

public class SaleRoomDetailViewHolder_1 implements RViewItem<SaleDetailBean> {
    /**
     * Passed to each ViewPagerImgAdapter built in convert.
     */
    private Context context;

    public SaleRoomDetailViewHolder_1(Context context) {
        this.context = context;
    }


    @Override
    public boolean isItemView(SaleDetailBean salesModel, int position) {
        return salesModel.viewType == 65537;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_sale_detail_type_1;
    }

    @Override
    public void convert(RViewHolder holder, SaleDetailBean carouselModel, int position) {
        DetailResponse response = carouselModel.detailResponse;
        if (response != null) {
            List<String> sourceList = response.displaySource;
            TextView pageTip = holder.getView(R.id.page_tip);
            ViewPager2 viewPager2 = holder.getView(R.id.view_pager2);
            ViewPagerImgAdapter viewPagerImgAdapter = new ViewPagerImgAdapter(context);
            viewPagerImgAdapter.setImgPath(sourceList);
            viewPager2.setAdapter(viewPagerImgAdapter);
            // Without removing the earlier callback, a reused view would collect callbacks, and
            // older ones would keep writing counts from an earlier bean's list.
            Object oldCallback = viewPager2.getTag(R.id.view_pager2);
            if (oldCallback instanceof ViewPager2.OnPageChangeCallback) {
                viewPager2.unregisterOnPageChangeCallback((ViewPager2.OnPageChangeCallback) oldCallback);
            }
            ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Shows a one-based counter: selecting position 2 of a five-image list gives
                    // 3/5.
                    pageTip.setText((position + 1) + "/" + sourceList.size());
                }
            };
            viewPager2.registerOnPageChangeCallback(pageChangeCallback);
            // Stored so the next convert on this view finds and unregisters it.
            viewPager2.setTag(R.id.view_pager2, pageChangeCallback);
        }
    }



    @Override
    public boolean openClick() {
        return false;
    }

}
