/*
 * Binds the view_loading_dialog layout, a LinearLayout root with one hint TextView, to typed
 * fields. inflate builds the tree and calls bind, which looks up loading_hint_tv and throws with
 * its resource name if it is absent.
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

public final class ViewLoadingDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView loadingHintTv;

    /**
     * Private; reached only from bind.
     */
    private ViewLoadingDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView loadingHintTv) {
        this.rootView = rootView;
        this.loadingHintTv = loadingHintTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is built detached, without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only for layout params. When attachToParent is true it must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.view_loading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLoadingDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // A break can only mean loading_hint_tv was absent, since it is the sole lookup.
        missingId: {
            id = R.id.loading_hint_tv;
            TextView loadingHintTv = ViewBindings.findChildViewById(rootView, id);
            if (loadingHintTv == null) {
                break missingId;
            }

            return new ViewLoadingDialogBinding((LinearLayout) rootView, loadingHintTv);
        }
        // The resource name makes the message readable, instead of a raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
