/*
 * Lists car codes in rows that swipe open to reveal delete and continue-use buttons. setList
 * replaces the backing list and redraws it. A tap on either button stores the row's position in
 * deletePosition and passes that row's carCode to the CarListener. startDeleteItem later removes
 * the stored row, and each bind hides the divider of whichever row is currently last.
 */
package com.torbelio.kh.business.parking.adapter;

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

import cn.we.swipe.helper.WeSwipeHelper;
import cn.we.swipe.helper.WeSwipeProxyAdapter;

import com.torbelio.kh.R;
import com.torbelio.kh.building.utils.DensityUtil;
import com.torbelio.kh.business.parking.data.remote.CarResponse;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

// 车牌
public class CarAdapter  extends WeSwipeProxyAdapter<CarAdapter.CarViewHolder> {
    /**
     * Row recorded by the last delete or continue-use tap, where -1 means none; setList resets it
     * so an index from the old list is not applied to the new one.
     */
    private   int deletePosition = -1; // 刪除的Item
    /**
     * Starts empty so getItemCount and binds work before setList; setList stores the caller's list
     * object itself, so startDeleteItem removes from that object.
     */
    List<CarResponse> carList = new ArrayList<>();

    private Context context;
    private CarListener carListener;

    public interface CarListener{
        void onCarDeleteClick( String  carCode);
        void onCarContinueUse( String  carCode);
    }

    public CarAdapter(Context context,CarListener carListener){
        this.context = context;
        this.carListener = carListener;
    }

    @Override
    public int getItemCount() {
        return carList.size();
    }

    public void setList(List<CarResponse> list){
        // A null or empty list is ignored and the rows already shown stay, so the list cannot be
        // cleared through this method.
        if(list != null && list.size() > 0){
            this.carList = list;
            deletePosition  = -1;
            notifyDataSetChanged();
        }
    }

    // 移除item
    public void startDeleteItem() {
        // Does nothing when no row was tapped (-1) or the list has shrunk to the stored index or
        // below.
        if(deletePosition >= 0 && deletePosition < carList.size()) {
            carList.remove(deletePosition);
            notifyItemRemoved(deletePosition);
            // Rebinds the row above the removed one and the rows after it so their dividers are
            // redrawn. When the last row goes, the row above it becomes last and hides its divider.
            int start = Math.max(deletePosition - 1, 0);
            notifyItemRangeChanged(start, carList.size() - start);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull CarViewHolder holder, int position) {
        if(carList != null) {
            CarResponse carResponse = carList.get(position);
            holder.car_code.setText(carResponse.carCode + "");
            // Only the final row hides v_line: with 3 cars, position 2 gets GONE and positions 0
            // and 1 get VISIBLE. Both branches set it because holders are reused.
            if (position == carList.size() - 1) {
                holder.v_line .setVisibility(View.GONE);
            } else {
                holder.v_line .setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull
    @NotNull
    @Override
    public CarViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_car_layout,parent,false);
        return new CarViewHolder(root);
    }

    class CarViewHolder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {
        @BindView(R.id.root_layout)
        LinearLayout root_layout;
        @BindView(R.id.car_code)
        TextView car_code;

        @BindView(R.id.delete_layout)
        RelativeLayout  delete_layout;
        @BindView(R.id.continue_use_layout)
        RelativeLayout  continue_use_layout;
        @BindView(R.id.v_line)
        View v_line;
        public CarViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // The position is read when the tap happens, so the carCode matches the row even after
            // earlier rows were removed; NO_POSITION (-1) fails the range check and the listener
            // is not called.
            delete_layout.setOnClickListener(v->{
                if(carListener != null&&carList != null && carList.size() > 0){
                    int  position = getAdapterPosition();
                    deletePosition = position;
                    if(position >= 0 && position < carList.size()){
                        String carCode = carList.get(position).carCode;
                        carListener.onCarDeleteClick(carCode);
                    }
                }
            });
            // This also records the position, so a following startDeleteItem would remove this
            // row.
            continue_use_layout.setOnClickListener(v->{
                if(carListener != null&&carList != null && carList.size() > 0){
                    int  position = getAdapterPosition();
                    deletePosition = position;
                    if(position >= 0 && position < carList.size()){
                        String carCode = carList.get(position).carCode;
                        carListener.onCarContinueUse(carCode);
                    }
                }
            });

            // 点击无事件
            root_layout.setOnClickListener(v->{

            });
        }

        // 滑动宽度
        @Override
        public float getSwipeWidth() {
            // Width the row can slide open, computed by DensityUtil.dip2px from 70 and this
            // context.
            return DensityUtil.dip2px(70, context);
        }

        // 需要与左滑菜单联动布局
        @Override
        public View needSwipeLayout() {
            return root_layout;
        }

        // 屏幕显示布局
        @Override
        public View onScreenView() {
            return root_layout;
        }
    }
}
