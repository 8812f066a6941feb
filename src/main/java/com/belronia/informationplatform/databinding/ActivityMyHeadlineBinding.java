/*
 * Inflates activity_my_headline and exposes its ViewStub, ListView, SmartRefreshLayout and
 * TabLayout as typed final fields. The inflate overloads create the root view and pass it to bind.
 * bind looks up the four children by id in a fixed order; if all are found it wraps them with the
 * root, otherwise it throws, naming the first id that was missing.
 */
package com.belronia.informationplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belronia.informationplatform.R;

public final class ActivityMyHeadlineBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  /**
   * Holds the ViewStub object itself; inflating the stub removes it from its parent, so afterwards
   * this field refers to a detached view rather than the inflated content.
   */
  public final ViewStub baseNoDataVs;
  
  public final ListView listView;
  
  public final SmartRefreshLayout refreshLayout;
  
  public final TabLayout tabLayout;
  
  private ActivityMyHeadlineBinding(LinearLayout rootView, ViewStub baseNoDataVs, ListView listView,
      SmartRefreshLayout refreshLayout, TabLayout tabLayout) {
    this.rootView = rootView;
    this.baseNoDataVs = baseNoDataVs;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }
  
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
  
  public static ActivityMyHeadlineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ActivityMyHeadlineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is always created unattached and then passed to bind, so a layout lacking any
    // required id fails here at inflation time rather than later on first use.
    View root = inflater.inflate(R.layout.activity_my_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ActivityMyHeadlineBinding bind(View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.base_no_data_vs;
      ViewStub baseNoDataVs = ViewBindings.findChildViewById(rootView, id);
      if (baseNoDataVs == null) {
        break missingId;
      }
      // This layout is looked up by the snake_case id list_view, while the other list screens here
      // use listView, so the XML id must keep exactly this spelling.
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
      // The cast requires the layout's root element to be a LinearLayout; any other root throws
      // ClassCastException even when all four children are present.
      return new ActivityMyHeadlineBinding((LinearLayout) rootView, baseNoDataVs, listView,
          refreshLayout, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
