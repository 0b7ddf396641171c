// Dev server area: notices (new followers, likes/collects received, system messages), reports,
// help feedback and stay-time uploads.
package com.evtelix.learndesign.server

fun DevServer.messageApi() {
    // Users who follow me; togetherStatus 1 when I follow them back.
    post("/api/userFollow/myFollowInfo") { c ->
        val me = c.user().int("id")
        c.db.arr("follows").objs().filter { it.int("noticedUserId") == me }.sortedByDescending { it.str("createTime") }
            .mapNotNull { f ->
                val u = user(f.int("userId")) ?: return@mapNotNull null
                obj("avatar" to u.str("avatar"), "createTime" to f.str("createTime"), "nickName" to u.str("nickName"),
                    "togetherStatus" to if (follows(c, me, u.int("id"))) 1 else 0, "userId" to u.int("id"))
            }.page(c.paging())
    }
    // Likes (1) and collects (2) of my posts, likes of my comments (type 2).
    post("/api/likeMessage/myLikeInfo") { c ->
        val me = c.user().int("id")
        val mine = visiblePosts(null).filter { it.int("userId") == me }.associateBy { it.int("id") }
        val comments = db.arr("comments").objs().filter { it.int("userId") == me }.associateBy { it.int("id") }
        fun row(r: com.google.gson.JsonObject, kind: Int, type: Int, content: String, no: Int) =
            user(r.int("userId"))?.takeIf { r.int("userId") != me }?.let { u ->
                obj("avatar" to u.str("avatar"), "content" to content, "createTime" to r.str("createTime"), "likeOrCollect" to kind,
                    "nickName" to u.str("nickName"), "no" to no, "type" to type, "userId" to u.int("id"))
            }
        val rows = db.arr("postLikes").objs().mapNotNull { r -> mine[r.int("postId")]?.let { p -> row(r, 1, postKind(p), p.str("title"), p.int("id")) } } +
            db.arr("postCollects").objs().mapNotNull { r -> mine[r.int("postId")]?.let { p -> row(r, 2, postKind(p), p.str("title"), p.int("id")) } } +
            db.arr("commentLikes").objs().mapNotNull { r -> comments[r.int("commentId")]?.let { m -> row(r, 1, 2, m.str("content"), m.int("id")) } }
        rows.sortedByDescending { it.str("createTime") }.page(c.paging())
    }
    post("/api/systemMessage/mySystemMessage") { c ->
        val me = c.user().int("id")
        db.arr("systemMessages").objs().filter { it.int("userId") == 0 || it.int("userId") == me }
            .sortedByDescending { it.str("createTime") }
            .map { it.pick("content", "createTime", "id", "status", "title", "url") }.page(c.paging())
    }

    get("/api/reportype/list") { c -> c.db.arr("reportTypes") }
    post("/api/report/save") { c ->
        val u = c.user()
        if (c.param("reportType").isNullOrBlank()) fail("请选择举报类型")
        val r = obj("id" to nextId(), "userId" to u.int("id"), "describe" to c.param("describe").orEmpty(),
            "numbering" to c.param("numbering").orEmpty(), "reportType" to c.param("reportType"),
            "type" to c.param("type").orEmpty(), "createTime" to now())
        db.arr("reports").add(r)
        r.int("id")
    }

    // Help feedback: a text part and an optional file part; the file is kept and served back.
    post("/api/bugRecord/save") { c ->
        val text = c.param("text").orEmpty()
        val file = c.parts.firstOrNull { it.filename != null }
        if (text.isBlank() && file == null) fail("请描述您遇到的问题")
        val id = nextId()
        val url = file?.let {
            val key = "feedback/$id/${it.filename}"
            objects[key] = (it.type ?: "application/octet-stream") to it.bytes
            "$base/$key"
        }
        db.arr("bugRecords").add(obj("id" to id, "userId" to c.uid(), "text" to text, "file" to url, "createTime" to now()))
        id
    }

    post("/api/progressTime/save") { c ->
        val u = c.user()
        val time = c.param("time")?.toLongOrNull() ?: fail("缺少停留时长")
        u.addProperty("stayTime", u.long("stayTime") + time)
        db.arr("stayTimes").add(obj("userId" to u.int("id"), "time" to time, "createTime" to now()))
        u.long("stayTime")
    }
}
