/*
 * Binds the activity_comment layout, whose RelativeLayout root holds an EditText, a RecyclerView
 * and an included toolbar wrapped as an IncludePublishToolbarBinding. Both inflate overloads
 * finish in bind, which requires all three children and throws a NullPointerException naming the
 * first one not found. getRoot returns the RelativeLayout.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

public final class ActivityCommentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText edText;

    @NonNull
    public final IncludePublishToolbarBinding publishToolbar;

    @NonNull
    public final RecyclerView rvSelImg;

    /**
     * Private, so instances come only from bind after every view was found.
     */
    private ActivityCommentBinding(@NonNull RelativeLayout rootView, @NonNull EditText edText,
            @NonNull IncludePublishToolbarBinding publishToolbar, @NonNull RecyclerView rvSelImg) {
        this.rootView = rootView;
        this.edText = edText;
        this.publishToolbar = publishToolbar;
        this.rvSelImg = rvSelImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is inflated without container layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens below, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each id is stored before its lookup, so a break leaves id on the missing view; e.g. with
        // edText present but the toolbar absent, id is R.id.publish_toolbar when the block exits.
        missingId: {
            id = R.id.edText;
            EditText edText = ViewBindings.findChildViewById(rootView, id);
            if (edText == null) {
                break missingId;
            }

            id = R.id.publish_toolbar;
            View publishToolbar = ViewBindings.findChildViewById(rootView, id);
            if (publishToolbar == null) {
                break missingId;
            }
            // Wraps the included toolbar View in its own binding before moving on to rvSelImg.
            IncludePublishToolbarBinding binding_publishToolbar = IncludePublishToolbarBinding.bind(publishToolbar);

            id = R.id.rvSelImg;
            RecyclerView rvSelImg = ViewBindings.findChildViewById(rootView, id);
            if (rvSelImg == null) {
                break missingId;
            }

            // Reached only when all three views exist; the cast requires the root to be a
            // RelativeLayout.
            return new ActivityCommentBinding((RelativeLayout) rootView, edText,
                    binding_publishToolbar, rvSelImg);
        }
        // Resolves the id to its resource name, so the message ends with something like
        // id/publish_toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
