package com.torbelio.kh.old.Base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected void onViewClick(View view) {
    }

    /**
     * Forwards every click to the adapter held in its field, which must be set before any click
     * arrives.
     */
    protected class MyOnClickListener implements View.OnClickListener {

        BaseAdapter adapter;

        @Override
        public void onClick(View v) {
            adapter.onViewClick(v);
        }
    }
}
