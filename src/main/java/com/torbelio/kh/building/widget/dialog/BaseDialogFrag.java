/*
 * Inflates a subclass's layout as a DialogFragment's content view and binds its @BindView fields
 * to the fragment.
 */
package com.torbelio.kh.building.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

public abstract class BaseDialogFrag extends DialogFragment {

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment adds the returned view to its dialog itself.
    View rootView = inflater.inflate(getLayoutId(), container, false);
    ButterKnife.bind(this, rootView);
    return rootView;
  }
  @LayoutRes
  public abstract int getLayoutId ();
}
