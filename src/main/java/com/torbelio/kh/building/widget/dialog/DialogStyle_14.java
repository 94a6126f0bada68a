/*
 * Shows a non-cancelable notice with a start-time line, where both the sure text and cancel_img
 * only dismiss it.
 */
package com.torbelio.kh.building.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torbelio.kh.R;

public class DialogStyle_14 extends DialogBuilding {

  @BindView(R.id.start_time_txt)
  TextView start_time_txt;
  @BindView(R.id.sure)
  TextView sure;
  @BindView(R.id.cancel_img)
  ImageView cancel_img;
  public DialogStyle_14(Context context, String startTime) {
    // context must be an Activity, or the cast throws.
    super((Activity) context);
    // For example, "09:30" becomes 参加时间：09:30; a null startTime is joined in as the text "null".
    String start = "参加时间：" + startTime;
    start_time_txt.setText(start);
    sure.setOnClickListener(view ->{
      dialog.dismiss();
    });
    cancel_img.setOnClickListener(view ->{
      dialog.dismiss();
    });
  }

  @Override
  public boolean cancelable() {
    return false;
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_14_layout;
  }
}
