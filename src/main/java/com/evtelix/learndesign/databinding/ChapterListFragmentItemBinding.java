/*
 * Maps the chapter_list_fragment_item layout onto five typed fields: content and time text, a
 * QMUIRadiusImageView, and two ImageViews. The no-parent inflate overload delegates to the
 * three-argument one, which inflates the layout detached, optionally attaches it, and then calls
 * bind. bind resolves each child in declaration order. If every lookup succeeds, it builds the
 * instance through the private constructor. The first absent child stops the process with a
 * NullPointerException that carries that child's resource name.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ChapterListFragmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chapterListItemContent;

  @NonNull
  public final QMUIRadiusImageView chapterListItemImg;

  @NonNull
  public final ImageView chapterListItemPlayStatus;

  @NonNull
  public final TextView chapterListItemTime;

  @NonNull
  public final ImageView lock;

  private ChapterListFragmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chapterListItemContent, @NonNull QMUIRadiusImageView chapterListItemImg,
      @NonNull ImageView chapterListItemPlayStatus, @NonNull TextView chapterListItemTime,
      @NonNull ImageView lock) {
    this.rootView = rootView;
    this.chapterListItemContent = chapterListItemContent;
    this.chapterListItemImg = chapterListItemImg;
    this.chapterListItemPlayStatus = chapterListItemPlayStatus;
    this.chapterListItemTime = chapterListItemTime;
    this.lock = lock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterListFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterListFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards keeps attachment under the
    // caller's flag while still using parent for layout params. A null parent with attachToParent
    // true makes addView throw.
    View root = inflater.inflate(R.layout.chapter_list_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterListFragmentItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID in id before searching, so a null result that jumps out of the
    // labeled block leaves id pointing at the missing view for the message below.
    int id;
    missingId: {
      id = R.id.chapter_list_item_content;
      TextView chapterListItemContent = ViewBindings.findChildViewById(rootView, id);
      if (chapterListItemContent == null) {
        break missingId;
      }

      id = R.id.chapter_list_item_img;
      // findChildViewById is generic, so the declared variable type fixes the expected class. A
      // view with this ID of another class fails with ClassCastException at this assignment
      // instead of returning null.
      QMUIRadiusImageView chapterListItemImg = ViewBindings.findChildViewById(rootView, id);
      if (chapterListItemImg == null) {
        break missingId;
      }

      id = R.id.chapter_list_item_play_status;
      ImageView chapterListItemPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (chapterListItemPlayStatus == null) {
        break missingId;
      }

      id = R.id.chapter_list_item_time;
      TextView chapterListItemTime = ViewBindings.findChildViewById(rootView, id);
      if (chapterListItemTime == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout's top
      // element is of another type.
      return new ChapterListFragmentItemBinding((ConstraintLayout) rootView,
          chapterListItemContent, chapterListItemImg, chapterListItemPlayStatus,
          chapterListItemTime, lock);
    }
    // This is reached only through a break, and at that point id is the first ID that had no
    // matching child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
