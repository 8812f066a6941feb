/*
 * Binds the item_fragment2_lv layout, a root FrameLayout holding two TextViews under ids
 * itemContent and timeTv. Either inflate overload produces the tree and passes it to bind. bind
 * checks itemContent first and timeTv second before building a binding whose fields are final.
 */
package com.belronia.informationplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belronia.informationplatform.R;

public final class ItemFragment2LvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView timeTv;

  private ItemFragment2LvBinding(@NonNull FrameLayout rootView, @NonNull TextView itemContent,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragment2LvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView on parent does that, so a null parent
    // is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_fragment2_lv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragment2LvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragment2LvBinding bind(@NonNull View rootView) {
    // If both views are absent the message names itemContent, because the block is left at the
    // first failed lookup.
    int id;
    missingId: {
      id = R.id.itemContent;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemFragment2LvBinding((FrameLayout) rootView, itemContent, timeTv);
    }
    // Turning the id into its resource name needs the root's Resources, so the message shows an id
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
