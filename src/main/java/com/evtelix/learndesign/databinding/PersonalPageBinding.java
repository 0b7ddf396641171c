/*
 * Binds the personal_page layout, a CoordinatorLayout holding an app bar, a background image, a
 * tab layout, a ViewPager2 and an included header. bind looks up the children in turn and throws a
 * NullPointerException for the first absent one. It hands the header's view to
 * PersonalPageHeaderBinding.bind, so the header's own children arrive as a nested binding. content
 * is the root itself, not a separate child.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evtelix.learndesign.R;

public final class PersonalPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView background;

  /**
   * Same object as getRoot(); no lookup fills it.
   */
  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final TabLayout meTabLayout;

  /**
   * A nested binding rather than a View; its getRoot is the view found under
   * R.id.personal_page_header.
   */
  @NonNull
  public final PersonalPageHeaderBinding personalPageHeader;

  @NonNull
  public final ViewPager2 vpMe;

  private PersonalPageBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView background, @NonNull CoordinatorLayout content,
      @NonNull TabLayout meTabLayout, @NonNull PersonalPageHeaderBinding personalPageHeader,
      @NonNull ViewPager2 vpMe) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.background = background;
    this.content = content;
    this.meTabLayout = meTabLayout;
    this.personalPageHeader = personalPageHeader;
    this.vpMe = vpMe;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // The root is reused rather than searched for; this cast throws ClassCastException for a
      // non-CoordinatorLayout root before meTabLayout and later lookups run, and id is left at
      // R.id.background.
      CoordinatorLayout content = (CoordinatorLayout) rootView;

      id = R.id.meTabLayout;
      TabLayout meTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (meTabLayout == null) {
        break missingId;
      }

      id = R.id.personal_page_header;
      View personalPageHeader = ViewBindings.findChildViewById(rootView, id);
      if (personalPageHeader == null) {
        break missingId;
      }
      // The nested bind casts the found view to CollapsibleToolbar and checks its eleven required
      // children. A child missing there throws with that child's ID, not with one from this
      // method, and the header's children are searched only inside the header view.
      PersonalPageHeaderBinding binding_personalPageHeader = PersonalPageHeaderBinding.bind(personalPageHeader);

      id = R.id.vpMe;
      ViewPager2 vpMe = ViewBindings.findChildViewById(rootView, id);
      if (vpMe == null) {
        break missingId;
      }

      // rootView is cast a second time; content already holds the same reference.
      return new PersonalPageBinding((CoordinatorLayout) rootView, appBar, background, content,
          meTabLayout, binding_personalPageHeader, vpMe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
