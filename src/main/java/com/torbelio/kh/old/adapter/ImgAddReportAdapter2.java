/*
 * Shows bitmaps for an after-sale request, pairing each bitmap with a status string: "0" shows the
 * iv2 overlay and "1" hides it. Tapping the last image when its status is "1" calls showMenue on
 * ApplyAfterSaleActivity; other image taps go to the listener. Tapping iv2 removes that entry from
 * the activity's bits, url and bits_status lists, then refreshes. The context must therefore be an
 * ApplyAfterSaleActivity.
 */
package com.torbelio.kh.old.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.ui.activity.ApplyAfterSaleActivity;

import java.util.ArrayList;

public class ImgAddReportAdapter2 extends BaseAdapter {
	private Context context;
	private ArrayList<Bitmap> al;
	private ArrayList<String> status;
	private OnItemClickListenet mOnItemClickListenet;

	public ImgAddReportAdapter2(Context context,
                                ArrayList<Bitmap> al, ArrayList<String> status, OnItemClickListenet listener) {
		super();
		this.context = context;
		this.al = al;
		this.status = status;
		mOnItemClickListenet = listener;
	}

	@Override
	public int getCount() {
		return al.size();
	}

	@Override
	public Object getItem(int position) {
		return al.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View rootView, ViewGroup parent) {
		// Reuses the recycled view when one is given; the two ImageViews are still looked up on
		// every call.
		if (rootView == null) {
			rootView = View.inflate(context, R.layout.add_img_item_vote, null);
		}
		ImageView iv1 = rootView.findViewById(R.id.iv1);
		ImageView iv2 = rootView.findViewById(R.id.iv2);
		iv1.setImageBitmap(al.get(position));

		// A status other than "0" or "1" leaves iv2 with whatever visibility the recycled view
		// had.
		if ("0".equals(status.get(position))) {
			iv2.setVisibility(View.VISIBLE);
		} else if ("1".equals(status.get(position))) {
			iv2.setVisibility(View.INVISIBLE);
		}
		// Listeners are recreated on every getView so they capture this call's position.
		iv1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Example: with three entries and statuses "0","0","1", tapping index 2 opens the
				// menu, while tapping index 0 or 1 calls onItemClick.
				if (position == al.size() - 1
						&& "1".equals(status.get(position))) {
					((ApplyAfterSaleActivity) context).showMenue();
				} else {
					mOnItemClickListenet.onItemClick(position);
				}

			}
		});
		iv2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// With five entries where the fifth has status "0", the removed entry is replaced
				// by appending the activity's bitmap with status "1", so the count stays at five.
				// Otherwise the entry is simply removed.
				if (status.size() == 5 && "0".equals(status.get(4))) {
					((ApplyAfterSaleActivity) context).bits.remove(position);
					((ApplyAfterSaleActivity) context).url.remove(position);
					((ApplyAfterSaleActivity) context).bits_status
							.remove(position);
					((ApplyAfterSaleActivity) context).bits
							.add(((ApplyAfterSaleActivity) context).bitmap);
					((ApplyAfterSaleActivity) context).bits_status.add("1");
				} else {
					((ApplyAfterSaleActivity) context).bits.remove(position);
					((ApplyAfterSaleActivity) context).url.remove(position);
					((ApplyAfterSaleActivity) context).bits_status
							.remove(position);

				}
				// Refreshes the list so the remaining rows rebind with shifted positions.
				ImgAddReportAdapter2.this.notifyDataSetChanged();
			}
		});
		return rootView;
	}

	public interface OnItemClickListenet {
		public void onItemClick(int position);
	}

}
