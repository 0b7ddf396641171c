// Dev server area: inspiration posts ("appreciate"): feeds, videos, teacher critiques, topics,
// types, publishing, likes/collects, hiding, deleting, and the "my" lists.
package com.evtelix.learndesign.server

import com.google.gson.JsonObject

private val VIDEO = Regex("(?i).*\\.(mp4|mov|m4v|3gp|avi|mkv)(\\?.*)?$")

/** Posts whose author still exists, minus those [viewer] chose to hide. */
fun DevServer.visiblePosts(viewer: JsonObject?): List<JsonObject> = db.arr("appreciates").objs().filter { p ->
    user(p.int("userId")) != null && (viewer == null || p.int("userId") == viewer.int("id") ||
        (p.int("id") !in viewer.ints("hiddenPosts") && p.int("userId") !in viewer.ints("hiddenAuthors")))
}

fun DevServer.findPost(id: Int): JsonObject = visiblePosts(null).firstOrNull { it.int("id") == id } ?: fail("内容不存在或已被删除")

private fun DevServer.count(list: String, p: JsonObject) = db.arr(list).objs().count { it.int("postId") == p.int("id") }
fun likeCount(s: DevServer, p: JsonObject) = p.int("likeBase") + s.count("postLikes", p)
private fun DevServer.collectCount(p: JsonObject) = p.int("collectBase") + count("postCollects", p)
private fun DevServer.commentCount(p: JsonObject) = db.arr("comments").objs().count { it.str("target") == "a:${p.int("id")}" }
private fun DevServer.marked(list: String, p: JsonObject, uid: Int) = db.arr(list).objs().any { it.int("postId") == p.int("id") && it.int("userId") == uid }

/** Notice type of a post: 1 critique (isAppre "1"), 3 publish. */
fun postKind(p: JsonObject) = if (p.str("isAppre") == "1") 1 else 3

fun topicView(s: DevServer, t: JsonObject) = obj("id" to t.int("id"), "name" to t.str("name"),
    "publishNum" to s.visiblePosts(null).count { t.int("id") in it.ints("topicIds") }, "heat" to t.int("heat"),
    "main" to t.int("main"), "type" to "2")

/** InspirationItemBean of [p] as [c]'s user sees it. */
fun postView(c: Call, p: JsonObject): JsonObject {
    val s = c.server
    val a = s.user(p.int("userId"))
    val me = c.uid()
    val topics = p.ints("topicIds").mapNotNull { id -> s.db.arr("topics").objs().firstOrNull { it.int("id") == id } }.map { topicView(s, it) }
    return obj("id" to p.int("id"), "mainId" to p.int("mainId"), "avatar" to a?.str("avatar"), "content" to p.str("content"),
        "img" to p.str("img"), "imgs" to p.arr("imgs"), "nickName" to a?.str("nickName"), "tag" to p.int("tag"),
        "title" to p.str("title"), "topic" to (topics.firstOrNull()?.str("name") ?: ""), "direction" to p.int("direction"),
        "height" to p.int("height"), "width" to p.int("width"), "isLike" to s.marked("postLikes", p, me),
        "isCollect" to s.marked("postCollects", p, me), "userId" to p.int("userId"), "likeNum" to likeCount(s, p),
        "collectNum" to s.collectCount(p), "commentNum" to s.commentCount(p),
        "follow" to if (follows(c, me, p.int("userId"))) 1 else 0, "isAppre" to p.str("isAppre", "0"), "topics" to topics)
}

/** sort 1 recommended, 2 latest, 3 hot; anything else latest. */
private fun DevServer.sorted(list: List<JsonObject>, sort: Int?): List<JsonObject> = when (sort) {
    1 -> list.sortedWith(compareByDescending<JsonObject> { it.int("recommend") }.thenByDescending { it.str("createTime") })
    3 -> list.sortedByDescending { likeCount(this, it) + collectCount(it) + commentCount(it) }
    else -> list.sortedWith(compareByDescending<JsonObject> { it.str("createTime") }.thenByDescending { it.int("id") })
}

fun DevServer.inspirationApi() {
    get("/api/appreciateType/listType") { c ->
        val main = c.int("type")
        db.arr("appreciateTypes").objs().filter { it.int("main") == main }.map { t ->
            obj("id" to t.int("id"), "name" to t.str("name"), "publishNum" to visiblePosts(null).count { it.int("typeId") == t.int("id") },
                "heat" to t.int("heat"), "main" to main, "type" to "1")
        }
    }
    get("/api/appreciateTopic/listTopic") { c ->
        val main = c.int("type")
        val name = c.param("name").orEmpty().trim()
        db.arr("topics").objs().filter { it.int("main") == main && it.str("name").contains(name, true) }
            .sortedByDescending { it.int("heat") }.map { topicView(this, it) }
    }
    post("/api/appreciateTopic/saveTopic") { c ->
        val u = c.user()
        val main = c.int("type")
        val name = c.param("name").orEmpty().trim().removePrefix("#")
        if (name.isEmpty()) fail("请输入话题名称")
        if (db.arr("topics").objs().any { it.int("main") == main && it.str("name") == name }) fail("话题已存在")
        val t = obj("id" to nextId(), "name" to name, "main" to main, "heat" to 0, "content" to "", "img" to "", "userId" to u.int("id"))
        db.arr("topics").add(t)
        topicView(this, t)
    }
    get("/api/appreciate/topicHeader") { c ->
        val topicId = c.param("topic")?.toIntOrNull()
        val posts = visiblePosts(c.userOrNull())
        val (head, list) = if (topicId == null) db.obj("appreciateTask") to posts.filter { it.str("isAppre") == "1" }
        else (db.arr("topics").objs().firstOrNull { it.int("id") == topicId } ?: fail("话题不存在")).let { t ->
            obj("topicName" to t.str("name"), "content" to t.str("content"), "img" to t.str("img"), "heat" to t.int("heat")) to
                posts.filter { topicId in it.ints("topicIds") }
        }
        obj("topicName" to head.str("topicName"), "contentNum" to list.size, "heat" to head.int("heat"), "content" to head.str("content"),
            "img" to head.str("img"), "contentList" to sorted(list, 2).take(3).map { it.str("img") }, "appreciateHome" to db.obj("appreciateHome"))
    }
    get("/api/userFollow/queryTopic") { c ->
        val p = findPost(c.int("id"))
        p.addProperty("views", p.int("views") + 1)
        val view = postView(c, p)
        obj("topics" to view.get("topics"), "follow" to view.int("follow").toString(), "appreciate" to view)
    }
    get("/api/appreciate/findVideo") { c ->
        val main = c.param("main")?.toIntOrNull() ?: 0
        val type = c.param("type")?.toIntOrNull() ?: 0
        sorted(visiblePosts(c.userOrNull()).filter { it.int("tag") == 2 && (main <= 0 || it.int("mainId") == main) && (type <= 0 || it.int("typeId") == type) }, if (type == -1) 1 else 2)
            .page(c.paging()).map { postView(c, it) }
    }
    get("/api/appreciate/findAll") { c ->
        val main = c.int("main")
        val type = c.param("type")?.toIntOrNull() ?: -1
        sorted(visiblePosts(c.userOrNull()).filter { (main <= 0 || it.int("mainId") == main) && (type <= 0 || it.int("typeId") == type) }, if (type <= 0) 1 else 2)
            .page(c.paging()).map { postView(c, it) }
    }
    // Without topic: critiqued works (isAppre "1"); with topic: the topic's posts.
    get("/api/appreciate/findAppreciate") { c ->
        val main = c.param("main")?.toIntOrNull() ?: 0
        val topic = c.param("topic")?.toIntOrNull()
        sorted(visiblePosts(c.userOrNull()).filter {
            (main <= 0 || it.int("mainId") == main) && (if (topic == null) it.str("isAppre") == "1" else topic in it.ints("topicIds"))
        }, c.param("sort")?.toIntOrNull()).page(c.paging()).map { postView(c, it) }
    }
    get("/api/appreciate/findSubject") { c -> db.arr("subjects") }

    post("/api/appreciate/publish") { c ->
        val u = c.user()
        val main = c.int("main")
        if (db.arr("subjects").objs().none { it.int("id") == main }) fail("请选择分类")
        val title = c.param("title").orEmpty().trim()
        if (title.isEmpty()) fail("请输入标题")
        val id = nextId()
        val topicIds = (c.json?.getAsJsonArray("topicId") ?: c.param("topicId")?.let { runCatching { com.google.gson.JsonParser.parseString(it).asJsonArray }.getOrNull() })
            ?.map { it.asInt } ?: emptyList()
        val imgs = c.json?.getAsJsonArray("imgBOS")?.map { it.asJsonObject.str("img") }
            ?: c.parts.filter { it.filename != null }.map { f ->
                val key = "publish/$id/${f.filename}"
                objects[key] = (f.type ?: "application/octet-stream") to f.bytes
                "$base/$key"
            }
        if (imgs.isEmpty()) fail("请至少上传一张图片或一个视频")
        val video = VIDEO.matches(imgs[0])
        db.arr("appreciates").add(obj("id" to id, "mainId" to main, "typeId" to c.int("typeId"), "topicIds" to topicIds,
            "title" to title, "content" to c.param("content").orEmpty(), "img" to imgs[0], "imgs" to if (video) imgs.take(1) else imgs,
            "tag" to if (video) 2 else 1, "direction" to 1, "width" to 750, "height" to 1000, "userId" to u.int("id"),
            "isAppre" to "0", "recommend" to 0, "createTime" to now()))
        id
    }
    post("/api/appreciate/delete") { c ->
        val u = c.user()
        val p = findPost(c.int("id"))
        if (p.int("userId") != u.int("id")) fail("只能删除自己发布的内容")
        db.arr("appreciates").remove(p)
        for (l in listOf("postLikes", "postCollects")) db.arr(l).objs().filter { it.int("postId") == p.int("id") }.forEach { db.arr(l).remove(it) }
        db.arr("comments").objs().filter { it.str("target") == "a:${p.int("id")}" }.forEach { db.arr("comments").remove(it) }
        true
    }
    post("/api/appreciate/giveLike") { c -> toggle(c, "postLikes") }
    post("/api/appreciate/giveCollect") { c -> toggle(c, "postCollects") }
    post("/api/appreciate/interest") { c ->
        val u = c.user()
        val p = findPost(c.int("appreId"))
        u.arr("hiddenPosts").add(p.int("id"))
        "将减少此类推荐"
    }
    // The app sends the author's user id as appreId.
    post("/api/appreciate/dislikeAuthor") { c ->
        val u = c.user()
        val author = user(c.int("appreId"))?.int("id") ?: fail("用户不存在")
        if (author == u.int("id")) fail("不能屏蔽自己")
        u.arr("hiddenAuthors").add(author)
        "将不再推荐该作者的内容"
    }

    // type 1 posts, 2 liked, 3 critiqued works, 4 collected; userId empty = me.
    post("/api/appUser/myList") { c ->
        val uid = c.param("userId")?.toIntOrNull()?.takeIf { it > 0 } ?: c.user().int("id")
        val posts = visiblePosts(null)
        fun marked(l: String) = db.arr(l).objs().filter { it.int("userId") == uid }.sortedByDescending { it.str("createTime") }
            .mapNotNull { r -> posts.firstOrNull { it.int("id") == r.int("postId") } }
        when (c.int("type", 1)) {
            2 -> marked("postLikes")
            3 -> sorted(posts.filter { it.int("userId") == uid && it.str("isAppre") == "1" }, 2)
            4 -> marked("postCollects")
            else -> sorted(posts.filter { it.int("userId") == uid }, 2)
        }.page(c.paging()).map { postView(c, it) }
    }
}

/** Likes or collects the post {"id":"n"} for the caller, or takes it back: 1 now set, 0 not. */
private fun DevServer.toggle(c: Call, list: String): Int {
    val u = c.user().int("id")
    val p = findPost(c.int("id"))
    val old = db.arr(list).objs().firstOrNull { it.int("postId") == p.int("id") && it.int("userId") == u }
    if (old != null) { db.arr(list).remove(old); return 0 }
    db.arr(list).add(obj("postId" to p.int("id"), "userId" to u, "createTime" to now()))
    return 1
}
