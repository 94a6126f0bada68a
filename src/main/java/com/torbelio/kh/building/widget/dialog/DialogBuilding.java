/*
 * Builds an AlertDialog and shows it at once, inside the constructor, with a subclass layout as
 * its window content. Subclasses supply the layout and say whether it can be cancelled. Their own
 * constructor bodies then run against a dialog already on screen, so they can use the bound views
 * and dialog right away.
 */
package com.torbelio.kh.building.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;

public abstract class DialogBuilding {
    public Dialog dialog;
    protected Activity activity;
    private int widthPixel;
    private int heightPixel;

    public DialogBuilding(Activity activity) {
        this.activity = activity;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.activity.getWindowManager()
                .getDefaultDisplay()
                .getRealMetrics(displayMetrics);
        widthPixel = displayMetrics.widthPixels;
        heightPixel = displayMetrics.heightPixels;
        // Runs before subclass field initializers, so @BindView fields bound here must have no
        // initializers, or those initializers would overwrite them.
        dialogBuilding();
    }

    private void dialogBuilding() {
        //用于新建一个AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        //用于初始化资源
        View LayoutView = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, LayoutView);
        dialog = builder.create();
        dialog.setCancelable(cancelable());
        dialog.show();
        //定义资源给window
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        dialog.getWindow().setAttributes(p);
        // The content is set after show(), once the AlertDialog has built its own views; the
        // transparent background lets the layout's own shape show through.
        window.setContentView(LayoutView);
    }

    @LayoutRes
    public abstract int getLayoutId();

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * 对话框是否可取消
     *
     * @return
     */
    public abstract boolean cancelable();
}
