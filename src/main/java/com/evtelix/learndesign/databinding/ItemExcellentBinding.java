/*
 * Binds the item_excellent layout: a LinearLayout root with two ImageViews and two TextViews below
 * it. The inflate overloads create the tree and pass it to bind, which finds all four children by
 * id before building the instance. A caller therefore gets either every reference non-null or a
 * NullPointerException naming the first missing view.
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

public final class ItemExcellentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHeart;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWaterlike;

    @NonNull
    public final ImageView waterFallImg;

    /**
     * Only bind calls this, passing views it has already checked for null.
     */
    private ItemExcellentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeart,
            @NonNull TextView tvTitle, @NonNull TextView tvWaterlike,
            @NonNull ImageView waterFallImg) {
        this.rootView = rootView;
        this.ivHeart = ivHeart;
        this.tvTitle = tvTitle;
        this.tvWaterlike = tvWaterlike;
        this.waterFallImg = waterFallImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no parent-based layout params and is not attached.
     */
    @NonNull
    public static ItemExcellentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExcellentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done after inflation rather than by the inflater. A true attachToParent
        // needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.item_excellent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExcellentBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first, so the break leaves it naming the view just found absent.
        // For example, if tv_waterlike is missing, iv_heart and tv_title pass and id ends as
        // R.id.tv_waterlike.
        missingId: {
            id = R.id.iv_heart;
            ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
            if (ivHeart == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_waterlike;
            TextView tvWaterlike = ViewBindings.findChildViewById(rootView, id);
            if (tvWaterlike == null) {
                break missingId;
            }

            id = R.id.water_fall_img;
            ImageView waterFallImg = ViewBindings.findChildViewById(rootView, id);
            if (waterFallImg == null) {
                break missingId;
            }

            return new ItemExcellentBinding((LinearLayout) rootView, ivHeart, tvTitle, tvWaterlike,
                    waterFallImg);
        }
        // getResourceName converts the numeric id into its package:type/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
