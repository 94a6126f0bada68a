/*
 * Shows pass history entries in a RecyclerView and opens a pass when a row is tapped. setList
 * replaces the adapter's own list and redraws everything; onBindViewHolder colours each row and
 * picks a status icon from the entry's status, then fills its four texts. Each holder's click
 * reads the same list and, unless the status is 3, starts HQRActivity with the entry's id as the
 * "idStr" extra; status 3 shows an expired toast instead.
 */
package com.torbelio.kh.business.healthQR.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbelio.kh.R;
import com.torbelio.kh.business.healthQR.activity.HQRActivity;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    /**
     * The adapter's own copy: setList copies entries in, so later changes to the caller's list do
     * not show until setList is called again.
     */
    private List<HistoryInfoBean> list = new ArrayList<>();
    private Context context;
    public HistoryAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public void setList(List<HistoryInfoBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        HistoryInfoBean bean = list.get(position);
        // Only statuses 1, 2 and 3 are styled; any other value sets no colour or icon visibility,
        // so a recycled holder keeps the styling of the item it showed before.
        switch (bean.status){
            case 1:
                holder.name.setTextColor(Color.parseColor("#FF222222"));
                holder.address.setTextColor(Color.parseColor("#FF222222"));
                holder.date.setTextColor(Color.parseColor("#FF999999"));
                holder.tel.setTextColor(Color.parseColor("#FF222222"));
                holder.state_img.setVisibility(View.GONE);
                break;
            case 2:
                holder.name.setTextColor(Color.parseColor("#FF222222"));
                holder.address.setTextColor(Color.parseColor("#FF222222"));
                holder.date.setTextColor(Color.parseColor("#FF999999"));
                holder.tel.setTextColor(Color.parseColor("#FF222222"));
                holder.state_img.setImageResource(R.drawable.icon_h_info_error_svg);
                holder.state_img.setVisibility(View.VISIBLE);
                break;
            // All four texts turn grey here, and the click handler refuses to open this status.
            case 3:
                //过期
                holder.name.setTextColor(Color.parseColor("#FF999999"));
                holder.address.setTextColor(Color.parseColor("#FF999999"));
                holder.date.setTextColor(Color.parseColor("#FF999999"));
                holder.tel.setTextColor(Color.parseColor("#FF999999"));
                holder.state_img.setImageResource(R.drawable.icon_h_info_past_svg);
                holder.state_img.setVisibility(View.VISIBLE);
                break;
        }

        // Texts are filled for every status, including unstyled ones; the address view shows the
        // community name.
        holder.name.setText(bean.getName());
        holder.address.setText(bean.getCommunityName());
        holder.date.setText(bean.getDate());
        holder.tel.setText(bean.getTel());
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while passing the parent
        // lets the item layout's params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_history_layout,parent, false);
        return new HistoryViewHolder(view);
    }

    /**
     * Plain row data; the adapter reads status through the field directly, which an enclosing
     * class may do with a nested class's private members.
     */
    public static class HistoryInfoBean{
        private  String communityName;
        private  String date;
        private  String id;
        private  String name;
        private  int status;
        private  String tel;

        public String getCommunityName() {
            return communityName;
        }

        public String getDate() {
            return date;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public String getTel() {
            return tel;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }

    /**
     * Non-static so the click listener can reach the adapter's list and context.
     */
    class HistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.tel)
        TextView tel;
        @BindView(R.id.state_img)
        ImageView state_img;
        @BindView(R.id.root_layout)
        RelativeLayout root_layout;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must come before the listener is set, since root_layout is null until then.
            ButterKnife.bind(this,itemView);
            root_layout.setOnClickListener(view -> {
                int positonIndex = this.getAdapterPosition();
                // A holder whose item was removed or not yet laid out reports NO_POSITION, and
                // list.get(-1) would throw.
                if (positonIndex == RecyclerView.NO_POSITION) {
                    return;
                }
                HistoryInfoBean bean = list.get(positonIndex);
                String id = bean.getId();
                // Only status 3 is blocked; every other status, including values the binder does
                // not style, opens HQRActivity, and the id may be null if it was never set.
                if(bean.status != 3) {
                    Intent intent = new Intent(context, HQRActivity.class);
                    intent.putExtra("idStr", id);
                    context.startActivity(intent);
                }else{
                    ToastUtil.showError(context,"通行证已经过期");
                }
            });
        }
    }
}
