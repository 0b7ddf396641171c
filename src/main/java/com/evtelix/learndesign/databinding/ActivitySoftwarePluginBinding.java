/*
 * Binds the views of the activity_software_plugin layout to typed fields, so callers reach its tab
 * layout, pager, text view and included toolbar without their own lookups. Both inflate overloads
 * end in bind, and bind can also be called on a root view that already exists. bind looks up each
 * required child in a fixed order and builds the object only when all four are found. Otherwise it
 * throws with the resource name of the first id that came back empty.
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
import com.evtelix.learndesign.R;

public final class ActivitySoftwarePluginBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts the view it is given to RelativeLayout, so a root
   * of any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout softwarePluginTabLayout;

  /**
   * Holds the included toolbar's own binding object rather than the raw view, so the toolbar's
   * children are reached through it.
   */
  @NonNull
  public final IncludeToolbarBinding softwarePluginToolbar;

  @NonNull
  public final ViewPager2 softwarePluginViewpager;

  @NonNull
  public final TextView tvXiazai;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private ActivitySoftwarePluginBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout softwarePluginTabLayout,
      @NonNull IncludeToolbarBinding softwarePluginToolbar,
      @NonNull ViewPager2 softwarePluginViewpager, @NonNull TextView tvXiazai) {
    this.rootView = rootView;
    this.softwarePluginTabLayout = softwarePluginTabLayout;
    this.softwarePluginToolbar = softwarePluginToolbar;
    this.softwarePluginViewpager = softwarePluginViewpager;
    this.tvXiazai = tvXiazai;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoftwarePluginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoftwarePluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout root itself and attaching is done by hand
    // below. A given parent still supplies layout params. If attachToParent is true while parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_software_plugin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoftwarePluginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the absent view. For
    // example, if the tab layout is found but the toolbar is not, id holds
    // R.id.software_plugin_toolbar. Only the first missing view is reported.
    missingId: {
      id = R.id.software_plugin_tab_layout;
      TabLayout softwarePluginTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (softwarePluginTabLayout == null) {
        break missingId;
      }

      id = R.id.software_plugin_toolbar;
      View softwarePluginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (softwarePluginToolbar == null) {
        break missingId;
      }
      // Runs only once the include's root was found. The found view is handed to the include's own
      // bind.
      IncludeToolbarBinding binding_softwarePluginToolbar = IncludeToolbarBinding.bind(softwarePluginToolbar);

      id = R.id.software_plugin_viewpager;
      ViewPager2 softwarePluginViewpager = ViewBindings.findChildViewById(rootView, id);
      if (softwarePluginViewpager == null) {
        break missingId;
      }

      id = R.id.tv_xiazai;
      TextView tvXiazai = ViewBindings.findChildViewById(rootView, id);
      if (tvXiazai == null) {
        break missingId;
      }

      return new ActivitySoftwarePluginBinding((RelativeLayout) rootView, softwarePluginTabLayout,
          binding_softwarePluginToolbar, softwarePluginViewpager, tvXiazai);
    }
    // Turns the int id into its readable "package:type/entry" name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
