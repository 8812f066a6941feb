/*
 * Binds the ms__list_item layout, whose root is itself a TextView with no children to find. bind
 * only checks the root for null and casts it, then stores that one view as both the root and
 * tvTintedSpinner.
 */
package com.common.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.baselibrary.R;

public final class MsListItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvTintedSpinner;

    private MsListItemBinding(@NonNull TextView rootView, @NonNull TextView tvTintedSpinner) {
        this.rootView = rootView;
        this.tvTintedSpinner = tvTintedSpinner;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.ms__list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsListItemBinding bind(@NonNull View rootView) {
        // There is no child lookup here, so a null root is the only failure reported by name, as
        // an NPE labelled rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        TextView tvTintedSpinner = (TextView) rootView;
        return new MsListItemBinding(tvTintedSpinner, tvTintedSpinner);
    }
}
