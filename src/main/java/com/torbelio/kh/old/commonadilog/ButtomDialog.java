/*
 * Shows a bottom-anchored, slightly transparent dialog whose layout is inflated once in the
 * constructor and handed to a CommonDialogInterFace callback when the dialog is created. The
 * constructor sets all window attributes, including a height measured from the inflated layout,
 * before any content is attached. onCreate then installs that same view and gives it to the
 * callback to fill in or wire up.
 */
package com.torbelio.kh.old.commonadilog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;

public class ButtomDialog extends Dialog {


    /**
     * Receives the inflated content view in onCreate; it must be non-null by then.
     */
    public CommonDialogInterFace mCommonDialogInterFace;
    private View mView;

    public ButtomDialog(@NonNull BaseMvpActivity context, Class cls, CommonDialogInterFace commonDialogInterFace, String gravity) {
        super(context, R.style.headstyle);
        mCommonDialogInterFace = commonDialogInterFace;

        Field[] fields = cls.getDeclaredFields(); //获取这个类的字段
        AccessibleObject.setAccessible(fields, true);
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_report_type, null);

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);//设置弹出位置
        window.setWindowAnimations(R.style.dialogstyle);//设置弹出动画

        /*设置窗口属性*/
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = 0; //设置x坐标
        // With bottom gravity, y is an offset from the bottom edge, so the window sits 20 pixels
        // above it.
        layoutParams.y = 20; //设置y坐标
        // Screen width minus 80 pixels, e.g. a 1080-pixel-wide screen gives a 1000-pixel-wide
        // dialog.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels - 80;
        // With UNSPECIFIED for both specs, the layout reports its natural height,
        // which then becomes the window height.
        mView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED); //测量布局以取得高度
        layoutParams.height = mView.getMeasuredHeight();
        layoutParams.alpha = 0.9f; //设置透明度
        window.setAttributes(layoutParams); //设置属性

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mView);//调用布局文件
        // Called after setContentView, so the callback sees the view already attached to the
        // dialog.
        mCommonDialogInterFace.getContentView(mView);

    }


}
