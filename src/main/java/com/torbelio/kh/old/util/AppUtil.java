package com.torbelio.kh.old.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.account.activity.Login2Activity;
import com.torbelio.kh.old.ui.activity.BindHomeActivity;

/**
 * Small helpers of the older screens.
 */
public class AppUtil {

    /**
     * The picture at the path, or null when there is none or it can't be decoded.
     */
    public static Bitmap getBitmapFromPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    /**
     * The app's version name.
     */
    public static String packageName(Context context) {
        return AppSystemUtils.versionName(context);
    }

    /**
     * Screen brightness of this window, 0 to 1.
     */
    public static void setWindowBrightness(Activity activity, float brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = brightness;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * A name with all but its first character masked, "张三丰" as "张**".
     */
    public static String hideName(String name) {
        if (TextUtils.isEmpty(name) || name.length() < 2) {
            return name;
        }
        StringBuilder sb = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            sb.append('*');
        }
        return sb.toString();
    }

    /**
     * An 11-digit number with its middle four digits masked, "138****0000".
     */
    public static String hidePhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Asks a signed-out user to log in; 去登录 opens the log-in screen.
     */
    public static void showDialogToLogin(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("请先登录")
                .setNegativeButton("取消", null)
                .setPositiveButton("去登录", (dialog, which) -> activity.startActivity(new Intent(activity, Login2Activity.class)))
                .show();
    }

    /**
     * Asks a user with no house to bind one; 去认证 (tv3) opens BindHomeActivity with remark "renzheng".
     */
    public static void showDialogToGetHome(Activity activity) {
        final Dialog dialog = new Dialog(activity, R.style.FinanceGuideDialog);
        View contentView = View.inflate(activity, R.layout.dialog_to_gethome, null);
        contentView.findViewById(R.id.tv2).setOnClickListener(v -> dialog.dismiss());
        contentView.findViewById(R.id.tv3).setOnClickListener(v -> {
            dialog.dismiss();
            activity.startActivity(new Intent(activity, BindHomeActivity.class).putExtra("remark", "renzheng"));
        });
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Makes a ListView inside a scrolling parent as tall as all its rows (and dividers).
     */
    public static void setListViewHeightBasedOnChildren(ListView listView, Context context) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + listView.getDividerHeight() * (adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }
}
