/*
 * Finds three text views once in the constructor. bindData copies the model's order number,
 * application time and type into them unchanged.
 */
package com.torbelio.kh.old.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.Base.BaseViewHolder;
import com.torbelio.kh.old.bean.DataModle;

/**
 * Shows the after-sale order number, when it was applied for and its type (退货/换货).
 */
public class ViewHolderThree extends BaseViewHolder {
    public TextView service_order_number, apply_time, apply_type;

    public ViewHolderThree(View itemView) {
        super(itemView);
        service_order_number = itemView.findViewById(R.id.service_order_number);
        apply_time = itemView.findViewById(R.id.apply_time);
        apply_type = itemView.findViewById(R.id.apply_type);
    }

    @Override
    public void bindData(DataModle model, Activity activity) {
        service_order_number.setText(model.service_order_number);
        apply_time.setText(model.apply_time);
        apply_type.setText(model.apply_type);
    }
}
