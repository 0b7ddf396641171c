/*
 * Holds typed references to the views of the my_jz_layout_std layout so callers need no repeated
 * findViewById calls. Either inflate overload builds the view tree and hands its root to bind, or
 * a caller passes a tree inflated elsewhere straight to bind. bind searches each child ID once. It
 * throws a NullPointerException only when layout_bottom, layout_top or surface_container is
 * absent; any other missing view just leaves its field null. A built instance keeps no state
 * beyond these final references.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

/**
 * Instances come only from bind, since the constructor is private, so every non-null field points
 * into the tree under rootView.
 */
public final class MyJzLayoutStdBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final ImageView back;

  @Nullable
  public final ImageView backTiny;

  @Nullable
  public final ImageView batteryLevel;

  @Nullable
  public final LinearLayout batteryTimeLayout;

  @Nullable
  public final ProgressBar bottomProgress;

  @Nullable
  public final SeekBar bottomSeekProgress;

  @Nullable
  public final TextView clarity;

  @Nullable
  public final TextView current;

  @Nullable
  public final ImageView fullscreen;

  /**
   * layoutBottom, layoutTop and surfaceContainer are the only views bind insists on, so these
   * three are non-null whenever an instance exists.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @Nullable
  public final ProgressBar loading;

  @Nullable
  public final ImageView poster;

  @Nullable
  public final TextView replayText;

  @Nullable
  public final TextView retryBtn;

  @Nullable
  public final LinearLayout retryLayout;

  @Nullable
  public final ImageView start;

  @Nullable
  public final LinearLayout startLayout;

  @NonNull
  public final FrameLayout surfaceContainer;

  @Nullable
  public final TextView title;

  @Nullable
  public final TextView total;

  @Nullable
  public final TextView tvSpeed;

  @Nullable
  public final TextView videoCurrentTime;

  /**
   * Stores the references unchanged; all checking happens in bind before this runs.
   */
  private MyJzLayoutStdBinding(@NonNull RelativeLayout rootView, @Nullable ImageView back,
      @Nullable ImageView backTiny, @Nullable ImageView batteryLevel,
      @Nullable LinearLayout batteryTimeLayout, @Nullable ProgressBar bottomProgress,
      @Nullable SeekBar bottomSeekProgress, @Nullable TextView clarity, @Nullable TextView current,
      @Nullable ImageView fullscreen, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @Nullable ProgressBar loading, @Nullable ImageView poster,
      @Nullable TextView replayText, @Nullable TextView retryBtn,
      @Nullable LinearLayout retryLayout, @Nullable ImageView start,
      @Nullable LinearLayout startLayout, @NonNull FrameLayout surfaceContainer,
      @Nullable TextView title, @Nullable TextView total, @Nullable TextView tvSpeed,
      @Nullable TextView videoCurrentTime) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomProgress = bottomProgress;
    this.bottomSeekProgress = bottomSeekProgress;
    this.clarity = clarity;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.poster = poster;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.start = start;
    this.startLayout = startLayout;
    this.surfaceContainer = surfaceContainer;
    this.title = title;
    this.total = total;
    this.tvSpeed = tvSpeed;
    this.videoCurrentTime = videoCurrentTime;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use its methods without
   * a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout parameters from a container and is not attached; the
   * caller adds it where needed.
   */
  @NonNull
  public static MyJzLayoutStdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyJzLayoutStdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent build the root's layout parameters while
    // inflate still returns the layout root; with attach true, inflate would return parent
    // instead.
    View root = inflater.inflate(R.layout.my_jz_layout_std, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses a labelled block so each failed required lookup jumps to the throw with id still set,
   * while success returns from inside the block. For example, if layout_top is absent, the break
   * leaves id at R.id.layout_top and the exception names it, even when later views are missing
   * too.
   */
  @NonNull
  public static MyJzLayoutStdBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After a break it names the first required view missing.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // if rootView is not a ViewGroup. Lookups run in field order, so the earliest missing
      // required ID is the one reported.
      ImageView back = ViewBindings.findChildViewById(rootView, id);

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);

      id = R.id.battery_level;
      ImageView batteryLevel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.battery_time_layout;
      LinearLayout batteryTimeLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bottom_seek_progress;
      SeekBar bottomSeekProgress = ViewBindings.findChildViewById(rootView, id);

      id = R.id.clarity;
      TextView clarity = ViewBindings.findChildViewById(rootView, id);

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      // A null here skips every later lookup, so no view after layout_bottom in the order is
      // searched.
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);

      id = R.id.poster;
      ImageView poster = ViewBindings.findChildViewById(rootView, id);

      id = R.id.replay_text;
      TextView replayText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.retry_btn;
      TextView retryBtn = ViewBindings.findChildViewById(rootView, id);

      id = R.id.retry_layout;
      LinearLayout retryLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);

      id = R.id.start_layout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);

      id = R.id.video_current_time;
      TextView videoCurrentTime = ViewBindings.findChildViewById(rootView, id);

      // If rootView is not a ViewGroup, layout_bottom is already null and the NullPointerException
      // comes first; a ViewGroup of another type passes the lookups and fails here with
      // ClassCastException.
      return new MyJzLayoutStdBinding((RelativeLayout) rootView, back, backTiny, batteryLevel,
          batteryTimeLayout, bottomProgress, bottomSeekProgress, clarity, current, fullscreen,
          layoutBottom, layoutTop, loading, poster, replayText, retryBtn, retryLayout, start,
          startLayout, surfaceContainer, title, total, tvSpeed, videoCurrentTime);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" name for the message. A
    // missing required view ends in this NullPointerException; a missing nullable view leaves its
    // field null.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, never after a successful return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
