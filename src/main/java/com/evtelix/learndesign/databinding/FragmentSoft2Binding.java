/*
 * Binds fragment_soft2, a LinearLayout root with a ShapeRecyclerView and two ShapeTextViews, into
 * final fields. inflate creates the view tree and hands it to bind, which resolves the three ids
 * in order and throws for the first one that is absent.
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

import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.evtelix.learndesign.R;

public final class FragmentSoft2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeRecyclerView rvColorSchemeInfo;

  @NonNull
  public final ShapeTextView shoucang;

  @NonNull
  public final ShapeTextView tvShare;

  /**
   * Private; bind is the only caller and passes views it has already checked are non-null.
   */
  private FragmentSoft2Binding(@NonNull LinearLayout rootView,
      @NonNull ShapeRecyclerView rvColorSchemeInfo, @NonNull ShapeTextView shoucang,
      @NonNull ShapeTextView tvShare) {
    this.rootView = rootView;
    this.rvColorSchemeInfo = rvColorSchemeInfo;
    this.shoucang = shoucang;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoft2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The inflater is never asked to attach, so
   * bind always gets the layout root itself.
   */
  @NonNull
  public static FragmentSoft2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_soft2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoft2Binding bind(@NonNull View rootView) {
    // Declared before the labeled block so the id of the failed lookup survives the break.
    int id;
    missingId: {
      id = R.id.rvColorSchemeInfo;
      ShapeRecyclerView rvColorSchemeInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvColorSchemeInfo == null) {
        break missingId;
      }

      id = R.id.shoucang;
      ShapeTextView shoucang = ViewBindings.findChildViewById(rootView, id);
      if (shoucang == null) {
        break missingId;
      }

      // The error message uses the resource name, so a missing view here is reported as tv_share,
      // not tvShare.
      id = R.id.tv_share;
      ShapeTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new FragmentSoft2Binding((LinearLayout) rootView, rvColorSchemeInfo, shoucang,
          tvShare);
    }
    // For example, a missing shoucang leaves id at R.id.shoucang, and the message ends with
    // :id/shoucang.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
