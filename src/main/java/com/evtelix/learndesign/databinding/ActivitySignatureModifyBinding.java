/*
 * Binds the signature-modify layout's EditText, count TextView and included toolbar to typed,
 * final fields on a LinearLayout root. inflate builds the tree and calls bind. bind finds the
 * three required children in order and either constructs the binding or throws, naming the first
 * missing id. The toolbar is held as an IncludeModifytoolbarBinding.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

public final class ActivitySignatureModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputSignature;

  @NonNull
  public final IncludeModifytoolbarBinding signatureToolbar;

  @NonNull
  public final TextView tvNum;

  private ActivitySignatureModifyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputSignature, @NonNull IncludeModifytoolbarBinding signatureToolbar,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.inputSignature = inputSignature;
    this.signatureToolbar = signatureToolbar;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root, not parent, is returned; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_signature_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureModifyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.inputSignature;
      EditText inputSignature = ViewBindings.findChildViewById(rootView, id);
      if (inputSignature == null) {
        break missingId;
      }

      id = R.id.signatureToolbar;
      View signatureToolbar = ViewBindings.findChildViewById(rootView, id);
      if (signatureToolbar == null) {
        break missingId;
      }
      // Wrapping happens before tvNum is looked up, so this runs even if tvNum later turns out to
      // be missing.
      IncludeModifytoolbarBinding binding_signatureToolbar
          = IncludeModifytoolbarBinding.bind(signatureToolbar);

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, or ClassCastException is thrown
      // here.
      return new ActivitySignatureModifyBinding((LinearLayout) rootView, inputSignature,
          binding_signatureToolbar, tvNum);
    }
    // If only tvNum is absent, id still holds R.id.tvNum, and the message ends in id/tvNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
