/*
 * Gives typed, non-null references to six views of the activity_information_list layout and to its
 * LinearLayout root. inflate builds the tree and hands it to bind. bind looks up each id in order
 * and throws on the first missing one, so a binding either holds all six views or is never
 * created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.baselibrary.widget.view.ClearEditText;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belronia.informationplatform.R;

public final class ActivityInformationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind must run before this stub is inflated. An inflated ViewStub removes itself from the
   * hierarchy, so the lookup for its id would then return null unless the inflated view carries
   * the same id.
   */
  @NonNull
  public final ViewStub baseNoDataVs;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ClearEditText searchEt;

  @NonNull
  public final RecyclerView secMenu;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityInformationListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub baseNoDataVs, @NonNull ListView listView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ClearEditText searchEt,
      @NonNull RecyclerView secMenu, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.baseNoDataVs = baseNoDataVs;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.searchEt = searchEt;
    this.secMenu = secMenu;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the layout's own root as the returned view, so bind searches inside it;
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_information_list, parent, false);
    // When attachToParent is true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in field order. If both list_view and tab_layout are absent, the break happens
    // at list_view and the message names that id, not tab_layout.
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

      id = R.id.searchEt;
      ClearEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.sec_menu;
      RecyclerView secMenu = ViewBindings.findChildViewById(rootView, id);
      if (secMenu == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityInformationListBinding((LinearLayout) rootView, baseNoDataVs, listView,
          refreshLayout, searchEt, secMenu, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
