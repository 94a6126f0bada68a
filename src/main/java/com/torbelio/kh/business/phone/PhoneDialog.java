/*
 * Shows a dialog that offers to dial a fixed phone number and closes on cancel or on a tap on the
 * outer layout. Listeners are attached in the constructor through init.
 */
package com.torbelio.kh.business.phone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.torbelio.kh.R;
import com.torbelio.kh.building.widget.dialog.BaseDialog;

public class PhoneDialog extends BaseDialog {

    /**
     * The number that is put into the tel: URI for the dialer.
     */
    public static final String PHONE_400="4000000000";

    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private Context context;

    /**
     * The context is kept so the call button can start the dialer. init uses the bound view
     * fields, so they must be set once the super constructor returns.
     */
    public PhoneDialog(@NonNull Context context) {
        super(context, R.style.FinanceGuideDialog);
        this.context=context;
        init();
    }
    private void init(){
        // A tap on the outer layout closes the dialog, just as the cancel button does.
        rlParent.setOnClickListener(view -> this.dismiss());
        tvCall.setOnClickListener(view -> {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:"+PHONE_400));
            context.startActivity(intent);
        });
        tvCancel.setOnClickListener(view -> this.dismiss());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_phone;
    }
}
