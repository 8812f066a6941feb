// Stand-in for the Umeng share SDK (not served by any registry): a web page to share.
package com.umeng.socialize.media

/**
 * No thumbnail setter here, unlike Umeng's UMWeb, which has setThumb.
 */
class UMWeb(val url: String) {
    var title: String? = null
    var description: String? = null
}
