/*
 * Receives taps from the ClickableSpans that HtmlText adds; onLinkClick gets the URL of the link
 * span it replaced.
 */
package com.common.baselibrary.widget.html;

import android.content.Context;

import java.util.List;

/**
 * 描述 : HtmlText 中图片和链接的点击. imageUrls holds every image of the text in order and
 * position is the tapped one's index.
 */
public interface OnTagClickListener {
    void onImageClick(Context context, List<String> imageUrls, int position);

    void onLinkClick(Context context, String url);
}
