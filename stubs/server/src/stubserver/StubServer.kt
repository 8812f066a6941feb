// Stand-in for the app's REST backend (every endpoint of ApiInterface plus the update check): a small
// HTTP server on 127.0.0.1 whose answers are computed from in-memory state, seeded from
// stubs/server/seed.json and changed by what clients send. Files it hands out come from
// stubs/server/files and from uploads. Start: StubServer.main (port from -Dstub.port, default 8090).
package stubserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.BindException
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.random.Random

object StubServer {
    private class Fail(val code: Int, msg: String) : Exception(msg)
    private class Ok(val query: Any?, val msg: String)
    private class Raw(val o: JsonObject)
    private class Code(val code: String?, val at: Long)

    /** One request: its flat parameters (query string and JSON body) and the caller (null for a guest). */
    private class Req(val q: JsonObject, val user: JsonObject?, val ex: HttpExchange, val body: ByteArray) {
        fun s(k: String): String = q.get(k)?.takeIf { it.isJsonPrimitive }?.asString?.trim() ?: ""
        fun i(k: String): Int = s(k).toIntOrNull() ?: 0
        val u: JsonObject get() = user!!
        val uid: Int get() = user?.get("id")?.asInt ?: 0
    }

    private const val P = 0 // public (guests too)
    private const val L = 1 // login-only
    private const val D = 2 // account endpoints: the token is not looked at
    private const val JSON = "application/json; charset=utf-8"
    private val PHONE = Regex("1\\d{10}")
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private var server: HttpServer? = null
    private var port = System.getProperty("stub.port")?.toIntOrNull() ?: 8090
    private val base get() = "http://127.0.0.1:$port"
    private val dir get() = File(System.getProperty("stub.dir") ?: "stubs/server")
    private val t = HashMap<String, MutableList<JsonObject>>()
    private var cfg = JsonObject()
    private val codes = HashMap<String, Code>()
    private val tokens = HashMap<String, Int>()
    private val uploads = HashMap<String, ByteArray>()
    private val failing = HashSet<String>()

    fun start(port: Int): HttpServer {
        this.port = port
        load()
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { handle(it) }
        // one daemon worker: requests are handled one at a time, so the state needs no locks
        s.executor = Executors.newSingleThreadExecutor { r -> Thread(r, "stub-backend").apply { isDaemon = true } }
        s.start()
        server = s
        println("stub backend listening on $base/")
        return s
    }

    /**
     * Starts once; a port already taken (e.g. by this server loaded in another class loader) is left to that one.
     * Started from a daemon thread, so the server's threads are daemons too and never keep a test JVM alive.
     */
    @Synchronized
    fun ensureStarted(port: Int) {
        if (server != null) return
        var err: Exception? = null
        Thread { try { start(port) } catch (e: Exception) { err = e } }.apply { isDaemon = true; start(); join() }
        if (err is BindException) this.port = port else err?.let { throw it }
    }

    @JvmStatic
    fun main(args: Array<String>) {
        start(System.getProperty("stub.port")?.toIntOrNull() ?: 8090)
        Thread.currentThread().join()
    }

    // Test hooks: they go through HTTP, so they reach the running server from any class loader.
    fun lastSmsCode(phone: String): String? = call("sms?phone=" + URLEncoder.encode(phone, "UTF-8")).ifEmpty { null }
    fun markOrderPaid(order: Any): Boolean = call("paid?order=" + URLEncoder.encode(order.toString(), "UTF-8")) == "1"
    fun reset() { call("reset") }
    /** Makes the update check offer [code] (reset restores the seed's version). */
    fun setVersionCode(code: Int) { call("version?code=$code") }
    /** Makes the next request to [path] fail as a busy server does (reset forgets it). */
    fun failNext(path: String) { call("fail?path=" + URLEncoder.encode(path, "UTF-8")) }
    private fun call(p: String) = URL("$base/_test/$p").readText()

    private fun hook(cmd: String, q: JsonObject): String = when (cmd) {
        "sms" -> codes[q.s("phone")]?.takeIf { System.currentTimeMillis() - it.at <= 300_000 }?.code ?: ""
        "paid" -> if (paid(q.s("order"))) "1" else "0"
        "reset" -> { load(); "1" }
        "version" -> { cfg.getAsJsonObject("version").addProperty("versionCode", q.i("code")); "1" }
        "fail" -> { failing.add(q.s("path")); "1" }
        else -> ""
    }

    private fun load() {
        val seed = JsonParser.parseString(File(dir, "seed.json").readText()).asJsonObject
        t.clear(); codes.clear(); tokens.clear(); uploads.clear(); failing.clear()
        seed.entrySet().forEach { (k, v) -> if (v.isJsonArray) t[k] = v.asJsonArray.map { it.asJsonObject }.toMutableList() }
        cfg = seed
    }

    // ---- helpers ----
    private fun JsonObject.s(k: String): String = get(k)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
    private fun JsonObject.i(k: String): Int = s(k).toIntOrNull() ?: 0
    private fun JsonObject.strs(k: String): List<String> = get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: emptyList()
    private fun JsonObject.put(vararg kv: Pair<String, Any?>) = apply { kv.forEach { (k, v) -> add(k, json(v)) } }
    private fun obj(vararg kv: Pair<String, Any?>) = JsonObject().put(*kv)
    private fun json(v: Any?): JsonElement =
        if (v is Iterable<*>) JsonArray().apply { v.forEach { add(json(it)) } } else gson.toJsonTree(v)
    private fun fail(msg: String, code: Int = 0): Nothing = throw Fail(code, msg)
    private fun tb(n: String) = t.getOrPut(n) { mutableListOf() }
    private fun find(n: String, id: Int) = tb(n).find { it.i("id") == id }
    private fun add(n: String, o: JsonObject) = o.apply { addProperty("id", (tb(n).maxOfOrNull { it.i("id") } ?: 0) + 1); tb(n).add(this) }
    private fun fmt() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private fun now() = fmt().format(Date())
    private fun url(f: String) = if (f.isEmpty() || f.startsWith("http")) f else "$base/files/$f"
    private fun plain(html: String) = html.replace(Regex("<[^>]*>"), "").trim()
    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
    private fun acct(a: String) = tb("users").find { a.isNotEmpty() && it.s("member_account") == a }
    private fun files(x: JsonObject) = x.getAsJsonArray("files")?.map { it.asJsonObject }?.map { obj("name" to it.s("name"), "url" to url(it.s("file"))) } ?: emptyList()
    private fun classes() = tb("categories").flatMap { c -> c.getAsJsonArray("class_list").map { it.asJsonObject } }
    private fun name(id: Int) = (tb("categories") + classes() + tb("headline_classes")).find { it.i("id") == id }?.s("classify_name")
    private val newest = compareByDescending<JsonObject> { it.s("publish_date") }.thenByDescending { it.i("id") }
    private fun asStrings(o: JsonObject) = JsonObject().apply { o.entrySet().forEach { (k, v) -> addProperty(k, if (v.isJsonPrimitive) v.asString else v.toString()) } }
    private fun message(uid: Int, type: Int, title: String, text: String) = add("messages", obj("member_id" to uid, "push_type" to type,
        "push_title" to title, "push_content" to text, "news_status" to 2, "create_time" to now(), "delete_flag" to 0))

    /** A "0" or empty filter means no filter. */
    private fun Req.f(k: String) = s(k).takeIf { it.isNotEmpty() && it != "0" }
    private fun Req.page(l: List<JsonObject>): JsonObject {
        val cur = i("curPage").coerceAtLeast(1)
        val size = i("pageSize").takeIf { it > 0 } ?: 10
        return obj("curPage" to cur, "pageSize" to size, "totalCount" to l.size, "dataList" to l.drop((cur - 1) * size).take(size))
    }

    // ---- accounts ----
    private fun Req.phone() = s("memberAccount").also { if (!it.matches(PHONE)) fail("请输入正确的手机号") }
    private fun Req.invite() = s("memberInvitationCode").also { c ->
        if (c.isNotEmpty() && tb("users").none { it.s("invitation_code").equals(c, true) }) fail("邀请码不存在")
    }
    private fun Req.sendCode(): Ok {
        val ph = s("phoneNumber")
        if (!ph.matches(PHONE)) fail("请输入正确的手机号")
        val ms = System.currentTimeMillis()
        codes[ph]?.let { if (ms - it.at < 60_000) fail("验证码发送过于频繁，请${60 - (ms - it.at) / 1000}秒后再试") }
        val c = "%06d".format(Random.nextInt(1_000_000))
        codes[ph] = Code(c, ms)
        // Here the code is only printed to standard output and kept in `codes`, and no text
        // message reaches the phone, so a test has to read it back through `lastSmsCode` within
        // its five-minute window.
        println("SMS code for $ph: $c")
        return Ok(null, "验证码已发送")
    }
    private fun Req.spend() {
        val c = codes[s("memberAccount")]
        if (s("memberCode").isEmpty()) fail("请输入验证码")
        if (c?.code != s("memberCode") || System.currentTimeMillis() - c.at > 300_000) fail("验证码错误或已过期")
        codes[s("memberAccount")] = Code(null, c.at)
    }
    private fun Req.login(u: JsonObject, msg: String = "登录成功"): Ok {
        if (s("location").isNotEmpty()) u.put("location" to s("location"))
        val tk = UUID.randomUUID().toString().replace("-", "")
        tokens[tk] = u.i("id")
        return Ok(userJson(u, tk), msg)
    }
    private fun newUser(ph: String, inv: String): JsonObject {
        var code: String
        do { code = (1..6).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".random() }.joinToString("") }
        while (tb("users").any { it.s("invitation_code") == code })
        val u = add("users", obj("member_account" to ph, "member_tel" to ph, "member_name" to "用户${ph.takeLast(4)}", "member_type" to 1,
            "member_type_id" to 1, "member_status" to 1, "number_guests" to 0, "invitation_code" to code, "invited_code" to inv,
            "create_time" to now(), "delete_flag" to 0))
        message(u.i("id"), 1, "注册成功", "欢迎注册，您当前为普通会员，开通会员可查看更多内容。")
        tb("users").find { inv.isNotEmpty() && it.s("invitation_code").equals(inv, true) }
            ?.let { message(it.i("id"), 1, "邀请成功", "您邀请的用户${ph.take(3)}****${ph.takeLast(4)}已注册。") }
        return u
    }
    /** The membership in force: the paid type until its end date, else the ordinary type 1. */
    private fun mtype(u: JsonObject?): JsonObject {
        val id = u?.i("member_type_id") ?: 1
        return find("member_types", if (id != 1 && u!!.s("member_end_date") >= now()) id else 1) ?: JsonObject()
    }
    private fun userJson(u: JsonObject, tk: String?): JsonObject {
        val m = mtype(u)
        return u.deepCopy().apply { remove("open_id"); remove("location") }.put("member_type" to m.i("id"), "member_type_id" to m.i("id"),
            "member_type_name" to m.s("member_type_name"), "member_limits" to m.strs("newsType").joinToString(","), "type" to m.strs("type"),
            "videoType" to m.strs("videoType"), "newsType" to m.strs("newsType"), "token" to tk)
    }
    /** Members-only information needs its top category and one of its tags in the rights; a headline needs any paid membership. */
    private fun covers(u: JsonObject?, x: JsonObject): Boolean {
        val m = mtype(u)
        val tags = x.strs("infortagid")
        return m.i("id") != 1 && (x.i("infor_head_type") == 2 ||
            x.s("type_one_id") in m.strs("type") && tags.any { it in m.strs("newsType") })
    }
    private fun paid(order: String): Boolean {
        val o = tb("orders").find { order.isNotEmpty() && (it.s("id") == order || it.s("order_number") == order) } ?: return false
        if (o.s("order_status") == "1") return true
        val u = acct(o.s("set_account")) ?: return false
        val m = find("member_types", o.i("member_type_id")) ?: return false
        val keep = mtype(u).i("id") == m.i("id") // same membership still running: extend it
        val cal = Calendar.getInstance().apply { time = fmt().parse(if (keep) u.s("member_end_date") else now()) }
        cal.add(Calendar.YEAR, m.i("member_type_num"))
        val end = fmt().format(cal.time)
        o.put("order_status" to "1", "payment_time" to now())
        u.put("member_type_id" to m.i("id"), "member_type" to m.i("id"), "member_end_date" to end,
            "member_start_date" to if (keep) u.s("member_start_date") else now())
        message(u.i("id"), 2, "会员开通成功", "您的${m.s("member_type_name")}已开通，有效期至$end。")
        return true
    }

    // ---- information ----
    private fun Req.match(x: JsonObject): Boolean {
        val kw = s("keyWord")
        val d = x.s("publish_date").take(10)
        return f("typeOneId").let { it == null || x.s("type_one_id") == it } &&
            f("typeTwoId").let { it == null || x.s("type_two_id") == it } &&
            f("classifyTags").let { it == null || it in x.strs("infortagid") } &&
            f("thirdTagId").let { it == null || x.s("third_tag_id") == it } &&
            (kw.isEmpty() || kw in x.s("title") || kw in plain(x.s("content"))) &&
            f("startTime").let { it == null || d >= it.take(10) } && f("overTime").let { it == null || d <= it.take(10) }
    }
    private fun listItem(x: JsonObject) = obj("id" to x.i("id"), "infor_head_id" to x.s("id"), "infor_head_type" to x.i("infor_head_type"),
        "title" to x.s("title"), "publish_date" to x.s("publish_date"), "create_time" to x.s("publish_date"), "status" to 1,
        "plaintext" to plain(x.s("content")), "plainText" to plain(x.s("content")), "accessory_link" to files(x).firstOrNull()?.s("url"))
    private fun Req.details(x: JsonObject): JsonObject {
        val votes = tb("votes").filter { it.i("item_id") == x.i("id") }
        val col = if (user != null && tb("collects").any { it.i("member_id") == uid && it.i("infor_head_id") == x.i("id") }) "1" else "0"
        return x.deepCopy().apply { remove("files"); remove("vote_options"); remove("member_only"); remove("third_tag_id") }.put(
            "itemList" to files(x), "accessory_link" to files(x).firstOrNull()?.s("url"),
            "attitude_recode" to x.strs("vote_options").map { o -> obj("name" to o, "value" to votes.count { it.s("attitude") == o }.toFloat()) },
            "userVote" to (user != null && votes.any { it.i("member_id") == uid }), "collect_states" to col, "collect_status" to col,
            "date_joint" to x.s("publish_date"), "create_time" to x.s("publish_date"), "status" to 1,
            "type_one" to name(x.i("type_one_id")), "type_two" to name(x.i("type_two_id")))
    }
    private fun vp(x: JsonObject) = x.deepCopy().apply { remove("files") }.put("plainText" to plain(x.s("viewpoint_content")),
        "institution_name" to find("institutions", x.i("institution_id"))?.s("institution_name"),
        "accessory_link" to files(x).firstOrNull()?.s("url"), "create_time" to x.s("publish_date"), "delete_flag" to 0)
    private fun video(x: JsonObject, list: Boolean) = x.deepCopy().put("video_url" to url(x.s("video_url")), "video_cover" to url(x.s("video_cover")),
        "first_frame_pic" to url(x.s("first_frame_pic")), "create_time" to x.s("publish_date"), "delete_flag" to 0).apply { if (list) put("id" to x.s("id")) }
    private fun conf(x: JsonObject, uid: Int, list: Boolean): JsonObject {
        val su = tb("signups").find { it.i("conference_id") == x.i("id") && it.i("member_id") == uid }
        return x.deepCopy().put("surface_plot_url" to url(x.s("surface_plot_url")), "sign_up_status" to if (su != null) "已报名" else "未报名",
            "conference_number" to su?.s("sign_up_number")).apply { if (list) put("id" to x.s("id")) }
    }

    // ---- orders, uploads ----
    private fun Req.order(): Ok {
        val m = find("member_types", i("member_type_id"))?.takeIf { it.i("member_type_show") == 1 } ?: fail("请选择会员类型")
        acct(s("set_account")) ?: fail("开通账号不存在，请先注册")
        val pay = s("order_payment")
        if (pay != "1" && pay != "2") fail("请选择支付方式")
        if (pay == "2" && s("enterprise_name").isEmpty()) fail("请填写企业信息")
        val price = m.s("member_type_price")
        val o = add("orders", obj("member_id" to uid, "member_name" to u.s("member_name"), "member_type_id" to m.i("id"),
            "member_type" to m.s("member_type_name"), "order_title" to "开通${m.s("member_type_name")}", "order_duration" to m.s("member_type_num"),
            "should_pay_money" to price, "discounts_money" to "0", "actual_pay_money" to price, "order_status" to if (pay == "2") "5" else "0",
            "order_identity" to s("order_identity"), "order_payment" to pay, "promotion_code" to s("promotion_code"), "set_account" to s("set_account"),
            "make_bill_status" to "0", "place_order_date" to now(), "order_date" to now(), "create_time" to now(), "delete_flag" to "0"))
        listOf("enterprise_name", "duty_paragraph", "enterprise_address", "enterprise_phone", "open_bank", "enterprise_account").forEach { o.put(it to s(it)) }
        o.put("order_number" to "YJ" + SimpleDateFormat("yyyyMMddHHmmss").format(Date()) + "%04d".format(o.i("id")))
        message(uid, 2, "订单已提交", "您的订单${o.s("order_number")}（${o.s("order_title")}）已提交。")
        if (pay == "2") return Ok(null, "订单已提交，请按企业信息对公转账，到账后为您开通会员")
        val st = cfg.getAsJsonObject("settings")
        // A real WeChat Pay APP signature is the MD5 of the key-sorted key=value pairs with
        // "&key=" and the merchant's API key appended. Here `paySign` hashes the sorted pairs with
        // no key, and `prepay_id` is made up locally rather than returned by WeChat's unified
        // order, so these parameters cannot complete a real payment. Among the routes shown, only
        // the `markOrderPaid` test hook turns such an order paid.
        val p = sortedMapOf("appid" to st.s("wx_appid"), "partnerid" to st.s("wx_partnerid"), "prepay_id" to "wx" + md5(o.s("order_number") + Random.nextLong()).take(30),
            "package" to "Sign=WXPay", "noncestr" to UUID.randomUUID().toString().replace("-", ""), "timestamp" to (System.currentTimeMillis() / 1000).toString())
        o.put("prepay_id" to p["prepay_id"])
        return Ok(obj("appid" to p["appid"], "partnerid" to p["partnerid"], "prepay_id" to p["prepay_id"], "package" to p["package"],
            "nonceStr" to p["noncestr"], "timeStamp" to p["timestamp"], "signType" to "MD5", "ordNo" to o.s("order_number"), "resultCode" to 1,
            "paySign" to md5(p.entries.joinToString("&") { "${it.key}=${it.value}" }).uppercase()), "下单成功")
    }
    private fun Req.upload(): Ok {
        val b = Regex("boundary=\"?([^\";]+)").find(ex.requestHeaders.getFirst("Content-Type") ?: "")?.groupValues?.get(1) ?: fail("请选择文件")
        for (part in String(body, Charsets.ISO_8859_1).split("--$b")) {
            val h = part.indexOf("\r\n\r\n")
            if (h < 0 || !part.substring(0, h).contains("name=\"file\"")) continue
            val fn = Regex("filename=\"([^\"]*)\"").find(part.substring(0, h))?.groupValues?.get(1) ?: ""
            val name = String(fn.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8).replace(Regex("[^A-Za-z0-9._-]"), "").ifEmpty { "file" }
            val key = "upload/${uploads.size + 1}-$name"
            uploads[key] = part.substring(h + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            return Ok(url(key), "上传成功")
        }
        fail("请选择文件")
    }

    private fun r(level: Int, f: Req.() -> Any?) = level to f
    private val routes: Map<String, Pair<Int, Req.() -> Any?>> = mapOf(
        "1/default/send-text-message" to r(D) { sendCode() },
        "1/default/member-log-on" to r(D) { val u = acct(phone()) ?: fail("该账号未注册，请先注册"); spend(); login(u) },
        "1/default/member-register" to r(D) {
            val ph = phone()
            if (acct(ph) != null) fail("该账号已注册，请直接登录")
            val inv = invite(); spend(); login(newUser(ph, inv), "注册成功")
        },
        "1/default/weiChat-log-on" to r(D) {
            val oid = s("openId").ifEmpty { fail("openId不能为空") }
            login(tb("users").find { it.s("open_id") == oid } ?: fail("该微信未绑定手机号", 100))
        },
        "1/default/weiChat-register" to r(D) {
            val oid = s("openId").ifEmpty { fail("openId不能为空") }
            val ph = phone()
            val u = acct(ph)
            if (u != null && u.s("open_id").let { it.isNotEmpty() && it != oid }) fail("该手机号已绑定其他微信")
            if (tb("users").any { it.s("open_id") == oid && it !== u }) fail("该微信已绑定其他账号")
            val inv = if (u == null) invite() else ""
            spend()
            login((u ?: newUser(ph, inv)).put("open_id" to oid))
        },
        "1/default/app-version-update-get" to r(D) { Raw(cfg.getAsJsonObject("version").deepCopy().put("code" to 0, "msg" to "")) },
        "1/member/user-information-info" to r(L) { userJson(u, ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()) },
        "1/member/update-information" to r(L) {
            val code = s("invitation_code")
            if (tb("users").any { it !== u && code.isNotEmpty() && it.s("invitation_code").equals(code, true) }) fail("服务码已被使用")
            // the people this user invited stay linked under the new code
            if (code.isNotEmpty()) tb("users").filter { it.s("invited_code").equals(u.s("invitation_code"), true) }.forEach { it.put("invited_code" to code) }
            listOf("member_name", "member_unit", "member_position", "member_address", "member_photo", "invitation_code").forEach { if (q.has(it)) u.put(it to s(it)) }
            u.put("update_time" to now()); Ok("修改成功", "修改成功")
        },
        "1/member/update-enterprise" to r(L) {
            if (s("enterprise_name").isEmpty()) fail("请输入企业名称")
            listOf("enterprise_name", "duty_paragraph", "enterprise_address", "enterprise_phone", "open_bank", "enterprise_account").forEach { u.put(it to s(it)) }
            u.put("update_time" to now()); Ok("提交成功", "提交成功")
        },
        "1/file/file-upload" to r(L) { upload() },
        "1/member/member-binding-ident-code" to r(L) {
            u.put("app_identification" to s("identCode").ifEmpty { fail("识别码不能为空") }, "member_device_type" to s("deviceType").ifEmpty { "ANDROID" })
            Ok(null, "绑定成功")
        },
        "1/member/invitation-list" to r(L) {
            page(tb("users").filter { it.s("invited_code").equals(u.s("invitation_code"), true) }.sortedByDescending { it.i("id") }.map { userJson(it, null) })
        },
        "1/information/Homepage-play" to r(P) {
            tb("banners").filter { it.s("advert_status") == "1" }.map { it.deepCopy().put("advert_pic_url" to url(it.s("advert_pic_url"))) }
        },
        "1/information/secondary-classify-list" to r(P) {
            tb("categories").sortedBy { it.i("app_order") }.map { c ->
                c.deepCopy().put("classify_level" to 1, "father_id" to 0, "classify_type" to 1, "delete_flag" to 0, "class_list" to
                    c.getAsJsonArray("class_list").map { it.asJsonObject }.sortedBy { it.i("app_order") }.map { k ->
                        k.deepCopy().put("classify_level" to 2, "father_id" to c.i("id"), "classify_type" to 1, "delete_flag" to 0,
                            "classify_tags" to k.strs("classify_tags_list").joinToString(","))
                    })
            }
        },
        "1/information/headline-class" to r(P) {
            tb("headline_classes").sortedBy { it.i("app_order") }.map { it.deepCopy().put("classify_type" to 2, "classifyLevel" to 1) }
        },
        "1/information/home-informa-list" to r(P) { page(tb("items").filter { match(it) }.sortedWith(newest).map { listItem(it) }) },
        "1/information/get-three-type" to r(P) {
            val l = tb("thirds").filter { it.i("classify_id") == i("classify_id") && it.i("infor_tag_id") == i("infor_tag_id") }
                .map { obj("label" to it.s("label"), "id" to it.s("id")) }
            if (l.isEmpty()) l else listOf(obj("label" to "全部", "id" to "0")) + l
        },
        "1/information/inforhead-details" to r(P) {
            val x = find("items", i("id")) ?: fail("内容不存在")
            if (x.i("member_only") == 1 && !covers(user, x)) fail("该内容为会员专享，开通会员后即可查看", 105)
            details(x)
        },
        "1/member/click-collect" to r(L) {
            val x = find("items", i("inforHeadId")) ?: fail("内容不存在")
            val c = tb("collects").find { it.i("member_id") == uid && it.i("infor_head_id") == x.i("id") }
            if (c != null) { tb("collects").remove(c); Ok(null, "已取消收藏") } else {
                add("collects", obj("member_id" to uid, "infor_head_id" to x.i("id"), "infortag_id" to s("infortagId"), "create_time" to now()))
                Ok(null, "收藏成功")
            }
        },
        "1/member/mycollect-list" to r(L) {
            page(tb("collects").filter { it.i("member_id") == uid }.sortedByDescending { it.i("id") }.mapNotNull { c ->
                find("items", c.i("infor_head_id"))?.takeIf { x ->
                    f("inforHeadType").let { it == null || x.s("infor_head_type") == it } &&
                        f("inforThreeId").let { it == null || c.s("infortag_id") == it || it in x.strs("infortagid") } &&
                        f("headTwoId").let { it == null || x.s("type_one_id") == it || x.s("type_two_id") == it }
                }
            }.map { listItem(it) })
        },
        "1/information/vote-add" to r(L) {
            val x = find("items", i("id")) ?: fail("内容不存在")
            if (s("attitude") !in x.strs("vote_options")) fail("投票选项不存在")
            if (tb("votes").any { it.i("item_id") == x.i("id") && it.i("member_id") == uid }) fail("您已投过票")
            add("votes", obj("item_id" to x.i("id"), "member_id" to uid, "attitude" to s("attitude"), "create_time" to now()))
            Ok(null, "投票成功")
        },
        "1/institutional/institutional-type" to r(P) { tb("institutions") },
        "1/institutional/institutional-list" to r(P) {
            page(tb("viewpoints").filter { v -> f("institution_id").let { it == null || v.s("institution_id") == it } }.sortedWith(newest).map { vp(it) })
        },
        "1/institutional/institutional-detail" to r(P) {
            val x = find("viewpoints", i("id")) ?: fail("内容不存在")
            vp(x).put("accessory_links" to files(x))
        },
        "1/video/video-list" to r(P) {
            page(tb("videos").filter { v -> f("type").let { it == null || v.s("video_type") == it } }.sortedWith(newest).map { video(it, true) })
        },
        "1/video/video-detail" to r(P) {
            val x = find("videos", i("id")) ?: fail("视频不存在")
            x.put("video_play_num" to x.i("video_play_num") + 1)
            video(x, false)
        },
        "1/conference/conference-list" to r(P) { page(tb("conferences").sortedByDescending { it.s("conference_date") }.map { conf(it, uid, true) }) },
        "1/conference/conference-detail" to r(P) { conf(find("conferences", i("id")) ?: fail("会议不存在"), uid, false) },
        "1/conference/conference-sign-up-save" to r(L) {
            val x = find("conferences", i("conference_id")) ?: fail("会议不存在")
            if (s("sign_up_name").isEmpty() || s("sign_up_phone").isEmpty()) fail("请填写姓名和手机号")
            if (tb("signups").any { it.i("conference_id") == x.i("id") && it.i("member_id") == uid }) fail("您已报名该会议，请勿重复报名")
            val no = "HY%03d%04d".format(x.i("id"), tb("signups").count { it.i("conference_id") == x.i("id") } + 1)
            val su = add("signups", obj("conference_id" to x.i("id"), "member_id" to uid, "sign_up_number" to no, "create_time" to now()))
            listOf("sign_up_name", "sign_up_phone", "sign_up_unit", "sign_up_position", "contact_address").forEach { su.put(it to s(it)) }
            message(uid, 3, "会议报名成功", "您已报名「${x.s("conference_title")}」，参会编号$no。")
            Ok(conf(x, uid, false), "报名成功")
        },
        "1/conference/conference-mine-list" to r(L) {
            page(tb("signups").filter { it.i("member_id") == uid }.sortedByDescending { it.i("id") }
                .mapNotNull { find("conferences", it.i("conference_id")) }.map { conf(it, uid, true) })
        },
        "1/member/member-type" to r(P) {
            tb("member_types").filter { it.i("member_type_show") == 1 }.sortedBy { it.i("member_type_order") }.map {
                it.deepCopy().apply { remove("type"); remove("newsType"); remove("videoType") }.put("member_limits" to it.strs("newsType").joinToString(","))
            }
        },
        "1/member-order/member-order-save" to r(L) { order() },
        "1/member/myorder-list" to r(L) { page(tb("orders").filter { it.i("member_id") == uid }.sortedByDescending { it.i("id") }.map { asStrings(it) }) },
        "1/system-push/system-push-list" to r(L) { page(tb("messages").filter { it.i("member_id") == uid }.sortedByDescending { it.i("id") }) },
        "1/system-push/system-push-num" to r(P) { tb("messages").count { user != null && it.i("member_id") == uid && it.i("news_status") == 2 } },
        "1/system-push/ex-push-message" to r(L) {
            tb("messages").filter { it.i("member_id") == uid }.forEach { it.put("news_status" to 1) }
            Ok(null, "已全部标为已读")
        },
        "1/customer/customer-list" to r(P) { tb("customers") },
        "1/systemset/systemset-info" to r(P) {
            val st = cfg.getAsJsonObject("settings")
            obj("poster_url" to url(st.s("poster")), "qrcode_url" to url(st.s("qrcode")))
        },
        "1/feedback/feedback-submit" to r(L) {
            if (s("questions_comments").isEmpty()) fail("请输入问题描述")
            val fb = add("feedback", obj("member_id" to uid, "questions_comments" to s("questions_comments"), "feedback_tel" to s("feedback_tel"),
                "feedback_url" to (q.get("feedback_url")?.takeIf { it.isJsonArray } ?: JsonArray()), "create_time" to now()))
            Ok(fb.s("id"), "提交成功，感谢您的反馈")
        },
    )

    // ---- transport ----
    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path.trim('/')
            val body = ex.requestBody.readBytes()
            val q = JsonObject()
            ex.requestURI.rawQuery?.split('&')?.filter { it.isNotEmpty() }?.forEach {
                val kv = it.split('=', limit = 2)
                q.addProperty(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8"))
            }
            if (path.startsWith("files/")) return file(ex, path.removePrefix("files/"))
            if (path.startsWith("_test/")) return send(ex, 200, "text/plain; charset=utf-8", hook(path.removePrefix("_test/"), q).toByteArray())
            val (level, fn) = routes[path] ?: return send(ex, 404, JSON, """{"result":404,"msg":"接口不存在"}""".toByteArray())
            if (failing.remove(path)) return send(ex, 503, "text/plain", ByteArray(0))
            if (body.isNotEmpty() && (ex.requestHeaders.getFirst("Content-Type") ?: "").contains("json"))
                JsonParser.parseString(String(body, Charsets.UTF_8)).takeIf { it.isJsonObject }?.asJsonObject?.entrySet()?.forEach { (k, v) -> q.add(k, v) }
            val tk = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim().orEmpty()
            val user = tokens[tk]?.let { find("users", it) }
            val out: Any? = when {
                tk.isNotEmpty() && user == null && level != D -> Fail(401, "登录已过期，请重新登录")
                level == L && user == null -> Fail(0, "请先登录")
                else -> try { Req(q, user, ex, body).fn() } catch (e: Fail) { e }
            }
            val res = when (out) {
                is Raw -> out.o
                is Fail -> obj("result" to out.code, "msg" to out.message)
                is Ok -> obj("result" to 1, "msg" to out.msg, "query" to out.query)
                else -> obj("result" to 1, "msg" to "成功", "query" to out)
            }
            send(ex, 200, JSON, gson.toJson(res).toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
            runCatching { send(ex, 500, JSON, gson.toJson(obj("result" to 500, "msg" to "服务器错误：$e")).toByteArray()) }
        } finally {
            ex.close()
        }
    }

    private fun file(ex: HttpExchange, name: String) {
        val root = File(dir, "files").canonicalFile
        val f = File(root, name).canonicalFile
        val data = uploads[name] ?: f.takeIf { it.isFile && it.path.startsWith(root.path) }?.readBytes()
            ?: return send(ex, 404, "text/plain", "not found".toByteArray())
        val type = mapOf("png" to "image/png", "jpg" to "image/jpeg", "jpeg" to "image/jpeg", "pdf" to "application/pdf", "mp4" to "video/mp4",
            "txt" to "text/plain").getOrElse(name.substringAfterLast('.').lowercase()) { "application/octet-stream" }
        send(ex, 200, type, data)
    }

    private fun send(ex: HttpExchange, code: Int, type: String, b: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, if (b.isEmpty()) -1 else b.size.toLong())
        if (b.isNotEmpty()) ex.responseBody.use { it.write(b) }
    }
}
