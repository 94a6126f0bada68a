/*
 * Bottom sheet with three type choices and a cancel button. Tapping choice 1, 2 or 3 reports that
 * number to the optional ITypeCallBack and then dismisses, while cancel only dismisses.
 */
package com.torbelio.kh.building.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.torbelio.kh.R;

/*底部弹出框：选择类型*/
public class DialogStyle_8 extends BaseDialog{

    @BindView(R.id.type_1)
    TextView type_1;
    @BindView(R.id.type_2)
    TextView type_2;
    @BindView(R.id.type_3)
    TextView type_3;
    @BindView(R.id.cancel_button)
    TextView cancel_button;

    private ITypeCallBack callBack;

    public DialogStyle_8(@NonNull Context context, ITypeCallBack callBack) {
        super(context, R.style.headstyle);
        this.callBack = callBack;
        Window window = getWindow();
        // 设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = 20;
        // The window is 80 pixels narrower than the screen (1080 becomes 1000), offset 20 pixels
        // from the bottom and 90% opaque.
        wl.width = context.getResources().getDisplayMetrics().widthPixels - 80;
        wl.alpha = 0.9f; // 透明度
        window.setAttributes(wl);

        type_1.setOnClickListener(view -> {
            // A null callBack is allowed; the dialog still closes.
            if (callBack != null) callBack.onBindType(1);
            dismiss();
        });

        type_2.setOnClickListener(view -> {
            if (callBack != null) callBack.onBindType(2);
            dismiss();
        });

        type_3.setOnClickListener(view -> {
            if (callBack != null) callBack.onBindType(3);
            dismiss();
        });

        cancel_button.setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_8_layout;
    }


    /**
     * Receives the chosen type, 1 to 3, before the dialog dismisses.
     */
    public interface ITypeCallBack{

        void onBindType(int type);
    }

}
