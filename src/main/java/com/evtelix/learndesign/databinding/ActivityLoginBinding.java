/*
 * Gives typed access to the activity_login layout, whose root is a SrcLoopScrollFrameLayout.
 * Inflate builds the tree and passes its root to bind. bind takes the root as flMain, binds the
 * included toolbar, finds the two text views, and only then builds the instance.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;
import com.evtelix.learndesign.widget.SrcLoopScrollFrameLayout;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final SrcLoopScrollFrameLayout rootView;

  /**
   * The same object as rootView: bind takes it from the root itself rather than by a lookup.
   */
  @NonNull
  public final SrcLoopScrollFrameLayout flMain;

  @NonNull
  public final IncludeToolbarBinding loginToolbar;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDatab;

  private ActivityLoginBinding(@NonNull SrcLoopScrollFrameLayout rootView,
      @NonNull SrcLoopScrollFrameLayout flMain, @NonNull IncludeToolbarBinding loginToolbar,
      @NonNull TextView tvData, @NonNull TextView tvDatab) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.loginToolbar = loginToolbar;
    this.tvData = tvData;
    this.tvDatab = tvDatab;
  }

  @Override
  @NonNull
  public SrcLoopScrollFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is passed to the inflater as false so it returns the new root; a true flag then adds
   * the root to the parent, which must not be null.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing breaks out and reports the missing ID.
    int id;
    missingId: {
      // flMain is the root itself, so it is cast rather than searched for and can never be the
      // missing view; a root of another type fails here with a ClassCastException before any
      // lookup.
      SrcLoopScrollFrameLayout flMain = (SrcLoopScrollFrameLayout) rootView;
      id = R.id.login_toolbar;
      View loginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbar == null) {
        break missingId;
      }
      // The included toolbar view is wrapped in its own binding, and only that binding is kept.
      IncludeToolbarBinding binding_loginToolbar = IncludeToolbarBinding.bind(loginToolbar);

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_datab;
      TextView tvDatab = ViewBindings.findChildViewById(rootView, id);
      if (tvDatab == null) {
        break missingId;
      }

      return new ActivityLoginBinding((SrcLoopScrollFrameLayout) rootView, flMain,
          binding_loginToolbar, tvData, tvDatab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
