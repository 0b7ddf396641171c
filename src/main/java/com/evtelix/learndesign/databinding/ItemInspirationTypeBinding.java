/*
 * Binds the item_inspiration_type layout, a LinearLayout root with one ShapeTextView from the
 * com.hjq.shape library. Either inflate method builds the tree and passes it to bind. bind finds
 * the text view and returns a binding, or throws a NullPointerException naming the id it could not
 * find.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.evtelix.learndesign.R;

public final class ItemInspirationTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvInspirationTypeName;

  private ItemInspirationTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvInspirationTypeName) {
    this.rootView = rootView;
    this.tvInspirationTypeName = tvInspirationTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspirationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspirationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inspiration_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspirationTypeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the shared error below.
    int id;
    missingId: {
      id = R.id.tvInspirationTypeName;
      // The lookup result takes the variable's type, so a view with this id that is not a
      // ShapeTextView fails with ClassCastException rather than at the null check below.
      ShapeTextView tvInspirationTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvInspirationTypeName == null) {
        break missingId;
      }

      return new ItemInspirationTypeBinding((LinearLayout) rootView, tvInspirationTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
