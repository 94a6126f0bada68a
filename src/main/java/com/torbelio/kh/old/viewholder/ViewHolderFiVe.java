/*
 * Binds a refund row by copying the three reimburse strings from DataModle into three TextViews,
 * with no placeholder for empty values; the activity argument is unused.
 */
package com.torbelio.kh.old.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.Base.BaseViewHolder;
import com.torbelio.kh.old.bean.DataModle;

public class ViewHolderFiVe extends BaseViewHolder {
    public TextView reimburse_status, reimburse_amount, reimburse_address;

    public ViewHolderFiVe(View itemView) {
        super(itemView);
        reimburse_status = itemView.findViewById(R.id.reimburse_status);
        reimburse_amount = itemView.findViewById(R.id.reimburse_amount);
        reimburse_address = itemView.findViewById(R.id.reimburse_address);
    }

    @Override
    public void bindData(DataModle modle, Activity activity) {
        // Whatever the model holds, empty or not, is shown as it is.
        reimburse_status.setText(modle.reimburse_status);
        reimburse_amount.setText(modle.reimburse_amount);
        reimburse_address.setText(modle.reimburse_address);
    }
}
