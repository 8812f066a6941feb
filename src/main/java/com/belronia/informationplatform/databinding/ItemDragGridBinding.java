/*
 * Binds the item_drag_grid layout, whose root is itself a TextView, so the one exposed field and
 * the root are the same object and bind looks nothing up by id.
 */
package com.belronia.informationplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belronia.informationplatform.R;

public final class ItemDragGridBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemTextView;

  private ItemDragGridBinding(@NonNull TextView rootView, @NonNull TextView itemTextView) {
    this.rootView = rootView;
    this.itemTextView = itemTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDragGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drag_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDragGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDragGridBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the id lookups the other bindings use; it fails
    // fast with an exception naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both references come from the same cast, so a root that is not a TextView throws
    // ClassCastException here.
    TextView itemTextView = (TextView) rootView;

    return new ItemDragGridBinding((TextView) rootView, itemTextView);
  }
}
