/*
 * Backs a RecyclerView grid of picture URLs followed by an "add" cell while fewer than nine
 * pictures are held. Picture rows (view type 1) load their URL with Glide, and their second image
 * removes that entry from the list. The add cell (view type 0) sends clicks to this adapter's
 * onClick, which opens showMenue. That bottom dialog either launches the camera into a new cache
 * file or, once storage permission is granted, opens the Matisse picker. Both report through
 * DeviceFixActivity's activity results, not through this adapter; only the camera file path comes
 * back through filePathCallback.
 */
package com.torbelio.kh.old.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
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
import com.torbelio.kh.business.other.DeviceFixActivity;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.util.List;

public class GridPictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Held by reference, not copied, so the removal in GridPictureHolder also changes the caller's
     * list.
     */
    private List<String> mUrlList;
    private DeviceFixActivity mDeviceFixActivity;


    public GridPictureAdapter(List<String> mUrlList, DeviceFixActivity mDeviceFixActivity,FilePathInterface filePathCallback) {
        this.mUrlList = mUrlList;
        this.mDeviceFixActivity = mDeviceFixActivity;
        this.filePathCallback = filePathCallback;
    }

    @Override
    public int getItemCount() {
        // With 3 URLs the count is 4, the last slot being the add cell; at 9 or more the add cell
        // is dropped and the count equals the list size.
        return mUrlList.size() >= 9 ? mUrlList.size() : mUrlList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        int flag = 0;
        // Only the slot just past the last URL is the add cell. Once the list holds 9 or more,
        // getItemCount never reaches that slot, so every row is a picture.
        if (position == mUrlList.size()) {
            flag = 0;
        } else {
            flag = 1;
        }
        return flag;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                GridPictureHolderTwo holderTwo = (GridPictureHolderTwo) holder;
                // Shows the remaining capacity, e.g. 4 URLs give 最多5张图.
                holderTwo.totalDescribeView.setText("最多" + (9 - mUrlList.size()) + "张图");
                break;
            case 1:
                GridPictureHolder holder1 = (GridPictureHolder) holder;
                // The delete listener is built once per holder, so it reads the row from this tag,
                // which is refreshed on every bind.
                holder1.mRelativeLayout.setTag(position);
                Glide.with(mDeviceFixActivity).load(mUrlList.get(position)).placeholder(R.mipmap.home_zxhd).into(holder1.imageViewone);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Only GridPictureHolderTwo registers this adapter as its listener, so every call here
        // comes from the add cell.
        showMenue();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                holder = new GridPictureHolderTwo(LayoutInflater.from(mDeviceFixActivity).inflate(R.layout.itemtwo, parent, false));
                break;
            case 1:
                holder = new GridPictureHolder(LayoutInflater.from(mDeviceFixActivity).inflate(R.layout.device_fix_item_vote, parent, false));
                break;
        }
        return holder;
    }


    public class GridPictureHolderTwo extends RecyclerView.ViewHolder {
        RelativeLayout addImageLayout;
        TextView totalDescribeView;

        public GridPictureHolderTwo(View itemView) {
            super(itemView);
            addImageLayout = itemView.findViewById(R.id.add_image);
            totalDescribeView = itemView.findViewById(R.id.total_describe);
            addImageLayout.setOnClickListener(GridPictureAdapter.this);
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
                    // Uses the position stored at bind time; notifyDataSetChanged then rebinds
                    // every row, so tags and the add cell's count match the shorter list.
                    int i = (int) mRelativeLayout.getTag();
                    mUrlList.remove(i);
                    notifyDataSetChanged();
                }
            });
        }
    }

    FilePathInterface filePathCallback;

    /**
     * Set by createImagePathFile or createImagePathUri and read by the camera click, which hands
     * it to filePathCallback.
     */
    File cameraImageFile;

    public interface FilePathInterface {
        public void setFile(File file);
    }

    /**
     * Request code the camera result arrives under in DeviceFixActivity's onActivityResult.
     */
    public static final int GET_IMAGE_BY_CAMERA_U = 5001;
    // 图片名
    public final String USER_IMAGE_NAME="image.png";

    /**
     * Builds, but does not create on disk, a file in the external cache dir named "<current
     * millis>image.png", and records it in cameraImageFile.
     */
    public File createImagePathFile(Activity context) {
        // 以时间毫秒为文件名
        String filename = String.valueOf(System.currentTimeMillis());
        cameraImageFile = new File(context.getExternalCacheDir(),
                filename + USER_IMAGE_NAME);
        return cameraImageFile;
    }

    public Uri createImagePathUri(Activity context) {
        // 以时间毫秒为文件名
        String filename = String.valueOf(System.currentTimeMillis());
        Uri mImageUri = Uri.fromFile(cameraImageFile = new File(context.getExternalCacheDir(),filename + USER_IMAGE_NAME));
        return mImageUri;
    }

  public void showMenue() {
        final Dialog dialog = new Dialog(mDeviceFixActivity, R.style.headstyle);
        View view = LayoutInflater.from(mDeviceFixActivity).inflate(R.layout.set_head, null);
        TextView tv_paizhao = view.findViewById(R.id.tv_paizhao);
        TextView tv_xiangce = view.findViewById(R.id.tv_xiangce);
        TextView tv_cancle = view.findViewById(R.id.tv_dis_head);
        TextView textView = view.findViewById(R.id.mTextView);
        View dividerView = view.findViewById(R.id.mView);
        // The shared layout's title and divider are hidden, leaving the camera, album and cancel
        // choices.
        textView.setVisibility(View.GONE);
        dividerView.setVisibility(View.GONE);
        dialog.setContentView(view);
        tv_paizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 7.0权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // 拍照
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // 指定图片文件存储路径
                    File mImageFile=createImagePathFile(mDeviceFixActivity);
                    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // From Android N the camera app must write through a content Uri; the
                    // authority must match the FileProvider declared for the app, or getUriForFile
                    // throws.
                    Uri fileUri = FileProvider.getUriForFile(mDeviceFixActivity,
                            "com.torbelio.kh.FileProvider",
                            mImageFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT,fileUri);
                    mDeviceFixActivity.startActivityForResult(intent, GET_IMAGE_BY_CAMERA_U);
                    // 7.0以前
                } else {
                        Uri mImageUri=createImagePathUri(mDeviceFixActivity);
                        Intent intentImg = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // 启动相机程序
                        intentImg.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                        mDeviceFixActivity.startActivityForResult(intentImg, GET_IMAGE_BY_CAMERA_U);
                }

                // Runs right after the camera is launched, not when it returns, so the callback
                // gets a path whose file may not exist yet.
                filePathCallback.setFile(cameraImageFile);
                dialog.dismiss();
            }
        });
        tv_xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AndPermission.with(mDeviceFixActivity)
                        .runtime()
                        .permission(Permission.Group.STORAGE)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // Reached only after storage permission is granted. maxSelectable
                                // caps the pick at the free slots, e.g. 6 URLs allow 3, and the
                                // result goes to DeviceFixActivity under REQUEST_CODE_CHOOSE.
                                Matisse.from(mDeviceFixActivity)
                                        .choose(MimeType.ofImage(), false)
                                        .countable(true)
                                        .maxSelectable(9 - mUrlList.size())
                                        .gridExpectedSize(mDeviceFixActivity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                        .thumbnailScale(0.85f)
                                        .imageEngine(new GlideEngine())
                                        .forResult(DeviceFixActivity.REQUEST_CODE_CHOOSE);

                                dialog.dismiss();
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            // A denial does nothing, and the dialog stays open.
                            @Override
                            public void onAction(List<String> permissions) {

                            }
                        })
                        .start();
            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Placed at the bottom with gravity BOTTOM, so lp.y lifts it 20 px off the bottom edge.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 20; // 新位置Y坐标

        DisplayMetrics displayMetrics = mDeviceFixActivity.getResources().getDisplayMetrics();
        // Leaves an 80 px margin in total, e.g. a 1080 px wide screen gives a 1000 px dialog.
        int width = displayMetrics.widthPixels - 80;
        lp.width = width; // 宽度
        // Measured without constraints, so the dialog height is the content's natural height.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        lp.height = view.getMeasuredHeight();

        lp.alpha = 0.9f; // 透明度
        window.setAttributes(lp);
        dialog.show();
    }
}
