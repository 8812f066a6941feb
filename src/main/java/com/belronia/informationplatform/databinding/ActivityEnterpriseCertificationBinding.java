/*
 * Binds the enterprise certification form layout to typed fields: a LinearLayout root, six
 * EditText inputs and a TextView submit button. inflate creates the view and passes it to bind.
 * bind looks up the seven ids in a fixed order and builds the binding only when every one is
 * found; otherwise it throws with the resource name of the first missing id.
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

public final class ActivityEnterpriseCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountEt;

  @NonNull
  public final EditText addressEt;

  @NonNull
  public final EditText bankEt;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final EditText taxEt;

  /**
   * Private; bind calls it only after all seven lookups succeeded, so each final public field is
   * non-null for the binding's whole life.
   */
  private ActivityEnterpriseCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText accountEt, @NonNull EditText addressEt, @NonNull EditText bankEt,
      @NonNull EditText nameEt, @NonNull EditText phoneEt, @NonNull TextView submitBtn,
      @NonNull EditText taxEt) {
    this.rootView = rootView;
    this.accountEt = accountEt;
    this.addressEt = addressEt;
    this.bankEt = bankEt;
    this.nameEt = nameEt;
    this.phoneEt = phoneEt;
    this.submitBtn = submitBtn;
    this.taxEt = taxEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_enterprise_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseCertificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow id name order, account_et first and tax_et last; if both bank_et and
      // name_et are missing, bank_et is the one reported.
      id = R.id.account_et;
      EditText accountEt = ViewBindings.findChildViewById(rootView, id);
      if (accountEt == null) {
        break missingId;
      }

      id = R.id.address_et;
      EditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.bank_et;
      EditText bankEt = ViewBindings.findChildViewById(rootView, id);
      if (bankEt == null) {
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

      id = R.id.tax_et;
      EditText taxEt = ViewBindings.findChildViewById(rootView, id);
      if (taxEt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityEnterpriseCertificationBinding((LinearLayout) rootView, accountEt,
          addressEt, bankEt, nameEt, phoneEt, submitBtn, taxEt);
    }
    // id still holds the lookup that broke out of the block, so getResourceName gives its
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
