/*
 * Maps the include_teachersconnoisseur_toolbar layout to typed fields: a LinearLayout root with
 * ivMyBackImg, the llToobarBack LinearLayout, a Toolbar and the tvConnoisseur TextView. Inflation
 * always goes through bind, which checks the four children in a fixed order. The binding is built
 * only if every check passes; otherwise bind throws with the first missing id. Callers reach the
 * views through the public final fields and the root through getRoot.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

public final class IncludeTeachersconnoisseurToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMyBackImg;

  @NonNull
  public final LinearLayout llToobarBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConnoisseur;

  /**
   * Private and called only by bind after all lookups succeed, so each field is assigned once with
   * a found view.
   */
  private IncludeTeachersconnoisseurToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMyBackImg, @NonNull LinearLayout llToobarBack,
      @NonNull Toolbar toolbar, @NonNull TextView tvConnoisseur) {
    this.rootView = rootView;
    this.ivMyBackImg = ivMyBackImg;
    this.llToobarBack = llToobarBack;
    this.toolbar = toolbar;
    this.tvConnoisseur = tvConnoisseur;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTeachersconnoisseurToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place getRoot in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTeachersconnoisseurToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; parent only provides layout params, and the
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_teachersconnoisseur_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTeachersconnoisseurToolbarBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The four lookups run in declaration order, and a miss breaks out with id still set to it.
    // For example, with the toolbar missing, the message names toolbar and tvConnoisseur is not
    // searched.
    missingId: {
      id = R.id.ivMyBackImg;
      ImageView ivMyBackImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMyBackImg == null) {
        break missingId;
      }

      id = R.id.llToobarBack;
      LinearLayout llToobarBack = ViewBindings.findChildViewById(rootView, id);
      if (llToobarBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvConnoisseur;
      TextView tvConnoisseur = ViewBindings.findChildViewById(rootView, id);
      if (tvConnoisseur == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new IncludeTeachersconnoisseurToolbarBinding((LinearLayout) rootView, ivMyBackImg,
          llToobarBack, toolbar, tvConnoisseur);
    }
    // getResourceName gives the package:type/entry name of the unmatched id, so the error shows
    // the child's name rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
