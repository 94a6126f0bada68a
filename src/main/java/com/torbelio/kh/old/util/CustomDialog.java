/*
 * A two-button dialog that passes OK and cancel clicks to the InvoiceHistoryDetailsActivity that
 * created it. That activity is both the context and the DialogClick listener, so the constructor
 * accepts only that type. The buttons are wired in onCreate, so their clicks are handled only
 * after the dialog has been created.
 */
package com.torbelio.kh.old.util;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torbelio.kh.R;
import com.torbelio.kh.business.invoice.activity.InvoiceHistoryDetailsActivity;

public class CustomDialog extends Dialog implements View.OnClickListener {

    private Activity mContext;

    DialogClick listener;// 定义接口对象
    public interface DialogClick {
        // 确定按钮的接口方法
        public void btnOk();
        // 取消按钮的接口方法
        public void btnCancle();
    }

    private TextView btn_ok,btn_cancel;

    public CustomDialog(@NonNull InvoiceHistoryDetailsActivity context) {
        super(context, R.style.FinanceGuideDialog);// 设置使用定义好的dialog样式
        mContext = context;
        // This assignment compiles only because InvoiceHistoryDetailsActivity implements
        // DialogClick.
        listener = context;//在构造方法中初始化接口方法
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext,R.layout.customdialog,null);
        setContentView(view);

        btn_ok = view.findViewById(R.id.btn_ok);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        //点击事件交给CustomDialog处理
        //设置监听事件
        btn_ok.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Neither branch dismisses the dialog; the listener has to do that if needed.
        switch (v.getId()){
            case R.id.btn_ok:
                listener.btnOk();
                break;
            case R.id.btn_cancel:
                listener.btnCancle();
                break;
            default:
                break;
        }
    }
}
