/*
 * Rows are inflated from item_work_report once and then reused, each refilled with the title and
 * getAtTime value of the BusinessBean at its position.
 */
package com.torbelio.kh.old.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.bean.WorkBean;

import java.util.List;

/**
 *  工作月报列表适配器: title and date of each report
 */
public class WorkReportAdapter extends BaseAdapter {
    /**
     * Package-visible reference to the caller's list; getCount throws if it is null.
     */
    List<WorkBean.PdBean.BusinessBean> businessList;

    public WorkReportAdapter(List<WorkBean.PdBean.BusinessBean> businessList) {
        this.businessList = businessList;
    }

    @Override
    public int getCount() {
        return businessList.size();
    }

    @Override
    public Object getItem(int i) {
        return businessList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // A null parent is passed, so the inflated row is not attached to anything; the
            // ListView adds it.
            view = View.inflate(viewGroup.getContext(), R.layout.item_work_report, null);
        }
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvTime = view.findViewById(R.id.tv_time);
        tvTitle.setText(businessList.get(i).getTitle());
        tvTime.setText(businessList.get(i).getAtTime());
        return view;
    }
}
