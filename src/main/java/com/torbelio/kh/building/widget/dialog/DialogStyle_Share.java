/*
 * Bottom sheet with two share options and a cancel button, using layout dialog_share_layout over
 * BaseBottomDialog. The first option calls listener.left(), the second listener.right(), and both
 * then dismiss. Cancel dismisses without calling the listener.
 */
package com.torbelio.kh.building.widget.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.torbelio.kh.R;

/*底部弹出框*/
public class DialogStyle_Share extends BaseBottomDialog{


    @BindView(R.id.layout_type_1)
    LinearLayout layout_type_1;
    @BindView(R.id.layout_type_2)
    LinearLayout layout_type_2;
    @BindView(R.id.cancel_btn)
    TextView cancel_btn;

    @Override
    protected void initView() {
        super.initView();
    }

    public DialogStyle_Share(@NonNull Context context, Dialog_Listener_Style_1 listener) {
        super(context);
        cancel_btn.setOnClickListener(view -> {
            dismiss();
        });

        layout_type_1.setOnClickListener(view -> {
            // listener is used without a null check, so a listener must be passed.
            listener.left();
            dismiss();
        });

        layout_type_2.setOnClickListener(view -> {
            listener.right();
            dismiss();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share_layout;
    }
}
