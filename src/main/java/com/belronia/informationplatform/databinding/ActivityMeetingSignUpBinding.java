/*
 * Binds the activity_meeting_sign_up layout to typed references: five EditText fields and a submit
 * TextView under a LinearLayout root. Both inflate overloads build the view tree and pass it to
 * bind, and callers may also call bind on a tree they already hold. bind resolves every id once
 * and throws if any view is absent, so each instance holds all six views, none null.
 */
package com.belronia.informationplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belronia.informationplatform.R;

public final class ActivityMeetingSignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addressEt;

  @NonNull
  public final EditText companyEt;

  @NonNull
  public final EditText jobEt;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView submitBtn;

  /**
   * Private, so an instance can only come from bind, after all six lookups have returned non-null
   * views.
   */
  private ActivityMeetingSignUpBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addressEt, @NonNull EditText companyEt, @NonNull EditText jobEt,
      @NonNull EditText nameEt, @NonNull EditText phoneEt, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.companyEt = companyEt;
    this.jobEt = jobEt;
    this.nameEt = nameEt;
    this.phoneEt = phoneEt;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means the inflater uses parent only to build layout
    // params, and the attach happens on the next lines. A true flag with a null parent fails at
    // the addView call with NullPointerException.
    View root = inflater.inflate(R.layout.activity_meeting_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingSignUpBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the error below can name the missing view.
    int id;
    // Lookups run in field order, and the first null leaves the block with id still set to that
    // view. For example, if only phone_et is absent, the first four lookups succeed and id ends as
    // phone_et's id.
    missingId: {
      id = R.id.address_et;
      EditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.company_et;
      EditText companyEt = ViewBindings.findChildViewById(rootView, id);
      if (companyEt == null) {
        break missingId;
      }

      id = R.id.job_et;
      EditText jobEt = ViewBindings.findChildViewById(rootView, id);
      if (jobEt == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child lookup succeeded.
      return new ActivityMeetingSignUpBinding((LinearLayout) rootView, addressEt, companyEt, jobEt,
          nameEt, phoneEt, submitBtn);
    }
    // getResourceName gives the package:type/entry form, so a missing phone_et yields "Missing
    // required view with ID: <package>:id/phone_et".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
