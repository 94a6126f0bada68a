/*
 * Shows a growing list of activity summaries as rows. Each row has a banner, title, a time line
 * and a place line, like and participant counts, an ended overlay and up to three participant
 * avatars. Pages are appended through setList and emptied with clearAll, each followed by the
 * matching RecyclerView change notice. onCreateViewHolder inflates rows, and each holder routes
 * row taps to the ActItemOnClickListener given at construction. onBindViewHolder refills a
 * recycled holder from the item at its position.
 */
package com.torbelio.kh.business.busyAct.adapter;

import android.content.Context;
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbelio.kh.R;
import com.torbelio.kh.business.busyAct.data.remote.ActHomeResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BusyActAdapter extends RecyclerView.Adapter<BusyActAdapter.BusyActViewHolder> {
    /**
     * Backing data, created empty and then only cleared or appended to, so it is never null inside
     * this class.
     */
    private List<ActHomeResponse> list = new ArrayList<>();
    private ActItemOnClickListener listener;
    /**
     * Passed to Glide for every image load in onBindViewHolder.
     */
    private Context context;

    public BusyActAdapter(ActItemOnClickListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public void clearAll() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Returns the live backing list; changes made through it are not announced to the
     * RecyclerView.
     */
    public List<ActHomeResponse> getList() {
        return list;
    }

    /**
     * Appends rather than replaces: with 10 rows shown and 5 new items, the new rows are announced
     * as inserted at positions 10 to 14. The argument must be non-null.
     */
    public void setList(List<ActHomeResponse> list) {
        int start = this.list.size();
        this.list.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * Sets every view explicitly, because the holder may still show a different item from an
     * earlier bind.
     */
    @Override
    public void onBindViewHolder(@NonNull BusyActViewHolder holder, int position) {
        if (list.size() > 0) {
            ActHomeResponse actHomeRes = list.get(position);
            // The overlay must be hidden again for running activities, since the recycled view may
            // come from an ended row.
            if (actHomeRes.isEnd()) {
                holder.over_layout.setVisibility(View.VISIBLE);
            } else holder.over_layout.setVisibility(View.GONE);
            Glide.with(context).load(actHomeRes.getBanner()).into(holder.top_img);
            holder.title.setText(actHomeRes.getTitle());
            // A fixed label prefix followed by the start and end times joined by a hyphen.
            String dateTime = "活动时间：" + actHomeRes.getStartTime() + "-" + actHomeRes.getEndTime();
            holder.date_txt.setText(dateTime);
            String address = "活动地点：" + actHomeRes.getLocale();
            holder.address_txt.setText(address);
            // The count is turned into a string because setText with a bare int would be taken as
            // a string resource id.
            holder.interest_test.setText(actHomeRes.getLikeCount() + "");
            holder.invited_count.setText(actHomeRes.getPartakeCount() + "");
            List<ActHomeResponse.PartakesBean> partakes = actHomeRes.getPartakes();
            // All three avatar slots are hidden first so a recycled row cannot keep the previous
            // item's faces; INVISIBLE keeps their space in the layout.
            holder.tip_head_img_1.setVisibility(View.INVISIBLE);
            holder.tip_head_img_2.setVisibility(View.INVISIBLE);
            holder.tip_head_img_3.setVisibility(View.INVISIBLE);
            if (partakes != null && partakes.size() > 0) {
                // Walks every participant, but only indices 0 to 2 have a slot. With 5
                // participants three avatars show; with 2 participants the third slot stays
                // hidden. A failed load shows R.mipmap.head1 instead.
                for (int i = 0; i < partakes.size(); i++) {
                    String photo = partakes.get(i).getUserPhoto();
                    switch (i) {
                        case 0:
                            Glide.with(context).load(photo).error(R.mipmap.head1).into(holder.tip_head_img_1);
                            holder.tip_head_img_1.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            Glide.with(context).load(photo).error(R.mipmap.head1).into(holder.tip_head_img_2);
                            holder.tip_head_img_2.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            Glide.with(context).load(photo).error(R.mipmap.head1).into(holder.tip_head_img_3);
                            holder.tip_head_img_3.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }

                }
            }
        }
    }

    @Override
    @NonNull
    public BusyActViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent to get its layout params but not attached, since
        // RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_busy_act_layout, parent, false);
        return new BusyActViewHolder(itemView);
    }

    /**
     * Inner rather than static so the click handler can reach the adapter's list and listener.
     */
    class BusyActViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.body_layout)
        LinearLayout body_layout;
        @BindView(R.id.top_img)
        RoundedImageView top_img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.date_txt)
        TextView date_txt;
        @BindView(R.id.address_txt)
        TextView address_txt;
        @BindView(R.id.interest_test)
        TextView interest_test;
        @BindView(R.id.invited_count)
        TextView invited_count;
        @BindView(R.id.over_layout)
        RelativeLayout over_layout;
        @BindView(R.id.tip_head_img_1)
        CircleImageView tip_head_img_1;
        @BindView(R.id.tip_head_img_2)
        CircleImageView tip_head_img_2;
        @BindView(R.id.tip_head_img_3)
        CircleImageView tip_head_img_3;

        public BusyActViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through the binding class, which is why they are not
            // private.
            ButterKnife.bind(this, itemView);
            body_layout.setOnClickListener(v -> {
                if (listener != null) {
                    int position = getAdapterPosition();
                    // The position is NO_POSITION while the item is being removed or a data change
                    // has not yet been laid out. The tap is then ignored rather than indexing the
                    // list with -1.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    ActHomeResponse actHomeRes = list.get(position);
                    listener.onClick(actHomeRes);
                }
            });
        }
    }

    /**
     * Receives the item of the tapped row.
     */
    public interface ActItemOnClickListener{
        void onClick(ActHomeResponse actHomeRes);
    }
}
