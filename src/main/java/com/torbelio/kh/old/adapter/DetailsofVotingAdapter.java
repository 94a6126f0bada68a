/*
 * RecyclerView adapter that always shows exactly one row with a vote option's content, photo and
 * description, taken from a single NewVoteDetailsBean. The photo loads through Glide with a
 * placeholder. Tapping it opens a photo preview only when a photo path exists.
 */
package com.torbelio.kh.old.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.old.bean.NewVoteDetailsBean;
import com.torbelio.kh.old.preview.PhotoPreviewIntent;

public class DetailsofVotingAdapter extends RecyclerView.Adapter<DetailsofVotingAdapter.DetailsofVotingHolder> {
    LayoutInflater inflater;
    private Activity activity;
    NewVoteDetailsBean voteDetails;

    public  DetailsofVotingAdapter(Activity mActivity,NewVoteDetailsBean voteDetails) {
        activity = mActivity;
        inflater = LayoutInflater.from(mActivity);
        this.voteDetails=voteDetails;
    }

    @NonNull
    @Override
    public DetailsofVotingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the row keeps its layout params
        // while RecyclerView attaches it itself.
        DetailsofVotingHolder holder = new DetailsofVotingHolder(inflater.inflate(R.layout.detailsofvotingadapter,parent,false));
        return holder;
    }

    @Override
    public int getItemCount() {
        // Fixed at one, since the whole bean is a single entry.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull DetailsofVotingHolder holder, int position) {
        holder.nameView.setText(voteDetails.content);
        Glide.with(activity).load(voteDetails.photo).placeholder(R.mipmap.onetoone).into( holder.pictureView);
        holder.descriptionView.setText(voteDetails.description);

        holder.pictureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty path skips the preview, so tapping the placeholder does nothing.
                if (!TextUtils.isEmpty(voteDetails.photo)) {
                    PhotoPreviewIntent photoPreviewIntent = new PhotoPreviewIntent(activity);
                    photoPreviewIntent.setPhotoPath(voteDetails.photo);
                    // Position is always 0 here because there is only one row.
                    photoPreviewIntent.setCurrentItem(position);
                    activity.startActivity(photoPreviewIntent);
                }
            }
        });

    }

    public class DetailsofVotingHolder extends RecyclerView.ViewHolder {
        TextView nameView,descriptionView;
        ImageView pictureView;

        /**
         * Looks up the three views once per holder, so binding does not search the view tree
         * again.
         */
        public DetailsofVotingHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.user_name);
            pictureView = itemView.findViewById(R.id.user_picture);
            descriptionView = itemView.findViewById(R.id.description);

        }
    }
}
