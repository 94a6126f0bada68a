/*
 * Shows the vehicle type row (bean type 2) and, in editable mode, lets the user pick a type from a
 * wheel picker. The constructor builds the eight-entry type list and, when Remark is 0, creates
 * the wheel preset to the first entry. A tap on the row reopens the wheel, and the chosen text
 * comes back through setTextData. That callback stores the index in the last bound bean and
 * replaces the list entry at index 2 with either a plain input row (type 3) or a plate entry row
 * (type 4), then refreshes the whole adapter. With any other Remark the row is read-only.
 */
package com.torbelio.kh.old.itemlayout;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ReleaSenarAddItemBeanUI;
import com.torbelio.kh.old.mvpview.ReleaseBarAddView;
import com.torbelio.kh.old.util.ReleaSenarAddItemWheeLView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class ReleaSenarAddItem2 implements RViewItem<ReleaSenarAddItemBeanUI>, View.OnClickListener, ReleaSenarAddItemWheeLView.TextData {
    private Activity mReleaseBarAddActivity;
    ReleaseBarAddView addView;
    /**
     * When this is 0 the row is an editable picker; any other value gives the read-only display.
     */
    private int Remark;
    /**
     * This field and vehicleTypeView point at the most recently bound row, and setTextData writes
     * through them, so convert must have run before a pick arrives.
     */
    ReleaSenarAddItemBeanUI bean;
    TextView vehicleTypeView;
    /**
     * vehicle_type is stored as an index into this list, so the order of the entries must stay
     * fixed. convert maps that index back to text.
     */
    List<String> vehicleTypes = new ArrayList<>();
    ReleaSenarAddItemWheeLView wheelView;
    boolean vehicleTypeChanged;
    List<ReleaSenarAddItemBeanUI> items;
    ScaleInAnimationAdapter adapter;

    public ReleaSenarAddItem2(int Remark, Activity mReleaseBarAddActivity, List<ReleaSenarAddItemBeanUI> items, ScaleInAnimationAdapter adapter, ReleaseBarAddView addView) {
        this.Remark = Remark;
        this.mReleaseBarAddActivity = mReleaseBarAddActivity;
        this.items = items;
        this.adapter = adapter;
        this.addView = addView;

        vehicleTypes.add("货车");
        vehicleTypes.add("小轿车");
        vehicleTypes.add("出租车");
        vehicleTypes.add("三轮车");
        vehicleTypes.add("电动车");
        vehicleTypes.add("摩托车");
        vehicleTypes.add("自行车");
        vehicleTypes.add("人工");
        // The wheel exists only in editable mode. onClick uses it without a check, and convert
        // attaches the click listener only in that same mode.
        if (Remark == 0) {
            wheelView = new ReleaSenarAddItemWheeLView(mReleaseBarAddActivity);
            wheelView.setmTextData(this);
            wheelView.showWheelView(vehicleTypes, 0);//默认展示货车
        }

    }

    @Override
    public void onClick(View v) {
        wheelView.showWheelView();
    }

    //回调，画面赋值事件
    @Override
    public void setTextData(String data) {
        // indexOf returns -1 for text that is not in the list.
        bean.vehicle_type = vehicleTypes.indexOf(data);

        if (vehicleTypeView != null) {
            vehicleTypeView.setText(data);
            vehicleTypeView.setTextColor(Color.parseColor("#222222"));
            // The first three entries (indices 0 to 2) lead to the plate entry row. Every other
            // type, for example index 4, gets the plain text input row instead.
            if (!"货车".equals(data) && !"小轿车".equals(data) && !"出租车".equals(data)) {
                if (null != addView) {
                    addView.hideKeyBordView();
                }
                //不用输入车牌号的车辆类型
                items.remove(2);
                ReleaSenarAddItemBeanUI tableEntity = new ReleaSenarAddItemBeanUI();
                tableEntity.type = 3;
                tableEntity.vehicle_input = "";
                items.add(2, tableEntity);
            } else {
                //删除车辆类型输入框
                items.remove(2);
                vehicleTypeChanged = true;
                //添加车牌号车辆类型
                ReleaSenarAddItemBeanUI tableEntity = new ReleaSenarAddItemBeanUI();
                tableEntity.type = 4;
                tableEntity.vehicle_input = "";
                items.add(2, tableEntity);
            }
            // A full refresh rebinds every row, so the new type 3 or type 4 binder picks up the
            // swapped entry.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void convert(RViewHolder holder, ReleaSenarAddItemBeanUI releasenarAddItem2, int pos) {
        bean = releasenarAddItem2;

        //车辆类型
        TextView labelVehicle = holder.getView(R.id.lable_vehicle);
        //车辆类型（占位文字等等）
        vehicleTypeView = holder.getView(R.id.vehicle_type);
        ImageView next_vehicle_image = holder.getView(R.id.next_vehicle_image);
        if (Remark == 0) {
            //下拉框显示
            next_vehicle_image.setVisibility(View.VISIBLE);
            LinearLayout item_click = holder.getView(R.id.item_click);
            item_click.setOnClickListener(this);
            // At -1 nothing has been chosen yet, so the text is left untouched and the layout's
            // hint stays visible.
            if (releasenarAddItem2.vehicle_type != -1) {
                vehicleTypeView.setText(vehicleTypes.get(releasenarAddItem2.vehicle_type));
                vehicleTypeView.setTextColor(Color.parseColor("#222222"));
            }
        } else {
            // The read-only branch hides the dropdown arrow, fixes the label text and colours,
            // shows the stored type and clears the hint.
            next_vehicle_image.setVisibility(View.GONE);
            labelVehicle.setText("承运车辆类型：");
            labelVehicle.setTextColor(Color.parseColor("#222222"));
            vehicleTypeView.setTextColor(Color.parseColor("#222222"));
            vehicleTypeView.setText(vehicleTypes.get(releasenarAddItem2.vehicle_type));
            vehicleTypeView.setHint("");
        }
    }

    @Override
    public boolean isItemView(ReleaSenarAddItemBeanUI releasenarAddItem, int position) {
        return releasenarAddItem.type == 2;
    }

    @Override
    public int getItemLayout() {
        return R.layout.releasenaradditem2;
    }

    @Override
    public boolean openClick() {
        return false;
    }
}
