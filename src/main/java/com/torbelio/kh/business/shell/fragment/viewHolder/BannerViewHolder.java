/*
 * Supplies the home list row for items whose type is 65537. The row is a looping Banner filled
 * from the item's HomeBannerResponse list through BannerNetAdapter, with a separate rectangle
 * indicator taken from the same layout. The activity and view model passed to the constructor go
 * to the adapter. The HomeFrag is registered as the banner's lifecycle owner.
 */
package com.torbelio.kh.business.shell.fragment.viewHolder;

import android.app.Activity;

import com.torbelio.kh.R;
import com.torbelio.kh.business.shell.adapter.BannerNetAdapter;
import com.torbelio.kh.business.shell.data.remote.HomeBannerResponse;
import com.torbelio.kh.business.shell.fragment.HomeFrag;
import com.torbelio.kh.business.shell.fragment.bean.HomeViewBean;
import com.torbelio.kh.business.shell.viewModel.HomeViewModel;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerViewHolder implements RViewItem<HomeViewBean> {

    private Activity context;
    private HomeFrag homeFrag;
    private HomeViewModel viewModel;

    public BannerViewHolder(Activity context, HomeFrag homeFrag, HomeViewModel viewModel) {
        this.context = context;
        this.homeFrag=homeFrag;
        this.viewModel=viewModel;
    }

    @Override
    public boolean isItemView(HomeViewBean item, int position) {
        return item.type == 65537;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_frag_home_type_1;
    }

    @Override
    public boolean openClick() {
        return false;
    }

    @Override
    public void convert(RViewHolder holder, HomeViewBean item, int position) {

        Banner banner=holder.getView(R.id.loop_banner);
        RectangleIndicator indicator=holder.getView(R.id.indicator_view);
        List<HomeBannerResponse> list=item.getBannerResponse();
        // With no banner data, the Banner keeps its previous adapter and styling.
        if(list ==null|| list.size()<=0){
            return;
        }
        BannerNetAdapter bannerNetAdapter=new BannerNetAdapter(list,context,viewModel);
        banner.setAdapter(bannerNetAdapter);
        // false keeps the indicator as its own view in the layout rather than adding it inside the
        // banner.
        banner.setIndicator(indicator,false);
        banner.setIndicatorSelectedColorRes(R.color.banner_color_select);
        banner.setIndicatorNormalColorRes(R.color.banner_color_default);
        // Sizes are given in dp and converted to pixels: 6 dp between marks, 20 dp corner radius,
        // 10 dp width for both normal and selected marks, and 4 dp height.
        banner.setIndicatorSpace((int)BannerUtils.dp2px(6.0f));
        banner.setIndicatorRadius((int)BannerUtils.dp2px(20.0f));
        banner.setIndicatorWidth((int)BannerUtils.dp2px(10.0f),(int)BannerUtils.dp2px(10.0f));
        banner.setIndicatorHeight((int)BannerUtils.dp2px(4.0f));
        // Ties the banner to the fragment's lifecycle so its looping can pause and resume with the
        // fragment.
        banner.addBannerLifecycleObserver(homeFrag);
    }
}
