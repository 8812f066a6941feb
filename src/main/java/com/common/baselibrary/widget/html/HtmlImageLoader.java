/*
 * Contract that HtmlText calls once per image tag. The default, error and loaded images are all
 * sized by HtmlText from getMaxWidth and fitWidth, and the bitmap arrives through the Callback.
 */
package com.common.baselibrary.widget.html;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * 描述 : HtmlText 的图片加载器. loadImage reports through the callback; the default drawable is
 * shown while loading, the error drawable after a failure. With fitWidth true images are scaled
 * to getMaxWidth(), otherwise only wider images are scaled down (a width of 0 or less means no
 * limit).
 */
public interface HtmlImageLoader {
    void loadImage(String url, Callback callback);

    Drawable getDefaultDrawable();

    Drawable getErrorDrawable();

    int getMaxWidth();

    boolean fitWidth();

    interface Callback {
        void onLoadComplete(Bitmap bitmap);

        void onLoadFailed();
    }
}
