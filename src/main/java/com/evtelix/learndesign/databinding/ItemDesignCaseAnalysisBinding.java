/*
 * Wraps the item_design_case_analysis layout: a LinearLayout root with an icon ImageView and a
 * name TextView. inflate creates the tree, and bind resolves both children by id, throwing if
 * either is absent. Any instance therefore holds non-null references to all three views.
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

import com.evtelix.learndesign.R;

public final class ItemDesignCaseAnalysisBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTypeIcon;

    @NonNull
    public final TextView tvTypeName;

    private ItemDesignCaseAnalysisBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivTypeIcon, @NonNull TextView tvTypeName) {
        this.rootView = rootView;
        this.ivTypeIcon = ivTypeIcon;
        this.tvTypeName = tvTypeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout params come from no container and the root
     * is left detached.
     */
    @NonNull
    public static ItemDesignCaseAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDesignCaseAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_design_case_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDesignCaseAnalysisBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single exit. Any failed lookup breaks out with id holding
        // the missing view's id, so the throw below can name it.
        missingId: {
            id = R.id.iv_type_icon;
            ImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTypeIcon == null) {
                break missingId;
            }

            id = R.id.tv_type_name;
            TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeName == null) {
                break missingId;
            }

            return new ItemDesignCaseAnalysisBinding((LinearLayout) rootView, ivTypeIcon,
                    tvTypeName);
        }
        // Example: if only tv_type_name is absent, the first lookup passes, id is then set to
        // R.id.tv_type_name, and the second lookup returns null. The message then ends with that
        // id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
