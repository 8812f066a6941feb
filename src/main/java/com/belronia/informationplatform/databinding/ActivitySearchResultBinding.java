/*
 * Inflates activity_search_result and binds twelve child views to typed final fields: a ViewStub,
 * a DefaultRv, a SmartRefreshLayout, the search field, buttons, and start and end time views. The
 * inflate overloads create the root and hand it to bind. bind checks the twelve ids in a fixed
 * order and returns a binding only when every one is found; otherwise it throws, naming the first
 * id that was missing, so callers can use every field without null checks.
 */
package com.belronia.informationplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.baselibrary.widget.view.ClearEditText;
import com.common.baselibrary.widget.view.DefaultRv;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belronia.informationplatform.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  /**
   * Holds the ViewStub object itself; inflating the stub removes it from its parent, so afterwards
   * this field refers to a detached view.
   */
  public final ViewStub baseNoDataVs;
  
  public final TextView endTimeTv;
  
  public final ImageView ivBaseTitleLeft;
  
  public final DefaultRv recycleView;
  
  public final SmartRefreshLayout refreshLayout;
  
  public final TextView screenBtn;
  
  public final TextView searchBtn;
  
  public final ClearEditText searchEt;
  
  public final LinearLayout searchParent;
  
  public final LinearLayout selectEndTime;
  
  public final LinearLayout selectStartTime;
  
  public final TextView startTimeTv;
  
  /**
   * Parameters come in alphabetical field order, and several share a type: four TextViews, three
   * LinearLayouts. Reordering arguments in bind would therefore still compile but swap views
   * silently, for instance startTimeTv with endTimeTv.
   */
  private ActivitySearchResultBinding(LinearLayout rootView, ViewStub baseNoDataVs,
      TextView endTimeTv, ImageView ivBaseTitleLeft, DefaultRv recycleView,
      SmartRefreshLayout refreshLayout, TextView screenBtn, TextView searchBtn,
      ClearEditText searchEt, LinearLayout searchParent, LinearLayout selectEndTime,
      LinearLayout selectStartTime, TextView startTimeTv) {
    this.rootView = rootView;
    this.baseNoDataVs = baseNoDataVs;
    this.endTimeTv = endTimeTv;
    this.ivBaseTitleLeft = ivBaseTitleLeft;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.screenBtn = screenBtn;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.searchParent = searchParent;
    this.selectEndTime = selectEndTime;
    this.selectStartTime = selectStartTime;
    this.startTimeTv = startTimeTv;
  }
  
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
  
  public static ActivitySearchResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ActivitySearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below, so attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ActivitySearchResultBinding bind(View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing; only the first failure
      // reaches the message.
      id = R.id.base_no_data_vs;
      ViewStub baseNoDataVs = ViewBindings.findChildViewById(rootView, id);
      if (baseNoDataVs == null) {
        break missingId;
      }
      id = R.id.endTimeTv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }
      id = R.id.iv_base_title_left;
      ImageView ivBaseTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseTitleLeft == null) {
        break missingId;
      }
      // The id spellings are mixed: camelCase recycleView and refreshLayout here, snake_case
      // base_no_data_vs and iv_base_title_left, and hybrids such as selectEnd_time below. Each
      // must match the XML exactly or bind throws.
      id = R.id.recycleView;
      DefaultRv recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.screenBtn;
      TextView screenBtn = ViewBindings.findChildViewById(rootView, id);
      if (screenBtn == null) {
        break missingId;
      }
      id = R.id.searchBtn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }
      id = R.id.searchEt;
      ClearEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }
      id = R.id.searchParent;
      LinearLayout searchParent = ViewBindings.findChildViewById(rootView, id);
      if (searchParent == null) {
        break missingId;
      }
      // The field names selectEndTime and selectStartTime come from the ids selectEnd_time and
      // selectStart_time, so searching the Java for the XML id will not find these fields
      // directly.
      id = R.id.selectEnd_time;
      LinearLayout selectEndTime = ViewBindings.findChildViewById(rootView, id);
      if (selectEndTime == null) {
        break missingId;
      }
      id = R.id.selectStart_time;
      LinearLayout selectStartTime = ViewBindings.findChildViewById(rootView, id);
      if (selectStartTime == null) {
        break missingId;
      }
      id = R.id.startTimeTv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }
      // The cast requires the layout's root element to be a LinearLayout; any other root throws
      // ClassCastException even when all twelve children exist.
      return new ActivitySearchResultBinding((LinearLayout) rootView, baseNoDataVs, endTimeTv,
          ivBaseTitleLeft, recycleView, refreshLayout, screenBtn, searchBtn, searchEt, searchParent,
          selectEndTime, selectStartTime, startTimeTv);
    }
    // Example: if the first eleven lookups succeed and startTimeTv is absent, id still holds
    // R.id.startTimeTv at the break, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
