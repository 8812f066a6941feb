/*
 * Inflates activity_my_invite and binds its ViewStub, ListView and SmartRefreshLayout to typed
 * final fields. Each inflate overload hands the new root to bind. bind checks the three ids in
 * order and either returns a fully populated binding or throws, naming the first missing id, so
 * callers never receive null views.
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

public final class ActivityMyInviteBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  public final ViewStub baseNoDataVs;
  
  public final ListView listView;
  
  public final SmartRefreshLayout refreshLayout;
  
  private ActivityMyInviteBinding(LinearLayout rootView, ViewStub baseNoDataVs, ListView listView,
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
  
  public static ActivityMyInviteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ActivityMyInviteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done manually below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ActivityMyInviteBinding bind(View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.base_no_data_vs;
      ViewStub baseNoDataVs = ViewBindings.findChildViewById(rootView, id);
      if (baseNoDataVs == null) {
        break missingId;
      }
      // This screen uses the camelCase id listView but the snake_case refresh_layout; both
      // spellings must match the XML exactly.
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      return new ActivityMyInviteBinding((LinearLayout) rootView, baseNoDataVs, listView,
          refreshLayout);
    }
    // Example: if base_no_data_vs and listView exist but refresh_layout does not, id still holds
    // R.id.refresh_layout at the break, so the message ends with the full resource name whose
    // entry part is id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
