/*
 * Dialog that closes when touched outside; each constructor picks its own window style.
 */
package com.torbelio.kh.old.customview;

import android.app.Dialog;
import android.content.Context;

import com.torbelio.kh.R;

public  class BottomDialog extends Dialog {

    public BottomDialog(Context context) {
        super(context, R.style.CalculatorDialogStyle);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Uses R.style.FinanceGuideDialog1 instead of the calculator style.
     */
    public BottomDialog(Context context, String title) {
        super(context, R.style.FinanceGuideDialog1);
        setCanceledOnTouchOutside(true);
    }
}
