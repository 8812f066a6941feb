/*
 * Binds the dk_vod_view layout, whose root is a FrameLayout, to ten typed fields: a bottom
 * LinearLayout with a ProgressBar, time TextViews, fullscreen and play images, a SeekBar, a
 * refresh TextView, a membership TextView and a QMUILinearLayout hint. inflate builds the view
 * tree and passes it to bind. bind resolves all ten ids in order and calls the private constructor
 * only when every one is found; otherwise it throws NullPointerException naming the first missing
 * id. Unlike the other bindings here, both the cast in bind and getRoot use FrameLayout.
 */
package com.belronia.informationplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.baselibrary.widget.layout.QMUILinearLayout;
import com.belronia.informationplatform.R;

public final class DkVodViewBinding implements ViewBinding {
  /**
   * Declared as FrameLayout to match the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView membership;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView stateRefresh;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final QMUILinearLayout vipHint;

  /**
   * Private; only bind creates instances, passing the ten children in the order of these
   * parameters.
   */
  private DkVodViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomContainer,
      @NonNull ProgressBar bottomProgress, @NonNull TextView currTime,
      @NonNull ImageView fullscreen, @NonNull ImageView ivPlay, @NonNull TextView membership,
      @NonNull SeekBar seekBar, @NonNull TextView stateRefresh, @NonNull TextView totalTime,
      @NonNull QMUILinearLayout vipHint) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomProgress = bottomProgress;
    this.currTime = currTime;
    this.fullscreen = fullscreen;
    this.ivPlay = ivPlay;
    this.membership = membership;
    this.seekBar = seekBar;
    this.stateRefresh = stateRefresh;
    this.totalTime = totalTime;
    this.vipHint = vipHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkVodViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view with no parent, so the caller must add getRoot() to a container
    // before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkVodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the layout's own root; a true attachToParent adds
    // it afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dk_vod_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkVodViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so the exception names the exact failing view. For
    // example, if bottom_container, bottom_progress and curr_time are found but fullscreen is not,
    // the chain stops at that fourth step with id equal to R.id.fullscreen.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.curr_time;
      TextView currTime = ViewBindings.findChildViewById(rootView, id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.membership;
      TextView membership = ViewBindings.findChildViewById(rootView, id);
      if (membership == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.stateRefresh;
      TextView stateRefresh = ViewBindings.findChildViewById(rootView, id);
      if (stateRefresh == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.vip_hint;
      QMUILinearLayout vipHint = ViewBindings.findChildViewById(rootView, id);
      if (vipHint == null) {
        break missingId;
      }

      // The root must be a FrameLayout here; a layout whose root has another type throws
      // ClassCastException after all ten lookups succeed.
      return new DkVodViewBinding((FrameLayout) rootView, bottomContainer, bottomProgress, currTime,
          fullscreen, ivPlay, membership, seekBar, stateRefresh, totalTime, vipHint);
    }
    // getResourceName turns the failing int id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
