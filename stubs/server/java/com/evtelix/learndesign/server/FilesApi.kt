// Dev server area: files. The OSS STS credentials (utils/OSSUpload posts to Constant.url), an object
// store for the Aliyun OSS SDK's PUT Object (path style /<bucket>/<key> for an IP endpoint, /<key>
// for a host name) served back by GET, generated PNG images, a PDF, a video placeholder and the
// small H5 pages the app opens.
package com.evtelix.learndesign.server

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

object FilesApi {
    fun register(s: DevServer) {
        s.post("/") { c ->
            val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }
            rawJson(envelope(200, "ok", obj("accessKeyId" to "STS.dev" + newToken().take(12), "accessKeySecret" to newToken(),
                "expiration" to utc.format(Date(System.currentTimeMillis() + 3600_000)), "securityToken" to newToken() + newToken())))
        }
        s.get("/") { c -> page("作业", "<p>网校作业（开发服务器）</p>") }
        s.prefix("GET", "/img/") { c -> image(c) }
        s.prefix("GET", "/h5/designImg/") { c -> image(c) }
        s.prefix("GET", "/media/") { c -> Raw(200, "video/mp4", MP4) }
        s.prefix("GET", "/files/") { c ->
            if (!c.path.endsWith(".pdf")) throw ApiError(404, "文件不存在")
            Raw(200, "application/pdf", pdf(c.path.substringAfterLast('/').removeSuffix(".pdf")))
        }
        s.get("/design/share.html") { c ->
            val p = s.visiblePosts(null).firstOrNull { it.int("id") == c.int("id") } ?: return@get page("内容不存在", "<p>内容不存在或已被删除</p>", 404)
            val author = s.user(p.int("userId"))?.str("nickName").orEmpty()
            page(p.str("title"), "<p>${esc(author)}</p><img src=\"${esc(p.str("img"))}\" width=\"100%\"><p>${esc(p.str("content"))}</p>")
        }
        for (prefix in listOf("/design/", "/doc/")) s.prefix("GET", prefix) { c ->
            val p = c.db.obj("pages").getAsJsonObject(c.path) ?: return@prefix page("页面不存在", "<p>页面不存在</p>", 404)
            page(p.str("title"), p.str("body"))
        }
    }

    private fun bucketKey(s: DevServer, c: Call): String {
        val path = c.path.removePrefix("/")
        val bucket = s.db.obj("oss").str("bucket")
        return if (path.startsWith("$bucket/")) path.removePrefix("$bucket/") else path
    }

    /**
     * The body is stored under its key without reading the Authorization header. Aliyun OSS
     * instead checks the request signature against the caller's credentials and answers 403 when
     * it does not match.
     */
    fun putObject(s: DevServer, c: Call): Raw {
        val key = bucketKey(s, c)
        if (key.isEmpty()) throw ApiError(400, "缺少对象名")
        s.objects[key] = (c.header("Content-Type") ?: "application/octet-stream") to c.body
        val md5 = MessageDigest.getInstance("MD5").digest(c.body).joinToString("") { "%02X".format(it) }
        return Raw(200, "text/plain", ByteArray(0), mapOf("ETag" to "\"$md5\"", "x-oss-request-id" to newToken()))
    }

    /**
     * Answers with only the stored content type and bytes. It sends none of the ETag and
     * Last-Modified headers that Aliyun OSS returns for GetObject and HeadObject.
     */
    fun getObject(s: DevServer, c: Call): Raw? = (s.objects[bucketKey(s, c)] ?: s.objects[c.path.removePrefix("/")])?.let { (type, bytes) -> Raw(200, type, bytes) }

    private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")

    private fun page(title: String, body: String, status: Int = 200) = Raw(status, "text/html;charset=utf-8",
        "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>${esc(title)}</title></head><body><h3>${esc(title)}</h3>$body</body></html>".toByteArray())

    /** A solid PNG coloured from the file name; size from ?w=&h= (default 400x300). */
    private fun image(c: Call): Raw {
        val w = c.int("w", 400).coerceIn(1, 2000)
        val h = c.int("h", 300).coerceIn(1, 2000)
        val rgb = PALETTE[(c.path.hashCode() and 0x7fffffff) % PALETTE.size]
        val row = ByteArray(1 + w * 3).also { r -> for (x in 0 until w) { r[1 + x * 3] = (rgb shr 16).toByte(); r[2 + x * 3] = (rgb shr 8).toByte(); r[3 + x * 3] = rgb.toByte() } }
        val raw = ByteArrayOutputStream().also { o -> DeflaterOutputStream(o).use { d -> repeat(h) { d.write(row) } } }.toByteArray()
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        fun chunk(type: String, data: ByteArray) = DataOutputStream(out).run {
            val td = type.toByteArray() + data
            writeInt(data.size); write(td); writeInt(CRC32().apply { update(td) }.value.toInt())
        }
        chunk("IHDR", java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h).put(8).put(2).put(0).put(0).put(0).array())
        chunk("IDAT", raw)
        chunk("IEND", ByteArray(0))
        return Raw(200, "image/png", out.toByteArray(), mapOf("Cache-Control" to "max-age=3600"))
    }

    /** A one-page PDF showing [name]. */
    private fun pdf(name: String): ByteArray {
        val text = "BT /F1 24 Tf 72 760 Td (${name.filter { it.code in 32..126 && it !in "()\\" }}) Tj ET"
        val objs = listOf("<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
            "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
            "<</Length ${text.length}>>\nstream\n$text\nendstream", "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>")
        val sb = StringBuilder("%PDF-1.4\n")
        val offsets = objs.mapIndexed { i, o -> sb.length.also { sb.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = sb.length
        sb.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { sb.append("%010d 00000 n \n".format(it)) }
        sb.append("trailer\n<</Size ${objs.size + 1}/Root 1 0 R>>\nstartxref\n$xref\n%%EOF\n")
        return sb.toString().toByteArray(Charsets.ISO_8859_1)
    }

    private val PALETTE = intArrayOf(0xF5B7B1, 0xD2B4DE, 0xA9CCE3, 0xA3E4D7, 0xF9E79F, 0xF5CBA7, 0xAED6F1, 0xD5DBDB)

    /** An MP4 header box only: enough for players to accept the URL, not to show a picture. */
    private val MP4 = byteArrayOf(0, 0, 0, 24) + "ftypisom".toByteArray() + byteArrayOf(0, 0, 2, 0) + "isommp41".toByteArray()
}
