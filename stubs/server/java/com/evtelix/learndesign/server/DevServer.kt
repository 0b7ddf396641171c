// Stands in for the app's own backend (network/ApiService at common.Constant.url), the tengface
// "cloud-api" school service and the Aliyun OSS object store. State lives in memory, seeded from
// stubs/server/data.json ("{base}" there becomes this server's base URL).
package com.evtelix.learndesign.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/** An API answer other than 200: the envelope carries [code] and the message. */
class ApiError(val code: Int, msg: String) : RuntimeException(msg)

/** A 200 answer with its own message. */
class Msg(val msg: String, val data: Any?)

/** A non-enveloped answer (files, pages, tengface and getScheme bodies). */
class Raw(val status: Int, val type: String, val bytes: ByteArray, val headers: Map<String, String> = emptyMap())

class Part(val name: String, val filename: String?, val type: String?, val bytes: ByteArray) {
    val text get() = String(bytes, Charsets.UTF_8)
}

val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

class DevServer private constructor(private val http: HttpServer) {
    val port: Int get() = http.address.port
    /** Base URL with a trailing slash, as common.Constant.url expects. */
    val baseUrl: String get() = "http://127.0.0.1:$port/"
    val base: String get() = "http://127.0.0.1:$port"
    lateinit var db: JsonObject
    /** Stored object bytes (OSS uploads, feedback files), by object key. */
    val objects = ConcurrentHashMap<String, Pair<String, ByteArray>>()
    private val routes = HashMap<String, (Call) -> Any?>()
    private val prefixes = ArrayList<Triple<String, String, (Call) -> Any?>>()

    fun get(path: String, h: (Call) -> Any?) { routes["GET $path"] = h }
    fun post(path: String, h: (Call) -> Any?) { routes["POST $path"] = h }
    fun prefix(method: String, prefix: String, h: (Call) -> Any?) { prefixes.add(Triple(method, prefix, h)) }

    fun stop() = http.stop(0)

    internal fun load() {
        val file = System.getProperty("devserver.data")?.let(::File)
            ?: generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
                .map { File(it, "stubs/server/data.json") }.firstOrNull { it.isFile }
            ?: error("stubs/server/data.json not found")
        db = JsonParser.parseString(file.readText().replace("{base}", base)).asJsonObject
    }

    private fun handle(ex: HttpExchange) {
        val call = Call(this, ex, ex.requestBody.readBytes())
        val h = routes["${call.method} ${call.path}"]
            ?: prefixes.firstOrNull { (m, p, _) -> m == call.method && call.path.startsWith(p) }?.third
            ?: { c: Call -> objectOrMissing(c) }
        val out: Any? = try {
            synchronized(this) { h(call) }
        } catch (e: ApiError) {
            rawJson(envelope(e.code, e.message, null))
        } catch (e: Exception) {
            e.printStackTrace()
            rawJson(envelope(500, "服务器错误：${e.message}", null))
        }
        val raw = when (out) {
            is Raw -> out
            is Msg -> Raw(200, JSON, envelope(200, out.msg, out.data).toString().toByteArray())
            else -> Raw(200, JSON, envelope(200, "操作成功", out).toString().toByteArray())
        }
        raw.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        ex.responseHeaders.add("Content-Type", raw.type)
        val head = call.method == "HEAD"
        ex.sendResponseHeaders(raw.status, if (head || raw.bytes.isEmpty()) -1 else raw.bytes.size.toLong())
        if (!head) ex.responseBody.use { it.write(raw.bytes) } else ex.close()
    }

    private fun objectOrMissing(c: Call): Any? {
        if (c.method == "PUT") return FilesApi.putObject(this, c)
        if (c.method == "GET" || c.method == "HEAD") FilesApi.getObject(this, c)?.let { return it }
        // A GET or HEAD for an object key that was never stored ends here. Like every ApiError, it
        // goes out as HTTP 200, with code 404 inside the JSON envelope. Aliyun OSS instead answers
        // a missing key with HTTP status 404 and an XML NoSuchKey error body.
        throw ApiError(404, "接口不存在：${c.method} ${c.path}")
    }

    /** Next id of the shared sequence. */
    fun nextId(): Int {
        val n = db.int("seq", 10000) + 1
        db.addProperty("seq", n)
        return n
    }

    fun user(id: Int): JsonObject? = db.arr("users").objs().firstOrNull { it.int("id") == id && !it.bool("deleted") }

    companion object {
        const val JSON = "application/json;charset=utf-8"
        private val codes = ConcurrentHashMap<String, String>()

        /** The last SMS code sent to [phone] by any running server. */
        @JvmStatic
        fun smsCode(phone: String): String? = codes[phone]

        internal fun sendCode(phone: String): String {
            val code = (100000 + java.util.Random().nextInt(900000)).toString()
            codes[phone] = code
            println("[DevServer] SMS code for $phone: $code")
            return code
        }

        internal fun checkCode(phone: String, code: String?): Boolean =
            code != null && codes[phone] == code.trim() && codes.remove(phone) != null

        @JvmStatic
        fun start(port: Int): DevServer {
            val http = HttpServer.create(InetSocketAddress(port), 0)
            val s = DevServer(http)
            s.load()
            s.launchApi(); s.accountApi(); s.messageApi(); s.inspirationApi(); s.commentApi()
            s.courseApi(); s.toolsApi(); s.wxApi(); FilesApi.register(s)
            http.createContext("/") { s.handle(it) }
            http.executor = Executors.newFixedThreadPool(8) { r -> Thread(r, "devserver").apply { isDaemon = true } }
            http.start()
            return s
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val s = start(System.getProperty("devserver.port")?.toInt() ?: 8099)
            println("[DevServer] listening on ${s.baseUrl} (learndesign backend, cloud-api, OSS)")
        }
    }
}

fun envelope(code: Int, msg: String?, data: Any?): JsonObject = JsonObject().apply {
    addProperty("code", code)
    addProperty("msg", msg ?: "")
    add("data", json(data))
}

/** One request: its parameters (query, JSON body, form or multipart) and its user. */
class Call(val server: DevServer, val ex: HttpExchange, val body: ByteArray) {
    val method: String = ex.requestMethod.uppercase()
    val path: String = ex.requestURI.rawPath.let { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
    val query: Map<String, String> = parseForm(ex.requestURI.rawQuery)
    val type: String = ex.requestHeaders.getFirst("Content-Type") ?: ""
    val json: JsonObject? by lazy {
        runCatching { JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject }.getOrNull()
    }
    val form: Map<String, String> by lazy {
        if (type.contains("x-www-form-urlencoded")) parseForm(String(body, Charsets.UTF_8)) else emptyMap()
    }
    val parts: List<Part> by lazy { if (type.startsWith("multipart/")) multipart(type, body) else emptyList() }
    val db get() = server.db
    val base get() = server.base

    fun header(name: String): String? = ex.requestHeaders.getFirst(name)
    val device: String get() = header("equipmentNo") ?: ""

    fun param(name: String): String? = query[name]
        ?: json?.get(name)?.let { if (it.isJsonNull) null else if (it.isJsonPrimitive) it.asString else it.toString() }
        ?: form[name] ?: parts.firstOrNull { it.name == name && it.filename == null }?.text

    fun int(name: String, def: Int = 0): Int = param(name)?.trim()?.toDoubleOrNull()?.toInt() ?: def

    /** Page number (1-based; 0 or less reads as 1) and page size (0 = everything). */
    fun paging(pageKeys: List<String> = listOf("pageNum", "pageNumber", "page"), sizeKeys: List<String> = listOf("pageSize", "limit")): Pair<Int, Int> =
        pageKeys.firstNotNullOfOrNull { param(it)?.toDoubleOrNull()?.toInt() }.let { maxOf(it ?: 1, 1) } to
            (sizeKeys.firstNotNullOfOrNull { param(it)?.toDoubleOrNull()?.toInt() } ?: 0)

    val token: String get() = header("X-Access-Token")?.trim() ?: ""

    fun userOrNull(): JsonObject? = db.obj("tokens").get(token)?.asInt?.let { server.user(it) }

    fun user(): JsonObject {
        if (token.isEmpty()) throw ApiError(501, "请先登录")
        return userOrNull() ?: throw ApiError(502, "登录已失效，请重新登录")
    }

    fun uid(): Int = userOrNull()?.int("id") ?: 0
}

/** A complete JSON reply, sent without the envelope. */
fun rawJson(o: JsonElement): Raw = Raw(200, DevServer.JSON, o.toString().toByteArray())

fun parseForm(s: String?): Map<String, String> = s.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
    val i = it.indexOf('=')
    val k = if (i < 0) it else it.substring(0, i)
    URLDecoder.decode(k, "UTF-8") to (if (i < 0) "" else URLDecoder.decode(it.substring(i + 1), "UTF-8"))
}

private fun multipart(type: String, body: ByteArray): List<Part> {
    val boundary = ("--" + type.substringAfter("boundary=").trim('"', ' ')).toByteArray(Charsets.ISO_8859_1)
    val s = String(body, Charsets.ISO_8859_1)
    val b = String(boundary, Charsets.ISO_8859_1)
    return s.split(b).drop(1).filter { !it.startsWith("--") }.mapNotNull { chunk ->
        val sep = chunk.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
        val head = chunk.substring(0, sep)
        val content = chunk.substring(sep + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        val disp = head.lines().firstOrNull { it.startsWith("Content-Disposition", true) } ?: return@mapNotNull null
        fun attr(n: String) = Regex("$n=\"([^\"]*)\"").find(disp)?.groupValues?.get(1)
        val ct = head.lines().firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim()
        Part(attr("name") ?: "", attr("filename")?.let { String(it.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8) }, ct, content)
    }
}

// ---- JSON state helpers -------------------------------------------------------------------

fun json(v: Any?): JsonElement = if (v is JsonElement) v else gson.toJsonTree(v)

fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply { pairs.forEach { (k, v) -> if (v != null) add(k, json(v)) } }

fun JsonObject.arr(name: String): JsonArray = getAsJsonArray(name) ?: JsonArray().also { add(name, it) }
fun JsonObject.obj(name: String): JsonObject = getAsJsonObject(name) ?: JsonObject().also { add(name, it) }
fun JsonArray.objs(): List<JsonObject> = map { it.asJsonObject }
fun JsonObject.int(k: String, def: Int = 0): Int = get(k)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()?.toInt() ?: def
fun JsonObject.long(k: String): Long = get(k)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()?.toLong() ?: 0L
fun JsonObject.str(k: String, def: String = ""): String = get(k)?.takeIf { it.isJsonPrimitive }?.asString ?: def
fun JsonObject.bool(k: String): Boolean = get(k)?.takeIf { it.isJsonPrimitive }?.asString.let { it == "true" || it == "1" }
fun JsonObject.ints(k: String): List<Int> = getAsJsonArray(k)?.map { it.asString.toDouble().toInt() } ?: emptyList()
fun JsonObject.strs(k: String): List<String> = getAsJsonArray(k)?.map { it.asString } ?: emptyList()
fun JsonObject.put(k: String, v: Any?): JsonObject = apply { add(k, json(v)) }

/** A copy with only [keys] (missing keys left out). */
fun JsonObject.pick(vararg keys: String): JsonObject = JsonObject().also { o -> keys.forEach { k -> get(k)?.let { o.add(k, it.deepCopy()) } } }

fun JsonObject.copyWith(vararg pairs: Pair<String, Any?>): JsonObject = deepCopy().apply { pairs.forEach { (k, v) -> add(k, json(v)) } }

fun <T> List<T>.page(p: Pair<Int, Int>): List<T> =
    if (p.second <= 0) this else drop((p.first - 1) * p.second).take(p.second)

fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

fun newToken(): String = UUID.randomUUID().toString().replace("-", "")

/** "", "0" and null mean "no filter". */
fun String?.isAll() = this == null || this.isBlank() || this == "0" || this == "null"

/** Whether an item with a "dataType" (default "1") is of [dataType] (all when none given). */
fun JsonObject.ofType(dataType: String?) = dataType.isAll() || str("dataType", "1") == dataType

fun fail(msg: String): Nothing = throw ApiError(500, msg)
