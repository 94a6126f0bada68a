/*
 * Confirmation dialog that shows the given message and clears cached data through ClearDataMaster
 * when its button is tapped. It reports itself as not cancelable.
 */
package com.torbelio.kh.building.widget.dialog;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.user.master.ClearDataMaster;

/**
 * 提示弹窗，确认后清除缓存数据
 *
 */
public class DialogStyle_3 extends DialogBuilding {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_3_layout;
    }

    public DialogStyle_3(@NonNull Activity activity,String  content) {
        super(activity);
        contentDes.setText(content);
        // The button bound to the id cancle is the one that triggers the clear.
        sureBtn.setOnClickListener(v ->{
            ClearDataMaster.clearCashData();
        });
    }

    @Override
    public boolean cancelable() {
        return false;
    }

    @BindView(R.id.message_des)
    TextView contentDes;
    @BindView(R.id.cancle)
    TextView sureBtn;
}
