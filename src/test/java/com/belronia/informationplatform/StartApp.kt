/*
 * Runs the app once from the manifest launcher against the stub server and records what each
 * screen shows. It builds the launcher activity and captures the privacy dialog. It then agrees,
 * builds whatever activity that starts, waits for the home screen to fill and captures it too.
 * show() lays a view out at display width, renders it into a bitmap saved as a PNG, and prints the
 * texts that are visible.
 */
package com.belronia.informationplatform

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belronia.informationplatform.common.MyConstant
import java.io.File
import java.net.URI
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * The start command (README): starts the backend stand-in and runs the app from the manifest's launcher in
 * Robolectric; each screen it shows is saved as a PNG under target/screens and its texts are printed.
 * Not a test (its name keeps it out of the test run): `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Stops at whichever comes first, the time limit or until(); the default never holds, so
     * runFor(ms) just runs the looper for ms.
     */
    private fun runFor(ms: Long, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end && !until()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * A hidden view drops its whole subtree, blank texts are skipped, and views that are neither
     * text nor groups add nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun show(name: String, root: View) {
        val metrics = app.resources.displayMetrics
        // The width is fixed to the display, but the height may shrink to the content, so a short
        // dialog gives a short image.
        root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        // maxOf keeps a view of zero height from reaching createBitmap, which rejects a zero size.
        val bitmap = Bitmap.createBitmap(root.measuredWidth, maxOf(1, root.measuredHeight), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative, so the images land under the working directory of the run.
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $name (${file.path})")
        texts(root).forEach { println("   $it") }
    }

    @Test
    fun start() {
        StubServer.ensureStarted(URI(MyConstant.BASE_URL).port)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splashClass = Class.forName(launcher.component!!.className).asSubclass(android.app.Activity::class.java)
        Robolectric.buildActivity(splashClass, launcher).setup()
        // Right after setup, the latest dialog is the privacy prompt the launcher opened.
        val privacy = ShadowDialog.getLatestDialog()
        show("1-privacy", privacy.window!!.decorView)

        privacy.findViewById<View>(R.id.dialog_hint_confirm)!!.performClick()
        // The activity that agreeing starts is built from its own intent instead of naming a class
        // here.
        val next: Intent = shadowOf(app).nextStartedActivity
        val main = Robolectric.buildActivity(Class.forName(next.component!!.className)
            .asSubclass(android.app.Activity::class.java), next).setup().get()
        // Waits up to eight seconds for more than twelve texts, which means the home data has
        // arrived, then runs 1.5 s more no matter what.
        runFor(8_000) { texts(main.window.decorView).size > 12 }
        runFor(1_500)
        show("2-home", main.window.decorView)
    }
}
