/*
 * Binds the activity_sample layout, a FrameLayout root holding two ViewStubs, to typed fields.
 * inflate builds the tree and passes it to bind, which finds both stubs by id or throws with the
 * name of the first one absent. The fields hold the ViewStub placeholders, not the views they
 * expand into.
 */
package com.common.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.baselibrary.R;

public final class ActivitySampleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ViewStub baseNoDataVs;

    @NonNull
    public final ViewStub baseNoNetworkVs;

    private ActivitySampleBinding(@NonNull FrameLayout rootView, @NonNull ViewStub baseNoDataVs,
            @NonNull ViewStub baseNoNetworkVs) {
        this.rootView = rootView;
        this.baseNoDataVs = baseNoDataVs;
        this.baseNoNetworkVs = baseNoNetworkVs;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySampleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySampleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, because the root is added to it here rather
        // than by the inflater.
        View root = inflater.inflate(R.layout.activity_sample, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySampleBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is set before every lookup, so the code after the block knows which stub was absent;
        // if both are absent, base_no_data_vs is reported.
        missingId: {
            id = R.id.base_no_data_vs;
            ViewStub baseNoDataVs = ViewBindings.findChildViewById(rootView, id);
            if (baseNoDataVs == null) {
                break missingId;
            }

            id = R.id.base_no_network_vs;
            ViewStub baseNoNetworkVs = ViewBindings.findChildViewById(rootView, id);
            if (baseNoNetworkVs == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ActivitySampleBinding((FrameLayout) rootView, baseNoDataVs, baseNoNetworkVs);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
