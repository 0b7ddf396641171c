/*
 * Binds the fragment_disign_data layout, a LinearLayout root with one required RecyclerView under
 * the id rvDesignData. inflate creates the tree and passes its root to bind, which checks for that
 * child before building the instance.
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

public final class FragmentDisignDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDesignData;

  private FragmentDisignDataBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDesignData) {
    this.rootView = rootView;
    this.rvDesignData = rvDesignData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisignDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisignDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent; a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_disign_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisignDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block's only normal exit is the return; leaving by break means rvDesignData was not
    // found, and id names it.
    missingId: {
      id = R.id.rvDesignData;
      RecyclerView rvDesignData = ViewBindings.findChildViewById(rootView, id);
      if (rvDesignData == null) {
        break missingId;
      }

      return new FragmentDisignDataBinding((LinearLayout) rootView, rvDesignData);
    }
    // The message ends with the full resource name, in the form package:id/rvDesignData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
