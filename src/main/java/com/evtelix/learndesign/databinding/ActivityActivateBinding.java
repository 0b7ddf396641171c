/*
 * Holds typed references to the views of the activity_activate layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, which looks up five required ids below the root
 * in a fixed order and builds the object only when every one is found. The fields are final and
 * are set once by the private constructor.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

public final class ActivityActivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView jihuo;

  /**
   * Kept as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View lingqu;

  @NonNull
  public final LinearLayout pics;

  @NonNull
  public final EditText shInputNickName;

  private ActivityActivateBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView jihuo, @NonNull View lingqu, @NonNull LinearLayout pics,
      @NonNull EditText shInputNickName) {
    this.rootView = rootView;
    this.image = image;
    this.jihuo = jihuo;
    this.lingqu = lingqu;
    this.pics = pics;
    this.shInputNickName = shInputNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the XML root are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the parent only supplies layout parameters and the
    // add happens below. Passing attachToParent true with a null parent makes parent.addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.jihuo;
      TextView jihuo = ViewBindings.findChildViewById(rootView, id);
      if (jihuo == null) {
        break missingId;
      }

      id = R.id.lingqu;
      View lingqu = ViewBindings.findChildViewById(rootView, id);
      if (lingqu == null) {
        break missingId;
      }

      id = R.id.pics;
      LinearLayout pics = ViewBindings.findChildViewById(rootView, id);
      if (pics == null) {
        break missingId;
      }

      id = R.id.shInputNickName;
      EditText shInputNickName = ViewBindings.findChildViewById(rootView, id);
      if (shInputNickName == null) {
        break missingId;
      }

      return new ActivityActivateBinding((LinearLayout) rootView, image, jihuo, lingqu, pics,
          shInputNickName);
    }
    // For example, with image found but jihuo absent, id still holds R.id.jihuo, so the message
    // ends with a name of the form package:id/jihuo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
