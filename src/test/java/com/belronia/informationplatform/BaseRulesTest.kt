/*
 * Checks rules that need no server: MyConstant's mapping between tag positions, names and type
 * strings, and that resource ids from the app and its base library resolve to their entry names.
 */
package com.belronia.informationplatform

import com.belronia.informationplatform.common.MyConstant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseRulesTest {

    @Test
    fun tagNamesBothWays() {
        val names = listOf("数据", "研报", "价格", "期货", "日评", "天气")
        // List index i maps to type i + 1 in both directions; for example, the third name gives 3
        // and "3".
        names.forEachIndexed { i, name ->
            assertEquals(name, MyConstant.getSecName(i + 1))
            assertEquals(i + 1, MyConstant.getSecNameToTypeInt(name))
            assertEquals("${i + 1}", MyConstant.getSecNameToType(name))
        }
        // A type past the six names gives an empty name, and the catch-all name maps to type "0".
        assertEquals("", MyConstant.getSecName(7))
        assertEquals("0", MyConstant.getSecNameToType("全部"))
    }

    @Test
    fun shippedResourceIdsResolveToTheirResources() {
        val res = RuntimeEnvironment.getApplication().resources
        assertEquals("activity_main", res.getResourceEntryName(R.layout.activity_main))
        assertEquals("view_base_title", res.getResourceEntryName(com.common.baselibrary.R.layout.view_base_title))
        assertEquals("mn_browser_enter_anim", res.getResourceEntryName(com.common.baselibrary.R.anim.mn_browser_enter_anim))
        assertEquals("mn_browser_exit_anim", res.getResourceEntryName(com.common.baselibrary.R.anim.mn_browser_exit_anim))
    }
}
