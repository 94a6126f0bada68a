/*
 * Callback that receives a dialog's inflated content view once created.
 */
package com.torbelio.kh.old.commonadilog;

import android.view.View;

public interface CommonDialogInterFace {

    void getContentView(View view);
}
