/*
 * Gives typed access to the activity_main_wx layout: an ImageView, a plain View, a RadioGroup,
 * four TabRadioButtons, a ViewPager2 and a TextView under a FrameLayout root. Inflate builds the
 * tree and passes its root to bind. bind finds these nine views in a fixed order and only then
 * calls the private constructor. Because bind throws at the first absent view, every field of an
 * instance is set and never changes.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtelix.learndesign.R;
import com.evtelix.learndesign.widget.TabRadioButton;

public final class ActivityMainWxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed only as View, so any widget with the ID jianbian satisfies the lookup.
   */
  @NonNull
  public final View jianbian;

  @NonNull
  public final RadioGroup rgBottom;

  @NonNull
  public final TabRadioButton tabClass;

  @NonNull
  public final TabRadioButton tabHome;

  @NonNull
  public final TabRadioButton tabInspiration;

  @NonNull
  public final TabRadioButton tabMe;

  @NonNull
  public final ViewPager2 vpMain;

  @NonNull
  public final TextView xxPageTitle;

  /**
   * Private so instances come only from bind, once all nine lookups have succeeded.
   */
  private ActivityMainWxBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull View jianbian, @NonNull RadioGroup rgBottom, @NonNull TabRadioButton tabClass,
      @NonNull TabRadioButton tabHome, @NonNull TabRadioButton tabInspiration,
      @NonNull TabRadioButton tabMe, @NonNull ViewPager2 vpMain, @NonNull TextView xxPageTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.jianbian = jianbian;
    this.rgBottom = rgBottom;
    this.tabClass = tabClass;
    this.tabHome = tabHome;
    this.tabInspiration = tabInspiration;
    this.tabMe = tabMe;
    this.vpMain = vpMain;
    this.xxPageTitle = xxPageTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is passed to the inflater as false so it returns the new root, not the parent; with a
   * true flag the root is then added and the parent must not be null.
   */
  @NonNull
  public static ActivityMainWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the ID of the lookup last tried. If vpMain is missing, seven lookups succeed,
   * xx_page_title is never checked, and the message ends in :id/vpMain. A root that is not a
   * FrameLayout fails the cast on return with a ClassCastException.
   */
  @NonNull
  public static ActivityMainWxBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing breaks out and reports the missing ID.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.jianbian;
      View jianbian = ViewBindings.findChildViewById(rootView, id);
      if (jianbian == null) {
        break missingId;
      }

      id = R.id.rgBottom;
      RadioGroup rgBottom = ViewBindings.findChildViewById(rootView, id);
      if (rgBottom == null) {
        break missingId;
      }

      id = R.id.tabClass;
      TabRadioButton tabClass = ViewBindings.findChildViewById(rootView, id);
      if (tabClass == null) {
        break missingId;
      }

      id = R.id.tabHome;
      TabRadioButton tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tabInspiration;
      TabRadioButton tabInspiration = ViewBindings.findChildViewById(rootView, id);
      if (tabInspiration == null) {
        break missingId;
      }

      id = R.id.tabMe;
      TabRadioButton tabMe = ViewBindings.findChildViewById(rootView, id);
      if (tabMe == null) {
        break missingId;
      }

      id = R.id.vpMain;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      id = R.id.xx_page_title;
      TextView xxPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (xxPageTitle == null) {
        break missingId;
      }

      return new ActivityMainWxBinding((FrameLayout) rootView, ivClose, jianbian, rgBottom, tabClass,
          tabHome, tabInspiration, tabMe, vpMain, xxPageTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
