/*
 * Binds the personal_page_header layout, whose root is a CollapsibleToolbar and whose eleven
 * looked-up descendants are all required. It is used through its own inflate methods and as a
 * nested binding, because PersonalPageBinding.bind passes it the view found under
 * personal_page_header; that view must then be a CollapsibleToolbar. bind looks up each child in a
 * fixed order and throws a NullPointerException naming the first absent ID. A returned instance
 * therefore has no null fields.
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

import com.evtelix.learndesign.R;
import com.evtelix.learndesign.utils.CollapsibleToolbar;

/**
 * Fields are final references into the tree under rootView; the binding neither observes nor
 * updates those views.
 */
public final class PersonalPageHeaderBinding implements ViewBinding {
  @NonNull
  private final CollapsibleToolbar rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView back;

  /**
   * Same object as rootView and getRoot(), exposed under a second name.
   */
  @NonNull
  public final CollapsibleToolbar content;

  @NonNull
  public final TextView follow;

  @NonNull
  public final ImageView ivPersonSex;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout personName;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvacctionnum;

  @NonNull
  public final TextView tvfansnum;

  @NonNull
  public final TextView tvthumbsupnum;

  private PersonalPageHeaderBinding(@NonNull CollapsibleToolbar rootView,
      @NonNull ImageView avatar, @NonNull ImageView back, @NonNull CollapsibleToolbar content,
      @NonNull TextView follow, @NonNull ImageView ivPersonSex,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout personName,
      @NonNull TextView sign, @NonNull TextView tvPersonName, @NonNull TextView tvacctionnum,
      @NonNull TextView tvfansnum, @NonNull TextView tvthumbsupnum) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.back = back;
    this.content = content;
    this.follow = follow;
    this.ivPersonSex = ivPersonSex;
    this.linearLayout1 = linearLayout1;
    this.personName = personName;
    this.sign = sign;
    this.tvPersonName = tvPersonName;
    this.tvacctionnum = tvacctionnum;
    this.tvfansnum = tvfansnum;
    this.tvthumbsupnum = tvthumbsupnum;
  }

  @Override
  @NonNull
  public CollapsibleToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_page_header, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalPageHeaderBinding bind(@NonNull View rootView) {
    // When bound from PersonalPageBinding, only views under the header view are searched, so a
    // matching ID elsewhere on the page does not count. For example, if the header has avatar and
    // back but lacks follow, id becomes R.id.follow before its null check and the message names
    // follow.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root is cast between the back and follow lookups. A ViewGroup of another type fails
      // with ClassCastException only after avatar and back were found. A rootView that is not a
      // ViewGroup makes the avatar lookup return null, so the NullPointerException comes first.
      CollapsibleToolbar content = (CollapsibleToolbar) rootView;

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.ivPersonSex;
      ImageView ivPersonSex = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonSex == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.person_name;
      LinearLayout personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.tvPersonName;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      // The IDs tvacctionnum, tvfansnum and tvthumbsupnum match their field names as they stand,
      // unlike the snake_case IDs earlier in the order.
      id = R.id.tvacctionnum;
      TextView tvacctionnum = ViewBindings.findChildViewById(rootView, id);
      if (tvacctionnum == null) {
        break missingId;
      }

      id = R.id.tvfansnum;
      TextView tvfansnum = ViewBindings.findChildViewById(rootView, id);
      if (tvfansnum == null) {
        break missingId;
      }

      id = R.id.tvthumbsupnum;
      TextView tvthumbsupnum = ViewBindings.findChildViewById(rootView, id);
      if (tvthumbsupnum == null) {
        break missingId;
      }

      // Every argument is non-null here because each lookup above was checked.
      return new PersonalPageHeaderBinding((CollapsibleToolbar) rootView, avatar, back, content,
          follow, ivPersonSex, linearLayout1, personName, sign, tvPersonName, tvacctionnum,
          tvfansnum, tvthumbsupnum);
    }
    // getResourceName resolves the failed ID against the root view's resources to build the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
