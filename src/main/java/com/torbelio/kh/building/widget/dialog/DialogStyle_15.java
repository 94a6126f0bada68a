/*
 * Shows a QR code bitmap in a cancelable dialog and, on a long press of the root layout, saves a
 * snapshot of that layout to external storage. The long press asks for the storage permission
 * group. Only when it is granted is the runnable posted to the handler, which renders root_layout
 * into a bitmap and passes it to saveImageToGallery. A successful save shows a toast, removes any
 * pending runnable and dismisses the dialog; a denied permission does nothing.
 */
package com.torbelio.kh.building.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.torbelio.kh.R;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 添加问卷的二维码
 */
public class DialogStyle_15 extends DialogBuilding {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_15_layout;
    }

    public DialogStyle_15(@NonNull Activity context,Bitmap bitmap) {
        super(context);
        this.context = context;
        qr_img.setImageBitmap(bitmap);
        // Returning false leaves the long click unconsumed.
        root_layout.setOnLongClickListener(view -> {
            checkPermission(context);
            return false;
        });
    }

    @Override
    public boolean cancelable() {
        return true;
    }

    @BindView(R.id.root_layout)
    ConstraintLayout root_layout;
    @BindView(R.id.qr_img)
    ImageView qr_img;
    private Activity context;

    // 申请权限
    private void checkPermission(Activity activity){
        AndPermission.with(activity)
                .runtime()
                .permission(Permission.Group.STORAGE)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Posting runs the capture on the thread whose looper the no-argument
                        // Handler was created with, the thread that built the dialog.
                        mHandler.post(runnable);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {

                    }
                })
                .start();
    }

    // 保存图片的任务
    public Handler mHandler = new Handler();
    public final Runnable runnable = new Runnable() {
        public void run() {
            Bitmap bitmap = DialogStyle_15.this.loadBitmapFromView(root_layout);
            if (bitmap != null){
                DialogStyle_15.this.saveImageToGallery(context, bitmap,"activities_questionnaire_img.JPEG");
            }
        }
    };


    /**
     * Draws the view onto a white ARGB_8888 bitmap of its current size, so transparent areas come
     * out white in the JPEG. A view that has not been laid out yet has zero width or height, which
     * createBitmap rejects with an exception.
     */
    private Bitmap loadBitmapFromView(View view)
    {
        int width = view.getWidth();
        int height = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // Re-lays the view at the origin with its own size so it draws from the bitmap's top-left
        // corner.
        view.layout(0, 0, width, height);
        view.draw(canvas);
        return bitmap;
    }
    /**
     * Drops a still-pending save so the runnable does not run after the dialog is gone.
     */
    private void onDestroy()
    {
        this.mHandler.removeCallbacks(this.runnable);
    }


    /**
     * 保存图片
     */
    public boolean saveImageToGallery(Context context, Bitmap bmp, String name) {
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "qrcode";
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The file name is fixed and the stream does not append, so each save replaces the
        // previous image in the qrcode folder.
        File file = new File(appDir, name);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // JPEG at quality 80. A failed encode shows up in the return value rather than as an
            // exception, and that case returns false without a toast.
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();

            //通知系统相册刷新
            Uri uri = Uri.fromFile(file);
            // The scan broadcast is sent whether or not compress succeeded.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess){
                Toast.makeText(context,"保存成功",Toast.LENGTH_SHORT).show();
                onDestroy();
                dialog.dismiss();
                return true;
            }else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context,"保存失败",Toast.LENGTH_SHORT).show();
        }
        return false;
    }

}
