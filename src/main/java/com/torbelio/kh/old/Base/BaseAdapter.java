/*
 * Base for RecyclerView adapters that keeps the host activity and an item-click callback for
 * subclasses. Clicks from any view passed to setItemClickListener go through one shared listener
 * into onViewClick, which subclasses override. The visibility helpers switch a view between
 * VISIBLE and GONE.
 */
package com.torbelio.kh.old.Base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.old.ui.activity.BaseActivity;

public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected BaseActivity mActivity;
    protected OnRecyclerViewItemClickListener mListener;
    /** One listener for all rows; it hands each click to onViewClick. */
    protected MyOnClickListener onClickListener = new MyOnClickListener();

    public BaseAdapter(BaseActivity activity, OnRecyclerViewItemClickListener listener) {
        mActivity = activity;
        mListener = listener;
        // Points the shared listener back at this adapter; without it, onClick would call
        // onViewClick on a null adapter.
        onClickListener.adapter = this;
    }

    protected void setItemClickListener(View view) {
        view.setOnClickListener(onClickListener);
    }

    protected void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    protected void hideViews(View view) {
        view.setVisibility(View.GONE);
    }

    protected void onViewClick(View view) {
    }

    protected class MyOnClickListener implements View.OnClickListener {

        BaseAdapter adapter;

        @Override
        public void onClick(View v) {
            adapter.onViewClick(v);
        }
    }
}
