/*
 * Binds the item_filter_image layout: a RelativeLayout root containing two ImageViews and a
 * LinearLayout. inflate builds the tree, and bind resolves the three children by id, building an
 * instance only when all are present.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

public final class ItemFilterImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView fiv;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final LinearLayout llDel;

    /**
     * Private, so bind is the sole caller and passes only non-null views.
     */
    private ItemFilterImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fiv,
            @NonNull ImageView ivDel, @NonNull LinearLayout llDel) {
        this.rootView = rootView;
        this.fiv = fiv;
        this.ivDel = ivDel;
        this.llDel = llDel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, layout params are not derived from any container and the root is returned
     * detached.
     */
    @NonNull
    public static ItemFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is honoured by addView below, not by the inflater, so a null parent with
        // attachToParent true throws there.
        View root = inflater.inflate(R.layout.item_filter_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterImageBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup is typed by its variable, so it fails with ClassCastException if the view
        // under that id has another class, for example if ll_del were not a LinearLayout.
        missingId: {
            id = R.id.fiv;
            ImageView fiv = ViewBindings.findChildViewById(rootView, id);
            if (fiv == null) {
                break missingId;
            }

            id = R.id.iv_del;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.ll_del;
            LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
            if (llDel == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other root type throws ClassCastException
            // here.
            return new ItemFilterImageBinding((RelativeLayout) rootView, fiv, ivDel, llDel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
