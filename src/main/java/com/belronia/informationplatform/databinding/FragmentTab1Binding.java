/*
 * Gives typed access to the 24 views of the fragment_tab1 layout under a LinearLayout root. Among
 * them are a Banner, an AppBarLayout, a SmartRefreshLayout, a TabLayout, a ViewPager and four
 * pairs of an ImageView with a LinearLayout. Both inflate overloads build the hierarchy and pass
 * its root to bind. bind looks up every id in alphabetical order and stops at the first one absent
 * with a NullPointerException naming it; otherwise it hands all 24 views to the private
 * constructor. Fields are final, so the binding stays tied to the hierarchy it was built from.
 */
package com.belronia.informationplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.common.baselibrary.widget.view.RadiusImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belronia.informationplatform.R;
import com.youth.banner.Banner;

public final class FragmentTab1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView homeCl;

  @NonNull
  public final ImageView homeSj;

  @NonNull
  public final ImageView messageIv;

  /**
   * Typed as plain View, so only View members can be used on it without a cast.
   */
  @NonNull
  public final View messageNumber;

  @NonNull
  public final AppBarLayout newHomeAppbarLayout;

  @NonNull
  public final ConstraintLayout oneTypeParent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchParent;

  @NonNull
  public final TextView slTv;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Each typeNIv has a typeNParent LinearLayout beside it; such pairs exist for N = 1, 2, 3 and 5.
   */
  @NonNull
  public final ImageView type1Iv;

  @NonNull
  public final LinearLayout type1Parent;

  @NonNull
  public final ImageView type2Iv;

  @NonNull
  public final LinearLayout type2Parent;

  @NonNull
  public final ImageView type3Iv;

  @NonNull
  public final LinearLayout type3Parent;

  @NonNull
  public final ImageView type5Iv;

  @NonNull
  public final LinearLayout type5Parent;

  /**
   * typeLine1 and typeLine2 are plain Views as well, so whatever view class the layout uses for
   * these ids satisfies the assignment in bind.
   */
  @NonNull
  public final View typeLine1;

  @NonNull
  public final View typeLine2;

  @NonNull
  public final RadiusImageView userIv;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView yzTv;

  /**
   * Parameters follow the order in which bind passes them. Several share a type, such as seven
   * ImageViews and five LinearLayouts, so two swapped arguments would still compile and quietly
   * tie a field to the wrong view. Keep this list, the assignments and the call in bind aligned.
   */
  private FragmentTab1Binding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView homeCl, @NonNull ImageView homeSj, @NonNull ImageView messageIv,
      @NonNull View messageNumber, @NonNull AppBarLayout newHomeAppbarLayout,
      @NonNull ConstraintLayout oneTypeParent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout searchParent, @NonNull TextView slTv, @NonNull TabLayout tabLayout,
      @NonNull ImageView type1Iv, @NonNull LinearLayout type1Parent, @NonNull ImageView type2Iv,
      @NonNull LinearLayout type2Parent, @NonNull ImageView type3Iv,
      @NonNull LinearLayout type3Parent, @NonNull ImageView type5Iv,
      @NonNull LinearLayout type5Parent, @NonNull View typeLine1, @NonNull View typeLine2,
      @NonNull RadiusImageView userIv, @NonNull ViewPager viewPager, @NonNull TextView yzTv) {
    this.rootView = rootView;
    this.banner = banner;
    this.homeCl = homeCl;
    this.homeSj = homeSj;
    this.messageIv = messageIv;
    this.messageNumber = messageNumber;
    this.newHomeAppbarLayout = newHomeAppbarLayout;
    this.oneTypeParent = oneTypeParent;
    this.refreshLayout = refreshLayout;
    this.searchParent = searchParent;
    this.slTv = slTv;
    this.tabLayout = tabLayout;
    this.type1Iv = type1Iv;
    this.type1Parent = type1Parent;
    this.type2Iv = type2Iv;
    this.type2Parent = type2Parent;
    this.type3Iv = type3Iv;
    this.type3Parent = type3Parent;
    this.type5Iv = type5Iv;
    this.type5Parent = type5Parent;
    this.typeLine1 = typeLine1;
    this.typeLine2 = typeLine2;
    this.userIv = userIv;
    this.viewPager = viewPager;
    this.yzTv = yzTv;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout type, so callers can use
   * LinearLayout members without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from the inflater, so its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root rather than parent, and
    // that root is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_tab1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise NullPointerException
      // is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a root inflated elsewhere, as long as that root is a LinearLayout
   * containing all 24 ids; otherwise an exception is thrown and nothing is returned.
   */
  @NonNull
  public static FragmentTab1Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Order is alphabetical by id name: if both banner and yz_tv are absent, the message names
      // banner.
      id = R.id.banner;
      // findChildViewById is generic, so this assignment casts to the declared type; a view of
      // another class under this id throws ClassCastException instead of being reported as
      // missing.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.homeCl;
      ImageView homeCl = ViewBindings.findChildViewById(rootView, id);
      if (homeCl == null) {
        break missingId;
      }

      id = R.id.homeSj;
      ImageView homeSj = ViewBindings.findChildViewById(rootView, id);
      if (homeSj == null) {
        break missingId;
      }

      id = R.id.messageIv;
      ImageView messageIv = ViewBindings.findChildViewById(rootView, id);
      if (messageIv == null) {
        break missingId;
      }

      id = R.id.messageNumber;
      View messageNumber = ViewBindings.findChildViewById(rootView, id);
      if (messageNumber == null) {
        break missingId;
      }

      id = R.id.new_home_appbar_layout;
      AppBarLayout newHomeAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (newHomeAppbarLayout == null) {
        break missingId;
      }

      id = R.id.oneTypeParent;
      ConstraintLayout oneTypeParent = ViewBindings.findChildViewById(rootView, id);
      if (oneTypeParent == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchParent;
      LinearLayout searchParent = ViewBindings.findChildViewById(rootView, id);
      if (searchParent == null) {
        break missingId;
      }

      id = R.id.sl_tv;
      TextView slTv = ViewBindings.findChildViewById(rootView, id);
      if (slTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.type1Iv;
      ImageView type1Iv = ViewBindings.findChildViewById(rootView, id);
      if (type1Iv == null) {
        break missingId;
      }

      id = R.id.type1Parent;
      LinearLayout type1Parent = ViewBindings.findChildViewById(rootView, id);
      if (type1Parent == null) {
        break missingId;
      }

      id = R.id.type2Iv;
      ImageView type2Iv = ViewBindings.findChildViewById(rootView, id);
      if (type2Iv == null) {
        break missingId;
      }

      id = R.id.type2Parent;
      LinearLayout type2Parent = ViewBindings.findChildViewById(rootView, id);
      if (type2Parent == null) {
        break missingId;
      }

      id = R.id.type3Iv;
      ImageView type3Iv = ViewBindings.findChildViewById(rootView, id);
      if (type3Iv == null) {
        break missingId;
      }

      id = R.id.type3Parent;
      LinearLayout type3Parent = ViewBindings.findChildViewById(rootView, id);
      if (type3Parent == null) {
        break missingId;
      }

      id = R.id.type5Iv;
      ImageView type5Iv = ViewBindings.findChildViewById(rootView, id);
      if (type5Iv == null) {
        break missingId;
      }

      id = R.id.type5Parent;
      LinearLayout type5Parent = ViewBindings.findChildViewById(rootView, id);
      if (type5Parent == null) {
        break missingId;
      }

      id = R.id.type_line1;
      View typeLine1 = ViewBindings.findChildViewById(rootView, id);
      if (typeLine1 == null) {
        break missingId;
      }

      id = R.id.type_line2;
      View typeLine2 = ViewBindings.findChildViewById(rootView, id);
      if (typeLine2 == null) {
        break missingId;
      }

      id = R.id.userIv;
      RadiusImageView userIv = ViewBindings.findChildViewById(rootView, id);
      if (userIv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.yz_tv;
      TextView yzTv = ViewBindings.findChildViewById(rootView, id);
      if (yzTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root is cast to
      // LinearLayout only now, so a root of another type fails here with ClassCastException after
      // all 24 lookups have succeeded.
      return new FragmentTab1Binding((LinearLayout) rootView, banner, homeCl, homeSj, messageIv,
          messageNumber, newHomeAppbarLayout, oneTypeParent, refreshLayout, searchParent, slTv,
          tabLayout, type1Iv, type1Parent, type2Iv, type2Parent, type3Iv, type3Parent, type5Iv,
          type5Parent, typeLine1, typeLine2, userIv, viewPager, yzTv);
    }
    // getResourceName turns the int id into "package:id/name". For example, a missing view_pager
    // yields "Missing required view with ID: com.belronia.informationplatform:id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, not a resource exception, so a caller
    // guarding against a mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
