/*
 * Binds a service row with status, handler and handle time from DataModle. An empty field gets a
 * fixed placeholder; otherwise the matching string resource is used as a format pattern around the
 * value.
 */
package com.torbelio.kh.old.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.Base.BaseViewHolder;
import com.torbelio.kh.old.bean.DataModle;

public class ViewHolderFour extends BaseViewHolder {
    public TextView order_service_status, order_run_preson, order_handle_time;

    public ViewHolderFour(View itemView) {
        super(itemView);
        order_service_status = itemView.findViewById(R.id.order_service_status);
        order_run_preson = itemView.findViewById(R.id.order_run_preson);
        order_handle_time = itemView.findViewById(R.id.order_handle_time);
    }

    @Override
    public void bindData(DataModle model, Activity activity) {
        if (TextUtils.isEmpty(model.order_service_status)) {
            // An empty status shows "无" ("none").
            order_service_status.setText("无");
        } else {
            order_service_status.setText(model.order_service_status);
        }

        if (TextUtils.isEmpty(model.order_run_preson)) {
            // An empty handler shows only the label, with no name after it.
            order_run_preson.setText("经办人：");
        } else {
            // The name appears only if R.string.order_run_preson contains a format specifier such
            // as %s; order_handle_time works the same way.
            order_run_preson.setText(String.format(activity.getResources().getString(R.string.order_run_preson), model.order_run_preson));
        }

        if (TextUtils.isEmpty(model.order_handle_time)) {
            order_handle_time.setText("处理时间：");
        } else {
            order_handle_time.setText(String.format(activity.getResources().getString(R.string.order_handle_time), model.order_handle_time));
        }
    }
}
