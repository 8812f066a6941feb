/*
 * Binds the activity_viewpoint_details layout, which holds a title bar, a content area, a file
 * list, a QR image, time views and a top image, to twelve typed fields plus the root. The inflate
 * overloads create or attach the view tree and then call bind. bind resolves the twelve ids one by
 * one and calls the private constructor only once all of them are found. If any is absent, it
 * throws NullPointerException naming the first missing id, so an instance never holds a null
 * child.
 */
package com.belronia.informationplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.baselibrary.widget.layout.QMUIConstraintLayout;
import com.common.baselibrary.widget.view.MyListView;
import com.belronia.informationplatform.R;

public final class ActivityViewpointDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseTitleName;

  @NonNull
  public final QMUIConstraintLayout contenParent;

  @NonNull
  public final MyListView fileLv;

  /**
   * Typed as LinearLayout by its lookup in bind, whatever its name suggests, so callers must treat
   * it as a container and not as a TextView.
   */
  @NonNull
  public final LinearLayout introTv;

  @NonNull
  public final ImageView ivBaseTitleLeft;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView qrIv;

  @NonNull
  public final ConstraintLayout rlBaseTitle;

  @NonNull
  public final LinearLayout timeParent;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView topImage;

  /**
   * Private; instances come only from bind, which passes the twelve children in the same order as
   * these parameters.
   */
  private ActivityViewpointDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseTitleName, @NonNull QMUIConstraintLayout contenParent,
      @NonNull MyListView fileLv, @NonNull LinearLayout introTv,
      @NonNull ImageView ivBaseTitleLeft, @NonNull LinearLayout linearLayout,
      @NonNull ImageView qrIv, @NonNull ConstraintLayout rlBaseTitle,
      @NonNull LinearLayout timeParent, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.baseTitleName = baseTitleName;
    this.contenParent = contenParent;
    this.fileLv = fileLv;
    this.introTv = introTv;
    this.ivBaseTitleLeft = ivBaseTitleLeft;
    this.linearLayout = linearLayout;
    this.qrIv = qrIv;
    this.rlBaseTitle = rlBaseTitle;
    this.timeParent = timeParent;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewpointDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching, so the returned root has no layout params from a container
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewpointDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and attaching is left to the explicit addView, so bind always
    // receives the inflated layout root and not the parent. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_viewpoint_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewpointDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so the throw after the block can name exactly the
    // lookup that failed. For example, if every view up to qrIv is present but rl_base_title is
    // absent, the chain stops at that step and the later ids are never searched.
    missingId: {
      id = R.id.base_title_name;
      TextView baseTitleName = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleName == null) {
        break missingId;
      }

      id = R.id.contenParent;
      QMUIConstraintLayout contenParent = ViewBindings.findChildViewById(rootView, id);
      if (contenParent == null) {
        break missingId;
      }

      id = R.id.fileLv;
      MyListView fileLv = ViewBindings.findChildViewById(rootView, id);
      if (fileLv == null) {
        break missingId;
      }

      id = R.id.introTv;
      LinearLayout introTv = ViewBindings.findChildViewById(rootView, id);
      if (introTv == null) {
        break missingId;
      }

      id = R.id.iv_base_title_left;
      ImageView ivBaseTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseTitleLeft == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.qrIv;
      ImageView qrIv = ViewBindings.findChildViewById(rootView, id);
      if (qrIv == null) {
        break missingId;
      }

      id = R.id.rl_base_title;
      ConstraintLayout rlBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlBaseTitle == null) {
        break missingId;
      }

      id = R.id.timeParent;
      LinearLayout timeParent = ViewBindings.findChildViewById(rootView, id);
      if (timeParent == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; if the layout root has another type, this cast throws
      // ClassCastException after all twelve lookups have succeeded.
      return new ActivityViewpointDetailsBinding((LinearLayout) rootView, baseTitleName,
          contenParent, fileLv, introTv, ivBaseTitleLeft, linearLayout, qrIv, rlBaseTitle,
          timeParent, timeTv, titleTv, topImage);
    }
    // getResourceName turns the failing int id into its full resource name, so the exception text
    // points at the layout entry and not at a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
