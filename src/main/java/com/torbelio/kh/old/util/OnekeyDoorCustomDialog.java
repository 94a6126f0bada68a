/*
 * A two-button confirmation dialog that passes taps on its OK and cancel views to the DialogClick
 * listener given to the constructor.
 */
package com.torbelio.kh.old.util;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torbelio.kh.R;

public class OnekeyDoorCustomDialog extends Dialog implements View.OnClickListener {
    private Activity mContext;
    private TextView btn_ok;
    private TextView btn_cancel;
    DialogClick listener;

    /**
     * Only passes the tap on and does not dismiss the dialog, so the listener must close it if
     * needed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                listener.btnOk();
                break;
            case R.id.btn_cancel:
                listener.btnCancle();
                break;
        }
    }


    public interface DialogClick {
        void btnOk();
        void btnCancle();
    }


    public OnekeyDoorCustomDialog(@NonNull Activity context, DialogClick listener) {
        super(context, R.style.FinanceGuideDialog);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The buttons exist only after this inflation, so their clicks are wired here rather than
        // in the constructor.
        View dialogView = View.inflate(mContext, R.layout.onekeydoorcustomdialg, null);
        setContentView(dialogView);
        btn_ok = dialogView.findViewById(R.id.btn_ok);
        btn_cancel = dialogView.findViewById(R.id.btn_cancel);

        btn_ok.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);

    }

}
