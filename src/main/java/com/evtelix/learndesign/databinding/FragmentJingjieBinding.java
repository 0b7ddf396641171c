/*
 * Binds the Jingjie fragment layout, whose LinearLayout root holds one required RecyclerView.
 * inflate builds the tree from R.layout.fragment_jingjie and passes it to bind, which throws
 * NullPointerException if rv_jingjie is absent.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

public final class FragmentJingjieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvJingjie;

  private FragmentJingjieBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvJingjie) {
    this.rootView = rootView;
    this.rvJingjie = rvJingjie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJingjieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJingjieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens on the next line and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_jingjie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJingjieBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with the id that failed.
    int id;
    missingId: {
      id = R.id.rv_jingjie;
      RecyclerView rvJingjie = ViewBindings.findChildViewById(rootView, id);
      if (rvJingjie == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentJingjieBinding((LinearLayout) rootView, rvJingjie);
    }
    // With rv_jingjie absent, the message ends in the full resource name, such as
    // com.evtelix.learndesign:id/rv_jingjie.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
