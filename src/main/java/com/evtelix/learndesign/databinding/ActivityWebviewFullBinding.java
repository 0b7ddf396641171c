/*
 * Binds the activity_webview_full layout, a WebView inside a frame under a top bar with back and
 * close images and a title, to public final fields. Either inflate overload produces the layout
 * root and hands it to bind, which can also bind an already inflated root. bind resolves seven ids
 * in a fixed order and calls the private constructor only when none is missing. On the first miss
 * it throws a NullPointerException with that id's resource name, and the remaining lookups are
 * skipped.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

public final class ActivityWebviewFullBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts its argument to LinearLayout, so any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivMyBackImg;

  @NonNull
  public final LinearLayout llToobarBack;

  @NonNull
  public final FrameLayout mFrameLayout;

  /**
   * Typed as a platform WebView, so whatever view carries this id must be a WebView or the
   * assignment in bind fails.
   */
  @NonNull
  public final WebView mWebView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvWebTitle;

  /**
   * Private, so instances exist only through bind with all seven views present.
   */
  private ActivityWebviewFullBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ImageView ivMyBackImg, @NonNull LinearLayout llToobarBack,
      @NonNull FrameLayout mFrameLayout, @NonNull WebView mWebView, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvWebTitle) {
    this.rootView = rootView;
    this.close = close;
    this.ivMyBackImg = ivMyBackImg;
    this.llToobarBack = llToobarBack;
    this.mFrameLayout = mFrameLayout;
    this.mWebView = mWebView;
    this.rlTop = rlTop;
    this.tvWebTitle = tvWebTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the returned view as this layout's root, and attaching is done afterwards.
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_webview_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewFullBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Storing id before each lookup lets the error path name the view that failed. For example,
    // with close and ivMyBackImg present but llToobarBack missing, id is R.id.llToobarBack when
    // the break happens, and mFrameLayout through tvWebTitle are never looked up.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ivMyBackImg;
      ImageView ivMyBackImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMyBackImg == null) {
        break missingId;
      }

      id = R.id.llToobarBack;
      LinearLayout llToobarBack = ViewBindings.findChildViewById(rootView, id);
      if (llToobarBack == null) {
        break missingId;
      }

      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvWebTitle;
      TextView tvWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. Argument order follows the constructor's
      // parameters.
      return new ActivityWebviewFullBinding((LinearLayout) rootView, close, ivMyBackImg,
          llToobarBack, mFrameLayout, mWebView, rlTop, tvWebTitle);
    }
    // Resolves the failed int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
