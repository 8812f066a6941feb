/*
 * Serves as the base for app tests. It points Robolectric runs at the stub server and clears
 * statics that would otherwise carry over between tests. Its helpers drive the main looper, read
 * started activities, dialogs and toasts, and call the server directly for setup. Replies arrive
 * on background threads, so tests call waitUntil or settle instead of asserting right after an
 * action. loginAs builds on register, which sends a code through api and reads it back from
 * StubServer; it then stores the token and user JSON under the app's preference keys.
 */
package com.belronia.informationplatform

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.FileProvider
import com.belronia.informationplatform.common.MyConstant
import com.common.baselibrary.dialog.BottomSelectDialog
import com.common.baselibrary.dialog.LoadingDialogUtils
import com.common.baselibrary.util.SharedPreferencesUtil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URI
import java.time.Duration
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import stubserver.StubServer

/**
 * One OkHttp client shared by every direct server call, used only by api().
 */
private val http = OkHttpClient()

/** Runs the app under Robolectric against the backend stand-in, started once and reset before each test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        // The server listens on the port of the app's base URL, so the app's own requests reach
        // it.
        StubServer.ensureStarted(URI(MyConstant.BASE_URL).port)
        StubServer.reset()
        // Robolectric keeps statics between tests: the loading dialog singleton may hold a dead window, and
        // FileProvider the roots of the previous test's directories
        listOf("baseDialog" to null, "loadingIsShow" to false).forEach { (name, value) ->
            LoadingDialogUtils::class.java.getDeclaredField(name).apply { isAccessible = true }.set(LoadingDialogUtils.getInstance(), value)
        }
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // the phone's media player is the host: Robolectric's player is told about the stand-in's video
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MyConstant.BASE_URL + "files/video.mp4"),
            ShadowMediaPlayer.MediaInfo(10_000, 0))
    }

    /** Runs the main looper until [done] holds (network answers arrive on other threads). */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 10_000, done: () -> Boolean) {
        // The timeout is checked only after a poll fails, so a condition that holds on the last
        // pass still succeeds; with the defaults that is roughly 500 polls 20 ms apart.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** Lets pending network calls finish. */
    fun settle(ms: Long = 600) {
        // Unlike waitUntil, it always runs the full time because there is no condition to stop on.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    // setup() takes the activity through create, start and resume and makes it visible, so its
    // views can be clicked; without an intent, a plain one for the class is used.
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get()

    // Each call removes the intent from Robolectric's queue of started activities, so the helpers
    // below consume what they read.
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** The next started activity, which must be [cls]. */
    fun started(cls: Class<*>): Intent = nextStarted()!!.also { assertEquals(cls.name, it.component!!.className) }

    /** The next started activity of [cls] (others are skipped); null when none. */
    fun firstStarted(cls: Class<*>) = generateSequence { nextStarted() }.firstOrNull { it.component?.className == cls.name }

    /** Picks the row named [label] in the showing bottom picker. */
    fun pick(label: String) {
        // Only a BottomSelectDialog that is still showing counts, and the last one is taken, so
        // older pickers are ignored.
        val lv = ShadowDialog.getShownDialogs().last { it is BottomSelectDialog<*> && it.isShowing }
            .findViewById<ListView>(com.common.baselibrary.R.id.nav_dialog_lv)
        val i = (0 until lv.adapter.count).first {
            // Each row is built from the adapter to read its label, so matching works without the
            // list being laid out; first() throws when no row has the label.
            lv.adapter.getView(it, null, lv).findViewById<TextView>(com.common.baselibrary.R.id.item_nav_name).text == label
        }
        lv.performItemClick(null, i, i.toLong())
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** [step] meets a busy server at [path] (HTTP 503): waits for the app's error toast and lets the pull animations end. */
    fun failingOnce(path: String, step: () -> Unit) {
        StubServer.failNext(path)
        // Clearing toasts first means the wait can only match a toast raised by this step.
        ShadowToast.reset()
        step()
        // The app's error toast is the HTTP code directly followed by the status message.
        waitUntil("503 from $path") { toast() == "503Service Unavailable" }
        // Twenty 100 ms steps advance the main looper's clock by two seconds, so refresh and
        // load-more animations finish.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /** Calls the stand-in directly (for setup); answers its JSON. */
    fun api(path: String, body: Map<String, String>? = null, token: String? = null): JsonObject {
        val builder = Request.Builder().url(MyConstant.BASE_URL + path)
        // The token goes in a bearer Authorization header.
        token?.let { builder.header("Authorization", "Bearer $it") }
        // A body turns the call into a JSON POST whose fields are all strings; without one it is a
        // GET.
        if (body != null) builder.post(RequestBody.create(MediaType.parse("application/json"), JsonObject().apply {
            body.forEach { (k, v) -> addProperty(k, v) }
        }.toString()))
        http.newCall(builder.build()).execute().use {
            // The whole response body is parsed as one JSON object; a reply that is not an object
            // throws.
            return JsonParser.parseString(it.body()!!.string()).asJsonObject
        }
    }

    /** Sends [phone] a code and registers it with the stand-in; answers the stand-in's reply. */
    fun register(phone: String, invitationCode: String = ""): JsonObject {
        // The code is read back from StubServer, so registering needs no message to be delivered.
        api("1/default/send-text-message?phoneNumber=$phone")
        return api("1/default/member-register", mapOf("memberAccount" to phone, "memberCode" to StubServer.lastSmsCode(phone)!!,
            "memberInvitationCode" to invitationCode, "location" to ""))
    }

    /** Registers [phone] (if new) through the stand-in and stores the session as the login screens do. */
    fun loginAs(phone: String, invitationCode: String = ""): JsonObject {
        var res = register(phone, invitationCode)
        // Any result other than 1 falls back to logging on with the latest code, which lets a test
        // reuse a phone that is already registered.
        if (res["result"].asInt != 1) res = api("1/default/member-log-on",
            mapOf("memberAccount" to phone, "memberCode" to StubServer.lastSmsCode(phone)!!, "location" to ""))
        val user = res["query"].asJsonObject
        // Storing the token and user JSON gives the app a session without going through its login
        // screens.
        SharedPreferencesUtil.setUserToken(user["token"].asString)
        SharedPreferencesUtil.setPrefString("com.belronia.informationplatform.common.common.USER_INFO", user.toString())
        return user
    }

    /** Buys [memberType] for the logged-in [phone] through the stand-in and marks the order paid. */
    fun pay(phone: String, token: String, memberType: String = "2") {
        val order = api("1/member-order/member-order-save", mapOf("member_type_id" to memberType, "set_account" to phone, "order_payment" to "1"), token)
        // markOrderPaid reports whether the order number was found, so an unknown order fails the
        // setup.
        assertTrue(StubServer.markOrderPaid(order["query"].asJsonObject["ordNo"].asString))
    }
}
