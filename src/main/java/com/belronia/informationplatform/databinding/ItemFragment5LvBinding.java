/*
 * Binds the item_fragment5_lv layout, a root LinearLayout holding seven required children: a
 * nested LinearLayout, three plain TextViews, a RadiusImageView and two QMUITextViews. inflate
 * turns the layout into a tree and calls bind, which resolves the seven ids one by one and throws
 * at the first that cannot be found. Only a full match reaches the private constructor. The
 * instance then holds final references to those views for as long as the caller keeps it.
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

import com.common.baselibrary.widget.layout.QMUITextView;
import com.common.baselibrary.widget.view.RadiusImageView;
import com.belronia.informationplatform.R;

public final class ItemFragment5LvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child distinct from the root; addressTv is looked up from the root separately
   * and is not reached through this field.
   */
  @NonNull
  public final LinearLayout addressParent;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final RadiusImageView itemIv;

  /**
   * Typed as QMUITextView, so the views under statusTv and typeTv must be of that class or a
   * subclass; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final QMUITextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final QMUITextView typeTv;

  private ItemFragment5LvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressParent, @NonNull TextView addressTv,
      @NonNull RadiusImageView itemIv, @NonNull QMUITextView statusTv, @NonNull TextView timeTv,
      @NonNull TextView titleTv, @NonNull QMUITextView typeTv) {
    this.rootView = rootView;
    this.addressParent = addressParent;
    this.addressTv = addressTv;
    this.itemIv = itemIv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragment5LvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachment is asked for, it happens through addView after inflation, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_fragment5_lv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragment5LvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragment5LvBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. The ids mix styles, with address_parent and item_iv next
    // to addressTv and statusTv, and the message reports whichever failed first: item_iv when the
    // image view is absent but both address views exist.
    int id;
    missingId: {
      id = R.id.address_parent;
      LinearLayout addressParent = ViewBindings.findChildViewById(rootView, id);
      if (addressParent == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.item_iv;
      RadiusImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      QMUITextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.typeTv;
      QMUITextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new ItemFragment5LvBinding((LinearLayout) rootView, addressParent, addressTv, itemIv,
          statusTv, timeTv, titleTv, typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
