/*
 * Gives typed access to the activity_main layout: a RadioGroup, four TabRadioButtons and a
 * ViewPager2 under a LinearLayout root. Inflate builds the tree and passes its root to bind. bind
 * finds the six views in a fixed order and only then calls the private constructor, so every field
 * of an instance is set.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtelix.learndesign.R;
import com.evtelix.learndesign.widget.TabRadioButton;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Private so instances come only from bind, after all six lookups have succeeded.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup rgBottom,
      @NonNull TabRadioButton tabClass, @NonNull TabRadioButton tabHome,
      @NonNull TabRadioButton tabInspiration, @NonNull TabRadioButton tabMe,
      @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.rgBottom = rgBottom;
    this.tabClass = tabClass;
    this.tabHome = tabHome;
    this.tabInspiration = tabInspiration;
    this.tabMe = tabMe;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, leaving the root detached for the caller to place.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given attach false so it returns the new root instead of the parent; a true
   * flag then adds it by hand and needs a non-null parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the root's descendants, so the tab buttons are found whether or not they
   * sit inside rgBottom. If tabMe is missing, four lookups succeed, vpMain is never checked, and
   * the message ends in :id/tabMe.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing breaks out and reports the missing ID.
    int id;
    missingId: {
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

      return new ActivityMainBinding((LinearLayout) rootView, rgBottom, tabClass, tabHome,
          tabInspiration, tabMe, vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
