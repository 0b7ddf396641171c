// Stand-in for YImagePicker (com.ypx.imagepicker): what the app supplies to the picker: image loading and messages.
package com.ypx.imagepicker.presenter;

import android.content.Context;
import android.view.View;

import com.ypx.imagepicker.bean.ImageItem;

public interface IPickerPresenter {
    /** Loads item into view (an ImageView); size is the wanted size in px, 0 for the view's own. */
    void displayImage(View view, ImageItem item, int size, boolean fullScreen);

    /** Shows a short message to the user. */
    void tip(Context context, String msg);

    /** Tells the user that at most maxCount items can be picked. */
    void overMaxCountTip(Context context, int maxCount);
}
