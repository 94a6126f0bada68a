/*
 * Fills a ListView with a report's status log as a timeline. Each row shows a label chosen from
 * the numeric incidentStatus, the log content, an optional tappable contact phone, and the log
 * time. The first row gets an orange label and its own icon, and the last row hides the connector
 * view. Rows reuse convertView, so each visual property is set in both directions on every call to
 * keep a recycled row from showing the previous entry's state.
 */
package com.torbelio.kh.old.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.data.remote.FixThingDetailResponse;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.List;

/**
 * 报事-详情-状态列表适配器
 */
public class ReportDetailsStatusAdapter extends BaseAdapter {
    private List<FixThingDetailResponse.LogsBean> logs;
    public ReportDetailsStatusAdapter(List<FixThingDetailResponse.LogsBean> logs){
        this.logs=logs;
    }
    @Override
    public int getCount() {
        // The logs list must be non-null, because its size is read directly.
        return logs.size();
    }
    @Override
    public Object getItem(int position) {
        return logs.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_report_details_status_lv, null);
        }
        View v=convertView.findViewById(R.id.v);
        // The connector view v is hidden only on the last row, so the timeline line ends at the
        // final entry. INVISIBLE keeps its space in the layout. The VISIBLE branch resets a
        // recycled view that previously held the last row.
        if (position==logs.size()-1){
            v.setVisibility(View.INVISIBLE);
        }else {
            v.setVisibility(View.VISIBLE);
        }
        ImageView iv_position = convertView.findViewById(R.id.iv_position);
        TextView tv1 = convertView.findViewById(R.id.tv1);

        int status = logs.get(position).getIncidentStatus();
        TextView tv3 = convertView.findViewById(R.id.tv3);
        TextView tv4 = convertView.findViewById(R.id.tv4);
        TextView tv5 = convertView.findViewById(R.id.tv5);
        // Only statuses 1 and 3 show a phone: tv3 gets the log content followed by an opening
        // contact-phone label, tv4 holds the number, and tv5 is shown. Status 0 uses fixed
        // registration text instead of log content. Statuses 2, 4, 5, 6, 7, 9 and 98 show the log
        // content alone. A status outside these values sets none of tv1, tv3, tv4 or tv5.
        if (status==0){//0未受理1已受理2待派工3已派工（处理中）4已处理（未完结）5已处理（已完结）6已回访7已完成9已作废98已归档
            tv1.setText("未受理");
            tv3.setText("报事登记");
            tv4.setVisibility(View.GONE);
            tv5.setVisibility(View.GONE);
        }else if (1==status){
            tv1.setText("已受理");
            tv3.setText(logs.get(position).getLogContent()+"（联系电话:");
            tv4.setVisibility(View.VISIBLE);
            tv4.setText(logs.get(position).getMobilePhone());
            tv5.setVisibility(View.VISIBLE);
        }else if(2==status){
            tv1.setText("待派工");
            tv3.setText(logs.get(position).getLogContent());
            tv4.setVisibility(View.GONE);
            tv5.setVisibility(View.GONE);
        }else if(3==status){
            tv1.setText("已派工（处理中）");
            tv3.setText(logs.get(position).getLogContent()+"（联系电话:");
            tv4.setVisibility(View.VISIBLE);
            tv4.setText(logs.get(position).getMobilePhone());
            tv5.setVisibility(View.VISIBLE);
        }else if(4==status){
            tv1.setText("已处理（未完结）");
            tv3.setText(logs.get(position).getLogContent());
            tv4.setVisibility(View.GONE);
            tv5.setVisibility(View.GONE);
        }else if(5==status){
            tv1.setText("已处理（已完结）");
            tv3.setText(logs.get(position).getLogContent());
            tv4.setVisibility(View.GONE);
            tv5.setVisibility(View.GONE);
        }else if(6==status){
            tv1.setText("已回访");
            tv3.setText(logs.get(position).getLogContent());
            tv4.setVisibility(View.GONE);
            tv5.setVisibility(View.GONE);
        }else if(7==status){
            tv1.setText("已完成");
            tv3.setText(logs.get(position).getLogContent());
            tv4.setVisibility(View.GONE);
            tv5.setVisibility(View.GONE);
        }else if(9==status){
            tv1.setText("已作废");
            tv3.setText(logs.get(position).getLogContent());
            tv4.setVisibility(View.GONE);
            tv5.setVisibility(View.GONE);
        }else if(98==status){
            tv1.setText("已归档");
            tv3.setText(logs.get(position).getLogContent());
            tv4.setVisibility(View.GONE);
            tv5.setVisibility(View.GONE);
        }

        TextView tv6 = convertView.findViewById(R.id.tv6);
        tv6.setText((logs.get(position).getLogTime()));
        // Position 0 gets the status_1 icon and orange text. Every other row is explicitly set
        // back to the status_2 icon and #333333 text, because recycled views may carry the
        // highlight.
        if (position==0){//第一个图标换个色
            iv_position.setImageResource(R.drawable.report_details_list_status_1);
            tv1.setTextColor(Color.parseColor("#ff8008"));
        }else {
            iv_position.setImageResource(R.drawable.report_details_list_status_2);
            tv1.setTextColor(Color.parseColor("#333333"));
        }

        //手机号拨打
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = tv4.getText().toString().trim();
                // Only a non-empty number of exactly 11 characters after trimming opens the
                // dialer. For example, a 10-character value shows the format-error toast instead.
                // ACTION_DIAL fills in the dialer without placing the call.
                if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    // The activity is started from the ListView parent's context, which the click
                    // listener captures from getView.
                    parent.getContext().startActivity(intent);
                } else {
                    ToastUtil.show(R.mipmap.et_delete, "手机号码格式错误");
                }
            }
        });
        return convertView;
    }

}
