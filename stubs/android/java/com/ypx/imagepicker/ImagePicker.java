// Stand-in for YImagePicker (com.ypx.imagepicker): entry points: pick with the system picker, preview chosen items.
package com.ypx.imagepicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class ImagePicker {
    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }

    /**
     * Full-screen pages of items starting at position; each page can be unticked. "完成" hands the still
     * ticked items to listener; back leaves the choice as it was.
     */
    public static void preview(Activity activity, IPickerPresenter presenter, ArrayList<ImageItem> items, int position,
                               OnImagePickCompleteListener listener) {
        ArrayList<ImageItem> shown = new ArrayList<>(items);
        Set<ImageItem> unticked = new HashSet<>();
        // Previewing is a full-screen Dialog over activity in this stub, where YImagePicker opens
        // a preview activity of its own.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        TextView index = new TextView(activity);
        index.setTextColor(Color.WHITE);
        CheckBox tick = new CheckBox(activity);
        tick.setTextColor(Color.WHITE);
        tick.setText("选择");
        TextView done = new TextView(activity);
        done.setTextColor(Color.WHITE);
        done.setText("完成");
        done.setPadding(pad, 0, 0, 0);
        bar.addView(index, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(tick);
        bar.addView(done);
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return shown.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int i) {
                ImageView image = new ImageView(activity);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(image);
                presenter.displayImage(image, shown.get(i), 0, true);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int i, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        Runnable showPage = () -> {
            int i = pager.getCurrentItem();
            index.setText((i + 1) + "/" + shown.size());
            tick.setChecked(!unticked.contains(shown.get(i)));
        };
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                showPage.run();
            }
        });
        tick.setOnClickListener(v -> {
            ImageItem item = shown.get(pager.getCurrentItem());
            if (tick.isChecked()) unticked.remove(item);
            else unticked.add(item);
        });
        done.setOnClickListener(v -> {
            ArrayList<ImageItem> kept = new ArrayList<>();
            for (ImageItem item : shown) if (!unticked.contains(item)) kept.add(item);
            dialog.dismiss();
            listener.onImagePickComplete(kept);
        });
        root.setBackgroundColor(Color.BLACK);
        root.addView(bar);
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        dialog.setContentView(root);
        if (shown.isEmpty()) return;
        pager.setCurrentItem(Math.max(0, Math.min(position, shown.size() - 1)), false);
        showPage.run();
        dialog.show();
    }
}
