/*
 * Draws each Integer in the wheel list as text in a single-TextView row, reusing rows through a
 * ViewHolder stored in the view's tag.
 */
package com.torbelio.kh.old.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.wx.wheelview.adapter.BaseWheelAdapter;

public class MyWheelAdapter extends BaseWheelAdapter<Integer> {
	private Context mContext;
	
	public MyWheelAdapter(Context context) {
		this.mContext = context;
	}

	@Override
	protected View bindView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			// Inflated with a null parent, so the inflater does not apply layout parameters from
			// item_list's root.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list, null);
			holder.tvItemName = convertView.findViewById(R.id.item_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// mList comes from BaseWheelAdapter; concatenating with "" turns the Integer into text,
		// e.g. 7 becomes "7".
		holder.tvItemName.setText(""+mList.get(position));
		return convertView;
	}

	static class ViewHolder {
		TextView tvItemName;
	}
}
