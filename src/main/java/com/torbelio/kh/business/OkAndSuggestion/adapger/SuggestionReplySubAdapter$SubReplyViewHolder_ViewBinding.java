/*
 * ButterKnife-style view binding for a reply row: the constructor looks up four views in the
 * inflated row by resource id and stores them on the view holder, and unbind later clears them.
 * The constructor must run before the holder's fields are read, and unbind may run only once per
 * binding.
 */
package com.torbelio.kh.business.OkAndSuggestion.adapger;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class SuggestionReplySubAdapter$SubReplyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is nulled by unbind, so its being null marks the binding as
   * already released.
   */
  private SuggestionReplySubAdapter.SubReplyViewHolder target;

  @UiThread
  public SuggestionReplySubAdapter$SubReplyViewHolder_ViewBinding(
      SuggestionReplySubAdapter.SubReplyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the row or the view is not of the
    // given class; the quoted field name is used only in that error message.
    target.nike_name = Utils.findRequiredViewAsType(source, R.id.nike_name, "field 'nike_name'", TextView.class);
    target.date_txt = Utils.findRequiredViewAsType(source, R.id.date_txt, "field 'date_txt'", TextView.class);
    target.reply_des = Utils.findRequiredViewAsType(source, R.id.reply_des, "field 'reply_des'", TextView.class);
    target.photo_rv = Utils.findRequiredViewAsType(source, R.id.photo_rv, "field 'photo_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionReplySubAdapter.SubReplyViewHolder target = this.target;
    // A second unbind call ends here with an exception rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.nike_name = null;
    target.date_txt = null;
    target.reply_des = null;
    target.photo_rv = null;
  }
}
