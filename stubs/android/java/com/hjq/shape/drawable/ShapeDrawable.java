// Stand-in for ShapeView (com.hjq.shape): the shape background the Shape* views install.
package com.hjq.shape.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

public class ShapeDrawable extends GradientDrawable {
    private int solidColor;
    private Integer solidPressedColor;

    public int getSolidColor() {
        return solidColor;
    }

    public void setSolidColor(int color) {
        solidColor = color;
        if (solidPressedColor == null) {
            setColor(color);
        } else {
            setColor(new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {}},
                    new int[]{solidPressedColor, color}));
        }
    }

    public void setSolidPressedColor(Integer color) {
        solidPressedColor = color;
        setSolidColor(solidColor);
    }
}
