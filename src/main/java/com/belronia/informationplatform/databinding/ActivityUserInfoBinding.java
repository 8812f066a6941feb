/*
 * Binds the views of the activity_user_info layout to typed final fields, so callers reach each
 * child without repeated lookups. Both inflate overloads end in bind, which looks up every
 * required id under the root in a fixed order and only then calls the private constructor. The
 * result is all or nothing: either all eight children and the root are set, or bind throws
 * NullPointerException naming the first id it could not find.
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

import com.common.baselibrary.widget.view.RadiusImageView;
import com.belronia.informationplatform.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addressEt;

  @NonNull
  public final EditText companyEt;

  @NonNull
  public final EditText invitationCodeEt;

  @NonNull
  public final EditText jobEt;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final RadiusImageView userHeardIv;

  @NonNull
  public final LinearLayout userHeardParent;

  /**
   * Private, so bind is the only way to build an instance; it stores the references as given and
   * checks nothing itself.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText addressEt,
      @NonNull EditText companyEt, @NonNull EditText invitationCodeEt, @NonNull EditText jobEt,
      @NonNull EditText nameEt, @NonNull TextView submitBtn, @NonNull RadiusImageView userHeardIv,
      @NonNull LinearLayout userHeardParent) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.companyEt = companyEt;
    this.invitationCodeEt = invitationCodeEt;
    this.jobEt = jobEt;
    this.nameEt = nameEt;
    this.submitBtn = submitBtn;
    this.userHeardIv = userHeardIv;
    this.userHeardParent = userHeardParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is built without parent-derived layout params
    // and stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attachToRoot is
    // always false here, and attaching is done by addView below. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the failing id. For example,
    // if address_et is found but company_et is not, the break leaves id equal to R.id.company_et,
    // and that name appears in the message.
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

      id = R.id.invitationCodeEt;
      EditText invitationCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (invitationCodeEt == null) {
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

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.user_heard_iv;
      RadiusImageView userHeardIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeardIv == null) {
        break missingId;
      }

      id = R.id.user_heard_parent;
      LinearLayout userHeardParent = ViewBindings.findChildViewById(rootView, id);
      if (userHeardParent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityUserInfoBinding((LinearLayout) rootView, addressEt, companyEt,
          invitationCodeEt, jobEt, nameEt, submitBtn, userHeardIv, userHeardParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
