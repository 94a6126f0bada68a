/*
 * Shows toasts through one static Toast that every method shares. The first call creates it with
 * that call's text, duration and gravity. Later calls only set new text and show it again, so the
 * duration and position chosen by the first call stay in effect for all later toasts.
 */
package com.torbelio.kh.business.door.lilinSupport.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {

    /**
     * Created with the first caller's context and kept for as long as the class is loaded.
     */
    private static Toast toast;

    /**
     * 显示toast 时长
     *
     * @param context
     * @param text
     */
    public static void show(Context context, String text) {

        if (toast == null) {

            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);

        } else {
            // Reusing the same toast replaces the text of one already on screen instead of queuing
            // another behind it.
            toast.setText(text);

        }

        toast.show();
    }

    /**
     * 显示toast 时长
     *
     * @param context
     * @param text
     */
    public static void showLong(Context context, String text) {

        if (toast == null) {

            toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);

        } else {
            toast.setText(text);
        }

        toast.show();
    }

    /**
     * 显示toast 时长
     *
     * @param context
     * @param text
     */
    public static void show(Context context, int text) {

        if (toast == null) {

            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);

        } else {
            toast.setText(text);
        }

        toast.show();
    }

    /**
     * 显示toast 时长
     *
     * @param context
     * @param text
     * @param gravity 位置
     */
    public static void show(Context context, String text, int gravity) {

        if (toast == null) {

            // The gravity argument takes effect only if this call creates the toast; otherwise the
            // earlier gravity is kept.
            toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
            toast.setGravity(gravity, 0, 0);

        } else {
            toast.setText(text);
        }

        toast.show();
    }
}
