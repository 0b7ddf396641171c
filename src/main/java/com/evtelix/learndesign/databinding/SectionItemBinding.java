/*
 * Binds the section_item view tree to a ConstraintLayout root holding the TextViews classTime and
 * section_text and the ImageView section_image. Both inflate overloads end in bind, which checks
 * the three ids one after another and constructs the binding only after every check passes.
 * Otherwise it throws a NullPointerException whose message carries the resource name of the first
 * id not found. Its fields and ids match SectionItem1Binding, while the inflated layout differs.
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

public final class SectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView classTime;

  @NonNull
  public final ImageView sectionImage;

  @NonNull
  public final TextView sectionText;

  private SectionItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView classTime,
      @NonNull ImageView sectionImage, @NonNull TextView sectionText) {
    this.rootView = rootView;
    this.classTime = classTime;
    this.sectionImage = sectionImage;
    this.sectionText = sectionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionItemBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error message.
    int id;
    // id is overwritten before each lookup, so on a break it names exactly the view that was
    // missing. For example, it holds classTime when the tree lacks that view, even if the rest are
    // present.
    missingId: {
      id = R.id.classTime;
      TextView classTime = ViewBindings.findChildViewById(rootView, id);
      if (classTime == null) {
        break missingId;
      }

      id = R.id.section_image;
      ImageView sectionImage = ViewBindings.findChildViewById(rootView, id);
      if (sectionImage == null) {
        break missingId;
      }

      id = R.id.section_text;
      TextView sectionText = ViewBindings.findChildViewById(rootView, id);
      if (sectionText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new SectionItemBinding((ConstraintLayout) rootView, classTime, sectionImage,
          sectionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
