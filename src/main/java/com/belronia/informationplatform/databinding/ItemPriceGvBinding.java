/*
 * Binds the item_price_gv layout, which has a ConstraintLayout root and two ImageViews,
 * item_delete and item_image. inflate creates the views and calls bind, which finds both by ID
 * before building the binding.
 */
package com.belronia.informationplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belronia.informationplatform.R;

/**
 * The references are final and set at construction; the class keeps no other state.
 */
public final class ItemPriceGvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final ImageView itemImage;

  private ItemPriceGvBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemDelete,
      @NonNull ImageView itemImage) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceGvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceGvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_price_gv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * item_delete is looked up before item_image, so if both are absent the message names
   * item_delete only.
   */
  @NonNull
  public static ItemPriceGvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_delete;
      ImageView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point; the cast requires the root view to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here rather than the
      // missing-view error.
      return new ItemPriceGvBinding((ConstraintLayout) rootView, itemDelete, itemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
