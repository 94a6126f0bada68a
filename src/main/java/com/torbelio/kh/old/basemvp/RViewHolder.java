/*
 * Holder that wraps one inflated item view and caches child lookups by id in a SparseArray. The
 * first lookup of an id searches the view tree and later ones read the cache. Setters return this
 * so calls can be chained.
 */
package com.torbelio.kh.old.basemvp;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RViewHolder extends RecyclerView.ViewHolder {

    //通过SparseArray 来缓存int(control_id)View(control)
    private SparseArray<View> mViews;
    private  View mConvertView;

    public RViewHolder(@NonNull View itemView) {
        super(itemView);
        this.mConvertView = itemView;
        mViews = new SparseArray<>();
    }

    public static RViewHolder createViewHolder(Context context, ViewGroup root, int layoutResId){

        // attachToRoot is false: RecyclerView adds the view itself, and parent is used only for
        // layout params.
        View itemView = LayoutInflater.from(context).inflate(layoutResId, root, false);

        return new RViewHolder(itemView);
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * Unchecked cast: asking for the wrong view type fails with ClassCastException at the caller's
     * assignment.
     */
    public <T extends View> T getView(int viewId){

        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }

        return (T)view;
    }


    public  RViewHolder setImageResource(int viewId, int imgId){
        View view = getView(viewId);
        // Views that are not ImageViews get the resource as background instead.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(imgId);
        } else {
            //设置背景
            view.setBackgroundResource(imgId);
        }

        return this;
    }

    public RViewHolder setText(int viewId, CharSequence charSequence){
        View view = getView(viewId);
        // Views that are not TextViews are skipped without error.
        if (view instanceof TextView) {
            ((TextView) view).setText(charSequence);
        }

        return this;
    }

    public RViewHolder setViewVisibility(int viewId, int visibility){
        View view = getView(viewId);
        // The id must exist in the item layout; a missing id gives a null view and a
        // NullPointerException here.
        view.setVisibility(visibility);

        return this;
    }

}
