/*
 * Supplies the home list row for items whose type is 65540. The row has a title strip that opens
 * BusyActListActivity and a horizontally paged strip with one BannerFragment page per
 * HomeActResponse. On each bind, convert builds a new MidBannerAdapter and a ViewPager through
 * initActView, fills the adapter, and swaps the pager into content_F. The context given to the
 * constructor is used both to navigate and to reach the fragment manager, so it has to be an
 * AppCompatActivity.
 */
package com.torbelio.kh.business.shell.fragment.viewHolder;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.torbelio.kh.R;
import com.torbelio.kh.business.busyAct.activity.BusyActListActivity;
import com.torbelio.kh.business.shell.adapter.MidBannerAdapter;
import com.torbelio.kh.business.shell.data.remote.HomeActResponse;
import com.torbelio.kh.business.shell.fragment.BannerFragment;
import com.torbelio.kh.business.shell.fragment.bean.HomeViewBean;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;

import java.util.ArrayList;
import java.util.List;

public class ActivityViewHolder implements RViewItem<HomeViewBean> {

    private Context context;

    public ActivityViewHolder(Context context) {
        this.context = context;
    }

    @Override
    public boolean isItemView(HomeViewBean item, int position) {
        return item.type == 65540;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_frag_home_type_4;
    }

    @Override
    public boolean openClick() {
        return false;
    }

    @Override
    public void convert(RViewHolder holder, HomeViewBean item, int position) {

        RelativeLayout titleRL=holder.getView(R.id.title_layout);
        FrameLayout contentFL=holder.getView(R.id.content_F);

        // The listener is attached before the null check, so the title opens the list screen even
        // when the item has no data.
        titleRL.setOnClickListener(view->{
            Intent intent=new Intent(context, BusyActListActivity.class);
            context.startActivity(intent);
        });

        if(item==null){
            return;
        }

        // The cast throws ClassCastException if the context is not an AppCompatActivity.
        MidBannerAdapter midBannerAdapter=new MidBannerAdapter(((AppCompatActivity)context).getSupportFragmentManager());

        ViewPager viewPager =initActView(midBannerAdapter);

        List<HomeActResponse> list=item.getActResponse();
        // On a null or empty list, content_F is left untouched and keeps whatever pager an earlier
        // bind added.
        if(list==null||list.size()<=0){
            return;
        }
        List<Fragment> fragmentList=new ArrayList<>();
        for(HomeActResponse response:list){
            fragmentList.add(BannerFragment.newInstance(response));
        }
        // Clearing first keeps a single pager in the frame when a recycled row is bound again.
        contentFL.removeAllViews();
        midBannerAdapter.setDataAndNotify(fragmentList);
        contentFL.addView(viewPager);
    }

    private ViewPager initActView(MidBannerAdapter midBannerAdapter){
        ViewPager viewPager = new ViewPager(context);
        // Fragment pages need the pager to have a view id so the fragment manager can place them
        // into it.
        viewPager.setId(R.id.viewPager);
        viewPager.setAdapter(midBannerAdapter);
        // Keeps two pages on each side of the current one built, so the neighbouring pages are
        // already drawn when they peek in.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setClipToPadding(false);
        // The current page is inset 30 px from the left and 150 px from the right, and with
        // clipping off the neighbouring pages show in that space, 15 px apart.
        viewPager.setPadding(30, 0, 150, 0);
        viewPager.setPageMargin(15);
        return viewPager;
    }
}
