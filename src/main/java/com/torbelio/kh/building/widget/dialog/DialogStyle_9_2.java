/*
 * Shows the same confirm-and-close message as DialogStyle_9 but is built on DialogBuilding rather
 * than extending BaseDialog. The button finishes the host activity unless it is a ShellActivity,
 * then dismisses the wrapped dialog.
 */
package com.torbelio.kh.building.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.shell.activity.ShellActivity;

/*提示框：确认后关闭当前页面（ShellActivity 除外）*/
public class DialogStyle_9_2 extends DialogBuilding {

    @BindView(R.id.message_des)
    TextView contentDes;
    @BindView(R.id.cancle)
    TextView sureBtn;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_9_layout;
    }
    public DialogStyle_9_2(Context context, String message){
        // The context is cast to Activity here and again in the click handler, so it must be an
        // Activity.
        super((Activity) context);
        contentDes.setText(message);
        sureBtn.setOnClickListener(view -> {
            if(!(context instanceof ShellActivity)){
                ((Activity)context).finish();
            }
            dialog.dismiss();
        });

    }


    @Override
    public boolean cancelable() {
        return false;
    }
}
