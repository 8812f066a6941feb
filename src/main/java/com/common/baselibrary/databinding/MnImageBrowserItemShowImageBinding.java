/*
 * Binds the mn_image_browser_item_show_image layout to typed fields: a RelativeLayout root, a
 * PhotoView and two RelativeLayout containers. inflate builds the tree and calls bind, which finds
 * the three children in order and throws with the resource name of the first one absent.
 * mnIbRlBrowserRoot is not looked up; bind takes it from the root itself, so it and rootView
 * reference the same view.
 */
package com.common.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.baselibrary.R;
import com.common.baselibrary.widget.browser.view.photoview.PhotoView;

public final class MnImageBrowserItemShowImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout mnIbCustomImageView;

    @NonNull
    public final PhotoView mnIbPhotoview;

    @NonNull
    public final RelativeLayout mnIbProgressView;

    /**
     * Refers to the same object that getRoot() returns.
     */
    @NonNull
    public final RelativeLayout mnIbRlBrowserRoot;

    /**
     * Private; bind is its only caller.
     */
    private MnImageBrowserItemShowImageBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout mnIbCustomImageView, @NonNull PhotoView mnIbPhotoview,
            @NonNull RelativeLayout mnIbProgressView, @NonNull RelativeLayout mnIbRlBrowserRoot) {
        this.rootView = rootView;
        this.mnIbCustomImageView = mnIbCustomImageView;
        this.mnIbPhotoview = mnIbPhotoview;
        this.mnIbProgressView = mnIbProgressView;
        this.mnIbRlBrowserRoot = mnIbRlBrowserRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MnImageBrowserItemShowImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MnImageBrowserItemShowImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params, but the inflater never attaches the root.
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.mn_image_browser_item_show_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MnImageBrowserItemShowImageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is written before each lookup, so the thrown message names the first child that was
        // not found.
        missingId: {
            id = R.id.mn_ib_custom_image_view;
            RelativeLayout mnIbCustomImageView = ViewBindings.findChildViewById(rootView, id);
            if (mnIbCustomImageView == null) {
                break missingId;
            }

            id = R.id.mn_ib_photoview;
            PhotoView mnIbPhotoview = ViewBindings.findChildViewById(rootView, id);
            if (mnIbPhotoview == null) {
                break missingId;
            }

            id = R.id.mn_ib_progress_view;
            RelativeLayout mnIbProgressView = ViewBindings.findChildViewById(rootView, id);
            if (mnIbProgressView == null) {
                break missingId;
            }

            // The browser root is the inflated root view itself.
            RelativeLayout mnIbRlBrowserRoot = (RelativeLayout) rootView;

            // The browser-root cast above already throws ClassCastException for a root that is not
            // a RelativeLayout, so this cast cannot fail once reached.
            return new MnImageBrowserItemShowImageBinding((RelativeLayout) rootView,
                    mnIbCustomImageView, mnIbPhotoview, mnIbProgressView, mnIbRlBrowserRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
