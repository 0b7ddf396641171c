/*
 * Binds the my_custom_week_bar layout, which exposes no named views. Its inflate adds the layout's
 * contents straight into the required parent and uses that parent as the binding's root.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evtelix.learndesign.R;

public final class MyCustomWeekBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MyCustomWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCustomWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, and bind receives parent, so
    // getRoot returns the caller's container rather than a view from the layout.
    inflater.inflate(R.layout.my_custom_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static MyCustomWeekBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MyCustomWeekBarBinding(rootView);
  }
}
