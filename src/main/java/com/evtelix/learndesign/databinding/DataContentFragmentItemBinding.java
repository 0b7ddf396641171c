/*
 * Binds the data_content_fragment_item layout's title, tips, icon and a TextView named button to
 * typed fields. inflate creates the layout detached and attaches it only when asked. It then calls
 * bind, which looks up each child in order and builds the instance. If any child is missing, bind
 * throws NullPointerException naming the first missing ID rather than returning a partial binding.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

public final class DataContentFragmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * button is declared as a TextView, so the lookup accepts any TextView subclass with this ID.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView dataContentIcon;

  @NonNull
  public final TextView dataContentTips;

  @NonNull
  public final TextView dataContentTitle;

  private DataContentFragmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button, @NonNull ImageView dataContentIcon,
      @NonNull TextView dataContentTips, @NonNull TextView dataContentTitle) {
    this.rootView = rootView;
    this.button = button;
    this.dataContentIcon = dataContentIcon;
    this.dataContentTips = dataContentTips;
    this.dataContentTitle = dataContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataContentFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataContentFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.data_content_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataContentFragmentItemBinding bind(@NonNull View rootView) {
    // Setting id before each lookup means a break out of the labeled block leaves the failing
    // view's ID for the error message.
    int id;
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.data_content_icon;
      ImageView dataContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (dataContentIcon == null) {
        break missingId;
      }

      id = R.id.data_content_tips;
      TextView dataContentTips = ViewBindings.findChildViewById(rootView, id);
      if (dataContentTips == null) {
        break missingId;
      }

      id = R.id.data_content_title;
      TextView dataContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataContentTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws
      // ClassCastException.
      return new DataContentFragmentItemBinding((ConstraintLayout) rootView, button,
          dataContentIcon, dataContentTips, dataContentTitle);
    }
    // Only reachable via break, so id is the first of the four lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
