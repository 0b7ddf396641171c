/*
 * Wraps the inflated fragment_me_header layout, whose root is a CollapsibleToolbar, and exposes
 * fifteen of its child views as final fields so callers need no repeated id lookups. Both inflate
 * overloads end in bind, which is the only way to get an instance. bind resolves each id in a
 * fixed order, stops at the first one not found and throws an exception naming it; otherwise it
 * passes every view to the private constructor. FragmentMeLayoutBinding.bind also calls this bind
 * on the view it finds under its fragment_me_header id, so that view must be a CollapsibleToolbar
 * with all these children.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.evtelix.learndesign.R;
import com.evtelix.learndesign.utils.CollapsibleToolbar;

public final class FragmentMeHeaderBinding implements ViewBinding {
  /**
   * Typed as CollapsibleToolbar because bind casts the view it receives to this type, so binding a
   * root of any other class fails with a ClassCastException.
   */
  @NonNull
  private final CollapsibleToolbar rootView;

  /**
   * Each public field is assigned once in the constructor. Since bind builds an instance only
   * after every lookup returned non-null, none of them is ever null.
   */
  @NonNull
  public final LinearLayout LinearLayout2;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ShapeLinearLayout designExchangeGroup;

  @NonNull
  public final TextView fan;

  @NonNull
  public final TextView follow;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView like;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout llMykt;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final LinearLayout personName;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView sign;

  @NonNull
  public final ShapeLinearLayout spLearningmaterials;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * parameter order must match the order bind passes the views.
   */
  private FragmentMeHeaderBinding(@NonNull CollapsibleToolbar rootView,
      @NonNull LinearLayout LinearLayout2, @NonNull ImageView avatar,
      @NonNull ShapeLinearLayout designExchangeGroup, @NonNull TextView fan,
      @NonNull TextView follow, @NonNull ImageView ivNotice, @NonNull ImageView ivSetting,
      @NonNull TextView like, @NonNull LinearLayout linearLayout1, @NonNull LinearLayout llMykt,
      @NonNull TextView nickName, @NonNull LinearLayout personName, @NonNull ImageView sex,
      @NonNull TextView sign, @NonNull ShapeLinearLayout spLearningmaterials) {
    this.rootView = rootView;
    this.LinearLayout2 = LinearLayout2;
    this.avatar = avatar;
    this.designExchangeGroup = designExchangeGroup;
    this.fan = fan;
    this.follow = follow;
    this.ivNotice = ivNotice;
    this.ivSetting = ivSetting;
    this.like = like;
    this.linearLayout1 = linearLayout1;
    this.llMykt = llMykt;
    this.nickName = nickName;
    this.personName = personName;
    this.sex = sex;
    this.sign = sign;
    this.spLearningmaterials = spLearningmaterials;
  }

  /**
   * Returns the root with its concrete CollapsibleToolbar type, narrowing the View return type
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public CollapsibleToolbar getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not turned
   * into layout params, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentMeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent receives
   * addView.
   */
  @NonNull
  public static FragmentMeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params, and the inflater
    // still returns the layout root rather than the parent. bind needs that root, so attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_me_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value, the id whose lookup failed, can still
    // be read after a break.
    int id;
    // Every failed lookup breaks out of this block to the throw below; the block is left normally
    // only through the return.
    missingId: {
      // Setting id before each lookup is what makes the error name the right view. Lookups run in
      // this fixed order, so if several views are missing only the first is reported, starting
      // with LinearLayout2.
      id = R.id.LinearLayout2;
      LinearLayout LinearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout2 == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.design_exchange_group;
      ShapeLinearLayout designExchangeGroup = ViewBindings.findChildViewById(rootView, id);
      if (designExchangeGroup == null) {
        break missingId;
      }

      id = R.id.fan;
      TextView fan = ViewBindings.findChildViewById(rootView, id);
      if (fan == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.ivNotice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_mykt;
      LinearLayout llMykt = ViewBindings.findChildViewById(rootView, id);
      if (llMykt == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.person_name;
      LinearLayout personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.spLearningmaterials;
      ShapeLinearLayout spLearningmaterials = ViewBindings.findChildViewById(rootView, id);
      if (spLearningmaterials == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast of rootView is the last check.
      return new FragmentMeHeaderBinding((CollapsibleToolbar) rootView, LinearLayout2, avatar,
          designExchangeGroup, fan, follow, ivNotice, ivSetting, like, linearLayout1, llMykt,
          nickName, personName, sex, sign, spLearningmaterials);
    }
    // getResourceName turns the int into package:type/entry form. For example, a missing avatar
    // leaves id at R.id.avatar, and the message ends with :id/avatar.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time with the view's resource name, instead of as a null field
    // used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
