/*
 * Drives a picture grid for a posting screen. It shows up to nine chosen images, each with a
 * delete button, followed by an add tile while fewer than nine are present. Tapping the add tile
 * opens a bottom dialog. Once the runtime permission is granted, the dialog either starts the
 * camera writing to a new cache file or starts Matisse to pick from the gallery; both results
 * return to ReleaseBarAddActivity under the request codes used here. The url list is shared with
 * the activity, so deletions here change it directly.
 */
package com.torbelio.kh.old.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.activity.goTicket.ReleaseBarAddActivity;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.util.List;

public class ReleaSenerPictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<String> mUrlList;
    private ReleaseBarAddActivity mReleaseBarAddActivity;
    /**
     * Request code for the camera intent; the activity's result handling must match on it to
     * receive the photo.
     */
    public static final int GET_IMAGE_BY_CAMERA_U = 5001;
    /**
     * Appended to the current time in milliseconds, so each capture gets a distinct file name.
     */
    public final String USER_IMAGE_NAME = "image.png";
    /**
     * Set by both create methods and read right after in the camera branch, so it holds the most
     * recently created capture file.
     */
    File imageFile;
    FilePathInterface pathCallback;

    public ReleaSenerPictureAdapter(List<String> mUrlList, ReleaseBarAddActivity activity, FilePathInterface pathCallback) {
        this.mUrlList = mUrlList;
        this.mReleaseBarAddActivity = activity;
        this.pathCallback = pathCallback;
    }


    /**
     * 为拍照结果创建图片文件
     */
    public File createImagePathFile(Activity activity) {
        // Only the path is built here; nothing is written to disk. The file sits in the app's
        // external cache directory, where the system may clear it.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        imageFile = new File(activity.getExternalCacheDir(), timeStamp + USER_IMAGE_NAME);
        return imageFile;

    }

    /**
     * 为拍照结果创建图片路径Uri
     */
    public Uri createImagePathUri(Activity activity) {
        Uri imageFilePath;
        String timeStamp = String.valueOf(System.currentTimeMillis());
        imageFile = new File(activity.getExternalCacheDir(), timeStamp + USER_IMAGE_NAME);
        imageFilePath = Uri.fromFile(imageFile);
        return imageFilePath;
    }

    @Override
    public int getItemCount() {
        // Below nine images one extra slot is added for the add tile, so 3 images give 4 items. At
        // nine or more the tile is dropped and the count equals the list size.
        return mUrlList.size() >= 9 ? mUrlList.size() : (mUrlList.size() + 1);
    }

    @Override
    public int getItemViewType(int position) {
        // The slot just past the last image is the add tile (type 0) and every other slot is an
        // image (type 1). With nine images, position nine is never requested, so no tile appears.
        if (position == mUrlList.size()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                GridPictureHolderTwo holderTwo = (GridPictureHolderTwo) holder;
                // Shows how many more images may be added: 3 chosen gives 6.
                holderTwo.describeView.setText("最多" + (9 - mUrlList.size()) + "张图");
                break;
            case 1:
                GridPictureHolder grid = (GridPictureHolder) holder;
                // The position is stored on the layout because the delete listener is created once
                // per holder and must read which item the holder currently shows.
                grid.mRelativeLayout.setTag(position);
                Glide.with(mReleaseBarAddActivity).load(mUrlList.get(position)).placeholder(R.mipmap.home_zxhd).into(grid.imageViewone);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Only the add tile registers the adapter as its listener, so any click that reaches here
        // asks to add a picture.
        showMenue();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new GridPictureHolderTwo(LayoutInflater.from(mReleaseBarAddActivity).inflate(R.layout.itemtwo, parent, false));
            case 1:
                return new GridPictureHolder(LayoutInflater.from(mReleaseBarAddActivity).inflate(R.layout.device_fix_item_vote, parent, false));
            default:
                return null;
        }
    }

    public class GridPictureHolder extends RecyclerView.ViewHolder {
        public ImageView imageViewone;
        public ImageView imageViewTwo;
        public RelativeLayout mRelativeLayout;

        public GridPictureHolder(View itemView) {
            super(itemView);
            imageViewone = itemView.findViewById(R.id.iv1);
            imageViewTwo = itemView.findViewById(R.id.iv2);
            mRelativeLayout = itemView.findViewById(R.id.mRelativeLayout);

            imageViewTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cast to a primitive int makes remove pick the index overload rather than
                    // remove(Object). A full rebind follows, which refreshes every tag and brings
                    // the add tile back once the count drops below nine.
                    int position = (int) mRelativeLayout.getTag();
                    mUrlList.remove(position);
                    ReleaSenerPictureAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }

    public class GridPictureHolderTwo extends RecyclerView.ViewHolder {
        RelativeLayout addImageLayout;
        TextView describeView;     //描述

        public GridPictureHolderTwo(@NonNull View view) {
            super(view);
            addImageLayout = view.findViewById(R.id.add_image);
            describeView = view.findViewById(R.id.total_describe);
            // The adapter itself handles add-tile clicks through its onClick.
            addImageLayout.setOnClickListener(ReleaSenerPictureAdapter.this);
        }
    }

    public interface FilePathInterface {
        void setFile(File filePath);
    }

    public void showMenue() {
        final Dialog dialog = new Dialog(mReleaseBarAddActivity, R.style.headstyle);
        final View view = LayoutInflater.from(mReleaseBarAddActivity).inflate(R.layout.set_head, null);
        final TextView takePhotoView = view.findViewById(R.id.tv_paizhao);
        TextView albumView = view.findViewById(R.id.tv_xiangce);
        TextView cancelView = view.findViewById(R.id.tv_dis_head);

        //标题和标题下面的View
        TextView titleView = view.findViewById(R.id.mTextView);
        View dividerView = view.findViewById(R.id.mView);

        // With the title and divider hidden, the dialog shows only the camera, album and cancel
        // choices.
        titleView.setVisibility(View.GONE);
        dividerView.setVisibility(View.GONE);

        dialog.setContentView(view);

        takePhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AndPermission.with(mReleaseBarAddActivity)
                        .runtime()
                        .permission(Permission.Group.CAMERA)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    File file = createImagePathFile(mReleaseBarAddActivity);
                                    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mReleaseBarAddActivity, "com.torbelio.kh.FileProvider", file));
                                    mReleaseBarAddActivity.startActivityForResult(intent, GET_IMAGE_BY_CAMERA_U);
                                } else {
                                    Uri photoUri = createImagePathUri(mReleaseBarAddActivity);
                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                                    mReleaseBarAddActivity.startActivityForResult(intent, GET_IMAGE_BY_CAMERA_U);

                                }
                                // Runs right after the camera is launched, before any photo
                                // exists, to tell the caller which file the camera will write
                                // into.
                                pathCallback.setFile(imageFile);
                                dialog.dismiss();
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            // A denied permission does nothing, and the dialog stays open.
                            @Override
                            public void onAction(List<String> data) {
                            }
                        })
                        .start();


            }
        });

        albumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AndPermission.with(mReleaseBarAddActivity)
                        .runtime()
                        .permission(Permission.Group.STORAGE)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                Matisse.from(mReleaseBarAddActivity)
                                        .choose(MimeType.ofImage(), false)
                                        .countable(true)
                                        .maxSelectable(9 - mUrlList.size())
                                        .gridExpectedSize(mReleaseBarAddActivity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                        .thumbnailScale(0.85f)
                                        .imageEngine(new GlideEngine())
                                        .forResult(ReleaseBarAddActivity.REQUEST_CODE_CHOOSE);
                                // The dialog closes as soon as the picker starts; the picked
                                // images return to the activity under REQUEST_CODE_CHOOSE.
                                dialog.dismiss();
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                            }
                        })
                        .start();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        // With BOTTOM gravity, y is an offset up from the bottom edge. The width is the screen
        // width minus 80 pixels, so a 1080-pixel screen gives a 1000-pixel dialog.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 20; // 新位置Y坐标
        lp.width = mReleaseBarAddActivity.getResources().getDisplayMetrics().widthPixels - 80;
        // Measuring with unspecified specs gives the content's natural height, which is used
        // for the window height.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        lp.height = view.getMeasuredHeight();
        lp.alpha = 0.9f; // 透明度
        dialogWindow.setAttributes(lp);
        // The dialog is shown only after all window attributes are set, so it opens with its final
        // size and position.
        dialog.show();

    }
}
