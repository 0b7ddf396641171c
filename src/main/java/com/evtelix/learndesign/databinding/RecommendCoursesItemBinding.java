/*
 * Binds the recommend_courses_item view tree, exposing a ConstraintLayout root, an ImageView and a
 * TextView under the recommend_courses_image and recommend_courses_text ids. inflate builds the
 * tree and passes it to bind, which finds the image first and the text second. It returns a
 * binding only when both exist; otherwise it throws with the first missing id's resource name.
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

public final class RecommendCoursesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView recommendCoursesImage;

  @NonNull
  public final TextView recommendCoursesText;

  private RecommendCoursesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView recommendCoursesImage, @NonNull TextView recommendCoursesText) {
    this.rootView = rootView;
    this.recommendCoursesImage = recommendCoursesImage;
    this.recommendCoursesText = recommendCoursesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendCoursesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendCoursesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The addView below is the only place the root
    // joins parent, which must then be non-null.
    View root = inflater.inflate(R.layout.recommend_courses_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendCoursesItemBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.recommend_courses_image;
      ImageView recommendCoursesImage = ViewBindings.findChildViewById(rootView, id);
      if (recommendCoursesImage == null) {
        break missingId;
      }

      id = R.id.recommend_courses_text;
      TextView recommendCoursesText = ViewBindings.findChildViewById(rootView, id);
      if (recommendCoursesText == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root cast requires a ConstraintLayout.
      return new RecommendCoursesItemBinding((ConstraintLayout) rootView, recommendCoursesImage,
          recommendCoursesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
