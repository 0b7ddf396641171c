// Dev server area: SMS and one-key logins, tokens, profile, follows, account cancel / sign-out,
// and the "student" endpoints of the own backend.
package com.evtelix.learndesign.server

import com.google.gson.JsonObject

/**
 * Routes read parameters through Call, keep state in the shared db (users, tokens, follows) and
 * stop early through fail with a user-facing message. SMS and one-key logins both end in login,
 * which reuses the phone's user unless it is marked deleted, or else creates one with a welcome
 * message, then maps a new token to its id. Cancelling marks the user deleted and drops all its
 * tokens, while signing out drops only the current one. Following toggles a row, giving 1 if added
 * and 0 if removed.
 */
private val PHONE = Regex("1\\d{10}")

fun DevServer.accountApi() {
    post("/appindex/sendLoginCaptcha") { c -> sendCaptcha(c) }
    post("/appindex/sendChangePwdCaptcha") { c -> sendCaptcha(c) }
    post("/appindex/SMSVerifyChangePwd") { c -> DevServer.checkCode(c.param("mobile").orEmpty(), c.param("captcha")) }
    post("/appindex/userLogin") { c ->
        val phone = c.param("phone").orEmpty().trim()
        if (!PHONE.matches(phone)) fail("请输入正确的手机号")
        if (c.param("captcha").isNullOrBlank()) fail("请输入验证码")
        if (!DevServer.checkCode(phone, c.param("captcha"))) fail("验证码错误或已过期")
        login(c, phone)
    }
    // One-key login: the carrier token stands for the device's number (data.json oneKeyPhone),
    // or is the number itself.
    val oneKey = { c: Call ->
        val token = c.param("token").orEmpty().trim()
        if (token.isEmpty()) fail("一键登录失败，请使用验证码登录")
        login(c, if (PHONE.matches(token)) token else c.db.str("oneKeyPhone"))
    }
    post("/appindex/phoneNumberLogin", oneKey)
    post("/appindex/phoneLogin", oneKey)

    get("/api/appUser/getUserInfo") { c -> obj("objective" to c.user().str("objective")) }
    post("/api/appUser/update") { c ->
        val u = c.user()
        for (k in listOf("nickName", "avatar", "sex", "signature", "identity", "objective", "isNew"))
            c.param(k)?.takeIf { it.isNotBlank() }?.let { u.addProperty(k, it) }
        c.json?.getAsJsonArray("software")?.let { u.add("software", it) }
        userView(u)
    }
    post("/api/appUser/getOtherPeopleInfo") { c ->
        val id = c.param("userId")?.toIntOrNull()
        val u = if (id == null) c.user() else user(id) ?: fail("用户不存在")
        peopleView(c, u)
    }
    post("/api/appUser/logOut") { c ->
        val u = c.user()
        u.addProperty("deleted", true)
        dropTokens(c, u.int("id"))
        "账号已注销"
    }
    post("/api/appUser/signOut") { c ->
        c.user()
        c.db.obj("tokens").remove(c.token)
        "已退出登录"
    }
    post("/api/userFollow/givefollow") { c ->
        val me = c.user().int("id")
        val other = c.int("noticedUserId")
        if (user(other) == null) fail("用户不存在")
        if (other == me) fail("不能关注自己")
        val follows = c.db.arr("follows")
        val old = follows.objs().firstOrNull { it.int("userId") == me && it.int("noticedUserId") == other }
        if (old != null) { follows.remove(old); 0 }
        else { follows.add(obj("userId" to me, "noticedUserId" to other, "createTime" to now())); 1 }
    }

    get("/api/student/getPhone") { c -> obj("phone" to c.user().str("phone")) }
    get("/api/student/inside") { c -> c.user().int("inside") == 1 }
    get("/api/student/getJopUrl") { c -> c.user(); obj("url" to "$base/design/job.html", "token" to c.token) }
}

private fun sendCaptcha(c: Call): Any {
    val phone = c.param("mobile").orEmpty().trim()
    if (!PHONE.matches(phone)) fail("请输入正确的手机号")
    DevServer.sendCode(phone)
    return Msg("验证码已发送", true)
}

/** Logs [phone] in, creating the user on first login (isNew 1). */
private fun login(c: Call, phone: String): JsonObject {
    val s = c.server
    val u = c.db.arr("users").objs().firstOrNull { it.str("phone") == phone && !it.bool("deleted") }
        ?: obj("id" to s.nextId(), "phone" to phone, "nickName" to "用户" + phone.takeLast(4), "avatar" to "",
            "sex" to "0", "signature" to "", "member" to 0, "role" to "0", "inside" to 0, "isNew" to 1,
            "identity" to "", "objective" to "", "basicsOfDesign" to "", "createTime" to now()).also {
            c.db.arr("users").add(it)
            c.db.arr("systemMessages").add(obj("id" to s.nextId(), "userId" to it.int("id"), "title" to "欢迎加入",
                "content" to "欢迎来到学设计，快去首页看看今天的课程吧。", "createTime" to now(), "status" to 0, "url" to ""))
        }
    val token = newToken()
    c.db.obj("tokens").addProperty(token, u.int("id"))
    return obj("token" to token, "user" to userView(u))
}

private fun dropTokens(c: Call, id: Int) {
    val tokens = c.db.obj("tokens")
    tokens.keySet().filter { tokens.get(it).asInt == id }.forEach { tokens.remove(it) }
}

/** LoginBean.user (User) plus the fields UserInfoBean caches. */
fun userView(u: JsonObject) = obj(
    "id" to u.int("id"), "avatar" to u.str("avatar"), "nickName" to u.str("nickName"), "sex" to u.int("sex"),
    "member" to u.int("member"), "signature" to u.str("signature"), "isNew" to u.int("isNew"),
    "userId" to u.int("id").toString(), "inside" to u.int("inside"), "phone" to u.str("phone"),
    "basicsOfDesign" to u.str("basicsOfDesign"), "identity" to u.str("identity"), "objective" to u.str("objective")
)

fun follows(c: Call, from: Int, to: Int) = from > 0 && c.db.arr("follows").objs().any { it.int("userId") == from && it.int("noticedUserId") == to }

/** PeopleInfoBean of [u] as [c]'s user sees it. */
fun peopleView(c: Call, u: JsonObject): JsonObject {
    val id = u.int("id")
    val f = c.db.arr("follows").objs()
    val likes = c.server.visiblePosts(null).filter { it.int("userId") == id }.sumOf { likeCount(c.server, it) }
    return obj(
        "avatar" to u.str("avatar"), "fansNum" to f.count { it.int("noticedUserId") == id },
        "followersNum" to f.count { it.int("userId") == id }, "id" to id, "isNew" to u.int("isNew").toString(),
        "likeNum" to likes, "member" to u.int("member"), "nickName" to u.str("nickName"), "sex" to u.int("sex"),
        "signature" to u.str("signature"), "role" to u.str("role", "0"), "togetherStatus" to if (follows(c, c.uid(), id)) 1 else 0
    )
}
