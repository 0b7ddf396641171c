/*
 * Binds fragment_soft, whose RelativeLayout root holds one ViewPager exposed as viewPager. inflate
 * builds the tree and calls bind, which returns the binding or throws naming view_pager if that id
 * is not found.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evtelix.learndesign.R;

public final class FragmentSoftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never null, because bind returns an instance only after this lookup succeeds.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentSoftBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null. Inflation itself never attaches, so bind
   * receives the RelativeLayout root.
   */
  @NonNull
  public static FragmentSoftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_soft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other class throws a
      // ClassCastException.
      return new FragmentSoftBinding((RelativeLayout) rootView, viewPager);
    }
    // With a single lookup, id here is always R.id.view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
