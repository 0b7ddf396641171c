/*
 * Binds the thirteen required views of the activity_teachers_connoisseur layout, including an
 * included toolbar, to public final fields on one object. Both inflate overloads funnel into bind,
 * which resolves every id under the root in a fixed order and calls the private constructor only
 * after all of them are found. The first failed lookup breaks out of the labeled block, and the
 * method throws a NullPointerException naming that view's resource. Fields are assigned once and
 * never change, so a binding stays tied to the root it was built from.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.evtelix.learndesign.R;
import com.evtelix.learndesign.widget.AutoScrollRecyclerView;

public final class ActivityTeachersConnoisseurBinding implements ViewBinding {
  /**
   * Layout root exposed through getRoot. bind casts its argument to RelativeLayout, so a layout
   * whose root has another type throws ClassCastException instead of binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivtopicbg;

  @NonNull
  public final LinearLayout llChangeType;

  @NonNull
  public final RelativeLayout rlCadets;

  @NonNull
  public final RelativeLayout rlTeacher;

  /**
   * Typed as the app's own AutoScrollRecyclerView, so a view with this id that is of a different
   * class fails the assignment in bind rather than binding silently.
   */
  @NonNull
  public final AutoScrollRecyclerView shRvCadets;

  @NonNull
  public final ShapeRecyclerView shRvTeacher;

  @NonNull
  public final ShapeLinearLayout shTopicePublish;

  @NonNull
  public final TabLayout tabTopices;

  /**
   * Binding of the included toolbar, built by that include's bind from the view found under this
   * id. Its inner views are reached through it, not through fields here.
   */
  @NonNull
  public final IncludeTeachersconnoisseurToolbarBinding teachersconnoisseurToolBar;

  @NonNull
  public final ViewPager2 topicVp;

  @NonNull
  public final TextView tvTopicInfoName;

  @NonNull
  public final TextView tvTopiceNum;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private, so every instance comes from bind, and every argument has already been checked
   * non-null there.
   */
  private ActivityTeachersConnoisseurBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivtopicbg, @NonNull LinearLayout llChangeType,
      @NonNull RelativeLayout rlCadets, @NonNull RelativeLayout rlTeacher,
      @NonNull AutoScrollRecyclerView shRvCadets, @NonNull ShapeRecyclerView shRvTeacher,
      @NonNull ShapeLinearLayout shTopicePublish, @NonNull TabLayout tabTopices,
      @NonNull IncludeTeachersconnoisseurToolbarBinding teachersconnoisseurToolBar,
      @NonNull ViewPager2 topicVp, @NonNull TextView tvTopicInfoName, @NonNull TextView tvTopiceNum,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivtopicbg = ivtopicbg;
    this.llChangeType = llChangeType;
    this.rlCadets = rlCadets;
    this.rlTeacher = rlTeacher;
    this.shRvCadets = shRvCadets;
    this.shRvTeacher = shRvTeacher;
    this.shTopicePublish = shTopicePublish;
    this.tabTopices = tabTopices;
    this.teachersconnoisseurToolBar = teachersconnoisseurToolBar;
    this.topicVp = topicVp;
    this.tvTopicInfoName = tvTopicInfoName;
    this.tvTopiceNum = tvTopiceNum;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeachersConnoisseurBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeachersConnoisseurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate returning this layout's root, which bind needs. Attaching
    // happens in the next step. Calling with attachToParent true and a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_teachers_connoisseur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeachersConnoisseurBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is reassigned just before each lookup, so when a lookup returns null and breaks, id still
    // holds the constant that failed. For example, if the first six views are found but
    // shTopicePublish is absent, the break leaves id as R.id.shTopicePublish, and the later
    // lookups never run. Reordering these steps changes which missing view gets reported when
    // several are absent.
    missingId: {
      id = R.id.ivtopicbg;
      ImageView ivtopicbg = ViewBindings.findChildViewById(rootView, id);
      if (ivtopicbg == null) {
        break missingId;
      }

      id = R.id.llChangeType;
      LinearLayout llChangeType = ViewBindings.findChildViewById(rootView, id);
      if (llChangeType == null) {
        break missingId;
      }

      id = R.id.rlCadets;
      RelativeLayout rlCadets = ViewBindings.findChildViewById(rootView, id);
      if (rlCadets == null) {
        break missingId;
      }

      id = R.id.rlTeacher;
      RelativeLayout rlTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rlTeacher == null) {
        break missingId;
      }

      id = R.id.shRvCadets;
      AutoScrollRecyclerView shRvCadets = ViewBindings.findChildViewById(rootView, id);
      if (shRvCadets == null) {
        break missingId;
      }

      id = R.id.shRvTeacher;
      ShapeRecyclerView shRvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (shRvTeacher == null) {
        break missingId;
      }

      id = R.id.shTopicePublish;
      ShapeLinearLayout shTopicePublish = ViewBindings.findChildViewById(rootView, id);
      if (shTopicePublish == null) {
        break missingId;
      }

      id = R.id.tabTopices;
      TabLayout tabTopices = ViewBindings.findChildViewById(rootView, id);
      if (tabTopices == null) {
        break missingId;
      }

      id = R.id.teachersconnoisseurToolBar;
      View teachersconnoisseurToolBar = ViewBindings.findChildViewById(rootView, id);
      if (teachersconnoisseurToolBar == null) {
        break missingId;
      }
      // The include's root must exist before its own binding is built. A null here has already
      // broken out above.
      IncludeTeachersconnoisseurToolbarBinding binding_teachersconnoisseurToolBar = IncludeTeachersconnoisseurToolbarBinding.bind(teachersconnoisseurToolBar);

      id = R.id.topicVp;
      ViewPager2 topicVp = ViewBindings.findChildViewById(rootView, id);
      if (topicVp == null) {
        break missingId;
      }

      id = R.id.tvTopicInfoName;
      TextView tvTopicInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicInfoName == null) {
        break missingId;
      }

      id = R.id.tvTopiceNum;
      TextView tvTopiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTopiceNum == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The argument order must match the
      // constructor's parameter order.
      return new ActivityTeachersConnoisseurBinding((RelativeLayout) rootView, ivtopicbg,
          llChangeType, rlCadets, rlTeacher, shRvCadets, shRvTeacher, shTopicePublish, tabTopices,
          binding_teachersconnoisseurToolBar, topicVp, tvTopicInfoName, tvTopiceNum, tvTypeName);
    }
    // getResourceName maps the failed id back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
