/*
 * Binds one row of the repair-report list: every report uses this layout and the row is clickable.
 * convert shows the report code, a status word from the numeric status, the first photo when there
 * is one, the description and the appointment time.
 */
package com.torbelio.kh.old.itemlayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.data.remote.FixThingResponse;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;

import java.util.List;

public class ReportNewItem implements RViewItem<FixThingResponse> {

    BaseMvpActivity activity;
    public ReportNewItem(BaseMvpActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean isItemView(FixThingResponse item, int position) {
        return true;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_report_list;
    }

    @Override
    public boolean openClick() {
        return true;
    }

    @Override
    public void convert(RViewHolder holder, FixThingResponse data, int position) {

        TextView num = holder.getView(R.id.tv_num);
        num.setText(data.getCode());
        TextView status = holder.getView(R.id.tv_status);
        int iStatus = data.getStatus();
        // Codes 0 to 2 show "待处理" (pending), 3 shows "处理中" (in progress), and 4 to 9, 98 and 99
        // show "已处理" (handled). Any other code leaves the text from an earlier bind.
        if(iStatus==0||iStatus==1||iStatus==2){
            status.setText("待处理");
            }else if(3==iStatus){
            status.setText("处理中");
        }else if(4==iStatus||iStatus==5||iStatus==6||iStatus==7||iStatus==8||iStatus==9||iStatus==99||iStatus==98){
            status.setText("已处理");
        }
        ImageView iv = holder.getView(R.id.iv);
        List<String> photos = data.getPhotos();
        // A null or empty photo list hides the image; otherwise the first photo loads with a
        // placeholder shown until it arrives.
        if(photos!=null&&photos.size()!=0){
            iv.setVisibility(View.VISIBLE);
            Glide.with(activity).load(photos.get(0)).placeholder(R.mipmap.baoshibaoxiu).into(iv);
        }else {
            iv.setVisibility(View.GONE);
        }

        TextView content = holder.getView(R.id.tv_content);
        content.setText(data.getDescript());
        TextView time = holder.getView(R.id.tv_time);
        time.setText(data.getAppointmentTime());

    }
}
