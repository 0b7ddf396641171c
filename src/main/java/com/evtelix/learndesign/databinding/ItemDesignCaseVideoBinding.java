/*
 * Binds the item_design_case_video layout, exposing six required children below a LinearLayout
 * root: two ImageViews, a ShapeImageView, two TextViews and a ShapeTextView. The inflate overloads
 * create the tree and pass its root to bind. bind looks up each child in a fixed order and builds
 * the instance only when all six are found. A missing child raises a NullPointerException naming
 * its id instead of leaving a null field.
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

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.evtelix.learndesign.R;

public final class ItemDesignCaseVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView play;

    @NonNull
    public final ShapeImageView sIv;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ShapeTextView tvtypeName;

    /**
     * bind is the only caller of this private constructor, and it has already checked every
     * argument for null.
     */
    private ItemDesignCaseVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull ImageView play, @NonNull ShapeImageView sIv,
            @NonNull TextView tvDescription, @NonNull TextView tvTitle,
            @NonNull ShapeTextView tvtypeName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.play = play;
        this.sIv = sIv;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.tvtypeName = tvtypeName;
    }

    /**
     * Declared with the narrower LinearLayout return type, so callers get the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDesignCaseVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDesignCaseVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand below rather than by the inflater. The parent is still
        // passed so layout params match its type, and it must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_design_case_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDesignCaseVideoBinding bind(@NonNull View rootView) {
        int id;
        // Order matters only for reporting. With both play and tv_title absent, the break happens
        // at play, so that id is the one named.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.play;
            ImageView play = ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            id = R.id.sIv;
            ShapeImageView sIv = ViewBindings.findChildViewById(rootView, id);
            if (sIv == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvtypeName;
            ShapeTextView tvtypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvtypeName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemDesignCaseVideoBinding((LinearLayout) rootView, ivIcon, play, sIv,
                    tvDescription, tvTitle, tvtypeName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
