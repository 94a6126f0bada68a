/*
 * Dialog that shows a community name taken from a JPushModel and reports the user's button choice
 * to the listener given at construction. The model arrives through setBean2 and is read both in
 * onCreate and by the ok handler. Clicks on both buttons reach onViewClicked through the
 * ButterKnife binding made in onCreate. Neither button dismisses the dialog here.
 */
package com.torbelio.kh.building.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.business.other.model.JPushModel;

public class SwitchAdrressDialog extends Dialog {
    @BindView(R.id.message_token)
    TextView messageToken;
    @BindView(R.id.btn_cancle)
    TextView btnCancle;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    Context context;

    private OnClickListenerSwitchAdrressDialog mOnClickListener;
    //定义一个回调接口
    public interface OnClickListenerSwitchAdrressDialog {
        void onSwitchCommunitySure(JPushModel model);

        void onSwitchCommunityCancel();
    }

    JPushModel pushModel;

    public SwitchAdrressDialog(@NonNull Context context, OnClickListenerSwitchAdrressDialog onClickListener) {
        super(context, R.style.FinanceGuideDialog);
        this.context = context;
        mOnClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(View.inflate(context, R.layout.switchadressdialog, null));
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Dialog.onCreate runs only on the first show, so setBean2 must be called before then for
        // the name to appear. A later call changes what ok reports but not the displayed text.
        if (pushModel != null) {
            messageToken.setText(pushModel.communityName + "社区");
        }
    }


    @OnClick({R.id.btn_cancle, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancle:
                mOnClickListener.onSwitchCommunityCancel();
                break;
            case R.id.btn_ok:
                // When no model was set, ok does nothing at all.
                if (pushModel != null) {
                    mOnClickListener.onSwitchCommunitySure(pushModel);
                }


                break;
            default:
                break;
        }
    }

    public void setBean2(JPushModel bean2) {
        this.pushModel = bean2;

    }
}
