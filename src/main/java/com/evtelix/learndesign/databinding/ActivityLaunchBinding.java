/*
 * Gives typed access to the two child views of the activity_launch layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind, which looks up ivAd and then tvSkip and builds
 * the instance only when both exist.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final TextView tvSkip;

  private ActivityLaunchBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAd,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the new root, not the parent, is returned, then adds it when asked; a
   * true flag with a null parent throws a NullPointerException.
   */
  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If ivAd is absent the block exits before tvSkip is searched, and id still holds R.id.ivAd, so
   * the exception names only that view. The return casts the root to FrameLayout.
   */
  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing breaks out and reports the missing ID.
    int id;
    missingId: {
      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new ActivityLaunchBinding((FrameLayout) rootView, ivAd, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
