// Stand-in for ShapeView (com.hjq.shape): reads the shape_* attributes and builds the view's ShapeDrawable.
package com.hjq.shape.builder;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.hjq.shape.drawable.ShapeDrawable;

import java.util.Arrays;

public class ShapeDrawableBuilder {
    // the attrs are the app's resources (stubs/android/res/values/attrs.xml, styleable ShapeView); no R
    // class names them, so their ids are looked up by name
    private static final String[] ATTRS = {"shape_solidColor", "shape_solidPressedColor", "shape_strokeColor",
            "shape_strokeWidth", "shape_radius", "shape_shape"};
    private static int[] attrIds;
    private static String[] attrNames;

    private final View view;
    private int shape = GradientDrawable.RECTANGLE;
    private int solidColor = Color.TRANSPARENT;
    private Integer solidPressedColor;
    private int strokeColor = Color.TRANSPARENT;
    private int strokeWidth;
    private float radius;

    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        this.view = view;
        boolean given = false;
        if (attrs != null) {
            int[] ids = attrIds(view.getContext());
            TypedArray a = view.getContext().obtainStyledAttributes(attrs, ids);
            for (int i = 0; i < ids.length; i++) {
                if (!a.hasValue(i)) continue;
                given = true;
                String name = attrNames[i];
                // The library reads many more shape_* attributes, such as gradient, shadow and
                // per-corner radius ones, while this loop reads only these six. A shape_shape of
                // line or ring, which the library draws, ends up as a rectangle here.
                if (name.equals("shape_solidColor")) solidColor = a.getColor(i, solidColor);
                else if (name.equals("shape_solidPressedColor")) solidPressedColor = a.getColor(i, 0);
                else if (name.equals("shape_strokeColor")) strokeColor = a.getColor(i, strokeColor);
                else if (name.equals("shape_strokeWidth")) strokeWidth = a.getDimensionPixelSize(i, 0);
                else if (name.equals("shape_radius")) radius = a.getDimension(i, 0);
                else if (name.equals("shape_shape")) shape = a.getInt(i, 0) == 1 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE;
            }
            a.recycle();
        }
        // a background given in XML without shape attributes stays; otherwise the view gets its ShapeDrawable
        if (given || view.getBackground() == null) intoBackground();
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeDrawable buildBackgroundDrawable() {
        ShapeDrawable drawable = new ShapeDrawable();
        drawable.setShape(shape);
        if (shape == GradientDrawable.RECTANGLE) drawable.setCornerRadius(radius);
        drawable.setSolidPressedColor(solidPressedColor);
        drawable.setSolidColor(solidColor);
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }

    public void intoBackground() {
        view.setBackground(buildBackgroundDrawable());
    }

    private static synchronized int[] attrIds(Context context) {
        if (attrIds == null) {
            Resources res = context.getResources();
            int[] ids = new int[ATTRS.length];
            for (int i = 0; i < ATTRS.length; i++) ids[i] = res.getIdentifier(ATTRS[i], "attr", context.getPackageName());
            Arrays.sort(ids);   // obtainStyledAttributes wants ascending ids
            String[] names = new String[ids.length];
            for (int i = 0; i < ids.length; i++) names[i] = ids[i] == 0 ? "" : res.getResourceEntryName(ids[i]);
            attrNames = names;
            attrIds = ids;
        }
        return attrIds;
    }
}
