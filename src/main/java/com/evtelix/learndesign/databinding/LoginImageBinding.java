/*
 * Binds the login_image layout, whose only view is its ShapeImageView root. No child lookup
 * happens: bind casts the given view, so loginShaple and getRoot return the same object.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeImageView;
import com.evtelix.learndesign.R;

public final class LoginImageBinding implements ViewBinding {
  @NonNull
  private final ShapeImageView rootView;

  @NonNull
  public final ShapeImageView loginShaple;

  private LoginImageBinding(@NonNull ShapeImageView rootView,
      @NonNull ShapeImageView loginShaple) {
    this.rootView = rootView;
    this.loginShaple = loginShaple;
  }

  @Override
  @NonNull
  public ShapeImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginImageBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the casts below and be stored, so a null argument fails
    // here with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound view, so a view that is not a ShapeImageView throws
    // ClassCastException here.
    ShapeImageView loginShaple = (ShapeImageView) rootView;

    return new LoginImageBinding((ShapeImageView) rootView, loginShaple);
  }
}
