/*
 * Renders an inspection or maintenance record detail screen as a RecyclerView with three row
 * kinds, picked by each item's type field. Type 1 is a header showing status, title, address, time
 * and name. Type 2 is a photo row showing the first image and the photo count. Type 3 nests
 * another RecyclerView driven by OptionsAdapter. onCreateViewHolder and onBindViewHolder switch on
 * the same type values, and the adapter itself is the click listener for the holders' buttons, so
 * onClick reads fixed list positions rather than the tapped row.
 */
package com.torbelio.kh.old.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.activity.fixThing.ReportDetailsActivity;
import com.torbelio.kh.old.bean.DataModleTwo;
import com.torbelio.kh.old.preview.PhotoPreviewIntent;
import com.torbelio.kh.old.ui.activity.InspectionRecordDetailsActivity;
import com.torbelio.kh.old.util.IntentBuilder;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.List;

public class InspectionRecordDetailsAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    InspectionRecordDetailsActivity activity;
    List<DataModleTwo> items;
    /**
     * Screen mode from the caller: 2 and 3 choose the photo row's title text, any other value
     * leaves that title as the layout or an earlier bind set it, and the value is passed unchanged
     * to each OptionsAdapter.
     */
    private int indextype;
    public InspectionRecordDetailsAdapter(InspectionRecordDetailsActivity activity, List<DataModleTwo> items, int indextype) {
        this.activity = activity;
        this.items=items;
        this.indextype=indextype;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's own type field, so every type value present in items must
        // have a matching case in onCreateViewHolder and onBindViewHolder.
        return items.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 1:
                InspectionRecordDetailsViewHolderOne viewholderOne = (InspectionRecordDetailsViewHolderOne) holder;
                // Status 0 and 2 render the same way (one colour, one icon, details arrow shown),
                // while status 1 uses another colour and icon and hides the arrow; any other
                // status keeps whatever the recycled holder last showed.
                int status = items.get(position).status;
                switch (status) {
                    case 0:
                        viewholderOne.inspection_message.setTextColor(Color.parseColor("#ff3a31"));
                        viewholderOne.inspection_icon.setImageResource(R.mipmap.xunjianyichang);
                        viewholderOne.next_detials.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        viewholderOne.inspection_message.setTextColor(Color.parseColor("#2fc95e"));
                        viewholderOne.inspection_icon.setImageResource(R.mipmap.xunjianzhengchang);
                        viewholderOne.next_detials.setVisibility(View.GONE);
                        break;
                    case 2:
                        viewholderOne.inspection_message.setTextColor(Color.parseColor("#ff3a31"));
                        viewholderOne.inspection_icon.setImageResource(R.mipmap.xunjianyichang);
                        viewholderOne.next_detials.setVisibility(View.VISIBLE);
                        break;
                }
                viewholderOne.inspection_message.setText(items.get(position).inspection_message);
                viewholderOne.tv_title.setText(items.get(position).tv_title);
                viewholderOne.tv_address.setText(items.get(position).tv_address);
                viewholderOne.tv_time.setText(items.get(position).tv_time);
                viewholderOne.tv_name.setText(items.get(position).tv_name);
                break;
            case 2:
                InspectionRecordDetailsViewHolderTwo viewholderTwo = (InspectionRecordDetailsViewHolderTwo) holder;
                // Expects mUrl to hold at least one entry, because only the first URL is loaded as
                // the thumbnail; the placeholder shows until Glide delivers the image.
                Glide.with(activity).load(items.get(position).mUrl.get(0)).placeholder(R.mipmap.home_zxhd).into(viewholderTwo.iv_imageView);
                // The count comes from the full URL list, e.g. three URLs give (共3张,点击查看所有图片).
                viewholderTwo.tv_picture_preview.setText("(共" + items.get(position).mUrl.size() + "张,点击查看所有图片)");
                switch (indextype){
                    case 2:
                        viewholderTwo.tv_title.setText("巡检照片:");
                        break;
                    case 3:
                        viewholderTwo.tv_title.setText("保养照片:");
                        break;
                }
                break;
            case 3:
                InspectionRecordDetailsViewHolderThree viewholderThree= (InspectionRecordDetailsViewHolderThree) holder;
                viewholderThree.mRecyclerView.setFocusableInTouchMode(false);
                viewholderThree.mRecyclerView.requestFocus();
                // A new OptionsAdapter is built on every bind, so rebinding this row rebuilds the
                // nested list from the item's mDataOptions.
                viewholderThree.mRecyclerView.setAdapter(new OptionsAdapter(activity, items.get(position).mDataOptions,indextype));
                break;
        }
    }


    @Override
    public void onClick(View v) {
        // One listener serves every holder, so the tapped view's id decides the action.
        switch (v.getId()) {
            case R.id.next_detials:
                try {
                    // The report id always comes from the first item's incidentId, whichever row
                    // was tapped; a non-numeric or null id makes parseInt throw
                    // NumberFormatException, which shows the toast instead of opening
                    // ReportDetailsActivity.
                    IntentBuilder.build(activity, ReportDetailsActivity.class).put("reportid", Integer.parseInt(items.get(0).incidentId)).start();
                }catch (NumberFormatException e){
                    ToastUtil.show(R.mipmap.et_delete, "无法查看详情");
                }
                break;
            case R.id.iv_imageView:
            case R.id.tv_picture_preview:
                // The thumbnail and the count text both open the preview at the first photo, using
                // the URL list of the item at position 1, so the photo row is expected in that
                // position.
                PhotoPreviewIntent intent=new PhotoPreviewIntent(activity);
                intent.setCurrentItem(0);
                intent.setPhotoPaths(items.get(1).mUrl);
                activity.startActivity(intent);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view types 1, 2 and 3 produce a holder; any other value leaves this null.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 1:
                holder = new InspectionRecordDetailsViewHolderOne(LayoutInflater.from(activity).inflate(R.layout.inspectionrecorddetailsone, parent, false));
                break;
            case 2:
                holder = new InspectionRecordDetailsViewHolderTwo(LayoutInflater.from(activity).inflate(R.layout.inspectionrecorddetailstwo, parent, false));
                break;
            case 3:
                holder = new InspectionRecordDetailsViewHolderThree(LayoutInflater.from(activity).inflate(R.layout.inspectionrecorddetailsthree, parent, false));
                break;
        }
        return holder;
    }

    /**
     * Holder for type 3; the LinearLayoutManager (vertical by default) is set once when the holder
     * is created, so each bind only swaps the adapter.
     */
    class InspectionRecordDetailsViewHolderThree extends RecyclerView.ViewHolder {
        public RecyclerView mRecyclerView;
        public InspectionRecordDetailsViewHolderThree(View itemview) {
            super(itemview);
            mRecyclerView=itemview.findViewById(R.id.mRecyclerView);
            final LinearLayoutManager manager = new LinearLayoutManager(activity);
            mRecyclerView.setLayoutManager(manager);
        }
    }

    /**
     * Holder for type 2; both the image and the count text forward their clicks to the adapter's
     * onClick.
     */
    class InspectionRecordDetailsViewHolderTwo extends RecyclerView.ViewHolder {
        private ImageView iv_imageView;
        private TextView tv_picture_preview;
        private TextView tv_title;
        public InspectionRecordDetailsViewHolderTwo(View itemview) {
            super(itemview);
            iv_imageView = itemview.findViewById(R.id.iv_imageView);
            tv_picture_preview = itemview.findViewById(R.id.tv_picture_preview);
            tv_title = itemview.findViewById(R.id.tv_title);
            tv_picture_preview.setOnClickListener(InspectionRecordDetailsAdapter.this);
            iv_imageView.setOnClickListener(InspectionRecordDetailsAdapter.this);
        }
    }

    /**
     * Holder for type 1; of its views, only next_detials receives clicks.
     */
    class InspectionRecordDetailsViewHolderOne extends RecyclerView.ViewHolder {
        private ImageView inspection_icon;
        private TextView inspection_message;
        private ImageView next_detials;
        private TextView tv_title;
        private TextView tv_address;
        private TextView tv_time;
        private TextView tv_name;

        public InspectionRecordDetailsViewHolderOne(View itemview) {
            super(itemview);
            inspection_icon = itemview.findViewById(R.id.inspection_icon);
            inspection_message = itemview.findViewById(R.id.inspection_message);
            next_detials = itemview.findViewById(R.id.next_detials);
            tv_title = itemview.findViewById(R.id.tv_title);
            tv_address = itemview.findViewById(R.id.tv_address);
            tv_time = itemview.findViewById(R.id.tv_time);
            tv_name = itemview.findViewById(R.id.tv_name);
            next_detials.setOnClickListener(InspectionRecordDetailsAdapter.this);
        }
    }
}
