/*
 * Binds the item_nav_list layout, whose LinearLayout root holds one TextView, to typed fields.
 * inflate builds the tree and calls bind, which looks up that single text view and throws with its
 * resource name if it is absent.
 */
package com.common.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.baselibrary.R;

public final class ItemNavListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemNavName;

    /**
     * Private, so the only way to get an instance is through bind, after the lookup succeeds.
     */
    private ItemNavListBinding(@NonNull LinearLayout rootView, @NonNull TextView itemNavName) {
        this.rootView = rootView;
        this.itemNavName = itemNavName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNavListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNavListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null unless attachToParent is true, because in that case the root is added
        // with addView.
        View root = inflater.inflate(R.layout.item_nav_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNavListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // With a single required view, a break always means item_nav_name was not found.
        missingId: {
            id = R.id.item_nav_name;
            TextView itemNavName = ViewBindings.findChildViewById(rootView, id);
            if (itemNavName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemNavListBinding((LinearLayout) rootView, itemNavName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
