/*
 * Inflates the activity_my_collection layout and binds its TabLayout and ViewPager2 to typed final
 * fields. Both inflate overloads end in bind. bind looks up each required child by id and either
 * builds the binding or throws, naming the first id it could not find, so no instance ever holds a
 * null view.
 */
package com.belronia.informationplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belronia.informationplatform.R;

public final class ActivityMyCollectionBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  public final TabLayout tabLayout;
  
  public final ViewPager2 viewPager;
  
  /**
   * Private, so the only way to get an instance is through bind, after both views have been
   * checked.
   */
  private ActivityMyCollectionBinding(LinearLayout rootView, TabLayout tabLayout,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
  
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
  
  public static ActivityMyCollectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ActivityMyCollectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching the view.
    // Attaching happens only on the next line, so a call with attachToParent true and a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ActivityMyCollectionBinding bind(View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // The cast requires the layout's root element to be a LinearLayout; any other root throws
      // ClassCastException even when both children exist.
      return new ActivityMyCollectionBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
