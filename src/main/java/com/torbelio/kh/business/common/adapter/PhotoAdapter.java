/*
 * Backs a picker grid of chosen pictures followed by an add cell, which shows only while fewer
 * than MAX_SIZE pictures are held. Tapping the add cell hands a LOCATION_TYPE code, chosen by
 * type, to the callback. The host then opens the camera or gallery and must forward the results to
 * onActivityResult, which appends entries and notifies the grid. Delete icons remove entries in
 * place. compressImg splits the entries into remote URLs, kept in httpImgList, and local paths,
 * compressed through PicsManager with the listener.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.business.common.model.PickPicEntity;
import com.torbelio.kh.old.util.PicSelect.PicsManager;
import com.torbelio.kh.old.util.ToastUtil;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述： 照片仓库
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewImgHolder> {

    /**
     * Both view types share one layout; onBindViewHolder shows or hides views by type.
     */
    public static final int TYPE_CAMERA = 1000;
    public static final int TYPE_PICTURE = 2000;

    /**
     * The code sent to choosePhotoCallback, chosen by the type field when the add cell is tapped.
     */
    public static final int LOCATION_TYPE_1 = 30001;
    public static final int LOCATION_TYPE_2 = 30002;
    public static final int LOCATION_TYPE_3 = 30003;

    /**
     * 保存图片
     */
    private List<PickPicEntity> list = new ArrayList<>();
    /**
     * 保存网络图片
     */
    private List<String> httpImgList = new ArrayList<>();

    /**
     * 1 maps to LOCATION_TYPE_1, 2 to LOCATION_TYPE_2 and anything else to LOCATION_TYPE_3. It is
     * read at click time, so setType also affects existing holders.
     */
    private int type = 0;
    /**
     * 最大的选择图片的数量
     */
    private int MAX_SIZE = 2;
    private Activity context;
    private IChoosePhotoCallback choosePhotoCallback;
    private PicsManager.CompressPhotoListener compressPhotoListener;

    public PhotoAdapter(Activity context, int max_size, IChoosePhotoCallback choosePhotoCallback, PicsManager.CompressPhotoListener compressPhotoListener) {
        MAX_SIZE = max_size;
        this.context = context;
        this.choosePhotoCallback = choosePhotoCallback;
        this.compressPhotoListener = compressPhotoListener;
    }

    /**
     * The add cell sits one past the last picture. When the list is full, getItemCount leaves it
     * out, so no position matches.
     */
    private boolean isShowAddItem(int position) {
        return position == list.size();
    }

    /**
     * 压缩本地图片，网络图片单独保存
     */
    public void compressImg() {
        if (compressPhotoListener != null) {
            // An empty list only shows an error toast, and the compress listener is not called.
            if (list.size() > 0) {
                //先把网络图片与本地图片分开
                List<String> imgs = new ArrayList<>();
                for (PickPicEntity pickPicEntity : list) {
                    String url = pickPicEntity.getImgUrl();
                    // Remote entries are kept aside unchanged; only local paths go to compression.
                    if (url.startsWith("https") || url.startsWith("http")) {
                        //网络
                        httpImgList.add(url);
                    } else {
                        //本地
                        imgs.add(url);
                    }
                }

                //传入本地地址即可
                PicsManager.compressMulti(context, imgs, compressPhotoListener);
            } else {
                ToastUtil.showError(context, "暂无图片");
            }
        }
    }

    public List<String> getHttpImgList() {
        return httpImgList;
    }

    @Override
    public int getItemCount() {
        // With MAX_SIZE 2: 0 pictures give 1 cell, 1 picture gives 2, and 2 pictures give 2 with
        // no add cell.
        if (list.size() < MAX_SIZE) {
            return list.size() + 1;
        } else {
            return list.size();
        }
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
     * 处理拍照（22）与相册选择（23）的返回结果
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera result: on success, the file from PicsManager.getPhotoFile becomes a deletable
        // entry.
        if (requestCode == 22) {
            if (resultCode == Activity.RESULT_OK) {
                File file = PicsManager.getPhotoFile();
                if (file != null) {
                    String path = file.getPath();
                    PickPicEntity pickPicEntity = new PickPicEntity();
                    pickPicEntity.setImgUrl(path);
                    pickPicEntity.setDeleteShow(true);
                    list.add(pickPicEntity);
                    // The add cell now shows the new picture, and the add cell moves to a new
                    // cell after it unless the limit is reached.
                    notifyItemChanged(list.size() - 1);
                    notifyItemRangeInserted(list.size(), getItemCount() - list.size());
                }
            }
        }
        if (requestCode == 23) {
            // Gallery result: only a non-null result intent is read, and each returned path
            // becomes a deletable entry.
            if (data != null) {
                List<String> images = Matisse.obtainPathResult(data);
                for (String imageUrl : images) {
                    PickPicEntity pickPicEntity = new PickPicEntity();
                    pickPicEntity.setImgUrl(imageUrl);
                    pickPicEntity.setDeleteShow(true);
                    list.add(pickPicEntity);
                }
                // Example: 1 picture, then 2 chosen, gives list size 3: the add cell at 1 now
                // shows the first new picture, and the cells from 2 on are new.
                int start = list.size() - images.size();
                notifyItemChanged(start);
                notifyItemRangeInserted(start + 1, getItemCount() - start - 1);
            }
        }

    }

    /**
     * isUpdate true replaces the entries and false appends them; either way the whole grid is
     * redrawn.
     */
    public void setList(List<PickPicEntity> pickPicEntityList, boolean isUpdate) {
        if (isUpdate)
            list.clear();
        list.addAll(pickPicEntityList);
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewImgHolder holder, int position) {
        //判断是添加图片的按钮显示
        if (getItemViewType(position) == TYPE_CAMERA) {
            // Remaining slots, e.g. MAX_SIZE 5 with 2 pictures shows 3.
            int maxCount = MAX_SIZE - list.size();
            holder.txt.setText("最多添加" + maxCount + "张");
            holder.txt.setVisibility(View.VISIBLE);
            holder.img.setVisibility(View.VISIBLE);
        } else {
            //图片数据
            PickPicEntity pickPicEntity = list.get(position);
            Log.e("TAG", "onBindViewHolder: "+pickPicEntity.getImgUrl() );
            Glide.with(context)
                    .load(pickPicEntity.getImgUrl())
                    .placeholder(R.mipmap.home_zxhd)
                    .into(holder.img_photo);
            // The add icon is hidden on picture cells, so its click handler only fires on the add
            // cell.
            holder.img.setVisibility(View.GONE);

            // Entries without the delete flag, such as some passed to setList, show the label
            // instead of a delete icon.
            if (pickPicEntity.isDeleteShow()) {
                holder.image_delete.setVisibility(View.VISIBLE);
                holder.txt.setVisibility(View.GONE);
            } else {
                holder.image_delete.setVisibility(View.GONE);
                holder.txt.setVisibility(View.VISIBLE);
            }
        }

        // Captures the position at bind time. The range-changed call rebinds later cells so their
        // listeners get shifted positions, and the add cell its new count.
        holder.image_delete.setOnClickListener(v -> {
            list.remove(position);
            notifyItemRemoved(position);
            // A full list gets its add cell back.
            if (list.size() == MAX_SIZE - 1) notifyItemInserted(list.size());
            notifyItemRangeChanged(position, getItemCount() - position);
        });
    }

    @NonNull
    @Override
    public ViewImgHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves both the add cell and picture cells.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pick_img_layout, parent, false);
        return new ViewImgHolder(view);
    }

    class ViewImgHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_1)
        ImageView img;
        @BindView(R.id.txt_1)
        TextView txt;

        @BindView(R.id.image_delete)
        ImageView image_delete;

        @BindView(R.id.img_photo)
        ImageView img_photo;

        public ViewImgHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Initial label; the add cell overwrites it in onBindViewHolder with the remaining
            // count.
            txt.setText("最多" + MAX_SIZE + "张");
            img.setOnClickListener(v -> {
                // With no callback the tap does nothing.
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
}
