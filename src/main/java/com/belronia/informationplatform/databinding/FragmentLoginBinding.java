/*
 * Gives typed access to the fragment_login layout: a LinearLayout root holding an ImageView, two
 * ClearEditText inputs, three TextViews, a CountDownTextView and a LinearLayout. Callers either
 * inflate the layout through one of the two inflate overloads or pass an existing root straight to
 * bind. Every path ends in bind, which resolves each id once and stores the views in final fields.
 * A layout lacking any of the eight ids makes bind throw rather than return a partly filled
 * binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.baselibrary.widget.view.ClearEditText;
import com.common.baselibrary.widget.view.CountDownTextView;
import com.belronia.informationplatform.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbImg;

  @NonNull
  public final ClearEditText codeEt;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final ClearEditText phoneNumberEt;

  @NonNull
  public final CountDownTextView sendBtn;

  @NonNull
  public final LinearLayout wxLogin;

  @NonNull
  public final TextView xyBtn;

  @NonNull
  public final TextView zcBtn;

  /**
   * Private: instances come only from bind, which passes all eight views after checking each one
   * for null.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbImg,
      @NonNull ClearEditText codeEt, @NonNull TextView loginBtn,
      @NonNull ClearEditText phoneNumberEt, @NonNull CountDownTextView sendBtn,
      @NonNull LinearLayout wxLogin, @NonNull TextView xyBtn, @NonNull TextView zcBtn) {
    this.rootView = rootView;
    this.cbImg = cbImg;
    this.codeEt = codeEt;
    this.loginBtn = loginBtn;
    this.phoneNumberEt = phoneNumberEt;
    this.sendBtn = sendBtn;
    this.wxLogin = wxLogin;
    this.xyBtn = xyBtn;
    this.zcBtn = zcBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no ViewGroup to build LayoutParams from, so the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root itself, which is the view bind
    // needs; attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, so when several views are absent the message
      // names the first in that order: cb_img before code_et, and so on.
      id = R.id.cb_img;
      ImageView cbImg = ViewBindings.findChildViewById(rootView, id);
      if (cbImg == null) {
        break missingId;
      }

      id = R.id.code_et;
      ClearEditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.phone_number_et;
      ClearEditText phoneNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEt == null) {
        break missingId;
      }

      id = R.id.send_btn;
      CountDownTextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.wxLogin;
      LinearLayout wxLogin = ViewBindings.findChildViewById(rootView, id);
      if (wxLogin == null) {
        break missingId;
      }

      id = R.id.xy_btn;
      TextView xyBtn = ViewBindings.findChildViewById(rootView, id);
      if (xyBtn == null) {
        break missingId;
      }

      id = R.id.zc_btn;
      TextView zcBtn = ViewBindings.findChildViewById(rootView, id);
      if (zcBtn == null) {
        break missingId;
      }

      // Casting only after the lookups means a root that is not a LinearLayout passes every id
      // check and then fails here with ClassCastException.
      return new FragmentLoginBinding((LinearLayout) rootView, cbImg, codeEt, loginBtn,
          phoneNumberEt, sendBtn, wxLogin, xyBtn, zcBtn);
    }
    // getResourceName yields "package:id/name". For example, a missing send_btn gives "Missing
    // required view with ID: com.belronia.informationplatform:id/send_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
