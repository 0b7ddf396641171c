/*
 * Binds the activity_webview layout, a LinearLayout root with one required LinearLayout child, to
 * a holder object. Inflating goes through inflate, which always leaves attaching to its own
 * addView step, and then calls bind. bind finds the child by id under the root and throws, naming
 * the id, if it is absent.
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

import com.evtelix.learndesign.R;

public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * The root and mWebViewLayout are separate views. The child is searched for below the root, not
   * matched against the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mWebViewLayout;

  /**
   * Only bind builds instances, and only after the child lookup succeeds.
   */
  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mWebViewLayout) {
    this.rootView = rootView;
    this.mWebViewLayout = mWebViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root. A null parent combined with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The single id is stored before the lookup, so the error path can always name
    // R.id.mWebView_layout.
    missingId: {
      id = R.id.mWebView_layout;
      LinearLayout mWebViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (mWebViewLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other type throws ClassCastException
      // here.
      return new ActivityWebviewBinding((LinearLayout) rootView, mWebViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
