/*
 * Binds the item_designdata layout, whose root is a ShapeLinearLayout, and exposes seventeen
 * required child views: eight ImageViews, one ShapeTextView and eight TextViews. inflate creates
 * the view tree and hands its root to bind. bind resolves each child by id in a fixed sequence and
 * either constructs an instance holding all of them or throws a NullPointerException naming the
 * first id it could not find. The constructor is private and only bind calls it, so no instance
 * holds a null view.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.evtelix.learndesign.R;

public final class ItemDesigndataBinding implements ViewBinding {
    /**
     * Typed as ShapeLinearLayout rather than a plain LinearLayout, so getRoot hands the caller
     * that type directly.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    /**
     * bind looks up the three ivItem views first, so if one of them is absent it is reported
     * before any later view.
     */
    @NonNull
    public final ImageView ivItemA;

    @NonNull
    public final ImageView ivItemB;

    @NonNull
    public final ImageView ivItemC;

    @NonNull
    public final ShapeTextView shGetData;

    /**
     * bind resolves the five shImg views and the five text views in name order (Five, Four, One,
     * Three, Two), not numeric order. This order decides which id is reported when more than one
     * is missing.
     */
    @NonNull
    public final ImageView shImgFive;

    @NonNull
    public final ImageView shImgFour;

    @NonNull
    public final ImageView shImgOne;

    @NonNull
    public final ImageView shImgThree;

    @NonNull
    public final ImageView shImgTwo;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView tvItemDesignContent;

    @NonNull
    public final TextView tvItemDesignName;

    @NonNull
    public final TextView tvNumGet;

    /**
     * Argument order must match the call in bind exactly. Many parameters share a type, so
     * swapping two ImageViews or two TextViews would still compile but bind the wrong views.
     */
    private ItemDesigndataBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivItemA,
            @NonNull ImageView ivItemB, @NonNull ImageView ivItemC,
            @NonNull ShapeTextView shGetData, @NonNull ImageView shImgFive,
            @NonNull ImageView shImgFour, @NonNull ImageView shImgOne,
            @NonNull ImageView shImgThree, @NonNull ImageView shImgTwo,
            @NonNull TextView textFive, @NonNull TextView textFour, @NonNull TextView textOne,
            @NonNull TextView textThree, @NonNull TextView textTwo,
            @NonNull TextView tvItemDesignContent, @NonNull TextView tvItemDesignName,
            @NonNull TextView tvNumGet) {
        this.rootView = rootView;
        this.ivItemA = ivItemA;
        this.ivItemB = ivItemB;
        this.ivItemC = ivItemC;
        this.shGetData = shGetData;
        this.shImgFive = shImgFive;
        this.shImgFour = shImgFour;
        this.shImgOne = shImgOne;
        this.shImgThree = shImgThree;
        this.shImgTwo = shImgTwo;
        this.textFive = textFive;
        this.textFour = textFour;
        this.textOne = textOne;
        this.textThree = textThree;
        this.textTwo = textTwo;
        this.tvItemDesignContent = tvItemDesignContent;
        this.tvItemDesignName = tvItemDesignName;
        this.tvNumGet = tvNumGet;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root is inflated without parent-derived layout params and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static ItemDesigndataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDesigndataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent informs layout params only. Attaching is done by hand below, which requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_designdata, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDesigndataBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first writes its id, so when a lookup returns null the break leaves id
        // pointing at that view. The code after the block then reports it.
        missingId: {
            id = R.id.ivItemA;
            ImageView ivItemA = ViewBindings.findChildViewById(rootView, id);
            if (ivItemA == null) {
                break missingId;
            }

            id = R.id.ivItemB;
            ImageView ivItemB = ViewBindings.findChildViewById(rootView, id);
            if (ivItemB == null) {
                break missingId;
            }

            id = R.id.ivItemC;
            ImageView ivItemC = ViewBindings.findChildViewById(rootView, id);
            if (ivItemC == null) {
                break missingId;
            }

            // The only ShapeTextView child. The lookup's result is typed by the target variable,
            // so a view of another class under this id would fail with ClassCastException at the
            // assignment.
            id = R.id.shGetData;
            ShapeTextView shGetData = ViewBindings.findChildViewById(rootView, id);
            if (shGetData == null) {
                break missingId;
            }

            id = R.id.shImgFive;
            ImageView shImgFive = ViewBindings.findChildViewById(rootView, id);
            if (shImgFive == null) {
                break missingId;
            }

            id = R.id.shImgFour;
            ImageView shImgFour = ViewBindings.findChildViewById(rootView, id);
            if (shImgFour == null) {
                break missingId;
            }

            id = R.id.shImgOne;
            ImageView shImgOne = ViewBindings.findChildViewById(rootView, id);
            if (shImgOne == null) {
                break missingId;
            }

            id = R.id.shImgThree;
            ImageView shImgThree = ViewBindings.findChildViewById(rootView, id);
            if (shImgThree == null) {
                break missingId;
            }

            id = R.id.shImgTwo;
            ImageView shImgTwo = ViewBindings.findChildViewById(rootView, id);
            if (shImgTwo == null) {
                break missingId;
            }

            id = R.id.textFive;
            TextView textFive = ViewBindings.findChildViewById(rootView, id);
            if (textFive == null) {
                break missingId;
            }

            id = R.id.textFour;
            TextView textFour = ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            id = R.id.textOne;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.textThree;
            TextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = R.id.textTwo;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = R.id.tvItemDesignContent;
            TextView tvItemDesignContent = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDesignContent == null) {
                break missingId;
            }

            id = R.id.tvItemDesignName;
            TextView tvItemDesignName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDesignName == null) {
                break missingId;
            }

            id = R.id.tvNumGet;
            TextView tvNumGet = ViewBindings.findChildViewById(rootView, id);
            if (tvNumGet == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded. The cast fails with
            // ClassCastException if the root is not a ShapeLinearLayout.
            return new ItemDesigndataBinding((ShapeLinearLayout) rootView, ivItemA, ivItemB,
                    ivItemC, shGetData, shImgFive, shImgFour, shImgOne, shImgThree, shImgTwo,
                    textFive, textFour, textOne, textThree, textTwo, tvItemDesignContent,
                    tvItemDesignName, tvNumGet);
        }
        // Example: if only tvNumGet is absent, all sixteen earlier lookups succeed and id is
        // R.id.tvNumGet at the break. The message then ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
