/*
 * Inflates activity_search and binds seven of its child views, such as the search field, the
 * search button and a FlexboxLayout, to typed final fields. Each inflate overload passes the new
 * root to bind. bind resolves the seven ids in a fixed order and either constructs the binding
 * with the LinearLayout root or throws, naming the first id it could not find.
 */
package com.belronia.informationplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.baselibrary.widget.view.ClearEditText;
import com.google.android.flexbox.FlexboxLayout;
import com.belronia.informationplatform.R;

public final class ActivitySearchBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  public final ImageView ivBaseTitleLeft;
  
  public final TextView searchBtn;
  
  public final ClearEditText searchEt;
  
  public final ImageView searchLsDeleteTv;
  
  /**
   * Typed as FlexboxLayout, so the view under search_ls_flex in the XML must be that class or a
   * subclass, or the generic lookup fails with ClassCastException at assignment.
   */
  public final FlexboxLayout searchLsFlex;
  
  public final TextView searchLsTv;
  
  /**
   * A child LinearLayout found by the searchParent id, separate from the root view that getRoot
   * returns.
   */
  public final LinearLayout searchParent;
  
  /**
   * Several parameters share a type (two ImageViews, two TextViews), so swapping arguments in the
   * call from bind would compile but bind views to the wrong fields.
   */
  private ActivitySearchBinding(LinearLayout rootView, ImageView ivBaseTitleLeft,
      TextView searchBtn, ClearEditText searchEt, ImageView searchLsDeleteTv,
      FlexboxLayout searchLsFlex, TextView searchLsTv, LinearLayout searchParent) {
    this.rootView = rootView;
    this.ivBaseTitleLeft = ivBaseTitleLeft;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.searchLsDeleteTv = searchLsDeleteTv;
    this.searchLsFlex = searchLsFlex;
    this.searchLsTv = searchLsTv;
    this.searchParent = searchParent;
  }
  
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
  
  public static ActivitySearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is created unattached and added only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ActivitySearchBinding bind(View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Ids here mix snake_case (iv_base_title_left, search_ls_*) and camelCase (searchBtn,
      // searchEt, searchParent); each must match the XML exactly.
      id = R.id.iv_base_title_left;
      ImageView ivBaseTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseTitleLeft == null) {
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
      id = R.id.search_ls_delete_tv;
      ImageView searchLsDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (searchLsDeleteTv == null) {
        break missingId;
      }
      id = R.id.search_ls_flex;
      FlexboxLayout searchLsFlex = ViewBindings.findChildViewById(rootView, id);
      if (searchLsFlex == null) {
        break missingId;
      }
      id = R.id.search_ls_tv;
      TextView searchLsTv = ViewBindings.findChildViewById(rootView, id);
      if (searchLsTv == null) {
        break missingId;
      }
      id = R.id.searchParent;
      LinearLayout searchParent = ViewBindings.findChildViewById(rootView, id);
      if (searchParent == null) {
        break missingId;
      }
      // The cast requires the layout's root element to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, ivBaseTitleLeft, searchBtn, searchEt,
          searchLsDeleteTv, searchLsFlex, searchLsTv, searchParent);
    }
    // Example: if every view before search_ls_tv is found but search_ls_tv is not, id holds
    // R.id.search_ls_tv, so the message names that id and searchParent is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
