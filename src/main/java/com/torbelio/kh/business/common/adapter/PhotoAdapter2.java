/*
 * A RecyclerView adapter that shows the picked photos followed by one trailing add cell while
 * fewer than MAX_SIZE photos are held. Tapping the add cell reports a location code, chosen by
 * setType, to the choose-photo callback. The host must forward its onActivityResult here: request
 * 22 appends the camera's photo file and request 23 appends the album paths from Matisse. Every
 * path goes into the single shared list, which getList returns as the same object. Picture cells
 * load through Glide and show a delete control when deleteShow is set, and compressImg sends every
 * path to PicsManager.compressMulti.
 */
package com.torbelio.kh.business.common.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbelio.kh.R;
import com.torbelio.kh.business.common.model.PickPicEntity;
import com.torbelio.kh.old.util.PicSelect.PicsManager;
import com.torbelio.kh.old.util.ToastUtil;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册 相机
 * 请记得注册回调 onActivityResult
 * 默认 不支持删除 {@link PickPicEntity entity 中 deleteShow 改为 true}
 */
public class PhotoAdapter2 extends RecyclerView.Adapter<PhotoAdapter2.ViewImgHolder> {

    /**
     * View types: TYPE_CAMERA marks the add cell at index list.size(), and TYPE_PICTURE marks
     * every other index.
     */
    public static final int TYPE_CAMERA = 1000;
    public static final int TYPE_PICTURE = 2000;
    private List<PickPicEntity> list = new ArrayList<>();
    private Activity context;
    private IChoosePhotoCallback choosePhotoCallback;

    /**
     * Codes passed to onChoosePhoto: type 1 gives 30001, type 2 gives 30002, and any other type
     * gives 30003.
     */
    public final static int LOCATION_TYPE_1 = 30001;
    public final static int LOCATION_TYPE_2 = 30002;
    public final static int LOCATION_TYPE_3 = 30003;

    private PicsManager.CompressPhotoListener compressPhotoListener;
    /**
     * The default of 0 falls to LOCATION_TYPE_3 until setType changes it.
     */
    private int type = 0;
    /**
     * Caps the photo count that still shows an add cell. The constructor always replaces the
     * default of 2.
     */
    private int MAX_SIZE = 2;

    public PhotoAdapter2(Activity context, int max_size, IChoosePhotoCallback callback, PicsManager.CompressPhotoListener compressPhotoListener) {
        this.MAX_SIZE = max_size;
        this.context = context;
        this.choosePhotoCallback = callback;
        this.compressPhotoListener = compressPhotoListener;
    }

    class ViewImgHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_photo)
        RoundedImageView img_photo;

        @BindView(R.id.img_1)
        ImageView img;

        @BindView(R.id.txt_1)
        TextView txt;

        @BindView(R.id.image_delete)
        ImageView image_delete;

        @BindView(R.id.image_delete_group)
        Group image_delete_group;

        public ViewImgHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once when the holder is created. onBindViewHolder replaces it with the remaining
            // count on the add cell.
            txt.setText("最多" + MAX_SIZE + "张");
            // type is read at click time, so a setType call made after the holders exist still
            // takes effect. Nothing happens without a callback.
            img.setOnClickListener(view -> {
                if (choosePhotoCallback != null) {
                    switch (type) {
                        case 1:
                            choosePhotoCallback.onChoosePhoto(LOCATION_TYPE_1);
                            break;
                        case 2:
                            choosePhotoCallback.onChoosePhoto(LOCATION_TYPE_2);
                            break;
                        default:
                            choosePhotoCallback.onChoosePhoto(LOCATION_TYPE_3);
                            break;
                    }
                }
            });
        }
    }

    /**
     * Example: with 2 photos only position 2 is the add cell.
     */
    private boolean isShowAddItem(int position) {
        return position == list.size();
    }

    /**
     * Does nothing without a listener. An empty list only shows an error toast.
     */
    public void compressImg() {
        if (compressPhotoListener != null) {
            if (list.size() > 0) {
                List<String> images = new ArrayList<>();
                for (PickPicEntity p:list) {
                    images.add(p.getImgUrl());
                }
                //多张
                PicsManager.compressMulti(context, images, compressPhotoListener);
            } else {
                ToastUtil.showError(context, "暂无图片");
            }
        }

    }

    @Override
    public int getItemCount() {
        // Example with MAX_SIZE 3: 2 photos give 3 cells, the last being the add cell, and 3
        // photos give 3 cells with no add cell. A list longer than the cap shows every photo and
        // no add cell.
        return list.size() < MAX_SIZE ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    public List<PickPicEntity> getList() {
        return list;
    }

    /**
     * Request codes other than 22 and 23 are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // camera capture
            case 22:
                // The camera result counts only on RESULT_OK and when PicsManager still holds a
                // photo file.
                if (resultCode == Activity.RESULT_OK) {
                    File photoFile = PicsManager.getPhotoFile();
                    if (photoFile != null) {
                        String filePath = photoFile.getPath();
                        PickPicEntity pickPicEntity = new PickPicEntity();
                        pickPicEntity.setImgUrl(filePath);
                        pickPicEntity.setDeleteShow(true);
                        list.add(pickPicEntity);
                        // The add slot's cell now shows the new picture, and the add slot moves
                        // to a new cell after it unless the limit is reached.
                        notifyItemChanged(list.size() - 1);
                        // Example with MAX_SIZE 2: going from 0 to 1 photo inserts 1 cell at
                        // position 1, and going from 1 to 2 photos inserts 0 cells because the add
                        // cell disappears.
                        notifyItemRangeInserted(list.size(), getItemCount() - list.size());
                    }
                }

                break;
            // album selection
            case 23:
                // The album case checks only that data is non-null, not resultCode.
                if (data != null) {
                    List<String> paths = Matisse.obtainPathResult(data);
                    for (String path:paths) {
                        PickPicEntity pickPicEntity = new PickPicEntity();
                        pickPicEntity.setImgUrl(path);
                        pickPicEntity.setDeleteShow(true);
                        list.add(pickPicEntity);
                    }

                    // As for the camera: the add slot's cell shows the first new picture, and
                    // the cells after it are new.
                    int start = list.size() - paths.size();
                    notifyItemChanged(start);
                    // Example with MAX_SIZE 3 and 1 photo, picking 2 paths: start is 1, cell 1
                    // changes, and getItemCount 3 minus 2 gives one cell inserted at position 2.
                    notifyItemRangeInserted(start + 1, getItemCount() - start - 1);

                }
                break;
        }
    }

    /**
     * With isCleanAble false the entries are appended to the current ones. The whole view is
     * refreshed either way.
     */
    public void setList(List<PickPicEntity> list, boolean isCleanAble) {
        if (isCleanAble)
            this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Selects which location code the add cell reports on its next tap.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewImgHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // Example: MAX_SIZE 2 with 1 photo shows a remaining count of 1.
            int temp = MAX_SIZE - list.size();
            holder.txt.setText("最多添加" + temp + "张");
            holder.txt.setVisibility(View.VISIBLE);
            holder.img.setVisibility(View.VISIBLE);
        } else {
            // Picture cells hide the add button and show the loaded image with a placeholder.
            PickPicEntity img = list.get(position);
            Log.e("TAG", "onBindViewHolder: " + img.getImgUrl() );
            Glide.with(context).load(img.getImgUrl()).placeholder(R.mipmap.home_zxhd).into(holder.img_photo);
            holder.img.setVisibility(View.GONE);
            // deleteShow decides whether the delete group or the text shows in this cell.
            if (img.isDeleteShow()) {
                holder.image_delete_group.setVisibility(View.VISIBLE);
                holder.txt.setVisibility(View.GONE);

            } else {
                holder.image_delete_group.setVisibility(View.GONE);
                holder.txt.setVisibility(View.VISIBLE);
            }

        }
        // Attached on every cell, including the add cell. It removes the entry at the position
        // this cell was last bound with.
        holder.image_delete.setOnClickListener(view -> {
            list.remove(position);
            notifyItemRemoved(position);
            // A full list gets its add slot back.
            if (list.size() == MAX_SIZE - 1) notifyItemInserted(list.size());
            // Rebinds the cells after it, so their listeners get the shifted positions and the
            // add slot its new count.
            notifyItemRangeChanged(position, getItemCount() - position);
        });
    }

    @NonNull
    @Override
    public ViewImgHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves both view types. Binding switches between them by visibility.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pick_img_2_layout, parent, false);
        return new ViewImgHolder(view);
    }


}
