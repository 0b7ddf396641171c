/*
 * Gives typed access to the views of the activity_coloring_scheme layout: a TabLayout, a
 * ViewPager2 and an included toolbar wrapped in its own IncludeToolbarBinding. Both inflate
 * overloads end in bind, and bind can also be called on a root inflated elsewhere. bind looks up
 * each required child by id and throws a NullPointerException naming the first one it cannot find.
 * A built instance never changes, and getRoot returns the LinearLayout at the top of the layout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evtelix.learndesign.R;

public final class ActivityColoringSchemeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout colorTypeTablayout;

    @NonNull
    public final IncludeToolbarBinding colorschemetoolbar;

    @NonNull
    public final ViewPager2 vpViewpager;

    /**
     * Private, so bind is the only path to an instance and every field is known to be non-null.
     */
    private ActivityColoringSchemeBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout colorTypeTablayout, @NonNull IncludeToolbarBinding colorschemetoolbar,
            @NonNull ViewPager2 vpViewpager) {
        this.rootView = rootView;
        this.colorTypeTablayout = colorTypeTablayout;
        this.colorschemetoolbar = colorschemetoolbar;
        this.vpViewpager = vpViewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityColoringSchemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityColoringSchemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here, and attaching is done separately
        // below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_coloring_scheme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityColoringSchemeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before every lookup, so a break leaves it holding the id of the missing
        // view; e.g. with the tab layout found but the toolbar absent, the block exits with id
        // equal to R.id.colorschemetoolbar.
        missingId: {
            id = R.id.colorTypeTablayout;
            TabLayout colorTypeTablayout = ViewBindings.findChildViewById(rootView, id);
            if (colorTypeTablayout == null) {
                break missingId;
            }

            id = R.id.colorschemetoolbar;
            View colorschemetoolbar = ViewBindings.findChildViewById(rootView, id);
            if (colorschemetoolbar == null) {
                break missingId;
            }
            IncludeToolbarBinding binding_colorschemetoolbar = IncludeToolbarBinding.bind(colorschemetoolbar);

            id = R.id.vp_viewpager;
            ViewPager2 vpViewpager = ViewBindings.findChildViewById(rootView, id);
            if (vpViewpager == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the cast requires the root to be a
            // LinearLayout.
            return new ActivityColoringSchemeBinding((LinearLayout) rootView, colorTypeTablayout,
                    binding_colorschemetoolbar, vpViewpager);
        }
        // Converts the numeric id into its resource name, so the message ends with something like
        // id/colorschemetoolbar rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
