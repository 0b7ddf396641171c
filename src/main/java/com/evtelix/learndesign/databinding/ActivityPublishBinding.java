/*
 * Binds the publish screen's child views to typed, final fields on a ConstraintLayout root.
 * inflate builds the tree and hands the root to bind. bind resolves sixteen required children one
 * after another, including a nested IncludePublishToolbarBinding for the included toolbar. If
 * every lookup succeeds, the private constructor stores them all. Otherwise a NullPointerException
 * names the first missing id. Callers get either a complete binding or an exception, never a
 * partly filled one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.evtelix.learndesign.R;

public final class ActivityPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edSubjectMatter;

  @NonNull
  public final EditText edText;

  @NonNull
  public final ImageView ivPublishTip;

  @NonNull
  public final ImageView ivSelImg;

  @NonNull
  public final ImageView ivTopices;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llCategoryPublish;

  @NonNull
  public final LinearLayout llbottom;

  @NonNull
  public final LinearLayout llbottomRootView;

  @NonNull
  public final NestedScrollView publishNestedSrollView;

  @NonNull
  public final IncludePublishToolbarBinding publishToolbar;

  @NonNull
  public final RecyclerView rvSelImg;

  @NonNull
  public final RecyclerView rvSelTopices;

  @NonNull
  public final ShapeTextView shSelTopic;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvSelCategory;

  /**
   * Every argument is non-null when bind calls this, so each public field is safe to dereference
   * without checks for the life of the instance.
   */
  private ActivityPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edSubjectMatter, @NonNull EditText edText, @NonNull ImageView ivPublishTip,
      @NonNull ImageView ivSelImg, @NonNull ImageView ivTopices,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout llCategoryPublish,
      @NonNull LinearLayout llbottom, @NonNull LinearLayout llbottomRootView,
      @NonNull NestedScrollView publishNestedSrollView,
      @NonNull IncludePublishToolbarBinding publishToolbar, @NonNull RecyclerView rvSelImg,
      @NonNull RecyclerView rvSelTopices, @NonNull ShapeTextView shSelTopic,
      @NonNull TextView tvInputNum, @NonNull TextView tvSelCategory) {
    this.rootView = rootView;
    this.edSubjectMatter = edSubjectMatter;
    this.edText = edText;
    this.ivPublishTip = ivPublishTip;
    this.ivSelImg = ivSelImg;
    this.ivTopices = ivTopices;
    this.linearLayout3 = linearLayout3;
    this.llCategoryPublish = llCategoryPublish;
    this.llbottom = llbottom;
    this.llbottomRootView = llbottomRootView;
    this.publishNestedSrollView = publishNestedSrollView;
    this.publishToolbar = publishToolbar;
    this.rvSelImg = rvSelImg;
    this.rvSelTopices = rvSelTopices;
    this.shSelTopic = shSelTopic;
    this.tvInputNum = tvInputNum;
    this.tvSelCategory = tvSelCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_* attributes are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the inflated root instead of
    // parent; attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_publish, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first failure, so only one missing view
      // is ever reported: if ivSelImg and rvSelImg are both absent, the error names ivSelImg and
      // rvSelImg is never checked.
      id = R.id.edSubjectMatter;
      EditText edSubjectMatter = ViewBindings.findChildViewById(rootView, id);
      if (edSubjectMatter == null) {
        break missingId;
      }

      id = R.id.edText;
      EditText edText = ViewBindings.findChildViewById(rootView, id);
      if (edText == null) {
        break missingId;
      }

      id = R.id.ivPublishTip;
      ImageView ivPublishTip = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishTip == null) {
        break missingId;
      }

      id = R.id.ivSelImg;
      ImageView ivSelImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelImg == null) {
        break missingId;
      }

      id = R.id.ivTopices;
      ImageView ivTopices = ViewBindings.findChildViewById(rootView, id);
      if (ivTopices == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.llCategoryPublish;
      LinearLayout llCategoryPublish = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryPublish == null) {
        break missingId;
      }

      id = R.id.llbottom;
      LinearLayout llbottom = ViewBindings.findChildViewById(rootView, id);
      if (llbottom == null) {
        break missingId;
      }

      id = R.id.llbottomRootView;
      LinearLayout llbottomRootView = ViewBindings.findChildViewById(rootView, id);
      if (llbottomRootView == null) {
        break missingId;
      }

      id = R.id.publishNestedSrollView;
      NestedScrollView publishNestedSrollView = ViewBindings.findChildViewById(rootView, id);
      if (publishNestedSrollView == null) {
        break missingId;
      }

      // The XML id is publish_toolbar while the field is publishToolbar, so an error raised here
      // names publish_toolbar, the id as written in the layout.
      id = R.id.publish_toolbar;
      View publishToolbar = ViewBindings.findChildViewById(rootView, id);
      if (publishToolbar == null) {
        break missingId;
      }
      // The include's root is found as a plain View and then wrapped by
      // IncludePublishToolbarBinding.bind; this runs before rvSelImg and the later views are
      // looked up.
      IncludePublishToolbarBinding binding_publishToolbar
          = IncludePublishToolbarBinding.bind(publishToolbar);

      id = R.id.rvSelImg;
      RecyclerView rvSelImg = ViewBindings.findChildViewById(rootView, id);
      if (rvSelImg == null) {
        break missingId;
      }

      id = R.id.rvSelTopices;
      RecyclerView rvSelTopices = ViewBindings.findChildViewById(rootView, id);
      if (rvSelTopices == null) {
        break missingId;
      }

      id = R.id.shSelTopic;
      ShapeTextView shSelTopic = ViewBindings.findChildViewById(rootView, id);
      if (shSelTopic == null) {
        break missingId;
      }

      id = R.id.tvInputNum;
      TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tvSelCategory;
      TextView tvSelCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSelCategory == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout; a different
      // root type throws ClassCastException after all lookups pass.
      return new ActivityPublishBinding((ConstraintLayout) rootView, edSubjectMatter, edText,
          ivPublishTip, ivSelImg, ivTopices, linearLayout3, llCategoryPublish, llbottom,
          llbottomRootView, publishNestedSrollView, binding_publishToolbar, rvSelImg, rvSelTopices,
          shSelTopic, tvInputNum, tvSelCategory);
    }
    // Converts the numeric id held since the last assignment into a readable "package:type/entry"
    // name for the exception message, e.g. one ending in id/tvInputNum when that is the first view
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
