/*
 * Binds the software_plugin_item layout: a ConstraintLayout root holding three TextViews and one
 * ImageView, each kept in a public final field. inflate builds the tree and hands it to bind. bind
 * finds the four children in a fixed order and stops at the first that is missing. The exception
 * it then throws names the resource of the id that failed, so a layout edit that drops or renames
 * a view shows up here at bind time rather than later as a null field.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

public final class SoftwarePluginItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView softwarePluginItemContent;

  @NonNull
  public final ImageView softwarePluginItemImage;

  @NonNull
  public final TextView softwarePluginItemTitle;

  /**
   * Unlike the other fields, this one is named after its raw resource id, textView, and not after
   * a software_plugin_item_ prefix.
   */
  @NonNull
  public final TextView textView;

  private SoftwarePluginItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView softwarePluginItemContent, @NonNull ImageView softwarePluginItemImage,
      @NonNull TextView softwarePluginItemTitle, @NonNull TextView textView) {
    this.rootView = rootView;
    this.softwarePluginItemContent = softwarePluginItemContent;
    this.softwarePluginItemImage = softwarePluginItemImage;
    this.softwarePluginItemTitle = softwarePluginItemTitle;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoftwarePluginItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoftwarePluginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater, so a caller-supplied parent only shapes the
    // root's layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.software_plugin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoftwarePluginItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error path below. id
    // always holds the identifier of the lookup that just ran.
    missingId: {
      // Lookups run content, image, title, textView. If, say, the image is absent, id is left at
      // software_plugin_item_image and the title and textView are never searched.
      id = R.id.software_plugin_item_content;
      TextView softwarePluginItemContent = ViewBindings.findChildViewById(rootView, id);
      if (softwarePluginItemContent == null) {
        break missingId;
      }

      id = R.id.software_plugin_item_image;
      ImageView softwarePluginItemImage = ViewBindings.findChildViewById(rootView, id);
      if (softwarePluginItemImage == null) {
        break missingId;
      }

      id = R.id.software_plugin_item_title;
      TextView softwarePluginItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (softwarePluginItemTitle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must really be a ConstraintLayout
      // or the cast fails.
      return new SoftwarePluginItemBinding((ConstraintLayout) rootView, softwarePluginItemContent,
          softwarePluginItemImage, softwarePluginItemTitle, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
