/*
 * Binds the activity_design_case_analysis layout: a LinearLayout root with an included toolbar,
 * wrapped as an IncludeToolbarBinding, and two RecyclerViews. Either inflate overload inflates the
 * layout and hands the root to bind. bind looks up the three children in order and fails with a
 * NullPointerException naming the first one missing.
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

public final class ActivityDesignCaseAnalysisBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IncludeToolbarBinding caseToolbar;

    @NonNull
    public final RecyclerView rvDesigncase;

    @NonNull
    public final RecyclerView rvType;

    /**
     * Private, so only bind builds it. rvDesigncase and rvType share a type, so swapping them
     * would still compile but bind each field to the other's view.
     */
    private ActivityDesignCaseAnalysisBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeToolbarBinding caseToolbar, @NonNull RecyclerView rvDesigncase,
            @NonNull RecyclerView rvType) {
        this.rootView = rootView;
        this.caseToolbar = caseToolbar;
        this.rvDesigncase = rvDesigncase;
        this.rvType = rvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDesignCaseAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without container layout params and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDesignCaseAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. The root is added to parent below
        // instead, which requires parent to be non-null in that case.
        View root = inflater.inflate(R.layout.activity_design_case_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDesignCaseAnalysisBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the id being searched, so on a break it names the absent view; e.g. a
        // layout lacking rv_type but with the other two views exits here with id equal to
        // R.id.rv_type.
        missingId: {
            id = R.id.case_toolbar;
            View caseToolbar = ViewBindings.findChildViewById(rootView, id);
            if (caseToolbar == null) {
                break missingId;
            }
            IncludeToolbarBinding binding_caseToolbar = IncludeToolbarBinding.bind(caseToolbar);

            id = R.id.rv_designcase;
            RecyclerView rvDesigncase = ViewBindings.findChildViewById(rootView, id);
            if (rvDesigncase == null) {
                break missingId;
            }

            id = R.id.rv_type;
            RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
            if (rvType == null) {
                break missingId;
            }

            // Reached only when all three views exist; the root must be a LinearLayout for this
            // cast.
            return new ActivityDesignCaseAnalysisBinding((LinearLayout) rootView,
                    binding_caseToolbar, rvDesigncase, rvType);
        }
        // Turns the numeric id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
