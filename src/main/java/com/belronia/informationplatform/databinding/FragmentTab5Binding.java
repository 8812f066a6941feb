/*
 * Binds the fragment_tab5 layout: a root LinearLayout with a ListView, a SmartRefreshLayout, an
 * ImageView under id telTv and a RadiusImageView. Unlike the other tab bindings it has no ViewStub
 * or TabLayout. Instances are built only by bind, reached directly or through inflate, and it
 * requires all four children.
 */
package com.belronia.informationplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.baselibrary.widget.view.RadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belronia.informationplatform.R;

public final class FragmentTab5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Declared as ImageView, so the view with id telTv must be an ImageView or a subclass; any other
   * type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final ImageView telTv;

  @NonNull
  public final RadiusImageView userIv;

  private FragmentTab5Binding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView telTv,
      @NonNull RadiusImageView userIv) {
    this.rootView = rootView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.telTv = telTv;
    this.userIv = userIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false the root of the returned binding has no parent, and the caller
    // must add getRoot to a container itself.
    View root = inflater.inflate(R.layout.fragment_tab5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab5Binding bind(@NonNull View rootView) {
    // If the ListView is missing, this still holds R.id.listView when the block is left and no
    // later lookup runs; the same holds at each later step.
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.telTv;
      ImageView telTv = ViewBindings.findChildViewById(rootView, id);
      if (telTv == null) {
        break missingId;
      }

      id = R.id.userIv;
      RadiusImageView userIv = ViewBindings.findChildViewById(rootView, id);
      if (userIv == null) {
        break missingId;
      }

      return new FragmentTab5Binding((LinearLayout) rootView, listView, refreshLayout, telTv,
          userIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
