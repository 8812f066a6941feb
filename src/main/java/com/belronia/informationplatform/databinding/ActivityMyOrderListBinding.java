/*
 * Inflates activity_my_order_list and binds its ViewStub, ListView and SmartRefreshLayout to typed
 * final fields. The inflate overloads produce the root and delegate to bind. bind resolves the
 * three ids in order and either wraps them with the LinearLayout root or throws, naming the first
 * missing id, so every returned binding has all views set.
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

public final class ActivityMyOrderListBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  public final ViewStub baseNoDataVs;
  
  public final ListView listView;
  
  public final SmartRefreshLayout refreshLayout;
  
  private ActivityMyOrderListBinding(LinearLayout rootView, ViewStub baseNoDataVs, ListView listView,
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
  
  public static ActivityMyOrderListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ActivityMyOrderListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; the root is attached on the next lines when
    // requested, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ActivityMyOrderListBinding bind(View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.base_no_data_vs;
      ViewStub baseNoDataVs = ViewBindings.findChildViewById(rootView, id);
      if (baseNoDataVs == null) {
        break missingId;
      }
      // The list is found by the camelCase id listView, while the refresh layout below uses
      // refresh_layout; both must match the XML spelling.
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
      // The cast requires the layout's root element to be a LinearLayout; any other root throws
      // ClassCastException even when all children are found.
      return new ActivityMyOrderListBinding((LinearLayout) rootView, baseNoDataVs, listView,
          refreshLayout);
    }
    // getResourceName turns the stored int id back into its full resource name, so the message
    // shows a readable name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
