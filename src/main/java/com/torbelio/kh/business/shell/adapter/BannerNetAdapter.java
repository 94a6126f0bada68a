/*
 * Feeds the home banner carousel by handing the banner list to the library's BannerAdapter and
 * building one BannerHolder per page over that same list. Each banner's image is loaded with Glide
 * unless the hosting activity is already finishing or destroyed.
 */
package com.torbelio.kh.business.shell.adapter;

import android.app.Activity;
import android.os.Build;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbelio.kh.R;
import com.torbelio.kh.business.shell.data.remote.HomeBannerResponse;
import com.torbelio.kh.business.shell.viewModel.HomeViewModel;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * 图片轮播adapter
 */
public class BannerNetAdapter extends BannerAdapter<HomeBannerResponse, BannerHolder> {
    private Activity context;
    private HomeViewModel viewModel;
    public BannerNetAdapter(List<HomeBannerResponse> datas, Activity context, HomeViewModel viewModel) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(datas);
        this.context = context;
        this.viewModel = viewModel;

    }

    /**
     * Returns true for a null activity, for one that is finishing, or, from API 17 where
     * isDestroyed exists, for one already destroyed.
     */
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onBindView(BannerHolder holder, HomeBannerResponse data, int position, int size) {
        //图片加载自己实现
        if (!isDestroy(context)){
            // Skipped when isDestroy reports the activity gone, so no image request is started for
            // that page.
            Glide.with(holder.itemView)
                    .load(data.getBanner())
                    .into(holder.imageView);
        }

    }

    /**
     * The served banner (2.2.x) puts its own tap listener (for an OnBannerListener, which the app
     * does not set) on each holder it creates, over BannerHolder's; the holder keeps its own here.
     */
    @Override
    public BannerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        RoundedImageView imageView = (RoundedImageView) BannerUtils.getView(parent, R.layout.banner_image_view);
        // mDatas is the list given to super, so holder taps index the same list the carousel binds
        // from.
        return new BannerHolder(imageView,mDatas,viewModel,context);
    }
}
