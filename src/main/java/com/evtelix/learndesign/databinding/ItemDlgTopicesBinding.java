/*
 * Binds the item_dlg_topices layout: a RelativeLayout root holding three required TextViews.
 * inflate builds the tree, and bind looks each TextView up by id. bind returns an instance only
 * when all three exist and otherwise throws with the missing id's name.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

public final class ItemDlgTopicesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvTopicName;

    /**
     * Private, so only bind builds instances, after confirming every argument is non-null.
     */
    private ItemDlgTopicesBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvHot,
            @NonNull TextView tvIndex, @NonNull TextView tvTopicName) {
        this.rootView = rootView;
        this.tvHot = tvHot;
        this.tvIndex = tvIndex;
        this.tvTopicName = tvTopicName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root is inflated with no parent-derived layout params and left
     * unattached.
     */
    @NonNull
    public static ItemDlgTopicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDlgTopicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given for layout params only. With attachToParent true it must be
        // non-null, since addView is called on it below.
        View root = inflater.inflate(R.layout.item_dlg_topices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDlgTopicesBinding bind(@NonNull View rootView) {
        int id;
        // The order of the three checks decides which id is named if several are missing: tvHot is
        // checked first, then tvIndex, then tvTopicName.
        missingId: {
            id = R.id.tvHot;
            TextView tvHot = ViewBindings.findChildViewById(rootView, id);
            if (tvHot == null) {
                break missingId;
            }

            id = R.id.tvIndex;
            TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            id = R.id.tvTopicName;
            TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ItemDlgTopicesBinding((RelativeLayout) rootView, tvHot, tvIndex, tvTopicName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
