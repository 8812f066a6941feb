/*
 * Binds the activty_feedback layout to typed fields: a MyGridView, two EditText inputs and a
 * TextView used as the submit control, all under a LinearLayout root. Both inflate overloads end
 * in bind, which looks up the four ids in a fixed order and only then calls the private
 * constructor. If any id is absent, bind throws NullPointerException with that id's resource name,
 * so no field is ever null.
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

import com.common.baselibrary.widget.view.MyGridView;
import com.belronia.informationplatform.R;

public final class ActivtyFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final EditText yjEt;

  private ActivtyFeedbackBinding(@NonNull LinearLayout rootView, @NonNull MyGridView gridView,
      @NonNull EditText phoneEt, @NonNull TextView submitBtn, @NonNull EditText yjEt) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.phoneEt = phoneEt;
    this.submitBtn = submitBtn;
    this.yjEt = yjEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false, so the inflated root is returned detached and without
    // container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource name activty_feedback must match the layout file exactly. The parent is used
    // only for layout params, because attaching is done separately by addView.
    View root = inflater.inflate(R.layout.activty_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run grid_view, phoneEt, submit_btn, yjEt. The first null breaks out, and id then
    // still holds the failing value; for example, a missing phoneEt is reported even if yjEt is
    // missing too.
    missingId: {
      id = R.id.grid_view;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.yjEt;
      EditText yjEt = ViewBindings.findChildViewById(rootView, id);
      if (yjEt == null) {
        break missingId;
      }

      // Safe from null fields because every check above has passed; the cast still requires a
      // LinearLayout root.
      return new ActivtyFeedbackBinding((LinearLayout) rootView, gridView, phoneEt, submitBtn,
          yjEt);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
