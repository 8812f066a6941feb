/*
 * Binds the item_information_sec_menu layout, a FrameLayout root with one required TextView,
 * menu_name_tv. inflate creates the view tree and passes it to bind, which looks up that TextView
 * and builds the binding, or throws if it is absent.
 */
package com.belronia.informationplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belronia.informationplatform.R;

public final class ItemInformationSecMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView menuNameTv;

  private ItemInformationSecMenuBinding(@NonNull FrameLayout rootView,
      @NonNull TextView menuNameTv) {
    this.rootView = rootView;
    this.menuNameTv = menuNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are generated and the root is not
   * attached.
   */
  @NonNull
  public static ItemInformationSecMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationSecMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_information_sec_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationSecMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menu_name_tv;
      TextView menuNameTv = ViewBindings.findChildViewById(rootView, id);
      if (menuNameTv == null) {
        break missingId;
      }

      return new ItemInformationSecMenuBinding((FrameLayout) rootView, menuNameTv);
    }
    // The int ID left in id by the failed lookup is turned into its resource name, so the message
    // shows the view's name in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
