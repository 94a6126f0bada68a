/*
 * Displays a paged list of house listings as cards showing image, title, layout and size, address,
 * price and unit. The adapter owns an internal list that callers extend with setList and empty
 * with clearData, and each change notifies RecyclerView. The constructor's type chooses extra row
 * content: type 6 shows a new-house, second-hand or rental badge, and type 3 fills tag labels.
 * Each listing's category picks which price field and which unit views are shown. Clicking a row
 * opens RentalDetailActivity for that listing's houseId and category.
 */
package com.torbelio.kh.business.housingRentalCenter.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbelio.kh.R;
import com.torbelio.kh.business.housingRentalCenter.data.bean.HouseBean;
import com.torbelio.kh.business.housingRentalCenter.ui.RentalDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SaleRoomAdapter extends RecyclerView.Adapter<SaleRoomAdapter.SaleViewHolder> {
    private Context context;
    /**
     * Starts empty and is filled only through setList, so it is never null.
     */
    private List<HouseBean> list = new ArrayList<>();
    /**
     * Fixed for the adapter's lifetime and read on every bind.
     */
    private int type;

    public SaleRoomAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    /**
     * notifyDataSetChanged is needed because every row is removed at once.
     */
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = list.size();
        // Logs the count at error level on every call.
        Log.e("TAG", "getItemCount: " + count);
        return count;
    }

    /**
     * Appends rather than replaces. With 10 rows held and 5 new ones, the new ones are added and
     * notifyItemRangeInserted(10, 5) animates only them. A null or empty list changes nothing and
     * sends no notification.
     */
    public void setList(List<HouseBean> list) {
        if (list != null && list.size() > 0) {
            int start = this.list.size();
            this.list.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SaleViewHolder holder, int position) {
        HouseBean houseBean = list.get(position);
        if (houseBean != null) {
            // Missing or failing images show the empty_img colour instead.
            Glide.with(context).load(houseBean.showSource).error(R.color.empty_img).into(holder.main_img);
            holder.title_txt.setText(houseBean.title + "");
            // houseType "A" with square 90 is shown as "A｜90m".
            holder.space_txt.setText(houseBean.houseType + "｜" + houseBean.square + "m");
            holder.address_txt.setText(houseBean.address + "");
            // Type 6 shows the badge text set in the category branch below; other types hide it.
            if (type == 6) {
                holder.home_type_txt.setVisibility(View.VISIBLE);
            } else {
                holder.home_type_txt.setVisibility(View.GONE);
                // Only type 3 sets labels, so under other types the LabelsView keeps whatever a
                // recycled row last showed.
                if (type == 3) {
                    List<String> tagList = houseBean.tagsName;
                    if (tagList != null) {
                        holder.labels_view.setLabels(tagList);
                    } else {
                        // An empty list clears tags left over from a recycled row when the listing
                        // has none.
                        holder.labels_view.setLabels(new ArrayList<String>());
                    }
                }
            }

            // Categories other than 1, 2 and 3 set none of the views below, so such a row shows
            // what its recycled holder last displayed.
            if (houseBean.category == 1) {
                //新房
                holder.price_txt.setText(houseBean.price + "");
                holder.other_unit_txt.setVisibility(View.GONE);
                holder.new_unit_txt_1.setVisibility(View.VISIBLE);
                holder.new_unit_txt_2.setVisibility(View.VISIBLE);
                holder.new_unit_txt_3.setVisibility(View.VISIBLE);
                // The badge text is set even when type hides the badge, which keeps the text in
                // step with the listing.
                holder.home_type_txt.setText("新房");
                holder.tag_layout.setVisibility(View.GONE);

            } else if (houseBean.category == 2) {//二手房
                // quotedPrice carries its own 万 suffix, which is removed because the unit view
                // shows it. For example, "120万" becomes "120" followed by the 万 unit.
                String price = houseBean.quotedPrice + "";
                price = price.replace("万", "");
                holder.price_txt.setText(price);
                holder.new_unit_txt_1.setVisibility(View.GONE);
                holder.new_unit_txt_2.setVisibility(View.GONE);
                holder.new_unit_txt_3.setVisibility(View.GONE);
                holder.other_unit_txt.setText("万");
                holder.other_unit_txt.setVisibility(View.VISIBLE);
                holder.home_type_txt.setText("二手房");
                holder.tag_layout.setVisibility(View.GONE);
            } else if (houseBean.category == 3) {//出租
                // Rentals show the monthly rent with a 元/月 unit, and only this category makes the
                // tag area visible.
                holder.price_txt.setText(houseBean.rent + "");
                holder.new_unit_txt_1.setVisibility(View.GONE);
                holder.new_unit_txt_2.setVisibility(View.GONE);
                holder.new_unit_txt_3.setVisibility(View.GONE);
                holder.other_unit_txt.setText("元/月");
                holder.other_unit_txt.setVisibility(View.VISIBLE);
                holder.home_type_txt.setText("租房");
                holder.tag_layout.setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull
    @NotNull
    @Override
    public SaleViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sale_room_layout, parent, false);
        return new SaleViewHolder(view);
    }

    class SaleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root_layout)
        RelativeLayout root_layout;
        @BindView(R.id.main_img)
        RoundedImageView main_img;
        @BindView(R.id.title_txt)
        TextView title_txt;
        @BindView(R.id.space_txt)
        TextView space_txt;
        @BindView(R.id.address_txt)
        TextView address_txt;
        @BindView(R.id.tag_layout)
        LinearLayout tag_layout;
        @BindView(R.id.labels_view)
        LabelsView labels_view;
        @BindView(R.id.price_txt)
        TextView price_txt;
        @BindView(R.id.new_unit_txt_1)
        TextView new_unit_txt_1;
        @BindView(R.id.new_unit_txt_2)
        TextView new_unit_txt_2;
        @BindView(R.id.new_unit_txt_3)
        TextView new_unit_txt_3;
        @BindView(R.id.other_unit_txt)
        TextView other_unit_txt;
        @BindView(R.id.home_type_txt)
        TextView home_type_txt;

        public SaleViewHolder(@NonNull @NotNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            root_layout.setOnClickListener(view1 -> {
                int position = getAdapterPosition();
                // NO_POSITION occurs while the row is being removed or its data is changing; the
                // click is then ignored.
                if (list.size() > 0 && position != RecyclerView.NO_POSITION) {
                    HouseBean houseBean = list.get(position);
                    if (houseBean != null) {
                        // category is passed along with houseId so the detail screen receives both
                        // values.
                        RentalDetailActivity.startMe(houseBean.houseId, houseBean.category, context);
                    }
                }
            });
        }
    }

}
