// Dev server area: stands in for the tengface "cloud-api" online-school service (MineViewModel,
// FullWebViewActivity) under its own paths: signed access token, student lookup and phone login,
// courses, history, live days/chapters, contact, student updates. Replies: {code, msg, data};
// code 400 = token invalid.
package com.evtelix.learndesign.server

import com.google.gson.JsonObject
import java.security.MessageDigest
import java.time.LocalDate

private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

private fun reply(code: Int, msg: String, data: Any? = null) = rawJson(envelope(code, msg, data))

private fun DevServer.wx() = db.obj("wx")

/** "app" for an app access token, the student id for a student token, null for a bad token. */
private fun DevServer.tokenKind(c: Call): String? = c.param("token")?.let { wx().obj("tokens").get(it)?.asString }

/** The student of the fansid parameter, else of a student token. */
private fun DevServer.student(c: Call): JsonObject? {
    val students = wx().arr("students").objs()
    return students.firstOrNull { it.int("id") == c.int("fansid") } ?: tokenKind(c)?.let { k -> students.firstOrNull { it.str("id") == k } }
}

private fun DevServer.withToken(c: Call, block: () -> Any?): Any? =
    if (tokenKind(c) == null) reply(400, "token已失效，请重新进入") else block()

fun DevServer.wxApi() {
    post("/api/common/getAccessToken") { c ->
        val key = c.param("key").orEmpty()
        val secret = wx().obj("apps").get(key)?.asString ?: return@post reply(401, "应用不存在")
        if (c.param("sign") != md5(key + c.param("s").orEmpty() + c.param("t").orEmpty() + secret)) return@post reply(401, "签名错误")
        val token = newToken()
        wx().obj("tokens").addProperty(token, "app")
        reply(200, "success", obj("token" to token, "nick_name" to wx().str("schoolName"), "icon" to wx().str("schoolIcon")))
    }
    get("/api/school/qryStudents") { c ->
        withToken(c) {
            val key = c.param("key").orEmpty()
            val list = wx().arr("students").objs().filter { key.isEmpty() || it.str("phone") == key || it.str("name").contains(key) }
            reply(200, "success", obj("list" to list.page(c.paging(listOf("page"), listOf("num"))).map { it.pick("id", "phone", "name", "icon") }, "total" to list.size))
        }
    }
    post("/api/school/wxPhoneLogin") { c ->
        withToken(c) {
            val s = wx().arr("students").objs().firstOrNull { it.str("phone") == c.param("phone") } ?: return@withToken reply(404, "该手机号未开通网校")
            val token = newToken()
            wx().obj("tokens").addProperty(token, s.str("id"))
            reply(200, "success", obj("token" to token, "nick_name" to s.str("name"), "icon" to s.str("icon"), "fansid" to s.int("id")))
        }
    }
    post("/class/updateStudent") { c ->
        withToken(c) {
            val s = student(c) ?: return@withToken reply(404, "学员不存在")
            c.param("name")?.takeIf { it.isNotBlank() }?.let { s.addProperty("name", it) }
            c.param("password")?.let { if (it.length < 6) return@withToken reply(500, "密码至少6位"); s.addProperty("password", it) }
            reply(200, "修改成功", s.pick("id", "phone", "name", "icon"))
        }
    }
    get("/class/myCourses") { c ->
        withToken(c) {
            val id = student(c)?.int("id") ?: 0
            reply(200, "success", obj("list" to wx().arr("courses").objs().filter { id in it.ints("fansIds") }
                .take(c.int("num", 200)).map { it.copyWith().apply { remove("fansIds") } }))
        }
    }
    get("/class/history") { c ->
        withToken(c) {
            val id = student(c)?.int("id") ?: 0
            reply(200, "success", obj("datas" to wx().arr("history").objs().filter { it.int("fansid") == id }
                .sortedByDescending { it.str("view_time") }.take(c.int("num", 100))))
        }
    }
    get("/class/liveDays") { c ->
        withToken(c) {
            val days = chapters(c).map { LocalDate.parse(it.str("date")) }
                .filter { it.year == c.int("year") && it.monthValue == c.int("month") }.map { it.dayOfMonth }.distinct().sorted()
            reply(200, "success", obj("list" to days))
        }
    }
    get("/class/dayChapters") { c ->
        withToken(c) {
            val date = c.param("date")
            val status = c.int("status")
            reply(200, "success", obj("list" to chapters(c).filter { (date.isNullOrEmpty() || it.str("date") == date) && (status == 0 || it.int("status") == status) }
                .page(c.paging(listOf("page"), listOf("num")))))
        }
    }
    get("/api/AppContactNunber") { c -> withToken(c) { reply(200, "success", wx().obj("contact")) } }
}

/** Live chapters of the caller's courses, dated relative to today (dayOffset). */
private fun DevServer.chapters(c: Call): List<JsonObject> {
    val id = student(c)?.int("id") ?: 0
    val courses = wx().arr("courses").objs().filter { id in it.ints("fansIds") }.map { it.int("id") }
    return wx().arr("liveChapters").objs().filter { it.int("course_id") in courses }.map {
        it.copyWith("date" to LocalDate.now().plusDays(it.long("dayOffset")).toString()).apply { remove("dayOffset") }
    }.sortedBy { it.str("date") + it.str("start_time") }
}
