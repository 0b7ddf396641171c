/*
 * Gives typed fields for the views in include_inspiration_toolbar: the toolbar and its three tab
 * TextViews. Both inflate methods end in bind. bind finds each child below the root and builds the
 * instance, or throws on the first one it cannot find. Each call makes a new binding and nothing
 * is shared between instances.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

/**
 * Binding for include_inspiration_toolbar: the three top category tabs inside the toolbar. All
 * four children are required.
 */
public final class IncludeInspirationToolbarBinding implements ViewBinding {
  /**
   * This is the layout root, cast to LinearLayout in bind; another root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCfourd;

  @NonNull
  public final TextView tvEcommerceDesign;

  @NonNull
  public final TextView tvGraphicDesign;

  /**
   * Private, so a binding can only come from bind after every child has been found.
   */
  private IncludeInspirationToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TextView tvCfourd,
      @NonNull TextView tvEcommerceDesign, @NonNull TextView tvGraphicDesign) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvCfourd = tvCfourd;
    this.tvEcommerceDesign = tvEcommerceDesign;
    this.tvGraphicDesign = tvGraphicDesign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent layout params and is not attached anywhere.
   */
  @NonNull
  public static IncludeInspirationToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInspirationToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. The manual addView below does the attaching.
    View root = inflater.inflate(R.layout.include_inspiration_toolbar, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; when attachToParent is false, parent may be null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks toolbar first, then the tabs in field order. The first null result stops the search, so
   * only one missing id is ever reported.
   */
  @NonNull
  public static IncludeInspirationToolbarBinding bind(@NonNull View rootView) {
    // The first child that is missing is reported by its id.
    int id;
    // On a null lookup, the break lands on the throw below while id still holds the id that
    // failed.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCfourd;
      TextView tvCfourd = ViewBindings.findChildViewById(rootView, id);
      if (tvCfourd == null) {
        break missingId;
      }

      id = R.id.tvEcommerceDesign;
      TextView tvEcommerceDesign = ViewBindings.findChildViewById(rootView, id);
      if (tvEcommerceDesign == null) {
        break missingId;
      }

      id = R.id.tvGraphicDesign;
      TextView tvGraphicDesign = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphicDesign == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new IncludeInspirationToolbarBinding((LinearLayout) rootView, toolbar, tvCfourd,
          tvEcommerceDesign, tvGraphicDesign);
    }
    // getResourceName turns the int id into its package-qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
