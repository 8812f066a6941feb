/*
 * Gives typed access to the fragment_sign layout under a LinearLayout root. Its views share their
 * field names and types with the eight in FragmentLoginBinding and add a third ClearEditText,
 * yqCodeEt. The two classes have no common type beyond ViewBinding, so code that uses the shared
 * fields has to be written against each class. Both inflate overloads pass the new root to bind.
 * bind resolves every id, throws a NullPointerException naming the first one absent, and otherwise
 * fills the final fields through the private constructor.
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

public final class FragmentSignBinding implements ViewBinding {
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

  /**
   * The one field with no counterpart in FragmentLoginBinding; bind checks its id, yq_code_et,
   * after xy_btn and before zc_btn, keeping the alphabetical order.
   */
  @NonNull
  public final ClearEditText yqCodeEt;

  @NonNull
  public final TextView zcBtn;

  /**
   * Private: only bind creates instances, passing the root and nine views that have each already
   * been checked for null.
   */
  private FragmentSignBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbImg,
      @NonNull ClearEditText codeEt, @NonNull TextView loginBtn,
      @NonNull ClearEditText phoneNumberEt, @NonNull CountDownTextView sendBtn,
      @NonNull LinearLayout wxLogin, @NonNull TextView xyBtn, @NonNull ClearEditText yqCodeEt,
      @NonNull TextView zcBtn) {
    this.rootView = rootView;
    this.cbImg = cbImg;
    this.codeEt = codeEt;
    this.loginBtn = loginBtn;
    this.phoneNumberEt = phoneNumberEt;
    this.sendBtn = sendBtn;
    this.wxLogin = wxLogin;
    this.xyBtn = xyBtn;
    this.yqCodeEt = yqCodeEt;
    this.zcBtn = zcBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build LayoutParams from, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout root, which bind
    // needs, rather than parent.
    View root = inflater.inflate(R.layout.fragment_sign, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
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

      id = R.id.yq_code_et;
      ClearEditText yqCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (yqCodeEt == null) {
        break missingId;
      }

      id = R.id.zc_btn;
      TextView zcBtn = ViewBindings.findChildViewById(rootView, id);
      if (zcBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every id lookup and then fails this cast with
      // ClassCastException.
      return new FragmentSignBinding((LinearLayout) rootView, cbImg, codeEt, loginBtn,
          phoneNumberEt, sendBtn, wxLogin, xyBtn, yqCodeEt, zcBtn);
    }
    // getResourceName gives "package:id/name", e.g. "com.belronia.informationplatform:id/yq_code_et"
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
