/*
 * Binds the views of the activity_mnimage_browser layout to typed fields, so callers reach them
 * without their own lookups. Callers get an instance in one of two ways: inflate builds the view
 * tree from the layout and hands it to bind, or bind is called directly on a tree they already
 * hold. bind finds each required child in a fixed order and throws with the resource name of the
 * first one absent, so an instance exists only when every field is set. The rootView and
 * browserRoot fields refer to the same RelativeLayout.
 */
package com.common.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.baselibrary.R;
import com.common.baselibrary.widget.browser.view.MNGestureView;
import com.common.baselibrary.widget.browser.view.MNViewPager;
import com.common.baselibrary.widget.browser.view.indicator.CircleIndicator;

public final class ActivityMnimageBrowserBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is the same object as rootView, because bind passes the cast root for both; no separate
     * child is looked up for it.
     */
    @NonNull
    public final RelativeLayout browserRoot;

    @NonNull
    public final CircleIndicator circleIndicator;

    @NonNull
    public final LinearLayout llCustomView;

    @NonNull
    public final MNGestureView mnGestureView;

    @NonNull
    public final TextView numberIndicator;

    @NonNull
    public final RelativeLayout rlBlackBg;

    @NonNull
    public final RelativeLayout rlIndicator;

    @NonNull
    public final MNViewPager viewPagerBrowser;

    /**
     * Private, so instances come only from bind, after every child view has been found.
     */
    private ActivityMnimageBrowserBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout browserRoot, @NonNull CircleIndicator circleIndicator,
            @NonNull LinearLayout llCustomView, @NonNull MNGestureView mnGestureView,
            @NonNull TextView numberIndicator, @NonNull RelativeLayout rlBlackBg,
            @NonNull RelativeLayout rlIndicator, @NonNull MNViewPager viewPagerBrowser) {
        this.rootView = rootView;
        this.browserRoot = browserRoot;
        this.circleIndicator = circleIndicator;
        this.llCustomView = llCustomView;
        this.mnGestureView = mnGestureView;
        this.numberIndicator = numberIndicator;
        this.rlBlackBg = rlBlackBg;
        this.rlIndicator = rlIndicator;
        this.viewPagerBrowser = viewPagerBrowser;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMnimageBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root is inflated without a parent's layout params and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMnimageBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but attaching
        // is done separately below. When attachToParent is true the parent must be non-null, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.activity_mnimage_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMnimageBrowserBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each lookup writes its id before searching, so a break leaves id naming the view that
        // came back null. The order of lookups decides which view is reported when several are
        // absent.
        missingId: {
            // The cast throws ClassCastException if the given root is not a RelativeLayout, before
            // any child is looked up.
            RelativeLayout rootView_ = (RelativeLayout) rootView;

            id = R.id.circleIndicator;
            CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
            if (circleIndicator == null) {
                break missingId;
            }

            id = R.id.ll_custom_view;
            LinearLayout llCustomView = ViewBindings.findChildViewById(rootView, id);
            if (llCustomView == null) {
                break missingId;
            }

            id = R.id.mnGestureView;
            MNGestureView mnGestureView = ViewBindings.findChildViewById(rootView, id);
            if (mnGestureView == null) {
                break missingId;
            }

            id = R.id.numberIndicator;
            TextView numberIndicator = ViewBindings.findChildViewById(rootView, id);
            if (numberIndicator == null) {
                break missingId;
            }

            id = R.id.rl_black_bg;
            RelativeLayout rlBlackBg = ViewBindings.findChildViewById(rootView, id);
            if (rlBlackBg == null) {
                break missingId;
            }

            id = R.id.rl_indicator;
            RelativeLayout rlIndicator = ViewBindings.findChildViewById(rootView, id);
            if (rlIndicator == null) {
                break missingId;
            }

            id = R.id.viewPagerBrowser;
            MNViewPager viewPagerBrowser = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerBrowser == null) {
                break missingId;
            }

            return new ActivityMnimageBrowserBinding(rootView_, rootView_, circleIndicator, llCustomView,
                    mnGestureView, numberIndicator, rlBlackBg, rlIndicator, viewPagerBrowser);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the view rather than showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
