/*
 * Binds the activity_webview_wx layout, a top bar with back, title and an extra image plus a
 * FrameLayout, to final fields. The inflate overloads inflate unattached, attach on request, and
 * finish in bind. bind looks up six ids in order and throws on the first one missing. Apart from
 * iv_more_add, these ids are the same constants used in ActivityWebviewFullBinding, except that
 * this layout has no close or mWebView lookup.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityWebviewWxBinding implements ViewBinding {
  /**
   * Root returned by getRoot. The cast in bind requires a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMoreAdd;

  @NonNull
  public final ImageView ivMyBackImg;

  @NonNull
  public final LinearLayout llToobarBack;

  /**
   * Only the frame is bound here. This class looks up no WebView id.
   */
  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvWebTitle;

  /**
   * Private. Instances come only from bind after every lookup has returned non-null.
   */
  private ActivityWebviewWxBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMoreAdd,
      @NonNull ImageView ivMyBackImg, @NonNull LinearLayout llToobarBack,
      @NonNull FrameLayout mFrameLayout, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvWebTitle) {
    this.rootView = rootView;
    this.ivMoreAdd = ivMoreAdd;
    this.ivMyBackImg = ivMyBackImg;
    this.llToobarBack = llToobarBack;
    this.mFrameLayout = mFrameLayout;
    this.rlTop = rlTop;
    this.tvWebTitle = tvWebTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewWxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the root. A null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_webview_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewWxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. For example, if
    // iv_more_add is absent, the first step breaks and the message names R.id.iv_more_add without
    // the other five views being searched.
    missingId: {
      id = R.id.iv_more_add;
      ImageView ivMoreAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAdd == null) {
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

      // Runs only when all six views were found. A root that is not a LinearLayout fails this
      // cast.
      return new ActivityWebviewWxBinding((LinearLayout) rootView, ivMoreAdd, ivMyBackImg,
          llToobarBack, mFrameLayout, rlTop, tvWebTitle);
    }
    // Maps the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
