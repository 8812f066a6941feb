/*
 * Wraps the item_order_lv layout, a ConstraintLayout root with nine required children including a
 * QMUITextView and an ImageView, in one typed object. The two inflate overloads build the view
 * tree and call bind. bind checks each child ID in turn, throws on the first one absent, and
 * otherwise passes everything to the private constructor. A caller holding a binding can reach any
 * of the nine views without its own lookups, and getRoot gives the view to place in a container.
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

import com.common.baselibrary.widget.layout.QMUITextView;
import com.belronia.informationplatform.R;

public final class ItemOrderLvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as plain View, so any view class under bg_view passes the lookup; the same holds for
   * line and line2.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final ImageView orderIv;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderNumberTv;

  /**
   * Declared as QMUITextView rather than TextView, so bind requires the view under orderStateTv to
   * be that class or a subclass.
   */
  @NonNull
  public final QMUITextView orderStateTv;

  @NonNull
  public final TextView timeTv;

  private ItemOrderLvBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull View line, @NonNull View line2, @NonNull TextView moneyTv, @NonNull ImageView orderIv,
      @NonNull TextView orderName, @NonNull TextView orderNumberTv,
      @NonNull QMUITextView orderStateTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.line = line;
    this.line2 = line2;
    this.moneyTv = moneyTv;
    this.orderIv = orderIv;
    this.orderName = orderName;
    this.orderNumberTv = orderNumberTv;
    this.orderStateTv = orderStateTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderLvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by a separate addView instead of passing true to the inflater, so the
   * inflater returns the layout's own root rather than the parent, and that root is what bind
   * inspects.
   */
  @NonNull
  public static ItemOrderLvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_lv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With nine lookups, reaching the constructor needs all of them to succeed; if only timeTv were
   * missing, the first eight would be found and discarded, and the exception would name timeTv.
   */
  @NonNull
  public static ItemOrderLvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.order_iv;
      ImageView orderIv = ViewBindings.findChildViewById(rootView, id);
      if (orderIv == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.orderNumberTv;
      TextView orderNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTv == null) {
        break missingId;
      }

      id = R.id.orderStateTv;
      QMUITextView orderStateTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStateTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemOrderLvBinding((ConstraintLayout) rootView, bgView, line, line2, moneyTv,
          orderIv, orderName, orderNumberTv, orderStateTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
