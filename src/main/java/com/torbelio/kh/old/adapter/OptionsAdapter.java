/*
 * Lists the options of an inspection or maintenance record under a single heading row. The
 * constructor inserts a marker entry with showVew set at index 0 of the caller's own list, so the
 * heading and the options share one list and option numbering starts at 1. Binding picks a heading
 * row or an option row by that flag. Option rows show either text or, for type 4, an image loaded
 * from the value field, and indextype chooses the heading wording.
 */
package com.torbelio.kh.old.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.old.bean.RecordDetailsBean;
import com.torbelio.kh.old.ui.activity.InspectionRecordDetailsActivity;

import java.util.List;

public class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.OptionsViewHolder> {
    private List<RecordDetailsBean.DetailsOptions> mAdapterList;
    private InspectionRecordDetailsActivity mActivity;
    private int indextype;

    public OptionsAdapter(InspectionRecordDetailsActivity Activity, List<RecordDetailsBean.DetailsOptions>
            mAdapterList, int indextype) {
        mActivity = Activity;
        this.mAdapterList = mAdapterList;
        this.indextype = indextype;
        // This inserts into the list that was passed in, so the caller sees one more entry.
        // Building a second adapter over the same list adds a second heading row.
        RecordDetailsBean.DetailsOptions detailsOptions = new RecordDetailsBean.DetailsOptions();
        detailsOptions.showVew = true;
        mAdapterList.add(0, detailsOptions);
    }

    @Override
    public int getItemCount() {
        return mAdapterList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull OptionsViewHolder holder, int position) {
        // Heading row: the option views are hidden and only the title is shown.
        if (mAdapterList.get(position).showVew) {
            holder.titleText.setVisibility(View.VISIBLE);
            holder.optionLabel.setVisibility(View.GONE);
            holder.containerLayout.setVisibility(View.GONE);
            // indextype 2 and 3 set the heading text. Any other value leaves whatever text the
            // layout, or a reused holder, already had.
            switch (indextype) {
                case 2:holder.titleText.setText("巡检内容:");break;
                case 3:holder.titleText.setText("保养内容:");break;
                default:
                    break;
            }
        } else {
            holder.titleText.setVisibility(View.GONE);
            holder.optionLabel.setVisibility(View.VISIBLE);
            holder.containerLayout.setVisibility(View.VISIBLE);
            // The position doubles as the option number because the heading occupies index 0. For
            // example, the first option sits at position 1 and reads "1." followed by its option
            // text.
            holder.optionLabel.setText(position + "." + mAdapterList.get(position).option);
            // Type 4 treats value as an image source for Glide and clears the text; every other
            // type shows value as text and hides the icon. Each branch resets the other view, so a
            // recycled holder does not keep stale content.
            if (mAdapterList.get(position).type != 4) {
                holder.iconImage.setVisibility(View.GONE);
                holder.valueText.setText(mAdapterList.get(position).value);
            } else {
                holder.iconImage.setVisibility(View.VISIBLE);
                Glide.with(mActivity).load(mAdapterList.get(position).value).placeholder(R.mipmap.home_zxhd)
                        .into(holder.iconImage);
                holder.valueText.setText("");
            }
        }
    }

    @NonNull
    @Override
    public OptionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves both kinds of row; the visibility set in onBindViewHolder decides
        // which part shows.
        return new OptionsViewHolder(LayoutInflater.from(mActivity).inflate(R.layout
                .inspectionrecorddetailspreview, parent, false));
    }

    class OptionsViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView optionLabel;
        TextView valueText;
        ImageView iconImage;
        LinearLayout containerLayout;

        public OptionsViewHolder(View view) {
            super(view);
            optionLabel = view.findViewById(R.id.mView1);
            valueText = view.findViewById(R.id.mText);
            titleText = view.findViewById(R.id.tv_title);
            iconImage = view.findViewById(R.id.ImageView_icon);
            containerLayout = view.findViewById(R.id.LinearLayout1);
        }
    }
}
