// Dev server area: comments and replies on course chapters and on inspiration posts, their likes
// and deletion (api/courseComment/*).
package com.evtelix.learndesign.server

import com.google.gson.JsonObject

/** "c:<courseId>:<chapterId>" for a chapter, "a:<postId>" for a post. */
private fun courseTarget(course: Int, chapter: Int) = "c:$course:$chapter"

private fun DevServer.likes(m: JsonObject) = db.arr("commentLikes").objs().filter { it.int("commentId") == m.int("id") }

/** CustomComment / OneComment (and their replies) of [m]; one shape serves both beans. */
fun commentView(c: Call, m: JsonObject): JsonObject {
    val s = c.server
    val u = s.user(m.int("userId"))
    val likes = s.likes(m)
    val o = obj("id" to m.int("id"), "content" to m.str("content"), "userId" to m.int("userId"), "nickName" to u?.str("nickName").orEmpty(),
        "avatar" to u?.str("avatar").orEmpty(), "createTime" to m.str("createTime"), "likeNum" to m.int("likeBase") + likes.size,
        "role" to (u?.int("role") ?: 0), "isLike" to likes.any { it.int("userId") == c.uid() }, "likeBase" to m.int("likeBase"),
        "images" to m.arr("images"), "fromUserId" to m.str("fromUserId"),
        "fromNickName" to (m.str("fromUserId").toIntOrNull()?.let { s.user(it)?.str("nickName") } ?: ""))
    val replies = if (m.int("rootId") != 0) emptyList() else s.db.arr("comments").objs().filter { it.int("rootId") == m.int("id") }
        .sortedBy { it.int("id") }.map { commentView(c, it) }
    return o.put("replyList", replies)
}

private fun DevServer.roots(c: Call, target: String) = db.arr("comments").objs()
    .filter { it.str("target") == target && it.int("rootId") == 0 && user(it.int("userId")) != null }
    .sortedByDescending { it.int("id") }
    .page(c.paging(sizeKeys = listOf("pageSize")).let { if (it.second <= 0) it.first to 10 else it })
    .map { commentView(c, it) }

fun DevServer.commentApi() {
    post("/api/courseComment/list") { c -> roots(c, courseTarget(c.int("designCourseId"), c.int("chapterId"))) }
    post("/api/courseComment/appreciateCommentList") { c -> roots(c, "a:${findPost(c.int("no")).int("id")}") }
    post("/api/courseComment/releaseCommentList") { c -> roots(c, "a:${findPost(c.int("no")).int("id")}") }

    post("/api/courseComment/save") { c ->
        val u = c.user()
        val content = c.param("content").orEmpty().trim()
        val images = c.json?.getAsJsonArray("images") ?: com.google.gson.JsonArray()
        if (content.isEmpty() && images.size() == 0) fail("评论内容不能为空")
        val course = c.int("courseId")
        val chapter = c.int("chapterId")
        val parent = c.param("sonId")?.toIntOrNull()?.takeIf { it > 0 }?.let { id ->
            db.arr("comments").objs().firstOrNull { it.int("id") == id } ?: fail("评论不存在或已被删除")
        }
        val target = parent?.str("target")
            ?: if (course > 0 || chapter > 0) courseTarget(course, chapter) else "a:${findPost(c.int("no")).int("id")}"
        val m = obj("id" to nextId(), "target" to target, "rootId" to (parent?.let { if (it.int("rootId") == 0) it.int("id") else it.int("rootId") } ?: 0),
            "userId" to u.int("id"), "fromUserId" to (parent?.let { c.param("fromUserId")?.takeIf { f -> f.isNotBlank() } ?: it.int("userId").toString() } ?: ""),
            "content" to content, "images" to images, "createTime" to now(), "likeBase" to 0, "type" to c.int("type"))
        db.arr("comments").add(m)
        m.int("id")
    }
    // "1" liked now, "0" not.
    post("/api/courseComment/commentLike") { c ->
        val u = c.user().int("id")
        val id = c.int("commentId")
        if (db.arr("comments").objs().none { it.int("id") == id }) fail("评论不存在或已被删除")
        val old = db.arr("commentLikes").objs().firstOrNull { it.int("commentId") == id && it.int("userId") == u }
        if (old != null) { db.arr("commentLikes").remove(old); "0" }
        else { db.arr("commentLikes").add(obj("commentId" to id, "userId" to u, "createTime" to now())); "1" }
    }
    post("/api/courseComment/delComment") { c ->
        val u = c.user().int("id")
        val m = db.arr("comments").objs().firstOrNull { it.int("id") == c.int("commentId") } ?: fail("评论不存在或已被删除")
        if (m.int("userId") != u) fail("只能删除自己的评论")
        val gone = db.arr("comments").objs().filter { it.int("id") == m.int("id") || it.int("rootId") == m.int("id") }
        gone.forEach { db.arr("comments").remove(it) }
        val ids = gone.map { it.int("id") }
        db.arr("commentLikes").objs().filter { it.int("commentId") in ids }.forEach { db.arr("commentLikes").remove(it) }
        true
    }
}

/** The newest comments of a chapter (DesignChapterBean.oneComment). */
fun DevServer.chapterComments(c: Call, course: Int, chapter: Int, n: Int) = db.arr("comments").objs()
    .filter { it.str("target") == courseTarget(course, chapter) && it.int("rootId") == 0 }
    .sortedByDescending { it.int("id") }.take(n).map { commentView(c, it) }
