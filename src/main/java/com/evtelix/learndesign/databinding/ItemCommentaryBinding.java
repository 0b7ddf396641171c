/*
 * Binds the item_commentary layout, whose LinearLayout root is itself one of the exposed views,
 * plus one CommentView child. inflate builds the tree, and bind checks for the child before
 * constructing the instance.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;
import com.jidcoo.android.widget.commentview.CommentView;

public final class ItemCommentaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommentView commentView;

    @NonNull
    public final LinearLayout container;

    private ItemCommentaryBinding(@NonNull LinearLayout rootView,
            @NonNull CommentView commentView, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.commentView = commentView;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and attachment happens below. A null parent must
        // therefore come with attachToParent false, or addView throws.
        View root = inflater.inflate(R.layout.item_commentary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentaryBinding bind(@NonNull View rootView) {
        int id;
        // If the CommentView is absent, the break skips to the code after the block with id still
        // set to R.id.commentView, which names it in the thrown exception.
        missingId: {
            id = R.id.commentView;
            CommentView commentView = ViewBindings.findChildViewById(rootView, id);
            if (commentView == null) {
                break missingId;
            }

            // container is the root itself, so it comes from a cast rather than an id lookup. A
            // root that is not a LinearLayout throws ClassCastException here, and container and
            // rootView end up as the same object.
            LinearLayout container = (LinearLayout) rootView;

            return new ItemCommentaryBinding((LinearLayout) rootView, commentView, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
