/*
 * Binds the activity_design_code layout: a LinearLayout root holding an included toolbar, wrapped
 * as an IncludeToolbarBinding, and a RecyclerView. Both inflate overloads route the inflated root
 * through bind. bind finds each child by id and throws a NullPointerException naming the first one
 * missing.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

public final class ActivityDesignCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IncludeToolbarBinding pToolbar;

    @NonNull
    public final RecyclerView rvMainCourse;

    /**
     * Private, so bind is the only way to obtain an instance with both views present.
     */
    private ActivityDesignCodeBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeToolbarBinding pToolbar, @NonNull RecyclerView rvMainCourse) {
        this.rootView = rootView;
        this.pToolbar = pToolbar;
        this.rvMainCourse = rvMainCourse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDesignCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflated root stays detached and lacks container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDesignCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only for layout params; the root is added by the explicit addView
        // below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_design_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDesignCodeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup; e.g. a missing p_toolbar breaks out with id equal to
        // R.id.p_toolbar before rv_main_course is ever searched.
        missingId: {
            id = R.id.p_toolbar;
            View pToolbar = ViewBindings.findChildViewById(rootView, id);
            if (pToolbar == null) {
                break missingId;
            }
            IncludeToolbarBinding binding_pToolbar = IncludeToolbarBinding.bind(pToolbar);

            id = R.id.rv_main_course;
            RecyclerView rvMainCourse = ViewBindings.findChildViewById(rootView, id);
            if (rvMainCourse == null) {
                break missingId;
            }

            // Both lookups passed; the cast requires the root to be a LinearLayout.
            return new ActivityDesignCodeBinding((LinearLayout) rootView, binding_pToolbar,
                    rvMainCourse);
        }
        // Resolves the int id to its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
