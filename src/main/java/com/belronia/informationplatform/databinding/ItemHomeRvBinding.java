/*
 * Holds typed references to the views of the item_home_rv layout, whose root is a LinearLayout.
 * Either inflate overload creates the layout and hands its root to bind, which finds each of seven
 * child views by ID and then calls the private constructor. A caller that already has an inflated
 * view can call bind directly. All references are final, so a binding keeps pointing at the views
 * it found when it was bound.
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

public final class ItemHomeRvBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to LinearLayout, so a root of another type fails
   * with ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateParent;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final View itemD;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView timeTv;

  private ItemHomeRvBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dateParent,
      @NonNull TextView dateTv, @NonNull TextView itemContent, @NonNull View itemD,
      @NonNull View line1, @NonNull View line2, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.dateParent = dateParent;
    this.dateTv = dateTv;
    this.itemContent = itemContent;
    this.itemD = itemD;
    this.line1 = line1;
    this.line2 = line2;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the new root can take layout
   * params from the parent without being added to it; it is added by addView only when
   * attachToParent is true.
   */
  @NonNull
  public static ItemHomeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first missing view, so the exception names only
   * that one ID; for example, if date_parent is found but dateTv is not, id still holds
   * R.id.dateTv when the block is left.
   */
  @NonNull
  public static ItemHomeRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_parent;
      LinearLayout dateParent = ViewBindings.findChildViewById(rootView, id);
      if (dateParent == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_d;
      View itemD = ViewBindings.findChildViewById(rootView, id);
      if (itemD == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemHomeRvBinding((LinearLayout) rootView, dateParent, dateTv, itemContent, itemD,
          line1, line2, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
