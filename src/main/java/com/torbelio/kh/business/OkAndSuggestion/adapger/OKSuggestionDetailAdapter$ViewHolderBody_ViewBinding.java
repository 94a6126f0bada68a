/*
 * Fills the one body_rv field of OKSuggestionDetailAdapter.ViewHolderBody from the inflated row,
 * and clears it on unbind. ButterKnife.bind in the holder's constructor finds this class by name,
 * so body_rv is set before that constructor configures it.
 */
package com.torbelio.kh.business.OkAndSuggestion.adapger;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class OKSuggestionDetailAdapter$ViewHolderBody_ViewBinding implements Unbinder {
  private OKSuggestionDetailAdapter.ViewHolderBody target;

  @UiThread
  public OKSuggestionDetailAdapter$ViewHolderBody_ViewBinding(
      OKSuggestionDetailAdapter.ViewHolderBody target, View source) {
    this.target = target;

    target.body_rv = Utils.findRequiredViewAsType(source, R.id.body_rv, "field 'body_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OKSuggestionDetailAdapter.ViewHolderBody target = this.target;
    // Unbind works only once: the first call clears target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.body_rv = null;
  }
}
