/*
 * Binds the tab_item_text layout, which consists of one TextView acting as its root. inflate
 * creates it and bind only null-checks and casts it, so there are no child lookups that could
 * fail.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtelix.learndesign.R;

public final class TabItemTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TabItemTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent yields matching layout params; attaching happens only in the branch
    // below, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.tab_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemTextBinding bind(@NonNull View rootView) {
    // This is the sole validation, because no child views are searched.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type than TextView fails here with ClassCastException.
    return new TabItemTextBinding((TextView) rootView);
  }
}
