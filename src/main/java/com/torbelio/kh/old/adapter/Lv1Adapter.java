/*
 * Feeds a ListView of building names from HomeListBean.PdBean entries and highlights a row
 * whenever its mColor is anything other than -1. getView reuses the convert view but sets both the
 * colour and the text on every call, so a recycled row never keeps a stale highlight.
 */
package com.torbelio.kh.old.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.bean.HomeListBean;

import java.util.List;

public class Lv1Adapter extends BaseAdapter {
    private List<HomeListBean.PdBean> mAdapterList;
    private Context context;
    /**
     * Holds only the text view from the latest getView call; each call overwrites it.
     */
    private TextView tv;
    public Lv1Adapter(Context context, List<HomeListBean.PdBean> data) {
        this.mAdapterList = data;
        this.context=context;
    }

    @Override
    public int getCount() {
        return mAdapterList.size();
    }

    @Override
    public Object getItem(int position) {
        return mAdapterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.lv1item, null);
        }
        tv = convertView.findViewById(R.id.tv);
        LinearLayout linearLayout=convertView.findViewById(R.id.item_click);
        // Only -1 gives the plain colour; for example, an mColor of 0 or 5 both get the highlight
        // colour.
        if(mAdapterList.get(position).getmColor()==-1){
            tv.setTextColor(Color.parseColor("#333333"));
        }else {
            tv.setTextColor(Color.parseColor("#ff8008"));
        }
        // Text is set on every call, so reused rows always show their current building.
        tv.setText(mAdapterList.get(position).getBuildingName());
        return convertView;
    }
}
