/*
 * Binds the about-us layout to typed, non-null fields for the root and five named child views.
 * Callers either inflate the layout with inflate, which then calls bind, or pass an already
 * inflated view to bind. bind looks up each id and builds the object only when all of them are
 * found.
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

import com.belronia.informationplatform.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View newVersion;

  @NonNull
  public final LinearLayout telParent;

  @NonNull
  public final LinearLayout updateParent;

  @NonNull
  public final TextView versionTv;

  @NonNull
  public final LinearLayout zxParent;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull View newVersion,
      @NonNull LinearLayout telParent, @NonNull LinearLayout updateParent,
      @NonNull TextView versionTv, @NonNull LinearLayout zxParent) {
    this.rootView = rootView;
    this.newVersion = newVersion;
    this.telParent = telParent;
    this.updateParent = updateParent;
    this.versionTv = versionTv;
    this.zxParent = zxParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent still supplies layout params, then adds the view
    // by hand only when asked. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several are missing, only the first one is
      // named in the error.
      id = R.id.newVersion;
      View newVersion = ViewBindings.findChildViewById(rootView, id);
      if (newVersion == null) {
        break missingId;
      }

      id = R.id.telParent;
      LinearLayout telParent = ViewBindings.findChildViewById(rootView, id);
      if (telParent == null) {
        break missingId;
      }

      id = R.id.updateParent;
      LinearLayout updateParent = ViewBindings.findChildViewById(rootView, id);
      if (updateParent == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      id = R.id.zxParent;
      LinearLayout zxParent = ViewBindings.findChildViewById(rootView, id);
      if (zxParent == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, newVersion, telParent, updateParent,
          versionTv, zxParent);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
