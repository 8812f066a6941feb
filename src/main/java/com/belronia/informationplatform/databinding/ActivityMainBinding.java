/*
 * Binds the two views of activity_main, a BottomBarLayout and a ViewPager2, beneath its
 * LinearLayout root. inflate builds the tree and passes it to bind. bind returns a binding only if
 * both ids are found; otherwise it throws, naming the id that was missing.
 */
package com.belronia.informationplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.common.baselibrary.widget.bottom.BottomBarLayout;
import com.belronia.informationplatform.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomBarLayout mainBarLayout;

  @NonNull
  public final ViewPager2 mainVp;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomBarLayout mainBarLayout, @NonNull ViewPager2 mainVp) {
    this.rootView = rootView;
    this.mainBarLayout = mainBarLayout;
    this.mainVp = mainVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root rather than parent.
    // Attaching, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // main_bar_layout is tried first, so when both views are absent, the message names
    // main_bar_layout and main_vp is never looked up.
    missingId: {
      id = R.id.main_bar_layout;
      BottomBarLayout mainBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainBarLayout == null) {
        break missingId;
      }

      id = R.id.main_vp;
      ViewPager2 mainVp = ViewBindings.findChildViewById(rootView, id);
      if (mainVp == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, mainBarLayout, mainVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
