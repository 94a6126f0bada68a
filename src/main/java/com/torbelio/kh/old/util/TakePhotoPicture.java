/*
 * Shows a bottom menu with camera and album choices and starts either source for the calling
 * activity. showMenue builds the dialog on first use and reuses it afterwards. Each choice closes
 * the menu and calls the matching callback method; the screen then calls openCarmeraTakePicture or
 * openAlbumChoosePicture. The album path goes through PicsManager.openPhoto with the same count
 * and request code.
 */
package com.torbelio.kh.old.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.FileProvider;

import com.torbelio.kh.R;
import com.torbelio.kh.old.util.PicSelect.PicsManager;

import java.io.File;

/**
 * The 拍照 / 从相册选择 menu of the sign-up form: the menu hands the choice back through
 * {@link TakePhotoInterFace}; the camera shot's path is kept in SpUtil under "path", where the screen
 * reads it back in onActivityResult; the album opens Matisse.
 */
public class TakePhotoPicture {

    public interface TakePhotoInterFace {
        void onClickopenAlbumChoosePicture();

        void onClickopenCarmeraTakePicture();
    }

    private final Activity activity;
    private final TakePhotoInterFace callBack;
    /**
     * Created on the first showMenue call and kept for all later ones.
     */
    private Dialog menu;

    public TakePhotoPicture(Activity activity, TakePhotoInterFace callBack) {
        this.activity = activity;
        this.callBack = callBack;
    }

    /**
     * The bottom menu (layout set_head), built once.
     */
    public void showMenue() {
        if (menu == null) {
            menu = new Dialog(activity, R.style.headstyle);
            View view = LayoutInflater.from(activity).inflate(R.layout.set_head, null);
            // Hides the mTextView and mView views of the shared layout.
            view.findViewById(R.id.mTextView).setVisibility(View.GONE);
            view.findViewById(R.id.mView).setVisibility(View.GONE);
            view.findViewById(R.id.tv_paizhao).setOnClickListener(v -> {
                menu.dismiss();
                callBack.onClickopenCarmeraTakePicture();
            });
            view.findViewById(R.id.tv_xiangce).setOnClickListener(v -> {
                menu.dismiss();
                callBack.onClickopenAlbumChoosePicture();
            });
            view.findViewById(R.id.tv_dis_head).setOnClickListener(v -> menu.dismiss());
            menu.setContentView(view);
            // Anchors the menu at the bottom of the screen.
            menu.getWindow().setGravity(Gravity.BOTTOM);
        }
        menu.show();
    }

    /**
     * Makes a timestamped file name in the cache and stores its absolute path. It then gives the
     * camera a FileProvider uri for that file. authority must match a declared FileProvider whose
     * paths include the cache directory.
     */
    public void openCarmeraTakePicture(int requestCode, String authority) {
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // Stored before the camera starts; each call overwrites the previous path.
        SpUtil.inputString("path", file.getAbsolutePath());
        Uri uri = FileProvider.getUriForFile(activity, authority, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    public void openAlbumChoosePicture(int maxCount, int requestCode) {
        PicsManager.openPhoto(activity, maxCount, requestCode);
    }
}
