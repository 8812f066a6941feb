/*
 * Gives typed access to the five child views of the item_invite_lv layout under a ConstraintLayout
 * root. The inflate overloads produce the view tree and route it to bind. bind finds two
 * ImageViews and three TextViews by ID in a set order and passes them, with the cast root, to the
 * private constructor. No setters exist, so the references are fixed once bound.
 */
package com.belronia.informationplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belronia.informationplatform.R;

public final class ItemInviteLvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final ImageView itemVipIv;

  @NonNull
  public final TextView phoneNumber;

  private ItemInviteLvBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemIv,
      @NonNull TextView itemName, @NonNull TextView itemTime, @NonNull ImageView itemVipIv,
      @NonNull TextView phoneNumber) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemName = itemName;
    this.itemTime = itemTime;
    this.itemVipIv = itemVipIv;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): a standalone, unattached root that the caller
   * must place itself.
   */
  @NonNull
  public static ItemInviteLvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteLvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invite_lv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id assignment comes before its lookup so that, on break, id holds the ID that was not
   * found; with item_iv, item_name and item_time present but itemVipIv absent, the exception names
   * itemVipIv and phone_number is never searched.
   */
  @NonNull
  public static ItemInviteLvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_iv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.itemVipIv;
      ImageView itemVipIv = ViewBindings.findChildViewById(rootView, id);
      if (itemVipIv == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast assumes the root is a
      // ConstraintLayout.
      return new ItemInviteLvBinding((ConstraintLayout) rootView, itemIv, itemName, itemTime,
          itemVipIv, phoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
