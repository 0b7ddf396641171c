/*
 * Binds the activity_design_case_analysis_sn layout, which needs just two children under a
 * LinearLayout root: an included toolbar exposed as an IncludeToolbarBinding and one RecyclerView.
 * The inflate overloads create the layout and pass its root to bind. bind returns a filled,
 * unchangeable instance or throws a NullPointerException naming the missing child.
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

public final class ActivityDesignCaseAnalysisSnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IncludeToolbarBinding caseToolbar;

    @NonNull
    public final RecyclerView rvDesigncase;

    /**
     * Private, so instances come only from bind after both children were confirmed non-null.
     */
    private ActivityDesignCaseAnalysisSnBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeToolbarBinding caseToolbar, @NonNull RecyclerView rvDesigncase) {
        this.rootView = rootView;
        this.caseToolbar = caseToolbar;
        this.rvDesigncase = rvDesigncase;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDesignCaseAnalysisSnBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDesignCaseAnalysisSnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the root's layout params. The explicit addView below does the
        // attaching, so a null parent works only with attachToParent false.
        View root = inflater.inflate(R.layout.activity_design_case_analysis_sn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDesignCaseAnalysisSnBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The toolbar is checked first. If it is absent, the block exits with id equal to
        // R.id.case_toolbar, so neither IncludeToolbarBinding.bind nor the recycler lookup runs.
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

            // Both lookups succeeded here; the root must be a LinearLayout for the cast.
            return new ActivityDesignCaseAnalysisSnBinding((LinearLayout) rootView,
                    binding_caseToolbar, rvDesigncase);
        }
        // Names the missing view by its resource name, such as one ending in id/rv_designcase,
        // instead of the bare int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
