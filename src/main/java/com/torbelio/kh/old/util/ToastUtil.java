/*
 * Shows short toast messages in three ways. show uses one shared Toast, built on the application
 * context, with a custom full-width layout at the top. showSuccess builds a new custom toast for
 * each call. show2 and showError pass plain text to the ToastUtils library. showToast picks
 * between the success and error paths from an ErrorResponse code.
 */
package com.torbelio.kh.old.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.ToastUtils;
import com.torbelio.kh.R;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.old.appliction.SampleApplication;

public class ToastUtil {
   /**
    * Created once when the class loads. Every call to show reconfigures this same Toast and gives
    * it a freshly inflated view.
    */
   private static Toast toast  =new Toast(SampleApplication.applicationContext);
    /**
     * type is not read; message is the text displayed.
     */
    public static void  show(int type, String message) {
        View view;
        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        view = View.inflate(SampleApplication.applicationContext, R.layout.toast_show_view, null);
        TextView tv = view.findViewById(R.id.tv);
        tv.setText(message);
        toast.setView(view);
        toast.show();
    }

    /**
     * Has the same body as showError; context is not read.
     */
    public static void show2(Context context, String message){
        ToastUtils.show(message);
    }

    public static void showError(Context context, String message){
        ToastUtils.show(message);
    }

    public static void showSuccess(Context context, String message){
        // Builds a new Toast on each call, using the caller's context, with the success layout
        // inflated from that context.
        Toast toast =new Toast(context);
        View view ;
        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        view = View.inflate(context, R.layout.toast_show_success_view, null);
        TextView tv = view.findViewById(R.id.tv);
        tv.setText(message);
        toast.setView(view);
        toast.show();
    }

    public static void showToast(Context context,ErrorResponse error){
        // Does nothing when error is null or when its code or message is empty. Code "01" is shown
        // as a success, and any other code goes through showError.
        if(error!=null && !TextUtils.isEmpty(error.getCode()) && !TextUtils.isEmpty(error.getMessage())){
            if("01".equals(error.getCode())){ //code"01"表示成功的状态（这不是http的状态码，无状态的）
                showSuccess(context,error.getMessage());
            }else{
                showError(context,error.getMessage());
            }
        }
    }
}
