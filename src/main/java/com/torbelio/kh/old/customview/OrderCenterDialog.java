/*
 * Shows a confirmation dialog with a message and two buttons for an order item. The second
 * constructor stores the message and the business item. onCreate displays the message, hands the
 * stored item to the listener when OK is tapped, and simply dismisses on cancel. With the first
 * constructor, message and business stay null, so the text view is empty and the listener receives
 * null.
 */
package com.torbelio.kh.old.customview;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torbelio.kh.R;
import com.torbelio.kh.old.bean.MyDdListBean;

public class OrderCenterDialog extends Dialog {
    private Activity mContext;
    BtnOnClickListener listener;
    String message;
    MyDdListBean.PdBean.BusinessBean business;


    public OrderCenterDialog(@NonNull Activity context, BtnOnClickListener listener) {
        super(context, R.style.FinanceGuideDialog);
        this.listener = listener;
        mContext = context;
    }
    public OrderCenterDialog(@NonNull Activity context, BtnOnClickListener listener,String message,MyDdListBean.PdBean.BusinessBean business) {
        super(context, R.style.FinanceGuideDialog);
        this.listener = listener;
        mContext = context;
        this.message=message;
        this.business=business;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View view = View.inflate(mContext, R.layout.ordercenterdialog, null);
        setContentView(view);
        TextView  mDesTextView=view.findViewById(R.id.message_token);
        mDesTextView.setText(message);
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener decides what happens next; the dialog stays open after OK unless
                // the listener closes it.
                listener.btnOk(business);
            }
        });
        view.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    // 定义一个接口，用来传递点击事件
    public interface BtnOnClickListener {
        void btnOk();
        /**
         * Called by the OK button with the item passed to the constructor.
         */
        void btnOk(MyDdListBean.PdBean.BusinessBean business);
    }
}
