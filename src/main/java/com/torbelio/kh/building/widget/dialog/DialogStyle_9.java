/*
 * Non-cancelable message dialog: it shows the given text, and its single button finishes the host
 * activity, unless that is a ShellActivity, and then dismisses.
 */
package com.torbelio.kh.building.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.shell.activity.ShellActivity;

/*提示框：确认后关闭当前页面（ShellActivity 除外）*/
public class DialogStyle_9 extends BaseDialog{

    @BindView(R.id.message_des)
    TextView contentDes;
    @BindView(R.id.cancle)
    TextView sureBtn;


    public DialogStyle_9(@NonNull Context context,String message) {
        super(context);
        contentDes.setText(message);
        // Back press and outside taps cannot close it, so the button is the only way out.
        setCancelable(false);
        sureBtn.setOnClickListener(view -> {
            // The cast below requires the context to be an Activity.
            if(!(context instanceof ShellActivity)){
                ((Activity)context).finish();
            }
            dismiss();
        });
    }



    @Override
    public void dismiss() {
        super.dismiss();
    }



    @Override
    public int getLayoutId() {
        return R.layout.dialog_9_layout;
    }
}
