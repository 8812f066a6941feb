/*
 * Provides typed, non-null references to eleven views of activity_meeting_details beneath a
 * LinearLayout root: nine TextViews, one LinearLayout and one RadiusImageView. inflate builds the
 * tree and passes it to bind. bind looks up the ids in a fixed order and throws on the first that
 * is absent, so a binding object is created only when all eleven exist.
 */
package com.belronia.informationplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.baselibrary.widget.view.RadiusImageView;
import com.belronia.informationplatform.R;

/**
 * The private constructor makes bind the only way to get an instance, and the fields never change
 * after construction.
 */
public final class ActivityMeetingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final RadiusImageView imageView;

  /**
   * A TextView here, while ActivityInformationDetailsBinding binds the same R.id.introTv as a
   * LinearLayout. Each binding checks the type only within its own layout, and a view of another
   * type under this id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView introTv;

  @NonNull
  public final LinearLayout numberParent;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView signUp;

  @NonNull
  public final TextView sponsorTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tv;

  private ActivityMeetingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv, @NonNull TextView hintTv, @NonNull RadiusImageView imageView,
      @NonNull TextView introTv, @NonNull LinearLayout numberParent, @NonNull TextView numberTv,
      @NonNull TextView signUp, @NonNull TextView sponsorTv, @NonNull TextView timeTv,
      @NonNull TextView titleTv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.hintTv = hintTv;
    this.imageView = imageView;
    this.introTv = introTv;
    this.numberParent = numberParent;
    this.numberTv = numberTv;
    this.signUp = signUp;
    this.sponsorTv = sponsorTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root and bind can search
    // its children; parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_meeting_details, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if number_parent is missing, the lookups from addressTv through introTv succeed and
    // id becomes R.id.number_parent. The break then fires, and the exception names number_parent
    // even if later ids such as sign_up are also absent.
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.hintTv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      RadiusImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.introTv;
      TextView introTv = ViewBindings.findChildViewById(rootView, id);
      if (introTv == null) {
        break missingId;
      }

      id = R.id.number_parent;
      LinearLayout numberParent = ViewBindings.findChildViewById(rootView, id);
      if (numberParent == null) {
        break missingId;
      }

      id = R.id.numberTv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.sign_up;
      TextView signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.sponsorTv;
      TextView sponsorTv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorTv == null) {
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

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ActivityMeetingDetailsBinding((LinearLayout) rootView, addressTv, hintTv,
          imageView, introTv, numberParent, numberTv, signUp, sponsorTv, timeTv, titleTv, tv);
    }
    // The name comes from the view's Resources, so the message shows the id's resource name
    // instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
