/*
 * Gives typed access to the views of the fragment_tab2 layout: a root LinearLayout holding a
 * ViewStub, ListView, SmartRefreshLayout, TabLayout and RadiusImageView. Both inflate overloads
 * build the view tree and hand it to bind. bind finds every child by id before the private
 * constructor runs, so an instance exists only when all five children were found.
 */
package com.belronia.informationplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.baselibrary.widget.view.RadiusImageView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belronia.informationplatform.R;

public final class FragmentTab2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the stub itself, which leaves the view hierarchy once it is inflated.
   */
  @NonNull
  public final ViewStub baseNoDataVs;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RadiusImageView userIv;

  private FragmentTab2Binding(@NonNull LinearLayout rootView, @NonNull ViewStub baseNoDataVs,
      @NonNull ListView listView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TabLayout tabLayout, @NonNull RadiusImageView userIv) {
    this.rootView = rootView;
    this.baseNoDataVs = baseNoDataVs;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.userIv = userIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the root to it; when attachToParent is true, addView then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_tab2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab2Binding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the first missing view in lookup order. If
    // base_no_data_vs is found but list_view is absent, list_view is reported and the later ids
    // are not checked.
    int id;
    missingId: {
      id = R.id.base_no_data_vs;
      ViewStub baseNoDataVs = ViewBindings.findChildViewById(rootView, id);
      if (baseNoDataVs == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.userIv;
      RadiusImageView userIv = ViewBindings.findChildViewById(rootView, id);
      if (userIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentTab2Binding((LinearLayout) rootView, baseNoDataVs, listView, refreshLayout,
          tabLayout, userIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
