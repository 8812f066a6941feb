/*
 * Drives the app's start path under Robolectric against the stub server. It covers the privacy
 * prompt on first start, the main screen's bottom bar and home tabs, back-to-exit, session refresh
 * and expiry, and whether every manifest activity can be built. Each test relies on AppTest
 * resetting the server and shared statics before it runs. Because answers arrive off the main
 * thread, each test waits with the helpers that drive the main looper.
 */
package com.belronia.informationplatform

import android.content.Intent
import android.content.pm.PackageManager
import android.widget.TextView
import com.belronia.informationplatform.databinding.FragmentTab1Binding
import com.belronia.informationplatform.ui.LoginActivity
import com.belronia.informationplatform.ui.MainActivity
import com.belronia.informationplatform.ui.SplashActivity
import com.belronia.informationplatform.ui.fragment.TabFragment1
import com.common.baselibrary.util.SharedPreferencesUtil
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class AppStartTest : AppTest() {

    /**
     * Reads a button from the most recently shown dialog, which is the privacy prompt the splash
     * screen opens.
     */
    private fun privacyButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id)

    @Test
    fun firstStartAsksForPrivacyThenOpensHomeWithTheBackendsData() {
        val splash = launch(SplashActivity::class.java)
        privacyButton(R.id.dialog_hint_confirm).performClick()
        // Agreeing starts the main screen and finishes the splash; started() consumes that intent
        // from the queue.
        started(MainActivity::class.java)
        assertTrue(splash.isFinishing)

        val main = launch(MainActivity::class.java)
        // The bar holds five entries, and tapping the third moves the pager to index 2, so the bar
        // and pager stay in step.
        assertEquals(5, main.binding.mainBarLayout.childCount)
        main.binding.mainBarLayout.getChildAt(2).performClick()
        assertEquals(2, main.binding.mainVp.currentItem)
        main.binding.mainBarLayout.getChildAt(0).performClick()
        val home = main.supportFragmentManager.fragments.filterIsInstance<TabFragment1>().single()
        val tabs: TabLayout = (home.getBinding() as FragmentTab1Binding).tabLayout
        // The home tabs come from a network call, so the looper is driven until they appear rather
        // than asserted at once.
        waitUntil("home tabs") { tabs.tabCount > 0 }
        assertEquals("生猪", tabs.getTabAt(0)!!.text)

        // later starts skip the dialog
        launch(SplashActivity::class.java)
        // The agreement stored by the first start sends the second splash straight to the main
        // screen; started() would fail if nothing were started.
        started(MainActivity::class.java)
    }

    @Test
    fun decliningPrivacyClosesTheApp() {
        val splash = launch(SplashActivity::class.java)
        privacyButton(R.id.dialog_hint_cancel).performClick()
        assertTrue(splash.isFinishing)
        // Declining starts nothing and leaves the agreement flag false, which is also its default
        // when unset.
        assertNull(nextStarted())
        assertFalse(SharedPreferencesUtil.getPrefBoolean(SplashActivity.PRIVACY_AGREED, false))
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        val main = launch(MainActivity::class.java)
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals("再按一次退出程序", toast())
        assertFalse(main.isFinishing)
        // The second press comes right after the first, inside the two-second window, so the
        // activity finishes.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aStoredSessionRefreshesTheUserAndBindsTheDevice() {
        val user = loginAs("13911110001")
        // Blanking the cached user makes the first wait pass only once the main screen has fetched
        // and stored the user again.
        SharedPreferencesUtil.setPrefString("com.belronia.informationplatform.common.common.USER_INFO", "")
        SharedPreferencesUtil.setPrefString("com.belronia.informationplatform.common.common.DEVICE_ID", "device-42")
        launch(MainActivity::class.java)
        waitUntil("user cached") {
            SharedPreferencesUtil.getPrefString("com.belronia.informationplatform.common.common.USER_INFO").contains("13911110001")
        }
        waitUntil("device bound") {
            // The device id stored before launch must reach the server's user record; a missing or
            // JSON-null field keeps the wait polling.
            api("1/member/user-information-info", token = user["token"].asString)["query"].asJsonObject["app_identification"]
                ?.takeIf { !it.isJsonNull }?.asString == "device-42"
        }
    }

    @Test
    fun anExpiredSessionClosesEverythingAndOpensLogin() {
        // The server does not know this token, so the app clears the stored token, finishes the
        // main screen and opens login; firstStarted skips any other activities started before
        // login.
        SharedPreferencesUtil.setUserToken("expired-token")
        val main = launch(MainActivity::class.java)
        waitUntil("login opened") { firstStarted(LoginActivity::class.java) != null }
        assertTrue(main.isFinishing)
        assertEquals("", SharedPreferencesUtil.getUserToken())
    }

    @Test
    fun everyActivityInTheManifestOpens() {
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        // The size guard ensures the manifest was actually read, so an empty list cannot pass the
        // loop with no checks.
        assertTrue(activities.size > 30)
        for (info in activities) {
            val cls = Class.forName(info.name).asSubclass(android.app.Activity::class.java)
            // Every activity gets the same id and url extras, so screens that read them when they
            // start find values.
            val intent = Intent(app, cls).putExtra("id", "1").putExtra("url", "about:blank")
            try {
                Robolectric.buildActivity(cls, intent).setup()
            } catch (e: Throwable) {
                throw AssertionError("${info.name} did not open", e)
            }
        }
    }
}
