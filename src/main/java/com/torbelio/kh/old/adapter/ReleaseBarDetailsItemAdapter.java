/*
 * Shows a list of image URLs as thumbnails in a RecyclerView, loading each with Glide and showing
 * a placeholder until the image arrives. Tapping a thumbnail opens PhotoPreviewIntent on the full
 * URL list, starting at the tapped index. The index travels from onBindViewHolder to the click
 * listener through the tag on the holder's LinearLayout, because the listener is attached once per
 * holder while the holder is rebound to different positions.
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

public class ReleaseBarDetailsItemAdapter extends RecyclerView.Adapter<ReleaseBarDetailsItemAdapter.MyHolder> {
    private LayoutInflater inflater;
    private List<String> mUrlList;
    private Activity activity;

    public ReleaseBarDetailsItemAdapter(List<String> urlList, Activity activity) {
        mUrlList = urlList;
        inflater = LayoutInflater.from(activity);
        this.activity=activity;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return mUrlList!=null? mUrlList.size():0;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // The tag is rewritten on every bind because holders are reused; the click listener reads
        // it back as an Integer to know which image to preview first.
        holder.mLinearLayout.setTag(position);
        Glide.with(activity).load(mUrlList.get(position)).placeholder(R.mipmap.home_zxhd).into(holder.mImageView);
    }


    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup,  int viewType) {
        return new MyHolder(inflater.inflate(R.layout.item_one, viewGroup,false));
    }

    class MyHolder extends RecyclerView.ViewHolder  {
        public ImageView mImageView;
        public LinearLayout mLinearLayout;
        public MyHolder(View itemView) {
            super(itemView);
            mImageView=itemView.findViewById(R.id.commodityicon);
            mLinearLayout=itemView.findViewById(R.id.LinearLayout1);
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole URL list goes to the preview together with the tapped index, so
                    // the user can page through every image from there.
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(activity);
                    intent.setCurrentItem((Integer) mLinearLayout.getTag());
                    intent.setPhotoPaths(mUrlList);
                    activity.startActivity(intent);
                }
            });
        }
    }

}
