/*
 * Binds fragment_me_layout, a LinearLayout root holding an AppBarLayout, a TabLayout, a
 * ViewPager2, two LinearLayouts and a ShapeTextView, plus a nested header exposed as its own
 * FragmentMeHeaderBinding. inflate inflates the layout and calls bind, which looks up each id in
 * order and either builds the instance or throws for the first id it cannot find. The header
 * lookup comes first and its nested bind runs at once, so a view missing inside the header is
 * reported before any outer view here is checked.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeTextView;
import com.evtelix.learndesign.R;

public final class FragmentMeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding rather than the raw view; its getRoot() is the CollapsibleToolbar
   * found under the fragment_me_header id.
   */
  @NonNull
  public final FragmentMeHeaderBinding fragmentMeHeader;

  @NonNull
  public final LinearLayout llLogined;

  @NonNull
  public final LinearLayout llNoLogin;

  @NonNull
  public final AppBarLayout meAppBar;

  @NonNull
  public final TabLayout meTabLayout;

  @NonNull
  public final ShapeTextView shGoToLogin;

  @NonNull
  public final ViewPager2 vpMe;

  /**
   * Private; only bind calls it, after every argument has been found.
   */
  private FragmentMeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentMeHeaderBinding fragmentMeHeader, @NonNull LinearLayout llLogined,
      @NonNull LinearLayout llNoLogin, @NonNull AppBarLayout meAppBar,
      @NonNull TabLayout meTabLayout, @NonNull ShapeTextView shGoToLogin,
      @NonNull ViewPager2 vpMe) {
    this.rootView = rootView;
    this.fragmentMeHeader = fragmentMeHeader;
    this.llLogined = llLogined;
    this.llNoLogin = llNoLogin;
    this.meAppBar = meAppBar;
    this.meTabLayout = meTabLayout;
    this.shGoToLogin = shGoToLogin;
    this.vpMe = vpMe;
  }

  /**
   * Returns the root narrowed from View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent; the caller attaches getRoot() itself.
   */
  @NonNull
  public static FragmentMeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it receives addView.
   */
  @NonNull
  public static FragmentMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root, which bind needs, while
    // parent still supplies layout params; attaching happens afterwards.
    View root = inflater.inflate(R.layout.fragment_me_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header's id is looked up like any other view, and the view is only then handed to the
      // nested bind.
      id = R.id.fragment_me_header;
      View fragmentMeHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMeHeader == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException naming a missing header child, such as
      // :id/avatar. It throws a ClassCastException if the view found is not a CollapsibleToolbar.
      // Either way, the outer lookups below never run.
      FragmentMeHeaderBinding binding_fragmentMeHeader = FragmentMeHeaderBinding.bind(fragmentMeHeader);

      id = R.id.llLogined;
      LinearLayout llLogined = ViewBindings.findChildViewById(rootView, id);
      if (llLogined == null) {
        break missingId;
      }

      id = R.id.llNoLogin;
      LinearLayout llNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (llNoLogin == null) {
        break missingId;
      }

      id = R.id.meAppBar;
      AppBarLayout meAppBar = ViewBindings.findChildViewById(rootView, id);
      if (meAppBar == null) {
        break missingId;
      }

      id = R.id.meTabLayout;
      TabLayout meTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (meTabLayout == null) {
        break missingId;
      }

      id = R.id.shGoToLogin;
      ShapeTextView shGoToLogin = ViewBindings.findChildViewById(rootView, id);
      if (shGoToLogin == null) {
        break missingId;
      }

      id = R.id.vpMe;
      ViewPager2 vpMe = ViewBindings.findChildViewById(rootView, id);
      if (vpMe == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast fails if bind was given a root that is not
      // a LinearLayout.
      return new FragmentMeLayoutBinding((LinearLayout) rootView, binding_fragmentMeHeader,
          llLogined, llNoLogin, meAppBar, meTabLayout, shGoToLogin, vpMe);
    }
    // id still holds the value set just before the failed lookup, so a missing vpMe gives a
    // message ending in :id/vpMe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
