/*
 * Binds the item_souft layout, whose root is a SoftView with no child lookups. The holder stores
 * that single view twice, as the private root and as the public rvColorSchemeItemInfo field.
 * inflate builds the view and may attach it to a parent before calling bind.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtelix.learndesign.R;
import com.evtelix.learndesign.widget.SoftView;

public final class ItemSouftBinding implements ViewBinding {
  @NonNull
  private final SoftView rootView;

  @NonNull
  public final SoftView rvColorSchemeItemInfo;

  private ItemSouftBinding(@NonNull SoftView rootView,
      @NonNull SoftView rvColorSchemeItemInfo) {
    this.rootView = rootView;
    this.rvColorSchemeItemInfo = rvColorSchemeItemInfo;
  }

  @Override
  @NonNull
  public SoftView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSouftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSouftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the addView below performs the attach, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_souft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSouftBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself, so both references point to one SoftView; the cast throws if
    // the root is another type.
    SoftView rvColorSchemeItemInfo = (SoftView) rootView;

    return new ItemSouftBinding((SoftView) rootView, rvColorSchemeItemInfo);
  }
}
