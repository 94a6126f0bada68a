/*
 * Shows at most one ViewHolderFM_1 row, built from a single ViewEntity, and the row exists only
 * after setEntity gives a non-null entity. The context and click listener from the constructor are
 * passed to each holder it creates. Binding is done by the holder's bindData.
 */
package com.torbelio.kh.business.fixRoom.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.business.fixRoom.viewHolder.ViewHolderFM_1;

public class FMHomeDetailAdapter extends RecyclerView.Adapter<ViewHolderFM_1> {

    private Context context;
    private ViewHolderFM_1.OnClickListener listener;
    private ViewHolderFM_1 viewHolderFM_1;
    private ViewHolderFM_1.ViewEntity entity;

    public FMHomeDetailAdapter(Context context,ViewHolderFM_1.OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Returns zero rows until setEntity is called and one row afterwards. Passing null to
        // setEntity removes the row again.
        return entity != null ? 1 : 0;
    }

    public void setEntity(ViewHolderFM_1.ViewEntity entity){
        this.entity = entity;
        // A full refresh is used because the row count can switch between 0 and 1.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderFM_1 holder, int position) {
        if (entity != null) {
            holder.bindData(entity);
        }
    }

    @NonNull
    @Override
    public ViewHolderFM_1 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = ViewHolderFM_1.bindLayout(parent);
        // The most recently created holder is kept here, and onBindViewHolder binds through the
        // holder it is given.
        viewHolderFM_1 =  new ViewHolderFM_1(item,context,listener);
        return viewHolderFM_1;
    }
}
