/*
 * Collects twenty child views of the activity_coloring_scheme_info layout into one immutable
 * object: four ImageViews, five LinearLayouts, a ShapeRecyclerView, four ShapeTextViews, five
 * TextViews and an included toolbar wrapped as an IncludeCsinfoToolbarBinding. Either inflate
 * overload creates the layout and passes its root to bind, which can also be used on a root
 * inflated elsewhere. bind checks every id in a fixed order and builds the object only when all
 * are present. The first absent view ends the search with a NullPointerException naming it.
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

public final class ActivityColoringSchemeInfoBinding implements ViewBinding {
    /**
     * The top-level LinearLayout, kept private and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field is final and set once in the constructor from a view that bind has
     * already checked for null.
     */
    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final ImageView ivImageA;

    @NonNull
    public final ImageView ivImageB;

    @NonNull
    public final ImageView ivImageC;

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

    /**
     * Stored as the nested binding built from the included toolbar view, not as the View itself.
     */
    @NonNull
    public final IncludeCsinfoToolbarBinding toolbarCsInfo;

    @NonNull
    public final TextView tvCollectionBase;

    /**
     * Private, so only bind creates instances. Many parameters share a type (four ImageViews, five
     * LinearLayouts, four ShapeTextViews, five TextViews), so arguments passed in the wrong order
     * would still compile and silently bind the wrong views.
     */
    private ActivityColoringSchemeInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCollect, @NonNull ImageView ivImageA, @NonNull ImageView ivImageB,
            @NonNull ImageView ivImageC, @NonNull LinearLayout llColletionColor,
            @NonNull LinearLayout llColorFour, @NonNull LinearLayout llColorOne,
            @NonNull LinearLayout llColorThree, @NonNull LinearLayout llColorTwo,
            @NonNull ShapeRecyclerView rvColorSchemeInfo, @NonNull ShapeTextView shtvOne,
            @NonNull TextView shtvOneColor, @NonNull ShapeTextView shtvTwo,
            @NonNull TextView shtvTwoColor, @NonNull ShapeTextView shtvTwoFour,
            @NonNull TextView shtvTwoFourColor, @NonNull ShapeTextView shtvTwoTree,
            @NonNull TextView shtvTwoTreeColor, @NonNull IncludeCsinfoToolbarBinding toolbarCsInfo,
            @NonNull TextView tvCollectionBase) {
        // The assignments mirror the parameter order one to one; nothing is checked again here
        // because bind has already rejected nulls.
        this.rootView = rootView;
        this.ivCollect = ivCollect;
        this.ivImageA = ivImageA;
        this.ivImageB = ivImageB;
        this.ivImageC = ivImageC;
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
        this.toolbarCsInfo = toolbarCsInfo;
        this.tvCollectionBase = tvCollectionBase;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower LinearLayout type, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityColoringSchemeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityColoringSchemeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. Attaching is done by the explicit addView below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_coloring_scheme_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityColoringSchemeInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The twenty lookups run in the order written, and id is updated before each one. A break
        // therefore leaves id naming the first missing view in that order. For example, if both
        // ivImageB and shtvTwo are absent, the search stops at ivImageB and never reaches shtvTwo.
        missingId: {
            id = R.id.ivCollect;
            // findChildViewById returns a generic type, so a view found under this id but of
            // another class fails with ClassCastException on this assignment rather than coming
            // back as null.
            ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.ivImageA;
            ImageView ivImageA = ViewBindings.findChildViewById(rootView, id);
            if (ivImageA == null) {
                break missingId;
            }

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

            id = R.id.toolbarCsInfo;
            // The toolbar is looked up as a plain View and only then wrapped by
            // IncludeCsinfoToolbarBinding.bind; tvCollectionBase is still checked after it.
            View toolbarCsInfo = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCsInfo == null) {
                break missingId;
            }
            IncludeCsinfoToolbarBinding binding_toolbarCsInfo = IncludeCsinfoToolbarBinding.bind(toolbarCsInfo);

            id = R.id.tvCollectionBase;
            TextView tvCollectionBase = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectionBase == null) {
                break missingId;
            }

            // Reached only when all twenty views were found. The cast requires the root to be a
            // LinearLayout, and the arguments must follow the constructor's parameter order.
            return new ActivityColoringSchemeInfoBinding((LinearLayout) rootView, ivCollect, ivImageA,
                    ivImageB, ivImageC, llColletionColor, llColorFour, llColorOne, llColorThree,
                    llColorTwo, rvColorSchemeInfo, shtvOne, shtvOneColor, shtvTwo, shtvTwoColor,
                    shtvTwoFour, shtvTwoFourColor, shtvTwoTree, shtvTwoTreeColor,
                    binding_toolbarCsInfo, tvCollectionBase);
        }
        // getResourceName turns the int id into its readable resource name, so the message ends
        // with something like id/ivImageB instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
