/*
 * Binds the views of the activity_topics layout, namely a publish button layout, tab strip, pager,
 * an included toolbar and two text views, to final fields. inflate always inflates without
 * attaching, optionally adds the root to a parent, and then calls bind. bind resolves the six ids
 * under the root in sequence and throws on the first one missing, naming its resource. Five of the
 * ids also appear in ActivityTeachersConnoisseurBinding, and because R.id constants are app-wide,
 * the same constants resolve views in both layouts.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.evtelix.learndesign.R;

public final class ActivityTopicsBinding implements ViewBinding {
  /**
   * Root from the layout, typed RelativeLayout through the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeLinearLayout shTopicePublish;

  @NonNull
  public final TabLayout tabTopices;

  @NonNull
  public final ViewPager2 topicVp;

  /**
   * Wraps the included toolbar in its own binding type, built in bind from the view found under
   * R.id.topiceInfoToolBar.
   */
  @NonNull
  public final IncludeTopiceToolbarBinding topiceInfoToolBar;

  @NonNull
  public final TextView tvTopicInfoName;

  @NonNull
  public final TextView tvTopiceNum;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityTopicsBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout shTopicePublish, @NonNull TabLayout tabTopices,
      @NonNull ViewPager2 topicVp, @NonNull IncludeTopiceToolbarBinding topiceInfoToolBar,
      @NonNull TextView tvTopicInfoName, @NonNull TextView tvTopiceNum) {
    this.rootView = rootView;
    this.shTopicePublish = shTopicePublish;
    this.tabTopices = tabTopices;
    this.topicVp = topicVp;
    this.topiceInfoToolBar = topiceInfoToolBar;
    this.tvTopicInfoName = tvTopicInfoName;
    this.tvTopiceNum = tvTopiceNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, then adds it to parent only
    // when asked. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the missing view. For example,
    // if topicVp is missing, id is R.id.topicVp and the toolbar and text views are not searched.
    missingId: {
      id = R.id.shTopicePublish;
      ShapeLinearLayout shTopicePublish = ViewBindings.findChildViewById(rootView, id);
      if (shTopicePublish == null) {
        break missingId;
      }

      id = R.id.tabTopices;
      TabLayout tabTopices = ViewBindings.findChildViewById(rootView, id);
      if (tabTopices == null) {
        break missingId;
      }

      id = R.id.topicVp;
      ViewPager2 topicVp = ViewBindings.findChildViewById(rootView, id);
      if (topicVp == null) {
        break missingId;
      }

      id = R.id.topiceInfoToolBar;
      View topiceInfoToolBar = ViewBindings.findChildViewById(rootView, id);
      if (topiceInfoToolBar == null) {
        break missingId;
      }
      // Built only after the null check above, so the include's bind always receives a found view.
      IncludeTopiceToolbarBinding binding_topiceInfoToolBar = IncludeTopiceToolbarBinding.bind(topiceInfoToolBar);

      id = R.id.tvTopicInfoName;
      TextView tvTopicInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicInfoName == null) {
        break missingId;
      }

      id = R.id.tvTopiceNum;
      TextView tvTopiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTopiceNum == null) {
        break missingId;
      }

      return new ActivityTopicsBinding((RelativeLayout) rootView, shTopicePublish, tabTopices,
          topicVp, binding_topiceInfoToolBar, tvTopicInfoName, tvTopiceNum);
    }
    // The message uses the resource name of the first missing id, not its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
