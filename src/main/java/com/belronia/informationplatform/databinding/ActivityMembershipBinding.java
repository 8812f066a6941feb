/*
 * Binds the activity_membership layout to thirteen typed views under a LinearLayout root. These
 * are one ImageView, four TextViews, three QMUITextView instances, two LinearLayout containers, an
 * EditText, a RadiusImageView and a ScrollRecyclerView. The inflate overloads build the tree from
 * the layout and forward it to bind. bind resolves every id in a fixed order and either returns a
 * complete binding or throws an exception that names the first id it could not find.
 */
package com.belronia.informationplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.baselibrary.widget.layout.QMUITextView;
import com.common.baselibrary.widget.view.RadiusImageView;
import com.belronia.informationplatform.R;
import com.belronia.informationplatform.widget.ScrollRecyclerView;

public final class ActivityMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbImg;

  /**
   * Declared as QMUITextView, so the view under fillInBtn in the layout must be that class or a
   * subclass. Otherwise assigning the generic lookup result throws ClassCastException in bind.
   */
  @NonNull
  public final QMUITextView fillInBtn;

  @NonNull
  public final LinearLayout identityParent;

  @NonNull
  public final TextView identityTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final QMUITextView payBtn;

  @NonNull
  public final LinearLayout payWayParent;

  @NonNull
  public final TextView payWayTv;

  @NonNull
  public final EditText phoneNumberEt;

  @NonNull
  public final RadiusImageView userHeardIv;

  @NonNull
  public final QMUITextView vipInfoTv;

  @NonNull
  public final ScrollRecyclerView vipRv;

  @NonNull
  public final TextView xyBtn;

  /**
   * Private, so only bind creates instances, and only after all thirteen lookups have returned
   * non-null views.
   */
  private ActivityMembershipBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbImg,
      @NonNull QMUITextView fillInBtn, @NonNull LinearLayout identityParent,
      @NonNull TextView identityTv, @NonNull TextView moneyTv, @NonNull QMUITextView payBtn,
      @NonNull LinearLayout payWayParent, @NonNull TextView payWayTv,
      @NonNull EditText phoneNumberEt, @NonNull RadiusImageView userHeardIv,
      @NonNull QMUITextView vipInfoTv, @NonNull ScrollRecyclerView vipRv, @NonNull TextView xyBtn) {
    this.rootView = rootView;
    this.cbImg = cbImg;
    this.fillInBtn = fillInBtn;
    this.identityParent = identityParent;
    this.identityTv = identityTv;
    this.moneyTv = moneyTv;
    this.payBtn = payBtn;
    this.payWayParent = payWayParent;
    this.payWayTv = payWayTv;
    this.phoneNumberEt = phoneNumberEt;
    this.userHeardIv = userHeardIv;
    this.vipInfoTv = vipInfoTv;
    this.vipRv = vipRv;
    this.xyBtn = xyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because attach is false; attaching is done by hand
    // below. Passing true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the error below can name the missing view.
    int id;
    // The thirteen lookups run in field order, and the first null exits with id naming that view.
    // For example, if payBtn is absent, cb_img, fillInBtn, identityParent, identityTv and moneyTv
    // resolve, and id is left as payBtn's id.
    missingId: {
      id = R.id.cb_img;
      ImageView cbImg = ViewBindings.findChildViewById(rootView, id);
      if (cbImg == null) {
        break missingId;
      }

      id = R.id.fillInBtn;
      QMUITextView fillInBtn = ViewBindings.findChildViewById(rootView, id);
      if (fillInBtn == null) {
        break missingId;
      }

      id = R.id.identityParent;
      LinearLayout identityParent = ViewBindings.findChildViewById(rootView, id);
      if (identityParent == null) {
        break missingId;
      }

      id = R.id.identityTv;
      TextView identityTv = ViewBindings.findChildViewById(rootView, id);
      if (identityTv == null) {
        break missingId;
      }

      id = R.id.moneyTv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.payBtn;
      QMUITextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.payWayParent;
      LinearLayout payWayParent = ViewBindings.findChildViewById(rootView, id);
      if (payWayParent == null) {
        break missingId;
      }

      id = R.id.payWayTv;
      TextView payWayTv = ViewBindings.findChildViewById(rootView, id);
      if (payWayTv == null) {
        break missingId;
      }

      id = R.id.phone_number_et;
      EditText phoneNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEt == null) {
        break missingId;
      }

      id = R.id.user_heard_iv;
      // The result is assigned to RadiusImageView, so a plain ImageView under user_heard_iv would
      // fail with ClassCastException rather than return null.
      RadiusImageView userHeardIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeardIv == null) {
        break missingId;
      }

      id = R.id.vipInfoTv;
      QMUITextView vipInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (vipInfoTv == null) {
        break missingId;
      }

      id = R.id.vip_rv;
      // The layout must declare vip_rv as ScrollRecyclerView or a subclass, because
      // findChildViewById's result is cast to the declared type on assignment.
      ScrollRecyclerView vipRv = ViewBindings.findChildViewById(rootView, id);
      if (vipRv == null) {
        break missingId;
      }

      id = R.id.xy_btn;
      TextView xyBtn = ViewBindings.findChildViewById(rootView, id);
      if (xyBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. getRoot returns that same
      // narrowed type.
      return new ActivityMembershipBinding((LinearLayout) rootView, cbImg, fillInBtn,
          identityParent, identityTv, moneyTv, payBtn, payWayParent, payWayTv, phoneNumberEt,
          userHeardIv, vipInfoTv, vipRv, xyBtn);
    }
    // The id here is the first one that failed, so a missing payBtn gives a message ending in
    // ":id/payBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
