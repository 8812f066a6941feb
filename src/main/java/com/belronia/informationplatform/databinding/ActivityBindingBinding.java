/*
 * Binds this screen's layout to typed, non-null fields: a root LinearLayout and eight children,
 * including three ClearEditText inputs and a CountDownTextView. inflate builds the view and hands
 * it to bind. bind resolves each id in turn and returns a binding only when all eight are present;
 * otherwise it reports the first missing id.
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

public final class ActivityBindingBinding implements ViewBinding {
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
  public final TextView xyBtn;

  @NonNull
  public final ClearEditText yqCodeEt;

  @NonNull
  public final TextView zcBtn;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is ever null.
   */
  private ActivityBindingBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbImg,
      @NonNull ClearEditText codeEt, @NonNull TextView loginBtn,
      @NonNull ClearEditText phoneNumberEt, @NonNull CountDownTextView sendBtn,
      @NonNull TextView xyBtn, @NonNull ClearEditText yqCodeEt, @NonNull TextView zcBtn) {
    this.rootView = rootView;
    this.cbImg = cbImg;
    this.codeEt = codeEt;
    this.loginBtn = loginBtn;
    this.phoneNumberEt = phoneNumberEt;
    this.sendBtn = sendBtn;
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
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument defers attaching; addView below attaches the same root, so a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cb_img;
      // findChildViewById is generic, so assigning its result to ImageView casts it; a view of
      // another class under this id throws ClassCastException rather than the missing-view error.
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

      // Lookups run in id order from cb_img to zc_btn; the cast requires a LinearLayout root.
      return new ActivityBindingBinding((LinearLayout) rootView, cbImg, codeEt, loginBtn,
          phoneNumberEt, sendBtn, xyBtn, yqCodeEt, zcBtn);
    }
    // Reached only through a break, with id holding the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
