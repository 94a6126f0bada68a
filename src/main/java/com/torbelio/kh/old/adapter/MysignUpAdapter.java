/*
 * Shows a grid of picked image URLs followed by an "add" tile, all backed by the caller's list
 * mUrlList. View type 0 is the add tile at index mUrlList.size(), and type 1 is an image with a
 * delete button; getItemCount drops the add tile once nine images are present. Tapping the add
 * tile runs onClick, which opens TakePhotoPicture's menu; the menu then calls back into
 * onClickopenAlbumChoosePicture or onClickopenCarmeraTakePicture. The album request asks for only
 * as many pictures as there are free slots. Deleting an image removes it from the shared list and
 * rebinds every row, so the positions stored as view tags stay current.
 */
package com.torbelio.kh.old.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.business.busyAct.activity.BusyActJoinActivity;
import com.torbelio.kh.old.util.TakePhotoPicture;

import java.util.List;

public class MysignUpAdapter extends RecyclerView.Adapter implements View.OnClickListener, TakePhotoPicture.TakePhotoInterFace {
    /**
     * Holds the add tile. Its layout's click goes to the adapter's onClick, so every add tile
     * opens the same photo menu.
     */
    public class MysignUpAdapterViewHolderOne extends RecyclerView.ViewHolder {
        TextView totalDescribeText;
        RelativeLayout addImageLayout;

        public MysignUpAdapterViewHolderOne(View itemView) {
            super(itemView);
            this.addImageLayout = itemView.findViewById(R.id.add_image);
            this.totalDescribeText = itemView.findViewById(R.id.total_describe);
            addImageLayout.setOnClickListener(MysignUpAdapter.this);
        }
    }

    /**
     * Holds one picked image: imageViewone shows it and imageViewTwo removes it. The position is
     * read at click time from the tag on mRelativeLayout, which is set on every bind, because a
     * holder is reused for other positions.
     */
    public class MysignUpAdapterViewHolderTwo extends RecyclerView.ViewHolder {
        public ImageView imageViewone;
        public ImageView imageViewTwo;
        public RelativeLayout mRelativeLayout;

        public MysignUpAdapterViewHolderTwo(View view) {
            super(view);
            imageViewone = view.findViewById(R.id.iv1);
            imageViewTwo = view.findViewById(R.id.iv2);
            mRelativeLayout = view.findViewById(R.id.mRelativeLayout);
            imageViewTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After a remove, notifyDataSetChanged rebinds every row so each tag matches
                    // the new indices. For example, removing index 1 of [a, b, c] leaves c tagged
                    // 1.
                    int position = (Integer) mRelativeLayout.getTag();
                    mUrlList.remove(position);
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * This is the caller's list reference, so removals made here also change the caller's list.
     */
    private List<String> mUrlList;
    BusyActJoinActivity activity;

    /**
     * Built with this adapter as the callback, so menu choices arrive in the two onClickopen
     * methods below.
     */
    TakePhotoPicture takePhotoPicture;

    public MysignUpAdapter(BusyActJoinActivity activity, List<String> mUrlList) {
        this.activity = activity;
        this.mUrlList = mUrlList;
        takePhotoPicture = new TakePhotoPicture(activity, this);
    }

    @Override
    public int getItemCount() {
        // With 9 or more URLs no add tile is shown; otherwise one extra slot is added. For
        // example, 3 URLs give 4 items and 9 URLs give 9.
        return mUrlList.size() >= 9 ? mUrlList.size() : mUrlList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The index just past the last URL is the add tile. With 9 URLs the count is 9, so no item
        // reaches that index.
        if (position == mUrlList.size()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == 0) {
            MysignUpAdapterViewHolderOne mysignUpAdapterViewHolderOne = (MysignUpAdapterViewHolderOne) holder;
            // Free slots left, e.g. 3 URLs leave 6. The value stays positive here because the add
            // tile exists only while there are fewer than 9 URLs.
            int num = 9 - mUrlList.size();
            mysignUpAdapterViewHolderOne.totalDescribeText.setText("最多" + num + "张图");
        } else if (itemViewType == 1) {
            MysignUpAdapterViewHolderTwo mysignUpAdapterViewHolderTwo = (MysignUpAdapterViewHolderTwo) holder;
            // onClick in MysignUpAdapterViewHolderTwo reads this tag back to know which URL to
            // remove.
            mysignUpAdapterViewHolderTwo.mRelativeLayout.setTag(position);
            Glide.with(activity).load(mUrlList.get(position)).placeholder(R.mipmap.home_zxhd).into(mysignUpAdapterViewHolderTwo.imageViewone);
        }
    }

    @Override
    public void onClick(View view) {
        takePhotoPicture.showMenue();
    }

    @Override
    public void onClickopenAlbumChoosePicture() {
        // Limits the album pick to the free slots, e.g. 6 when 3 images are already held.
        takePhotoPicture.openAlbumChoosePicture(9 - mUrlList.size(),2);
    }

    @Override
    public void onClickopenCarmeraTakePicture() {
        takePhotoPicture.openCarmeraTakePicture(1, "com.torbelio.kh.FileProvider");
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType values match getItemViewType: 0 inflates the add-tile layout and 1 inflates
        // the image layout.
        switch (viewType) {
            case 0:
                return new MysignUpAdapterViewHolderOne(LayoutInflater.from(activity).inflate(R.layout.itemtwo, parent, false));
            case 1:
                return new MysignUpAdapterViewHolderTwo(LayoutInflater.from(activity).inflate(R.layout.device_fix_item_vote, parent, false));
        }
        return null;
    }


}
