/*
 * Wraps the inspiration fragment's layout. inflate builds the tree from
 * R.layout.fragment_inspiration and hands the root to bind, which looks up each required child by
 * id and stores it in a final field; callers use these fields and the RelativeLayout from getRoot.
 * If a required id is absent, bind throws NullPointerException naming it, so no instance holds a
 * null view.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.evtelix.learndesign.R;

public final class FragmentInspirationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the included toolbar's binding, not a raw view; its views are reached through
   * insToolbar's own members.
   */
  @NonNull
  public final IncludeInspirationToolbarBinding insToolbar;

  @NonNull
  public final TabLayout inspTablayout;

  @NonNull
  public final LinearLayout llMoreType;

  @NonNull
  public final ShapeLinearLayout shPublish;

  @NonNull
  public final ViewPager2 vpInspviewpager;

  /**
   * Private, so bind is the only caller, and only after every lookup has succeeded.
   */
  private FragmentInspirationBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeInspirationToolbarBinding insToolbar, @NonNull TabLayout inspTablayout,
      @NonNull LinearLayout llMoreType, @NonNull ShapeLinearLayout shPublish,
      @NonNull ViewPager2 vpInspviewpager) {
    this.rootView = rootView;
    this.insToolbar = insToolbar;
    this.inspTablayout = inspTablayout;
    this.llMoreType = llMoreType;
    this.shPublish = shPublish;
    this.vpInspviewpager = vpInspviewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, and with
    // attachToParent true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspirationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with the id that failed.
    int id;
    missingId: {
      id = R.id.insToolbar;
      // Fetched as a plain View because it is passed to the include's own bind instead of being
      // stored directly.
      View insToolbar = ViewBindings.findChildViewById(rootView, id);
      if (insToolbar == null) {
        break missingId;
      }
      IncludeInspirationToolbarBinding binding_insToolbar = IncludeInspirationToolbarBinding.bind(insToolbar);

      id = R.id.inspTablayout;
      TabLayout inspTablayout = ViewBindings.findChildViewById(rootView, id);
      if (inspTablayout == null) {
        break missingId;
      }

      id = R.id.llMoreType;
      LinearLayout llMoreType = ViewBindings.findChildViewById(rootView, id);
      if (llMoreType == null) {
        break missingId;
      }

      id = R.id.shPublish;
      ShapeLinearLayout shPublish = ViewBindings.findChildViewById(rootView, id);
      if (shPublish == null) {
        break missingId;
      }

      id = R.id.vpInspviewpager;
      ViewPager2 vpInspviewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpInspviewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout.
      return new FragmentInspirationBinding((RelativeLayout) rootView, binding_insToolbar,
          inspTablayout, llMoreType, shPublish, vpInspviewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
