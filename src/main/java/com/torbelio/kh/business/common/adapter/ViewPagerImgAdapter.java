/*
 * Shows one page per image path, loading each path into the page's ImageView with Glide and
 * falling back to a color resource when loading fails. The paths come from setImgPath, and the
 * item count always equals the path count.
 */
package com.torbelio.kh.business.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerImgAdapter extends RecyclerView.Adapter<ViewPagerImgAdapter.ViewPagerViewHolder> {

    private List<String> imgPath = new ArrayList<>();
    private Context context;

    public ViewPagerImgAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return imgPath.size();
    }

    /**
     * A null or empty argument is ignored, so the previous paths stay. Otherwise the caller's list
     * object itself is stored, and no notify call is made here.
     */
    public void setImgPath(List<String> imgPath) {
        if (imgPath != null && imgPath.size() > 0)
            this.imgPath = imgPath;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewPagerViewHolder holder, int position) {
        String path = imgPath.get(position);
        // The error drawable covers paths that fail to load. No placeholder is set for the time
        // while loading.
        Glide.with(context).load(path).error(R.color.empty_img).into(holder.imageView);
    }

    @NonNull
    @Override
    public ViewPagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewPagerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_page_1, parent, false));
    }

    class ViewPagerViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public ViewPagerViewHolder(@NonNull View itemView) {
            super(itemView);
            // The ImageView is looked up once per holder and reused on every bind.
            imageView = itemView.findViewById(R.id.img_view);

        }
    }


}
