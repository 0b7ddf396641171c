/*
 * Wraps the activity_msg_notification layout in typed references to four required children. Both
 * inflate overloads end in bind, which looks each child up by id and only then calls the private
 * constructor, so every instance holds non-null views. A missing child makes bind throw
 * NullPointerException naming the absent id instead of returning a partly filled binding. The
 * toolbar is kept as an IncludeMsgnotificationToolbarBinding built from the view found under its
 * include id.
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

import com.evtelix.learndesign.R;

public final class ActivityMsgNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout likeAndCollect;

  @NonNull
  public final LinearLayout llAttention;

  /**
   * Holds a nested binding object, not a View, so the toolbar's own views are reached through it.
   */
  @NonNull
  public final IncludeMsgnotificationToolbarBinding msgnotificationToolbar;

  @NonNull
  public final LinearLayout systemNotification;

  private ActivityMsgNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout likeAndCollect, @NonNull LinearLayout llAttention,
      @NonNull IncludeMsgnotificationToolbarBinding msgnotificationToolbar,
      @NonNull LinearLayout systemNotification) {
    this.rootView = rootView;
    this.likeAndCollect = likeAndCollect;
    this.llAttention = llAttention;
    this.msgnotificationToolbar = msgnotificationToolbar;
    this.systemNotification = systemNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's own root rather than the parent,
    // which is what bind needs. When given, parent only supplies layout params, and any attaching
    // happens through addView below.
    View root = inflater.inflate(R.layout.activity_msg_notification, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view it looked for, so the code after
    // the block knows which id to name.
    missingId: {
      id = R.id.likeAndCollect;
      LinearLayout likeAndCollect = ViewBindings.findChildViewById(rootView, id);
      if (likeAndCollect == null) {
        break missingId;
      }

      id = R.id.llAttention;
      LinearLayout llAttention = ViewBindings.findChildViewById(rootView, id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.msgnotificationToolbar;
      View msgnotificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (msgnotificationToolbar == null) {
        break missingId;
      }
      // The view found under the include id becomes the nested binding stored in
      // msgnotificationToolbar.
      IncludeMsgnotificationToolbarBinding binding_msgnotificationToolbar = IncludeMsgnotificationToolbarBinding.bind(msgnotificationToolbar);

      id = R.id.systemNotification;
      LinearLayout systemNotification = ViewBindings.findChildViewById(rootView, id);
      if (systemNotification == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout, otherwise ClassCastException is thrown.
      return new ActivityMsgNotificationBinding((LinearLayout) rootView, likeAndCollect, llAttention,
          binding_msgnotificationToolbar, systemNotification);
    }
    // Gives the full resource name, for example "com.evtelix.learndesign:id/llAttention".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever receives a binding with an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
