/*
 * Shows one device's details in a RecyclerView that always has exactly one row. The row's eight
 * text fields are filled from the list entry at that position. Taps on four layouts in the row
 * open other screens. The adapter itself is the click listener for all four layouts: the holder
 * registers it when created, and onClick branches on the tapped view's id, always reading the
 * first list entry. The list is kept by reference, so later changes to it are seen on the next
 * bind or click.
 */
package com.torbelio.kh.old.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.other.DeviceInfoActivity;
import com.torbelio.kh.old.bean.DeviceInfo;
import com.torbelio.kh.old.ui.activity.DevicesParametersActivity;
import com.torbelio.kh.old.ui.activity.InspectionRecordActivity;
import com.torbelio.kh.old.ui.activity.RepairRecordActivity;
import com.torbelio.kh.old.util.IntentBuilder;

import java.util.List;

/*
 * 设备信息界面
 * */
public class DevicesInfoAdapter extends RecyclerView.Adapter<DevicesInfoAdapter.Devicesholder> implements View.OnClickListener {


    /**
     * Activity used both to inflate the row layout and as the starting context for the screens
     * opened from onClick.
     */
    private DeviceInfoActivity mContex;
    /**
     * Device records for this screen; with a single row, only index 0 is ever read.
     */
    private List<DeviceInfo.DeviceModel> mList;

    public DevicesInfoAdapter(DeviceInfoActivity context, List<DeviceInfo.DeviceModel> list) {
        mContex = context;
        mList = list;
    }


    /**
     * The count is fixed at one whatever the list size, so an empty list still produces one row
     * whose text fields keep what the layout gave them.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull Devicesholder devicesholder, int position) {
        // Position is always 0 here, so this check is what keeps an empty list from throwing
        // IndexOutOfBoundsException on get(0).
        if (mList.size() != 0) {
            devicesholder.deviceTypeView.setText(mList.get(position).name);//设备类型 name
            devicesholder.deviceNumberView.setText(mList.get(position).number);//设备编码 number
            devicesholder.deviceNameView.setText(mList.get(position).eqName);//设备名称 eqName
            devicesholder.deviceBrandView.setText(mList.get(position).brandName);//品牌 brandName
            devicesholder.deviceModelView.setText(mList.get(position).modelNumber);//型号 modelNumber
            devicesholder.deviceLocationView.setText(mList.get(position).location);//安装地点 location
            devicesholder.personLiableView.setText(mList.get(position).principal);//负责人 principal
            devicesholder.deviceParameterView.setText(mList.get(position).parameters);//主要参数 parameters

        }
    }

    /**
     * Shared handler for the four row layouts. Each branch checks that the list is not empty
     * before reading entry 0, so a tap with no data does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mLinearLayout1:
                if (mList.size() > 0) {
                    IntentBuilder.build(mContex, DevicesParametersActivity.class)
                            .put("brandId", mList.get(0).brandId)
                            .start();
                }
                break;
            // The second and third layouts open the same record screen and differ only in the
            // indextype extra: 2 here and 3 below.
            case R.id.mLinearLayout2:
                if (mList.size() > 0) {
                    IntentBuilder.build(mContex, InspectionRecordActivity.class)
                            .put("equipmentId", mList.get(0).equipmentId)
                            .put("indextype", 2)
                            .start();
                }
                break;
            case R.id.mLinearLayout3:
                if (mList.size() > 0) {
                    IntentBuilder.build(mContex, InspectionRecordActivity.class)
                            .put("equipmentId", mList.get(0).equipmentId)
                            .put("indextype", 3)
                            .start();
                }
                break;
            // The repair screen receives the equipment id under the key "barcode", not
            // "equipmentId".
            case R.id.mLinearLayout4:
                if (mList.size() > 0) {
                    IntentBuilder.build(mContex, RepairRecordActivity.class)
                            .put("barcode", mList.get(0).equipmentId)
                            .start();
                }
                break;
        }
    }


    @NonNull
    @Override
    public Devicesholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached (false), since RecyclerView
        // attaches the row itself.
        return new Devicesholder(LayoutInflater.from(mContex).inflate(R.layout.deviceinfoitemone, parent, false));
    }

    class Devicesholder extends RecyclerView.ViewHolder {
        TextView deviceTypeView;         //设备类型
        TextView deviceNumberView;       //设备编码
        TextView deviceNameView;
        TextView deviceBrandView;       //品牌
        TextView deviceModelView;       //型号
        TextView deviceLocationView;    //安装地点
        TextView personLiableView;      //负责人
        TextView deviceParameterView;    //主要参数

        LinearLayout parametersLayout;
        LinearLayout inspectionLayout;
        LinearLayout inspectionHistoryLayout;
        LinearLayout repairLayout;

        /**
         * Looks up the eight text fields and four layouts once per holder. The layouts get the
         * adapter as listener here, so binding never has to set listeners.
         */
        public Devicesholder(@NonNull View itemView) {
            super(itemView);
            deviceTypeView = itemView.findViewById(R.id.device_type);
            deviceNumberView = itemView.findViewById(R.id.device_number);
            deviceNameView = itemView.findViewById(R.id.device_name);
            deviceBrandView = itemView.findViewById(R.id.device_brand);
            deviceModelView = itemView.findViewById(R.id.device_model);
            deviceLocationView = itemView.findViewById(R.id.device_location);
            personLiableView = itemView.findViewById(R.id.person_liable);
            deviceParameterView = itemView.findViewById(R.id.device_parameter);

            parametersLayout = itemView.findViewById(R.id.mLinearLayout1);
            inspectionLayout = itemView.findViewById(R.id.mLinearLayout2);
            inspectionHistoryLayout = itemView.findViewById(R.id.mLinearLayout3);
            repairLayout = itemView.findViewById(R.id.mLinearLayout4);

            parametersLayout.setOnClickListener(DevicesInfoAdapter.this);
            inspectionLayout.setOnClickListener(DevicesInfoAdapter.this);
            inspectionHistoryLayout.setOnClickListener(DevicesInfoAdapter.this);
            repairLayout.setOnClickListener(DevicesInfoAdapter.this);
        }
    }
}
