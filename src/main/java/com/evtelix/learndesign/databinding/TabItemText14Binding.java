/*
 * Binds the tab_item_text_14 layout, whose whole tree is a single TextView used as the root. There
 * are no child lookups. inflate creates the view and bind checks it for null and casts it.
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

public final class TabItemText14Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TabItemText14Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemText14Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemText14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching. Adding it to the parent is up to the
    // attachToParent branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_item_text_14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemText14Binding bind(@NonNull View rootView) {
    // With no children to search, this check alone rejects a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself must be a TextView, or the cast throws ClassCastException.
    return new TabItemText14Binding((TextView) rootView);
  }
}
