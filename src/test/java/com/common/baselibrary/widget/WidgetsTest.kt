/*
 * Checks three widget and utility behaviours under Robolectric. The loading indicator must stop
 * its animators when detached and restart them when attached again. An image pick must still reach
 * MyImageSelectTool.callBack after ImageSelectActivity is recreated. A downloads document URI with
 * a raw path id must resolve to that path. Private fields are read or set by reflection where the
 * code exposes no accessor.
 */
package com.common.baselibrary.widget

import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.provider.DocumentsContract
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.common.baselibrary.util.MyImageSelectTool
import com.common.baselibrary.util.MyTools
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {

    @Test
    fun theLoadingIndicatorRunsAgainWhenItsViewComesBack() {
        // The box is set as the activity's content, so adding and removing the indicator attaches
        // it to a window and detaches it.
        val box = FrameLayout(Robolectric.setupActivity(AppCompatActivity::class.java))
        (box.context as AppCompatActivity).setContentView(box)
        val view = AVLoadingIndicatorView(box.context)
        box.addView(view)
        // Gives the indicator a 90 by 90 size; the private mAnimators list is then read by
        // reflection at each check.
        view.layout(0, 0, 90, 90)
        @Suppress("UNCHECKED_CAST")
        val animators = { (AVLoadingIndicatorView::class.java.getDeclaredField("mAnimators").apply { isAccessible = true }.get(view) as List<ValueAnimator>) }
        // Right after layout the list must not be empty and every animator must be started.
        assertTrue(animators().isNotEmpty() && animators().all { it.isStarted })
        box.removeView(view) // e.g. a recycled row: the running bars stop
        assertTrue(animators().any { !it.isStarted })
        box.addView(view)
        // Adding the view back must start every animator again.
        assertTrue(animators().all { it.isStarted })
    }

    @Test
    fun aPickerResultReachesTheCallerAfterTheScreenIsRecreated() {
        var picked: File? = null
        MyImageSelectTool.callBack = { file, _ -> picked = file }
        // Sets the library's last click time by reflection to a point far in the past, so its
        // double-click guard does not block opening the picker. Half of Long.MIN_VALUE keeps a
        // current time minus this value within a Long.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        val screen = Robolectric.buildActivity(ImageSelectActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ImageSelectActivity::class.java).putExtra("type", 2)).setup()
        screen.recreate() // e.g. rotated while the album is open
        val media = LocalMedia.create().apply { path = "/sdcard/a.png"; realPath = path; mimeType = "image/png" }
        // Calls the result listener as the picker does, after the recreation, so the result must
        // reach the callback through the new activity.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        assertEquals(File("/sdcard/a.png"), picked)
        // The screen finishes once the result is handed over.
        assertTrue(screen.get().isFinishing)
    }

    @Test
    fun aDownloadsDocumentWithAPathIdGivesThatPath() {
        val app = RuntimeEnvironment.getApplication()
        val authority = "com.android.providers.downloads.documents"
        // Registers a documents provider for that authority, because
        // DocumentsContract.isDocumentUri accepts only URIs whose authority belongs to such a
        // provider.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(DocumentsContract.PROVIDER_INTERFACE),
            ResolveInfo().apply { providerInfo = ProviderInfo().apply { this.authority = authority; packageName = "com.android.providers.downloads" } })
        // The document id is "raw:" followed by a file path; the expected result is that path
        // without the prefix.
        val uri = DocumentsContract.buildDocumentUri(authority, "raw:/storage/emulated/0/Download/a.png")
        assertEquals("/storage/emulated/0/Download/a.png", MyTools.handleImageOnKitKat(app, uri))
    }
}
