/*
 * Binds the item_vip_type layout, whose ConstraintLayout root also serves as the parent field,
 * plus two TextViews. inflate builds the tree and calls bind. bind casts the root, finds vipInfoTv
 * and vip_name, and passes the root twice to the constructor.
 */
package com.belronia.informationplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belronia.informationplatform.R;

public final class ItemVipTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, since bind passes the cast root for both; changes made
   * through parent affect what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView vipInfoTv;

  @NonNull
  public final TextView vipName;

  private ItemVipTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout parent,
      @NonNull TextView vipInfoTv, @NonNull TextView vipName) {
    this.rootView = rootView;
    this.parent = parent;
    this.vipInfoTv = vipInfoTv;
    this.vipName = vipName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent parameter here is the container to inflate into and is unrelated to the parent
   * field.
   */
  @NonNull
  public static ItemVipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs before any lookup, so a root that is not a ConstraintLayout throws
   * ClassCastException before a missing ID could be reported.
   */
  @NonNull
  public static ItemVipTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the "parent" view
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.vipInfoTv;
      TextView vipInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (vipInfoTv == null) {
        break missingId;
      }

      id = R.id.vip_name;
      TextView vipName = ViewBindings.findChildViewById(rootView, id);
      if (vipName == null) {
        break missingId;
      }

      return new ItemVipTypeBinding((ConstraintLayout) rootView, parent, vipInfoTv, vipName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
