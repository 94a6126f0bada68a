/*
 * Bottom sheet offering camera, album or cancel for adding pictures to one of two photo adapters.
 * With a PermissionsActivity host, the dialog registers itself as that activity's listener and
 * routes the two buttons to the activity's tasks. The activity then calls doCreamSuccess or
 * doReadSDSuccess, which launch the camera or the picker through PicsManager. Every path ends in
 * closeDialog, and type records which adapter constructor was used.
 */
package com.torbelio.kh.building.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.PermissionsActivity;
import com.torbelio.kh.business.common.adapter.PhotoAdapter;
import com.torbelio.kh.business.common.adapter.PhotoAdapter2;
import com.torbelio.kh.business.common.model.PickPicEntity;
import com.torbelio.kh.old.util.PicSelect.PicsManager;

import java.util.List;

/*底部弹出框*/
public class DialogStyle_7 extends BaseDialog implements PermissionPhotoListener {

    @BindView(R.id.cream_button)
    TextView cream_button;
    @BindView(R.id.photo_button)
    TextView photo_button;
    @BindView(R.id.cancel_button)
    TextView cancel_button;

    /**
     * Upper limit on pictures; the picker is asked for this minus the number already in the
     * adapter.
     */
    private int maxPhotoSize;
    private PhotoAdapter adapter;
    private PhotoAdapter2 adapter2;
    private PermissionsActivity activity;
    public static final int OPEN_CREAM = 22;
    public static final int OPEN_PHOTO = 23;

    /**
     * 1 after the PhotoAdapter constructor, 2 after the PhotoAdapter2 constructor; doReadSDSuccess
     * branches on it.
     */
    private int type = 0;//标识

    /**
     * The bound TextViews are used right after super(...), so they must already be bound by the
     * time the superclass constructor returns.
     */
    public DialogStyle_7(@NonNull Context context,int maxPhotoSize,PhotoAdapter adapter) {
        super(context, R.style.headstyle);
        this.maxPhotoSize = maxPhotoSize;
        this.adapter = adapter;
        this.type = 1;

        Window window = getWindow();
        // 设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = 20;
        // On a 1080-pixel-wide screen the dialog is 1000 pixels wide. y = 20 offsets it from the
        // bottom edge, and alpha 0.9 makes the whole window slightly see-through.
        wl.width = context.getResources().getDisplayMetrics().widthPixels - 80;
        wl.alpha = 0.9f; // 透明度
        window.setAttributes(wl);

        // Camera and album buttons get listeners only for a PermissionsActivity host; otherwise
        // tapping them does nothing, while cancel still closes.
        if (context instanceof PermissionsActivity){
            try {
                activity = (PermissionsActivity) context;
                activity.setPermissionPhotoListener(this);
                cream_button.setOnClickListener(view -> {
                    activity.cameraTask();
                });
                photo_button.setOnClickListener(view -> {
                    activity.writerReadTask();
                });
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        cancel_button.setOnClickListener(view -> {
            closeDialog();
        });
    }

    public DialogStyle_7(@NonNull Context context, int maxPhotoSize, PhotoAdapter2 adapter) {
        super(context,R.style.headstyle);
        this.maxPhotoSize = maxPhotoSize;
        this.adapter2 = adapter;
        this.type = 2;
        Window window = getWindow();
        // 设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = 20;
        wl.width = context.getResources().getDisplayMetrics().widthPixels - 80;
        wl.alpha = 0.9f; // 透明度
        window.setAttributes(wl);

        if (context instanceof PermissionsActivity){
            try {
                activity = (PermissionsActivity) context;
                activity.setPermissionPhotoListener(this);
                cream_button.setOnClickListener(view -> {
                    activity.cameraTask();
                });
                photo_button.setOnClickListener(view -> {
                    activity.writerReadTask();
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        cancel_button.setOnClickListener(view -> {
            closeDialog();
        });
    }


    /**
     * Unregisters the listener before dismissing so the activity stops calling into a closed
     * dialog. activity stays null when the host was not a PermissionsActivity.
     */
    private void closeDialog(){
        if(activity!=null) {
            activity.setPermissionPhotoListener(null);
        }
        dismiss();
    }

    /**
     * Listener callback from the host activity: it opens the camera with OPEN_CREAM, then closes
     * the dialog.
     */
    @Override
    public void doCreamSuccess(PermissionsActivity activity) {
        PicsManager.openCream(activity,OPEN_CREAM);
        closeDialog();
    }

    /**
     * Opens the picker for the slots left. With maxPhotoSize 9 and 3 pictures in the adapter,
     * count is 6 and up to 6 may be picked. With 9 or more already present, no picker opens but
     * the dialog still closes. Without an adapter, one picture is allowed.
     */
    @Override
    public void doReadSDSuccess(PermissionsActivity activity) {
        if (type == 1) {
            if (adapter != null) {
                List<PickPicEntity> list = adapter.getList();
                int count = maxPhotoSize - list.size();
                if(count>0){
                    PicsManager.openPhoto(activity,count,OPEN_PHOTO);
                }
            } else {
                PicsManager.openPhoto(activity,1,OPEN_PHOTO);
            }
        }else if (type == 2){
            if (adapter2 != null) {
                List<PickPicEntity> list = adapter2.getList();
                int count = maxPhotoSize - list.size();
                if(count>0){
                    PicsManager.openPhoto(activity,count,OPEN_PHOTO);
                }
            } else {
                PicsManager.openPhoto(activity,1,OPEN_PHOTO);
            }
        }else {
            Toast.makeText(context,"DialogStyle_7类型不对",Toast.LENGTH_SHORT).show();
        }
        closeDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_7_layout;
    }
}
