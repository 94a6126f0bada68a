/*
 * Shows a non-cancelable dialog with three buttons: sure_btn and setting_btn call the matching
 * IShortCutPermission method and then dismiss, while cancel_btn only dismisses.
 */
package com.torbelio.kh.building.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.torbelio.kh.R;

public class DialogStyle_12 extends DialogBuilding {
  @BindView(R.id.sure_btn)
  TextView sure_btn;
  @BindView(R.id.cancel_btn)
  TextView cancel_btn;
  @BindView(R.id.setting_btn)
  TextView setting_btn;
  public DialogStyle_12(@NonNull Activity activity, IShortCutPermission iShortCutPermission) {
    // The base constructor has already shown the dialog and bound these views, so the listeners
    // attach to a visible dialog.
    super(activity);
    // The callback runs before dismiss(), while the dialog is still showing.
    sure_btn.setOnClickListener(view -> {
      iShortCutPermission.sure();
      dialog.dismiss();
    });
    setting_btn.setOnClickListener(view -> {
      iShortCutPermission.setting();
      dialog.dismiss();
    });
    cancel_btn.setOnClickListener(view ->{
      dialog.dismiss();
    });
  }

  @Override
  public boolean cancelable() {
    return false;
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_12_layout;
  }


  public interface IShortCutPermission{
    void sure();
    void setting();
  }
}
