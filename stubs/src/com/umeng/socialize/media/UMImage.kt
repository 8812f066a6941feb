// Stand-in for the Umeng share SDK (not served by any registry): an image to share.
package com.umeng.socialize.media

import android.content.Context
import android.graphics.Bitmap

/**
 * Takes only a bitmap; Umeng's UMImage also accepts URLs, files and resource ids.
 */
class UMImage(context: Context, val bitmap: Bitmap)
