/*
 * Single-row RecyclerView adapter for the device repair form. The row shows the device number,
 * name and location given to the constructor, the current user's name and phone, a description
 * box, and a four-column grid of attached pictures. The constructor builds a GridPictureAdapter
 * from the file paths and registers itself with DeviceFixActivity, which then calls
 * deviceFixAdapternotifyDataSetChanged to refresh that grid. The holder stores its description
 * EditText in this adapter, so judgeEdtitextInput only works once the row has been created.
 */
package com.torbelio.kh.old.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.business.other.DeviceFixActivity;
import com.torbelio.kh.old.customview.LoadingView;

import java.util.List;

/**
 * 设备报修界面中Adapter的常量显示布局
 */

public class DeviceFixAdapter extends RecyclerView.Adapter<DeviceFixAdapter.DeviceFixHolder> implements DeviceFixActivity.NotifyDataChanged {

    private DeviceFixActivity mDeviceFixActivity;
    GridPictureAdapter pictureAdapter;
    String deviceNumber;
    String deviceName;
    String deviceLocation;
    List<String> filePaths;
    EditText describeEdit;
    String extra;
    private LoadingView loadingView;
    OfficeModel officeModel;
    public DeviceFixAdapter(DeviceFixActivity deviceFixActivity, String dNumber, String dName, String dLocation, GridPictureAdapter.FilePathInterface pathInterface,List<String> filePaths, String extra) {
         mDeviceFixActivity = deviceFixActivity;
         deviceNumber = dNumber;
         deviceName = dName;
         deviceLocation = dLocation;
         this.filePaths =filePaths;
         this.extra=extra;
         pictureAdapter = new GridPictureAdapter(filePaths, deviceFixActivity,pathInterface);
         // Registration lets the activity refresh the nested picture grid without holding that
         // grid's adapter.
         deviceFixActivity.setmNotifyDataChanged(this);
         loadingView = new LoadingView(deviceFixActivity);
        // Read once at construction, so a later community switch does not change this value.
        officeModel = App.getInstance().getDataManager().getUserStorage().getUserStoryBean().getCommunityModel();
    }

    /**
     * 通知图片列表的adapter刷新数据
     */
    @Override
    public void deviceFixAdapternotifyDataSetChanged() {
        // Refreshes only the picture grid; the form row itself is not rebound.
        pictureAdapter.notifyDataSetChanged();
    }

    //判断输入内容是否为空
    public boolean judgeEdtitextInput(){
       // Returns true when the description is empty; describeEdit must already have been set by
       // the holder.
       if (TextUtils.isEmpty(describeEdit.getText().toString())){
           return true;
       }else {
           return  false;
       }
    }

    @Override
    public void UpLoadData(List<String> list) {

    }

    @Override
    public void onBindViewHolder(@NonNull DeviceFixHolder holder, int position) {
        holder.deviceNumberView.setText(deviceNumber);
        holder.deviceNameView.setText(deviceName);
        holder.deviceLocationView.setText(deviceLocation);
        // Name and phone are read from the stored user at bind time, so a rebind shows the current
        // user.
        holder.contactsView.setText(App.getInstance().getDataManager().getUserStorage().getUserStoryBean().getUserModel().getUserName());
        holder.contactNumberView.setText(App.getInstance().getDataManager().getUserStorage().getUserStoryBean().getUserModel().getLoginPhone());
    }

    @NonNull
    @Override
    public DeviceFixHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceFixHolder(LayoutInflater.from(mDeviceFixActivity).inflate(R.layout.devicefixitem, parent,false));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    class DeviceFixHolder extends RecyclerView.ViewHolder{
        TextView deviceNumberView, deviceNameView, deviceLocationView, contactsView, contactNumberView;
        RecyclerView pictureList;
        public DeviceFixHolder(View itemView) {
            super(itemView);
            deviceNumberView = itemView.findViewById(R.id.device_number);
            deviceNameView = itemView.findViewById(R.id.device_name);
            deviceLocationView = itemView.findViewById(R.id.device_location);
            contactsView = itemView.findViewById(R.id.contacts);
            contactNumberView = itemView.findViewById(R.id.contact_number);
            // Writes the outer field, so the adapter keeps the editor of the most recently built
            // holder.
            describeEdit = itemView.findViewById(R.id.describe);
            pictureList =itemView.findViewById(R.id.mRecyclerView);
            // Four columns, and every holder built here is given the same pictureAdapter instance.
            final GridLayoutManager gridLayoutManager=new GridLayoutManager(mDeviceFixActivity, 4);
            pictureList.setLayoutManager(gridLayoutManager);
            pictureList.setAdapter(pictureAdapter);
        }
    }
}
