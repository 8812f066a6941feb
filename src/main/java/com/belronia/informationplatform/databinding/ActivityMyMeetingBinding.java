/*
 * Inflates activity_my_meeting and binds its ViewStub, ListView and SmartRefreshLayout to typed
 * final fields. Both inflate overloads route the new root through bind. bind looks each id up in
 * order and returns a binding only when all three are found; otherwise it throws, reporting the id
 * that failed first.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belronia.informationplatform.R;

public final class ActivityMyMeetingBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  public final ViewStub baseNoDataVs;
  
  public final ListView listView;
  
  public final SmartRefreshLayout refreshLayout;
  
  private ActivityMyMeetingBinding(LinearLayout rootView, ViewStub baseNoDataVs, ListView listView,
      SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.baseNoDataVs = baseNoDataVs;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }
  
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
  
  public static ActivityMyMeetingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ActivityMyMeetingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches directly; with attachToParent true the root is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ActivityMyMeetingBinding bind(View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.base_no_data_vs;
      ViewStub baseNoDataVs = ViewBindings.findChildViewById(rootView, id);
      if (baseNoDataVs == null) {
        break missingId;
      }
      // Unlike the other screens, both this list id and the refresh id below use camelCase
      // (listView, refreshLayout), so the layout XML must declare exactly these names.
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
      return new ActivityMyMeetingBinding((LinearLayout) rootView, baseNoDataVs, listView,
          refreshLayout);
    }
    // Only the first missing view is reported. For example, if listView is absent, bind breaks
    // before refreshLayout is ever looked up, so a second missing view stays unreported until the
    // first is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
