/*
 * Builds the after-sale detail screen from a list of DataModle rows, each drawn with one of five
 * layouts. getItemViewType returns the row's type field, onCreateViewHolder maps types 1 to 5 to
 * ViewHolderOne through ViewHolderFiVe with matching layouts, and onBindViewHolder hands the row
 * and the activity to that holder's bindData.
 */
package com.torbelio.kh.old.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.torbelio.kh.R;
import com.torbelio.kh.old.Base.BaseAdapter;
import com.torbelio.kh.old.Base.BaseViewHolder;
import com.torbelio.kh.old.Base.OnRecyclerViewItemClickListener;
import com.torbelio.kh.old.bean.DataModle;
import com.torbelio.kh.old.ui.activity.BaseActivity;
import com.torbelio.kh.old.viewholder.ViewHolderFiVe;
import com.torbelio.kh.old.viewholder.ViewHolderFour;
import com.torbelio.kh.old.viewholder.ViewHolderOne;
import com.torbelio.kh.old.viewholder.ViewHolderThree;
import com.torbelio.kh.old.viewholder.ViewHolderTwo;

import java.util.List;

public class MySaleAfterDetailsAdapter extends BaseAdapter<BaseViewHolder>{

    private List<DataModle> mDataModleList;
    private LayoutInflater mLayoutInflater;

    public MySaleAfterDetailsAdapter(BaseActivity activity, OnRecyclerViewItemClickListener listener, List<DataModle> dataModleList) {
        super(activity, listener);
        // The inflater is made once from the activity and reused for every view type.
        mLayoutInflater = LayoutInflater.from(activity);
        mDataModleList = dataModleList;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types must be 1 to 5; any other value from a DataModle reaches the null return below.
        switch (viewType) {
            case 1:
                return new ViewHolderOne(mLayoutInflater.inflate(R.layout.apply_after_sale_details_item_one, parent, false));

            case 2:
                return new ViewHolderTwo(mLayoutInflater.inflate(R.layout.apply_after_sale_details_item_two, parent, false));

            case 3:
                return new ViewHolderThree(mLayoutInflater.inflate(R.layout.apply_after_sale_details_item_three, parent, false));

            case 4:
                return new ViewHolderFour(mLayoutInflater.inflate(R.layout.apply_after_sale_details_item_four, parent, false));

            case 5:
                return new ViewHolderFiVe(mLayoutInflater.inflate(R.layout.apply_after_sale_details_item_five, parent, false));


        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The type value doubles as the view type, so RecyclerView reuses a holder only for rows
        // of the same type.
        return mDataModleList.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Each holder fills its own views from the row, with the activity passed along.
        holder.bindData(mDataModleList.get(position), mActivity);
    }

    @Override
    public int getItemCount() {
        return mDataModleList.size();
    }

}
