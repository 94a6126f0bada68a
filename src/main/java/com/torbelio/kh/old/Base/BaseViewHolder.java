/*
 * Base for RecyclerView holders that fill their item view from a DataModle, with the host Activity
 * passed in on each bind.
 */
package com.torbelio.kh.old.Base;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.old.bean.DataModle;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder{

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
    //绑定数据
    public abstract  void bindData(DataModle dataModle, Activity activity);
}
