/*
 * Holds direct references to the four required child views of the item_colorschemen layout, which
 * has a LinearLayout root, so callers need no repeated findViewById calls. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up each child by id and either returns
 * a fully populated instance or throws.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.evtelix.learndesign.R;

public final class ItemColorschemenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout llMidel;

    @NonNull
    public final ShapeRelativeLayout rlColorItem;

    @NonNull
    public final TextView tvAllText;

    @NonNull
    public final TextView tvColorStr;

    private ItemColorschemenBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout llMidel, @NonNull ShapeRelativeLayout rlColorItem,
            @NonNull TextView tvAllText, @NonNull TextView tvColorStr) {
        this.rootView = rootView;
        this.llMidel = llMidel;
        this.rlColorItem = rlColorItem;
        this.tvAllText = tvAllText;
        this.tvColorStr = tvColorStr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemColorschemenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColorschemenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that suit it.
        // Attaching is done by hand just below, so a null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.item_colorschemen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemColorschemenBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so on a break id still names the absent view.
        // Lookups run in a fixed order, so when several views are absent, the first one here is
        // reported.
        missingId: {
            id = R.id.ll_midel;
            ConstraintLayout llMidel = ViewBindings.findChildViewById(rootView, id);
            if (llMidel == null) {
                break missingId;
            }

            id = R.id.rlColorItem;
            ShapeRelativeLayout rlColorItem = ViewBindings.findChildViewById(rootView, id);
            if (rlColorItem == null) {
                break missingId;
            }

            id = R.id.tvAllText;
            TextView tvAllText = ViewBindings.findChildViewById(rootView, id);
            if (tvAllText == null) {
                break missingId;
            }

            id = R.id.tvColorStr;
            TextView tvColorStr = ViewBindings.findChildViewById(rootView, id);
            if (tvColorStr == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout, for
            // example when bind is called on a view from a different layout.
            return new ItemColorschemenBinding((LinearLayout) rootView, llMidel, rlColorItem,
                    tvAllText, tvColorStr);
        }
        // getResourceName turns the int id into its readable package:type/name form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
