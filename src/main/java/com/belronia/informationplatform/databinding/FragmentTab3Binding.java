/*
 * Binds the fragment_tab3 layout: a root LinearLayout whose required children are a ViewStub,
 * SmartRefreshLayout, RecyclerView, TabLayout and RadiusImageView. The one-argument inflate
 * delegates to the three-argument one with no parent, which inflates the layout and then calls
 * bind. bind resolves each id in turn and builds the object only after every lookup succeeds;
 * otherwise it throws.
 */
package com.belronia.informationplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.baselibrary.widget.view.RadiusImageView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belronia.informationplatform.R;

public final class FragmentTab3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub baseNoDataVs;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RadiusImageView userIv;

  private FragmentTab3Binding(@NonNull LinearLayout rootView, @NonNull ViewStub baseNoDataVs,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull TabLayout tabLayout, @NonNull RadiusImageView userIv) {
    this.rootView = rootView;
    this.baseNoDataVs = baseNoDataVs;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tabLayout = tabLayout;
    this.userIv = userIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true, and is attached afterwards
    // with addView, so bind always receives the root of fragment_tab3 itself, never the parent.
    View root = inflater.inflate(R.layout.fragment_tab3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab3Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. The labelled block is left by break at the first
    // null result, so the error message names that view: a tree lacking both rv and tab_layout
    // reports rv, because rv is searched first.
    int id;
    missingId: {
      id = R.id.base_no_data_vs;
      ViewStub baseNoDataVs = ViewBindings.findChildViewById(rootView, id);
      if (baseNoDataVs == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      return new FragmentTab3Binding((LinearLayout) rootView, baseNoDataVs, refreshLayout, rv,
          tabLayout, userIv);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
