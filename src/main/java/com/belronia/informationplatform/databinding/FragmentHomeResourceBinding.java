/*
 * Gives typed access to the views of the fragment_home_resource layout, whose root is a
 * FrameLayout holding a RecyclerView, a LinearLayout and a NestedScrollView. Both inflate
 * overloads build the hierarchy and pass its root to bind. bind resolves every id and throws a
 * NullPointerException naming the first one absent; otherwise it fills the final fields through
 * the private constructor, so a binding stays tied to the one hierarchy it was built from.
 */
package com.belronia.informationplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belronia.informationplatform.R;

public final class FragmentHomeResourceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView homeResRv;

  @NonNull
  public final LinearLayout noDataLl;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private, so only bind creates instances, and only after it has checked each view for null.
   */
  private FragmentHomeResourceBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView homeResRv, @NonNull LinearLayout noDataLl,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.homeResRv = homeResRv;
    this.noDataLl = noDataLl;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout root rather than parent; a
    // given parent only supplies LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_home_resource, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeResourceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.home_res_rv;
      RecyclerView homeResRv = ViewBindings.findChildViewById(rootView, id);
      if (homeResRv == null) {
        break missingId;
      }

      id = R.id.no_data_ll;
      LinearLayout noDataLl = ViewBindings.findChildViewById(rootView, id);
      if (noDataLl == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast comes after all the lookups, so a root of another type passes every id check and
      // then throws ClassCastException here.
      return new FragmentHomeResourceBinding((FrameLayout) rootView, homeResRv, noDataLl,
          scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
