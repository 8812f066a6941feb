/*
 * Binds the item_videoview layout: a LinearLayout root holding a QMUIFrameLayout named
 * player_container, a PrepareView, a LinearLayout textParent and two TextViews. inflate creates
 * the tree and calls bind. bind finds the five children by ID, in declaration order, and stores
 * them with the root through the private constructor. The binding mixes types from two outside
 * libraries with platform views, so each found view must be of its field's class.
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

import com.common.baselibrary.widget.layout.QMUIFrameLayout;
import com.belronia.informationplatform.R;

import xyz.doikki.videocontroller.component.PrepareView;

public final class ItemVideoviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a QMUIFrameLayout or a subclass; a view of another class under player_container makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final QMUIFrameLayout playerContainer;

  @NonNull
  public final PrepareView prepareView;

  @NonNull
  public final LinearLayout textParent;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ItemVideoviewBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIFrameLayout playerContainer, @NonNull PrepareView prepareView,
      @NonNull LinearLayout textParent, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.playerContainer = playerContainer;
    this.prepareView = prepareView;
    this.textParent = textParent;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attach set to false even when attachToParent is true, so the returned root
   * is the inflated LinearLayout and not the parent.
   */
  @NonNull
  public static ItemVideoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_videoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If prepare_view is missing, player_container has already been found but is dropped, and the
   * message names prepare_view; textParent, timeTv and titleTv are then never searched.
   */
  @NonNull
  public static ItemVideoviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player_container;
      QMUIFrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.prepare_view;
      PrepareView prepareView = ViewBindings.findChildViewById(rootView, id);
      if (prepareView == null) {
        break missingId;
      }

      id = R.id.textParent;
      LinearLayout textParent = ViewBindings.findChildViewById(rootView, id);
      if (textParent == null) {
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

      return new ItemVideoviewBinding((LinearLayout) rootView, playerContainer, prepareView,
          textParent, timeTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
