package com.torbelio.kh.old.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torbelio.kh.R;

public class TokenFailurePrompt extends Dialog {

    private Activity mContext;

    /**
     * One shared dialog for the whole process, made anew once its activity has gone.
     */
    private static TokenFailurePrompt mTokenFailurePrompt;

    private TokenFailurePrompt(@NonNull Activity context,String msg) {
        super(context, R.style.FinanceGuideDialog);// 设置使用定义好的dialog样式
        mContext = context;
        this.msg = msg;
    }

    /**
     * context and msg take effect on the first call, and again once the activity of the existing
     * dialog is finishing or destroyed. Otherwise the existing dialog is returned unchanged, so use
     * setText for a new message.
     */
    public static synchronized TokenFailurePrompt newTokenFailurePrompt(Activity context,String msg){
        if (mTokenFailurePrompt == null || mTokenFailurePrompt.mContext.isFinishing() || mTokenFailurePrompt.mContext.isDestroyed()){
            mTokenFailurePrompt = new TokenFailurePrompt(context,msg);
        }
        return mTokenFailurePrompt;
    }

    private TextView mMeaagse;
    private String msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.customdialg,null);
        setContentView(view);

       TextView mtv = view.findViewById(R.id.cancle);
        mMeaagse = view.findViewById(R.id.message_token);
        mMeaagse.setText(msg);
        //设置监听事件
       mtv.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // Relaunches the app's launch activity with CLEAR_TOP, so activities above it in
               // the task are closed, then dismisses.
               Intent intent = mContext.getBaseContext().getPackageManager()
                       .getLaunchIntentForPackage(mContext.getBaseContext().getPackageName()); //获取启动页
               //给启动类设置相关flags
               intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               mContext.startActivity(intent);

            TokenFailurePrompt.this.dismiss();
           }
       });

    }

    /**
     * mMeaagse is set only in onCreate, so call this only after the dialog has been shown.
     */
    public void setText(String text){
        mMeaagse.setText(text);
    }
}
