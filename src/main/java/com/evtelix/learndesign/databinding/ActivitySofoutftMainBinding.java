/*
 * Binds a LinearLayout-rooted layout to six typed, final fields: a TabLayout, a ViewPager2, an
 * appcompat Toolbar, a back-row LinearLayout and two TextViews. inflate builds the tree and passes
 * its root to bind. bind resolves each child by id in a fixed order and constructs the binding
 * only when all are present. Otherwise it throws a NullPointerException naming the first missing
 * id. Unlike the other layouts here, the toolbar is found and held directly as a Toolbar view, not
 * through an include binding.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evtelix.learndesign.R;

public final class ActivitySofoutftMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout inspTablayout;

  @NonNull
  public final LinearLayout llToobarBack;

  @NonNull
  public final TextView myShoucang;

  /**
   * Held as the Toolbar view itself, so toolbar APIs are called on it directly with no nested
   * binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenterName;

  @NonNull
  public final ViewPager2 vpInspviewpager;

  private ActivitySofoutftMainBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout inspTablayout, @NonNull LinearLayout llToobarBack,
      @NonNull TextView myShoucang, @NonNull Toolbar toolbar, @NonNull TextView tvCenterName,
      @NonNull ViewPager2 vpInspviewpager) {
    this.rootView = rootView;
    this.inspTablayout = inspTablayout;
    this.llToobarBack = llToobarBack;
    this.myShoucang = myShoucang;
    this.toolbar = toolbar;
    this.tvCenterName = tvCenterName;
    this.vpInspviewpager = vpInspviewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySofoutftMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_* attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySofoutftMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root; attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sofoutft_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySofoutftMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.inspTablayout;
      TabLayout inspTablayout = ViewBindings.findChildViewById(rootView, id);
      if (inspTablayout == null) {
        break missingId;
      }

      id = R.id.llToobarBack;
      LinearLayout llToobarBack = ViewBindings.findChildViewById(rootView, id);
      if (llToobarBack == null) {
        break missingId;
      }

      // The XML ids my_shoucang and tv_center_name differ from the field names myShoucang and
      // tvCenterName; error messages use the XML form.
      id = R.id.my_shoucang;
      TextView myShoucang = ViewBindings.findChildViewById(rootView, id);
      if (myShoucang == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The element with this id must be the androidx.appcompat Toolbar class (or a subclass) for
      // the assignment to succeed.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_center_name;
      TextView tvCenterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterName == null) {
        break missingId;
      }

      id = R.id.vpInspviewpager;
      ViewPager2 vpInspviewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpInspviewpager == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout, or
      // ClassCastException is thrown after every lookup has passed.
      return new ActivitySofoutftMainBinding((LinearLayout) rootView, inspTablayout, llToobarBack,
          myShoucang, toolbar, tvCenterName, vpInspviewpager);
    }
    // If inspTablayout and vpInspviewpager are both missing, the message ends in id/inspTablayout,
    // because checking stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
