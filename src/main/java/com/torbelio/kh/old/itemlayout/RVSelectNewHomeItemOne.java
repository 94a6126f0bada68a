/*
 * Shows a building row in a list and, when a building is picked, fills a second RecyclerView with
 * that building's rooms and slides the list down into view. The rooms are rendered by
 * RVSelectNewHomeItemTwo, and the same room list object is handed to it as its display list. Its
 * search filter therefore rewrites this list in place and then calls back into
 * notifyDataSetChanged here. Tapping a room passes it to the activity's finishActivity.
 */
package com.torbelio.kh.old.itemlayout;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.BaseRvAdapter;
import com.torbelio.kh.old.basemvp.ItemListener;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.HomeListBean;
import com.torbelio.kh.old.ui.activity.SelectNewHomeActivity;

import java.util.ArrayList;
import java.util.List;

//绑定户号
public class RVSelectNewHomeItemOne implements RViewItem<HomeListBean.PdBean>,
        ItemListener<HomeListBean.PdBean.RoomsBean> {

    private SelectNewHomeActivity mSelectNewHomeActivity;
    RecyclerView recyclerView;
    BaseRvAdapter<HomeListBean.PdBean.RoomsBean> adapter;
    /**
     * Cleared and refilled in place, never reassigned, so the adapter's list and
     * RVSelectNewHomeItemTwo's display list stay the same instance.
     */
    private final List<HomeListBean.PdBean.RoomsBean> RvAdapter = new ArrayList<>();
    private Animation myAnimation_Translate;
    RVSelectNewHomeItemTwo itemTwo;

    public RVSelectNewHomeItemOne(SelectNewHomeActivity mSelectNewHomeActivity, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.mSelectNewHomeActivity = mSelectNewHomeActivity;
        // X stays at 0 while Y goes from -1.0 to 0 of the parent's height, so the list starts one
        // full parent height above its place and slides straight down to it.
        myAnimation_Translate = new TranslateAnimation
                (Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        //定义动画执行的时间，单位为ms
        myAnimation_Translate.setDuration(1000);
        //LinearInterpolator为匀速效果，Accelerate为加速效果，Decelerate为减速效果
        myAnimation_Translate.setInterpolator(AnimationUtils.loadInterpolator(mSelectNewHomeActivity,
                android.R.anim.accelerate_decelerate_interpolator));

        adapter = new BaseRvAdapter<>(RvAdapter, mSelectNewHomeActivity);
        itemTwo = new RVSelectNewHomeItemTwo(this);
        adapter.addItemStyles(itemTwo);
        // Room taps are routed to the onItemClick overload that calls finishActivity.
        adapter.setmOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mSelectNewHomeActivity));
        recyclerView.setAdapter(adapter);
    }


    @Override
    public int getItemLayout() {
        return R.layout.lv1item;
    }

    @Override
    public boolean isItemView(HomeListBean.PdBean pdBean, int position) {
        return true;
    }

    @Override
    public boolean openClick() {
        return true;
    }

    @Override
    public void convert(RViewHolder holder, HomeListBean.PdBean item, int position) {
        TextView tv = holder.getView(R.id.tv);
        // An mColor of -1 gives grey text; any other value, such as 0, gives orange.
        tv.setTextColor(Color.parseColor(item.getmColor() == -1 ? "#333333" : "#ff8008"));
        tv.setText(item.getBuildingName());
    }

    @Override
    public void onItemClick(View v, HomeListBean.PdBean.RoomsBean data, int pos) {
        mSelectNewHomeActivity.finishActivity(data);
    }

    /**
     * Refills the room list with the chosen building's rooms, notifies the adapter and starts the
     * slide. It then re-seeds the filter last, so searches run within this building only.
     */
    public void onItemClick(HomeListBean.PdBean data, int pos) {
        RvAdapter.clear();
        RvAdapter.addAll(data.getRooms());
        adapter.notifyDataSetChanged();
        recyclerView.startAnimation(myAnimation_Translate);//开始动画
        itemTwo.setItem(RvAdapter);
    }

    @Override
    public boolean onItemLongClick(View v, HomeListBean.PdBean.RoomsBean data, int pos) {
        return false;
    }

    public void notifyDataSetChanged(){
        adapter.notifyDataSetChanged();
    }

    public RVSelectNewHomeItemTwo.MyFilter getFilter(){
        return itemTwo.getFilter();
    }
}
