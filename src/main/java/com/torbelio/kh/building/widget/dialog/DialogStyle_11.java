/*
 * Shows a non-cancelable dialog describing a VersionResponse. agree passes the response's link to
 * ICallback.downloadApk, and both buttons close the dialog.
 */
package com.torbelio.kh.building.widget.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.other.model.VersionResponse;

public class DialogStyle_11 extends DialogBuilding {
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.content)
  TextView contentTxt;
  @BindView(R.id.agree)
  TextView agree;
  @BindView(R.id.no_agree)
  TextView no_agree;
  public DialogStyle_11(Activity activity, VersionResponse response,ICallback mCallBack) {
    super(activity);
    if (response!=null){
      String versionName = response.getVersionName();
      if (!TextUtils.isEmpty(versionName)){
        // For example, versionName "2.3" gives 发现新版本（V2.3); an empty or null name leaves the
        // layout's own title.
        title.setText("发现新版本（V"+versionName+")");
      }
      int upgradeFlag = response.getUpgradeFlag();
      String content = response.getContent();
      // A flag of 1 hides no_agree, and because the dialog can't be cancelled, agree becomes the
      // only way out.
      if (upgradeFlag ==1){
        no_agree.setVisibility(View.GONE);
      }
      contentTxt.setText(content);
    }
    no_agree.setOnClickListener(view ->{
      dialog.dismiss();
    });
    agree.setOnClickListener(view ->{
      // With a null response, the dialog keeps its layout text and agree only dismisses.
      if (response != null) {
        mCallBack.downloadApk(response.getLink());
      }
      dialog.dismiss();
    });
  }

  @Override
  public boolean cancelable() {
    return false;
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_11_layout;
  }

 public interface ICallback {
    void downloadApk( String url);
  }
}
