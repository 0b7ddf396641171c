/*
 * Binds the item_type_first layout, whose root is a TextView with no children to look up. The
 * holder keeps that one view both as the private root and as the public tvName field, so they are
 * the same object. inflate creates the view, may attach it, then calls bind.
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

public final class ItemTypeFirstBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemTypeFirstBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; with attachToParent true the parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.item_type_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeFirstBinding bind(@NonNull View rootView) {
    // No lookups follow, so this null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvName is the root itself; the cast throws ClassCastException if the layout root is not a
    // TextView.
    TextView tvName = (TextView) rootView;

    return new ItemTypeFirstBinding((TextView) rootView, tvName);
  }
}
