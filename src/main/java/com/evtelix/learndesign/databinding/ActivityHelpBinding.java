/*
 * Gives typed access to the activity_help layout: a Button, an EditText, an ImageView and an
 * included toolbar exposed as its own binding, all under a LinearLayout root. inflate builds the
 * tree and passes it to bind. bind checks the four ids in order and either returns a complete
 * binding or throws naming the first missing id.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btok;

  @NonNull
  public final EditText edRepcontent;

  /**
   * A nested binding created from the included toolbar's root view, not the view itself.
   */
  @NonNull
  public final IncludeToolbarBinding helpToolbar;

  @NonNull
  public final ImageView ivAddImg;

  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull Button btok,
      @NonNull EditText edRepcontent, @NonNull IncludeToolbarBinding helpToolbar,
      @NonNull ImageView ivAddImg) {
    this.rootView = rootView;
    this.btok = btok;
    this.edRepcontent = edRepcontent;
    this.helpToolbar = helpToolbar;
    this.ivAddImg = ivAddImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a true attachToParent adds the root afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block with id left at the failing view, so btok is
    // reported before ed_repcontent when both are missing.
    missingId: {
      id = R.id.btok;
      Button btok = ViewBindings.findChildViewById(rootView, id);
      if (btok == null) {
        break missingId;
      }

      id = R.id.ed_repcontent;
      EditText edRepcontent = ViewBindings.findChildViewById(rootView, id);
      if (edRepcontent == null) {
        break missingId;
      }

      id = R.id.help_toolbar;
      View helpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (helpToolbar == null) {
        break missingId;
      }
      // The toolbar view is bound before ivAddImg is checked, so any exception from
      // IncludeToolbarBinding.bind takes precedence over a missing ivAddImg.
      IncludeToolbarBinding binding_helpToolbar = IncludeToolbarBinding.bind(helpToolbar);

      id = R.id.ivAddImg;
      ImageView ivAddImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImg == null) {
        break missingId;
      }

      return new ActivityHelpBinding((LinearLayout) rootView, btok, edRepcontent,
          binding_helpToolbar, ivAddImg);
    }
    // Reached only when a lookup failed, because the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
