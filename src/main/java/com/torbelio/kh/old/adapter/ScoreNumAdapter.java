/*
 * Fills a ListView with the points history. Each row shows the change title, the signed point
 * change and its time. Positive changes are shown with a plus sign in orange; zero and negative
 * changes appear as plain numbers in grey.
 */
package com.torbelio.kh.old.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.mine.data.remote.PointLogResponse;

import java.util.List;

/**
 * 个人中心-积分历史
 */
public class ScoreNumAdapter extends BaseAdapter {
    private List<PointLogResponse.PointLogListBean> pointHistoryAll;
    public ScoreNumAdapter(List<PointLogResponse.PointLogListBean> pointHistoryAll){
        this.pointHistoryAll=pointHistoryAll;
    }
    @Override
    public int getCount() {
        // The list must be non-null, since its size is read directly.
        return pointHistoryAll.size();
    }

    @Override
    public Object getItem(int i) {
        return pointHistoryAll.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = View.inflate(viewGroup.getContext(), R.layout.score_item_num, null);
        }
        TextView tv1=convertView.findViewById(R.id.tv1);
        tv1.setText(pointHistoryAll.get(i).getChangeTitle());
        TextView tv3=convertView.findViewById(R.id.tv3);
        int integral=pointHistoryAll.get(i).getChangePoints();
        // For example, 5 becomes "+5" in orange, 0 becomes "0" in grey, and -3 becomes "-3" in
        // grey, with the minus sign coming from the int's own string form. Both branches set the
        // colour so that recycled rows are reset.
        if (integral>0) {
            tv3.setText("+" + integral);
            tv3.setTextColor(Color.parseColor("#ff8008"));
        }else {
            tv3.setText(""+integral);
            tv3.setTextColor(Color.parseColor("#333333"));
        }
        TextView tv2=convertView.findViewById(R.id.tv2);
        tv2.setText(pointHistoryAll.get(i).getTime());
        return convertView;
    }
}
