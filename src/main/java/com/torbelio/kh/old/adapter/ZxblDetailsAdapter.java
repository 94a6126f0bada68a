/*
 * Shows a list of assigned-record entries as a vertical timeline. For each position, getView
 * reuses or inflates a row, hides the connector line under the last row and highlights the first
 * row. It then turns the numeric status into a Chinese label and fills the detail and date lines.
 * For statuses 1 and 3 with an 11-character phone, the detail line joins memo, assigner name and
 * phone and is styled by TextStyleUtil; otherwise it shows the memo alone. The list is kept by
 * reference, so caller changes show after notifyDataSetChanged.
 */
package com.torbelio.kh.old.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.bean.SqDetailsBean;
import com.torbelio.kh.old.util.DateOldUtil;
import com.torbelio.kh.old.util.TextStyleUtil;

import java.util.List;

/**
 * 装修办理==详情适配器
 */
public class ZxblDetailsAdapter extends BaseAdapter {
    /**
     * Holds the caller's list itself, not a copy; a null list makes getCount throw a
     * NullPointerException.
     */
    List<SqDetailsBean.PdBean.FitmentEngineeAssignedListBean> assignedList;

    public ZxblDetailsAdapter(List<SqDetailsBean.PdBean.FitmentEngineeAssignedListBean> assignedList) {
        this.assignedList = assignedList;
    }

    @Override
    public int getCount() {
        return assignedList.size();
    }

    @Override
    public Object getItem(int i) {
        return assignedList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow list order rather than identifying
        // records.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Recycled rows keep whatever the previous position set, so every view property below is
        // assigned in both branches of each check.
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.zxbldetails, null);
        }
        View v = view.findViewById(R.id.v);
        // Only the last row hides its connector; with 3 items, index 2 is INVISIBLE and indexes 0
        // and 1 are VISIBLE. The else branch restores rows recycled from a last position.
        if (i == assignedList.size() - 1) {
            v.setVisibility(View.INVISIBLE);
        } else {
            v.setVisibility(View.VISIBLE);
        }
        //圆点
        ImageView iv_position = view.findViewById(R.id.iv_position);
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv3 = view.findViewById(R.id.tv3);
        TextView tv6 = view.findViewById(R.id.tv6);
        // Row 0 gets the status_1 dot and orange title, and every other row gets the status_2 dot
        // and dark grey title; the else branch resets recycled rows.
        if (i == 0) {
            iv_position.setImageResource(R.drawable.report_details_list_status_1);
            tv1.setTextColor(Color.parseColor("#ff8008"));
        } else {
            iv_position.setImageResource(R.drawable.report_details_list_status_2);
            tv1.setTextColor(Color.parseColor("#333333"));
        }
        //处理状态0.未受理1.处理中2.已取消3.已处理4.待验收5.已验收6.已回访9.已存档
        int status = assignedList.get(i).getStatus();
        // Each status branch sets title, detail and date, so no text from a recycled row survives.
        if (status == 0) {
            tv1.setText("未受理");
            CharSequence memo = assignedList.get(i).getMemo();
            tv3.setText(memo);
            tv6.setText(DateOldUtil.getDataString3(assignedList.get(i).getCreateDate()));
        } else if (1 == status) {
            tv1.setText("处理中");
            String assignerPhone = assignedList.get(i).getAssignerPhone();
            // Only a non-empty phone of exactly 11 characters adds the contact suffix; a
            // 10-character value falls back to the memo alone. Memo and name are joined with
            // string concatenation, so a null one appears as "null".
            if (!TextUtils.isEmpty(assignerPhone) && assignerPhone.length() == 11) {
                CharSequence charSequence = TextStyleUtil.setTextStyle777(viewGroup.getContext(), assignedList.get(i).getMemo() + " " + assignedList.get(i).getAssignerName() + "(联系电话:" + assignerPhone + ")");
                tv3.setText(charSequence);
            } else {
                CharSequence memo = assignedList.get(i).getMemo();
                tv3.setText(memo);
            }
            tv6.setText(DateOldUtil.getDataString3(assignedList.get(i).getCreateDate()));
        } else if (2 == status) {
            tv1.setText("已取消");
            CharSequence memo = assignedList.get(i).getMemo();
            tv3.setText(memo);
            tv6.setText(DateOldUtil.getDataString3(assignedList.get(i).getCreateDate()));
        } else if (3 == status) {
            tv1.setText("已处理");
            String assignerPhone = assignedList.get(i).getAssignerPhone();
            if (!TextUtils.isEmpty(assignerPhone) && assignerPhone.length() == 11) {
                CharSequence charSequence = TextStyleUtil.setTextStyle777(viewGroup.getContext(), assignedList.get(i).getMemo() + " " + assignedList.get(i).getAssignerName() + "(联系电话:" + assignerPhone + ")");
                tv3.setText(charSequence);
            } else {
                CharSequence memo = assignedList.get(i).getMemo();
                tv3.setText(memo);
            }
            tv6.setText(DateOldUtil.getDataString3(assignedList.get(i).getCreateDate()));
        } else if (4 == status) {
            tv1.setText("待验收");
            CharSequence memo = assignedList.get(i).getMemo();
            tv3.setText(memo);
            tv6.setText(DateOldUtil.getDataString3(assignedList.get(i).getCreateDate()));
        } else if (5 == status) {
            tv1.setText("已验收");
            CharSequence memo = assignedList.get(i).getMemo();
            tv3.setText(memo);
            tv6.setText(DateOldUtil.getDataString3(assignedList.get(i).getCreateDate()));
        } else if (6 == status) {
            tv1.setText("已回访");
            CharSequence memo = assignedList.get(i).getMemo();
            tv3.setText(memo);
            tv6.setText(DateOldUtil.getDataString3(assignedList.get(i).getCreateDate()));
        } else if (9 == status) {
            tv1.setText("已存档");
            CharSequence memo = assignedList.get(i).getMemo();
            tv3.setText(memo);
            tv6.setText(DateOldUtil.getDataString3(assignedList.get(i).getCreateDate()));
        } else {
            tv1.setText("");
            CharSequence memo = assignedList.get(i).getMemo();
            tv3.setText(memo);
            tv6.setText(DateOldUtil.getDataString3(assignedList.get(i).getCreateDate()));
        }
        return view;
    }
}
