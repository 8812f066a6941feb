/*
 * Binds the activity_message_list layout to seven typed views under a LinearLayout root: a
 * ViewStub, two TextViews, an ImageView, a ListView, a SmartRefreshLayout and a ConstraintLayout.
 * inflate builds the tree and hands it to bind. bind looks the views up one by one among the
 * root's descendants and either returns a binding with every field set or throws, naming the first
 * id it could not find.
 */
package com.belronia.informationplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belronia.informationplatform.R;

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ViewStub.inflate() replaces the stub in the hierarchy with the view it inflates. After that,
   * this field still points at the detached stub, not at the inflated view.
   */
  @NonNull
  public final ViewStub baseNoDataVs;

  @NonNull
  public final TextView baseTitleName;

  @NonNull
  public final ImageView ivBaseTitleLeft;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView readTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rlBaseTitle;

  /**
   * Private, so every instance comes from bind, with all seven views present.
   */
  private ActivityMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub baseNoDataVs, @NonNull TextView baseTitleName,
      @NonNull ImageView ivBaseTitleLeft, @NonNull ListView listView, @NonNull TextView readTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout rlBaseTitle) {
    this.rootView = rootView;
    this.baseNoDataVs = baseNoDataVs;
    this.baseTitleName = baseTitleName;
    this.ivBaseTitleLeft = ivBaseTitleLeft;
    this.listView = listView;
    this.readTv = readTv;
    this.refreshLayout = refreshLayout;
    this.rlBaseTitle = rlBaseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches; the optional attach
    // follows, and a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the error below can name the missing view.
    int id;
    // The first null lookup exits with id left at that view. For example, if readTv is missing,
    // base_no_data_vs, base_title_name, iv_base_title_left and listView resolve, and id ends as
    // readTv's id.
    missingId: {
      id = R.id.base_no_data_vs;
      // The lookup finds the stub only while it is still in the tree. Binding a tree whose stub
      // has already been inflated makes this lookup null unless the inflated view reuses the same
      // id.
      ViewStub baseNoDataVs = ViewBindings.findChildViewById(rootView, id);
      if (baseNoDataVs == null) {
        break missingId;
      }

      id = R.id.base_title_name;
      TextView baseTitleName = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleName == null) {
        break missingId;
      }

      id = R.id.iv_base_title_left;
      ImageView ivBaseTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseTitleLeft == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.readTv;
      TextView readTv = ViewBindings.findChildViewById(rootView, id);
      if (readTv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Each lookup result is cast to the declared type on assignment, so a view under
      // refresh_layout of another class throws ClassCastException, not the missing-view error.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_base_title;
      ConstraintLayout rlBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlBaseTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after every
      // lookup has passed.
      return new ActivityMessageListBinding((LinearLayout) rootView, baseNoDataVs, baseTitleName,
          ivBaseTitleLeft, listView, readTv, refreshLayout, rlBaseTitle);
    }
    // The message carries the resource name in package:type/entry form, for example
    // "<package>:id/readTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
