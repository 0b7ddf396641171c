/*
 * Binds the item_filter_type layout, whose root is a single TextView with no children. The same
 * view is exposed both as the root and as tvName.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtelix.learndesign.R;

public final class ItemFilterTypeBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same object as rootView, so setting text through either reference changes the one view.
     */
    @NonNull
    public final TextView tvName;

    private ItemFilterTypeBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_filter_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterTypeBinding bind(@NonNull View rootView) {
        // This guard is needed because no id lookup runs here that would fail on a bad root.
        // Casting null succeeds, so without the guard a binding holding null views would be
        // returned.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast to TextView, so binding a view of another class throws
        // ClassCastException.
        TextView tvName = (TextView) rootView;

        return new ItemFilterTypeBinding((TextView) rootView, tvName);
    }
}
