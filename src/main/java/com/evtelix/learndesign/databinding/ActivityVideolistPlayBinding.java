/*
 * Binds the activity_videolist_play layout, whose only required child is a RecyclerView, to a
 * small holder object. The inflate overloads inflate the layout unattached, add it to a parent if
 * asked, and pass the root to bind. bind looks up the single id and either builds the binding or
 * throws naming that id.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

public final class ActivityVideolistPlayBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts its argument to RelativeLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewDy;

  /**
   * Private, so every instance passes through the null check in bind.
   */
  private ActivityVideolistPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewDy) {
    this.rootView = rootView;
    this.recyclerViewDy = recyclerViewDy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideolistPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideolistPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_videolist_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideolistPlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // With one lookup, the only id a break can report is R.id.recyclerView_dy.
    missingId: {
      id = R.id.recyclerView_dy;
      RecyclerView recyclerViewDy = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDy == null) {
        break missingId;
      }

      return new ActivityVideolistPlayBinding((RelativeLayout) rootView, recyclerViewDy);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
