/*
 * Shows a non-cancelable dialog of three image buttons. wx_img and call_img call callWx or callTel
 * on the caller's IShortCutPermission and then dismiss, and cancel_btn only dismisses.
 */
package com.torbelio.kh.building.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.torbelio.kh.R;

public class DialogStyle_13 extends DialogBuilding {

  @BindView(R.id.wx_img)
  ImageView wx_img;
  @BindView(R.id.call_img)
  ImageView call_img;
  /**
   * Here cancel_btn is an ImageView, unlike the TextView with the same id in DialogStyle_12, so
   * its binding looks it up as an ImageView.
   */
  @BindView(R.id.cancel_btn)
  ImageView cancel_btn;
  public DialogStyle_13(@NonNull Activity activity, IShortCutPermission iShortCutPermission) {
    super(activity);
    wx_img.setOnClickListener(view -> {
      iShortCutPermission.callWx();
      dialog.dismiss();
    });
    call_img.setOnClickListener(view -> {
      iShortCutPermission.callTel();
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
    return R.layout.dialog_13_layout;
  }


  public interface IShortCutPermission{
    void callWx();
    void callTel();
  }
}
