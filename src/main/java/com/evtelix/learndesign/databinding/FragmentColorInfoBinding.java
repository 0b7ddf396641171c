/*
 * Gives typed access to the views of the fragment_color_info layout under a LinearLayout root.
 * Instances come from inflate, which builds the view tree and delegates to bind, or from bind on
 * an existing tree. bind resolves 20 child ids in sequence and constructs the binding only when
 * all are present. Otherwise it throws with the name of the first absent view. Nothing is stored
 * besides the view references.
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

import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.evtelix.learndesign.R;

public final class FragmentColorInfoBinding implements ViewBinding {
  /**
   * Unlike the other fields, the root has no id lookup; it is the view bind was called with,
   * exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivImageA;

  @NonNull
  public final ImageView ivImageB;

  @NonNull
  public final ImageView ivImageC;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llColletionColor;

  @NonNull
  public final LinearLayout llColorFour;

  @NonNull
  public final LinearLayout llColorOne;

  @NonNull
  public final LinearLayout llColorThree;

  @NonNull
  public final LinearLayout llColorTwo;

  @NonNull
  public final ShapeRecyclerView rvColorSchemeInfo;

  /**
   * The ShapeTextView and TextView fields are declared as different types, so a layout element of
   * the wrong class under one of these ids fails with ClassCastException in bind.
   */
  @NonNull
  public final ShapeTextView shtvOne;

  @NonNull
  public final TextView shtvOneColor;

  @NonNull
  public final ShapeTextView shtvTwo;

  @NonNull
  public final TextView shtvTwoColor;

  @NonNull
  public final ShapeTextView shtvTwoFour;

  @NonNull
  public final TextView shtvTwoFourColor;

  @NonNull
  public final ShapeTextView shtvTwoTree;

  @NonNull
  public final TextView shtvTwoTreeColor;

  @NonNull
  public final TextView tvCollectionBase;

  /**
   * Parameter order matches the order in which bind finds the views, and the constructor only
   * stores them.
   */
  private FragmentColorInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollect,
      @NonNull ImageView ivImageA, @NonNull ImageView ivImageB, @NonNull ImageView ivImageC,
      @NonNull ImageView ivShare, @NonNull LinearLayout llColletionColor,
      @NonNull LinearLayout llColorFour, @NonNull LinearLayout llColorOne,
      @NonNull LinearLayout llColorThree, @NonNull LinearLayout llColorTwo,
      @NonNull ShapeRecyclerView rvColorSchemeInfo, @NonNull ShapeTextView shtvOne,
      @NonNull TextView shtvOneColor, @NonNull ShapeTextView shtvTwo,
      @NonNull TextView shtvTwoColor, @NonNull ShapeTextView shtvTwoFour,
      @NonNull TextView shtvTwoFourColor, @NonNull ShapeTextView shtvTwoTree,
      @NonNull TextView shtvTwoTreeColor, @NonNull TextView tvCollectionBase) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivImageA = ivImageA;
    this.ivImageB = ivImageB;
    this.ivImageC = ivImageC;
    this.ivShare = ivShare;
    this.llColletionColor = llColletionColor;
    this.llColorFour = llColorFour;
    this.llColorOne = llColorOne;
    this.llColorThree = llColorThree;
    this.llColorTwo = llColorTwo;
    this.rvColorSchemeInfo = rvColorSchemeInfo;
    this.shtvOne = shtvOne;
    this.shtvOneColor = shtvOneColor;
    this.shtvTwo = shtvTwo;
    this.shtvTwoColor = shtvTwoColor;
    this.shtvTwoFour = shtvTwoFour;
    this.shtvTwoFourColor = shtvTwoFourColor;
    this.shtvTwoTree = shtvTwoTree;
    this.shtvTwoTreeColor = shtvTwoTreeColor;
    this.tvCollectionBase = tvCollectionBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are not applied and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means inflate returns the layout's own root rather than the parent, which
    // bind needs because it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_color_info, parent, false);
    // A null parent with attachToParent true ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the root to be a LinearLayout; a different root type fails at the final cast with
   * ClassCastException, after all lookups have succeeded.
   */
  @NonNull
  public static FragmentColorInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks to the code after this block with id still set to the failed id;
    // the block cannot finish normally because it ends in a return.
    missingId: {
      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivImageA;
      ImageView ivImageA = ViewBindings.findChildViewById(rootView, id);
      if (ivImageA == null) {
        break missingId;
      }

      // Example: if ivCollect and ivImageA are found but ivImageB is not, id equals R.id.ivImageB
      // when the break occurs, and the remaining 17 lookups are skipped.
      id = R.id.ivImageB;
      ImageView ivImageB = ViewBindings.findChildViewById(rootView, id);
      if (ivImageB == null) {
        break missingId;
      }

      id = R.id.ivImageC;
      ImageView ivImageC = ViewBindings.findChildViewById(rootView, id);
      if (ivImageC == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llColletionColor;
      LinearLayout llColletionColor = ViewBindings.findChildViewById(rootView, id);
      if (llColletionColor == null) {
        break missingId;
      }

      id = R.id.llColorFour;
      LinearLayout llColorFour = ViewBindings.findChildViewById(rootView, id);
      if (llColorFour == null) {
        break missingId;
      }

      id = R.id.llColorOne;
      LinearLayout llColorOne = ViewBindings.findChildViewById(rootView, id);
      if (llColorOne == null) {
        break missingId;
      }

      id = R.id.llColorThree;
      LinearLayout llColorThree = ViewBindings.findChildViewById(rootView, id);
      if (llColorThree == null) {
        break missingId;
      }

      id = R.id.llColorTwo;
      LinearLayout llColorTwo = ViewBindings.findChildViewById(rootView, id);
      if (llColorTwo == null) {
        break missingId;
      }

      // The field is declared as ShapeRecyclerView, so the view under this id must be that class
      // or a subclass.
      id = R.id.rvColorSchemeInfo;
      ShapeRecyclerView rvColorSchemeInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvColorSchemeInfo == null) {
        break missingId;
      }

      id = R.id.shtvOne;
      ShapeTextView shtvOne = ViewBindings.findChildViewById(rootView, id);
      if (shtvOne == null) {
        break missingId;
      }

      id = R.id.shtvOneColor;
      TextView shtvOneColor = ViewBindings.findChildViewById(rootView, id);
      if (shtvOneColor == null) {
        break missingId;
      }

      id = R.id.shtvTwo;
      ShapeTextView shtvTwo = ViewBindings.findChildViewById(rootView, id);
      if (shtvTwo == null) {
        break missingId;
      }

      id = R.id.shtvTwoColor;
      TextView shtvTwoColor = ViewBindings.findChildViewById(rootView, id);
      if (shtvTwoColor == null) {
        break missingId;
      }

      id = R.id.shtvTwoFour;
      ShapeTextView shtvTwoFour = ViewBindings.findChildViewById(rootView, id);
      if (shtvTwoFour == null) {
        break missingId;
      }

      id = R.id.shtvTwoFourColor;
      TextView shtvTwoFourColor = ViewBindings.findChildViewById(rootView, id);
      if (shtvTwoFourColor == null) {
        break missingId;
      }

      id = R.id.shtvTwoTree;
      ShapeTextView shtvTwoTree = ViewBindings.findChildViewById(rootView, id);
      if (shtvTwoTree == null) {
        break missingId;
      }

      id = R.id.shtvTwoTreeColor;
      TextView shtvTwoTreeColor = ViewBindings.findChildViewById(rootView, id);
      if (shtvTwoTreeColor == null) {
        break missingId;
      }

      // Last lookup; passing it is the only way to reach the constructor call.
      id = R.id.tvCollectionBase;
      TextView tvCollectionBase = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionBase == null) {
        break missingId;
      }

      // rootView is cast only here, so the lookups above run even for a root that is not a
      // LinearLayout.
      return new FragmentColorInfoBinding((LinearLayout) rootView, ivCollect, ivImageA, ivImageB,
          ivImageC, ivShare, llColletionColor, llColorFour, llColorOne, llColorThree, llColorTwo,
          rvColorSchemeInfo, shtvOne, shtvOneColor, shtvTwo, shtvTwoColor, shtvTwoFour,
          shtvTwoFourColor, shtvTwoTree, shtvTwoTreeColor, tvCollectionBase);
    }
    // The id is turned into its resource name, such as package:id/ivImageB in the example above,
    // so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
