/*
 * Binds the activity_design_case_list layout: a LinearLayout root containing an included toolbar,
 * exposed as an IncludeToolbarBinding, and a RecyclerView. Inflation through either overload is
 * followed by bind, which looks up both children by id. bind builds the binding only if both are
 * found and otherwise throws a NullPointerException naming the absent one.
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

public final class ActivityDesignCaseListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IncludeToolbarBinding caseListToolbar;

    @NonNull
    public final RecyclerView rvDesigncaseList;

    /**
     * Private, so only bind constructs this, and only with non-null views.
     */
    private ActivityDesignCaseListBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeToolbarBinding caseListToolbar,
            @NonNull RecyclerView rvDesigncaseList) {
        this.rootView = rootView;
        this.caseListToolbar = caseListToolbar;
        this.rvDesigncaseList = rvDesigncaseList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDesignCaseListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDesignCaseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here keeps the inflater from attaching; the addView below does it instead,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_design_case_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDesignCaseListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id tracks the current lookup; e.g. if the toolbar is found but rv_designcase_list is
        // not, the break leaves id equal to R.id.rv_designcase_list for the message below.
        missingId: {
            id = R.id.case_list_toolbar;
            View caseListToolbar = ViewBindings.findChildViewById(rootView, id);
            if (caseListToolbar == null) {
                break missingId;
            }
            IncludeToolbarBinding binding_caseListToolbar = IncludeToolbarBinding.bind(caseListToolbar);

            id = R.id.rv_designcase_list;
            RecyclerView rvDesigncaseList = ViewBindings.findChildViewById(rootView, id);
            if (rvDesigncaseList == null) {
                break missingId;
            }

            // Reached only when both views exist; the cast assumes a LinearLayout root.
            return new ActivityDesignCaseListBinding((LinearLayout) rootView,
                    binding_caseListToolbar, rvDesigncaseList);
        }
        // getResourceName gives the id's readable name, so the exception identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
