/*
 * Lists visitor records in swipeable rows, appending each page passed to setList, and removes a
 * row in two steps. Tapping a row's delete area records its position in deletePosition and reports
 * the record to VisitorListener.onDeleteItem. A later call to startDeleteItem removes the recorded
 * row and updates the view. Each row shows the car code, the begin and end times, and the
 * visitor's name with the characters after the first one masked.
 */
package com.torbelio.kh.business.parking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.we.swipe.helper.WeSwipeHelper;
import cn.we.swipe.helper.WeSwipeProxyAdapter;

import com.torbelio.kh.R;
import com.torbelio.kh.building.utils.DensityUtil;
import com.torbelio.kh.business.parking.data.remote.VisitorListResponse;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VisitorAdapter extends WeSwipeProxyAdapter<VisitorAdapter.VisitorViewHolder> {
    /**
     * Starts empty and is never replaced, only appended to, trimmed or cleared, so getItemCount
     * needs no null check.
     */
    private List<VisitorListResponse> list = new ArrayList<>();
    private VisitorListener visitorListener;
    private Context context;
    /**
     * -1 means no delete has been tapped yet; startDeleteItem ignores any value outside the list's
     * range.
     */
    private int deletePosition = -1;

    public VisitorAdapter(Context context, VisitorListener visitorListener) {
        this.context = context;
        this.visitorListener = visitorListener;
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List<VisitorListResponse> list) {
        if (list != null && list.size() > 0) {
            // Existing rows keep their positions; for example, with 10 rows and a page of 5,
            // positions 10 to 14 are announced as inserted.
            int positionStart = this.list.size();
            this.list.addAll(list);
            notifyItemRangeInserted(positionStart, list.size());
        }
    }

    public void startDeleteItem() {
        if (deletePosition >= 0 && deletePosition < list.size()) {
            list.remove(deletePosition);
            notifyItemRemoved(deletePosition);
            // Rows after the removed one move up by one, so they are rebound. For example, with 5
            // rows and deletePosition 2, the list drops to 4 and positions 2 and 3 are refreshed.
            notifyItemRangeChanged(deletePosition, list.size() - deletePosition);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull VisitorViewHolder holder, int position) {
        VisitorListResponse bean = list.get(position);
        holder.car_code.setText("" + bean.carCode);
        holder.star_time_txt.setText("开始时间：" + bean.beginTime);
        holder.end_time_txt.setText("结束时间：" + bean.endTime);
        // visitorName must be non-null and non-empty, or this line throws.
        String firstQuireName = bean.visitorName.charAt(0) + ""; //获取名字的第一个字
        // Characters matched by the pattern become X; a three-character Chinese name, for example,
        // keeps its first character followed by XX.
        String name = bean.visitorName.substring(1).replaceAll("[^x00-xff]|\\w", "X");
        firstQuireName += name; //名字
        holder.content_txt.setText(firstQuireName);
    }

    @NonNull
    @NotNull
    @Override
    public VisitorViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_parking_visitor_layout, parent, false);
        return new VisitorViewHolder(view);
    }

    class VisitorViewHolder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {
        @BindView(R.id.car_code)
        TextView car_code;

        @BindView(R.id.star_time_txt)
        TextView star_time_txt;

        @BindView(R.id.end_time_txt)
        TextView end_time_txt;

        @BindView(R.id.content_txt)
        TextView content_txt;

        @BindView(R.id.root_layout)
        ConstraintLayout root_layout;

        @BindView(R.id.delete_layout)
        RelativeLayout delete_layout;

        public VisitorViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            delete_layout.setOnClickListener(view -> {
                if (visitorListener != null && list != null && list.size() > 0) {
                    int adapterPosition = getAdapterPosition();
                    // The position is recorded before the range check, so even an out-of-range tap
                    // overwrites deletePosition, which startDeleteItem then ignores.
                    deletePosition = adapterPosition;//删除的item
                    if (adapterPosition >= 0 && adapterPosition < list.size()) {
                        VisitorListResponse bean = list.get(adapterPosition);
                        if (bean != null) {
                            visitorListener.onDeleteItem(bean);
                        }
                    }
                }
            });

            root_layout.setOnClickListener(view -> {

            });
        }

        /**
         * 滑动的范围，即底部菜单的宽度，也就是你可以划动出菜单宽度
         */
        @Override
        public float getSwipeWidth() {
            // The swipe width is 100 dp converted to pixels for this adapter's context.
            return DensityUtil.dip2px(100.0F, context);
        }

        @Override
        public View onScreenView() {
            // root_layout is used both as the view shown on screen and as the layout the swipe
            // helper moves.
            return root_layout;
        }

        @Override
        public View needSwipeLayout() {
            return root_layout;
        }
    }

    public interface VisitorListener {
        void onItemClick(VisitorListResponse bean);

        void onDeleteItem(VisitorListResponse bean);
    }
}
