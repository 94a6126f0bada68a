/*
 * Supplies the home list row for items whose type is 65539. A LooperTextView cycles through notice
 * titles from the item's HomeMsgLooperResponse list. The clickable root opens NoticeCMMActivity
 * and records a tracking event with a fixed label.
 */
package com.torbelio.kh.business.shell.fragment.viewHolder;

import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;

import com.torbelio.kh.R;
import com.torbelio.kh.building.widget.view.LooperTextView;
import com.torbelio.kh.business.homeOther.activity.NoticeCMMActivity;
import com.torbelio.kh.business.shell.data.remote.HomeMsgLooperResponse;
import com.torbelio.kh.business.shell.fragment.bean.HomeViewBean;
import com.torbelio.kh.business.user.master.TalkingDataTrackingMaster;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;

import java.util.ArrayList;
import java.util.List;

public class NoticeViewHolder implements RViewItem<HomeViewBean> {

    private Context context;

    public NoticeViewHolder(Context context) {
        this.context = context;
    }

    @Override
    public boolean isItemView(HomeViewBean item, int position) {
        return item.type == 65539;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_frag_home_type_3;
    }

    @Override
    public boolean openClick() {
        return false;
    }

    @Override
    public void convert(RViewHolder holder, HomeViewBean item, int position) {

        LooperTextView tipMsg=holder.getView(R.id.notice_looper);
        RelativeLayout rootRL=holder.getView(R.id.root_layout);
        // Set before the null checks, so the row stays clickable even without notice data.
        rootRL.setOnClickListener(view->{
            Intent intent=new Intent(context, NoticeCMMActivity.class);
            context.startActivity(intent);
            TalkingDataTrackingMaster.tracking(context,"公告滚动");
        });

        if(item==null){
            return;
        }

        List<HomeMsgLooperResponse> list=item.getLooperResponse();
        // A null or empty list leaves the looper running with whatever it was started with on an
        // earlier bind.
        if(list==null||list.size()<=0){
            return;
        }
        List<LooperTextView.SubViewEntity> subViewEntityList=new ArrayList<>();
        for(HomeMsgLooperResponse response:list){
            // A readed value of 1 marks the entry as read, and 0 or any other value counts as
            // unread.
            subViewEntityList.add(new LooperTextView.SubViewEntity(response.getTitle(), response.getReaded()==1));
        }
        tipMsg.startWithList(subViewEntityList);

    }
}
