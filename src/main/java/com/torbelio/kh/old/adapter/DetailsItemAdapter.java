/*
 * Shows a list of image URLs in a RecyclerView and opens a full preview when one is tapped.
 * onBindViewHolder loads each URL with Glide and stores the position as a tag on the row's
 * LinearLayout. The click listener, set once in the holder, reads that tag and starts a
 * PhotoPreviewIntent at that index with the whole URL list, so the preview can page through every
 * image.
 */
package com.torbelio.kh.old.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.old.preview.PhotoPreviewIntent;

import java.util.List;

public class DetailsItemAdapter extends RecyclerView.Adapter<DetailsItemAdapter.MyHolder> {
    private List<String> mUrlList;
    private Activity activity;
    private LayoutInflater inflater;

    class MyHolder extends RecyclerView.ViewHolder {
        public ImageView mImageView;
        public LinearLayout mLinearLayout;

        public MyHolder(View view) {
            super(view);
            mImageView = view.findViewById(R.id.commodityicon);
            mLinearLayout = view.findViewById(R.id.LinearLayout1);
            // The listener is set once per holder but rereads the tag on each click, so a recycled
            // holder opens the image it currently shows.
            mImageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(activity);
                    intent.setCurrentItem((Integer) mLinearLayout.getTag());
                    intent.setPhotoPaths(mUrlList);
                    activity.startActivity(intent);
                }
            });
        }
    }

    public DetailsItemAdapter(List<String> list, Activity activity) {
        mUrlList = list;
        inflater = LayoutInflater.from(activity);
        this.activity = activity;
    }

    public int getItemCount() {
        return mUrlList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // Must be set on every bind because the click listener reads this tag to pick the
        // preview's starting image. For example, tapping the third row opens the preview at index
        // 2.
        holder.mLinearLayout.setTag(position);
        Glide.with(activity).load(mUrlList.get(position)).placeholder(R.mipmap.home_zxhd).into(holder.mImageView);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(inflater.inflate(R.layout.item_one, parent,false));
    }
}
