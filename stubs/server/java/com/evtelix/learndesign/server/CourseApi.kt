// Dev server area: home pages, design Q&A, courses and chapters, tutorial videos, industry
// sessions, design cases and case analyses, students' works, learning material, work links.
package com.evtelix.learndesign.server

import com.google.gson.JsonObject

/**
 * Routes serve db arrays, shaped with pick, copyWith and the view helpers and often filtered by
 * ofType on dataType. Counts add live rows to a stored base: answer counts add qaAnswers picks,
 * work likes add workLikes rows, and qaView gives each answer its share of the total as popularity
 * (3 of 12 votes gives 0.25; 0.0 with no votes). The home QA is picked by qaCursor modulo the QA
 * count, and /appindex/another advances it. Opening a chapter bumps its views, saveNum bumps a
 * material's num, and liking a work toggles a row, giving 1 if added and 0 if removed.
 */
private fun DevServer.qaView(c: Call, qa: JsonObject): JsonObject {
    val picks = db.arr("qaAnswers").objs().filter { it.int("qaId") == qa.int("id") }
    val counts = qa.arr("answers").objs().map { a -> a to a.int("base") + picks.count { it.int("answerId") == a.int("id") } }
    val total = counts.sumOf { it.second }
    val mine = picks.firstOrNull { it.int("userId") == c.uid() && c.uid() > 0 }?.int("answerId")
    val avatars = picks.reversed().mapNotNull { user(it.int("userId"))?.str("avatar")?.takeIf { a -> a.isNotEmpty() } } + qa.strs("avatar")
    return obj("designAnswerDOList" to counts.map { (a, n) ->
        obj("answer" to a.str("answer"), "count" to n, "id" to a.int("id"), "isSupport" to (a.int("id") == mine),
            "popularity" to if (total == 0) 0.0 else n.toDouble() / total)
    }, "id" to qa.int("id"), "participateNum" to qa.int("participateBase") + picks.size, "title" to qa.str("title"),
        "total" to total, "avatar" to avatars.distinct().take(10))
}

private fun DevServer.currentQa(): JsonObject {
    val qas = db.arr("qas").objs()
    return qas[db.int("qaCursor") % qas.size]
}

/** Chapters of every course, each with its course (KeChengClass / DesignCourse rows). */
private fun DevServer.lessons() = db.arr("courses").objs().flatMap { course ->
    course.arr("chapters").objs().map { ch ->
        obj("designChapterId" to ch.int("id"), "designChapterName" to ch.str("chapterName"), "designCourseId" to course.int("id"),
            "designCourseName" to course.str("name"), "designName" to course.str("designName", db.arr("software").objs().firstOrNull { it.int("id") == course.int("designSoftwareId") }?.str("name") ?: ""),
            "duration" to ch.str("duration"), "grade" to ch.int("grade"), "id" to ch.int("id"), "px" to ch.int("px"), "title" to ch.str("title"),
            "video" to ch.str("video"), "videoImg" to ch.str("videoImg"), "views" to ch.int("views"), "homework" to ch.str("homework"),
            "designSoftwareId" to course.int("designSoftwareId"))
    }
}

private fun DevServer.softwareView(s: JsonObject) = s.pick("id", "logoUrl", "name", "px", "describe", "labelOne", "labelTwo", "labelThree", "dataType", "gettingStarted")

private fun DevServer.videoView(v: JsonObject) = v.pick("id", "image", "softwareName", "title", "typeId", "videoUrl", "grade", "typeName", "cover", "icon")

private fun DevServer.workView(c: Call, w: JsonObject): JsonObject {
    val likes = db.arr("workLikes").objs().filter { it.int("workId") == w.int("id") }
    return w.pick("avatar", "clickUrl", "description", "id", "image", "introduce", "name", "onlooker", "px", "title")
        .put("isLike", likes.any { it.int("userId") == c.uid() }).put("likeNum", w.int("likeBase") + likes.size)
}

private fun DevServer.sessions() = db.arr("industrySessions").objs().sortedByDescending { it.str("createTime") }

private fun DevServer.home1(c: Call, dataType: String): JsonObject {
    val home = db.obj("homeData").obj(dataType.takeIf { db.obj("homeData").has(it) } ?: "1")
    return obj("bannerList" to db.arr("banners").objs().filter { it.int("type") == 1 && it.ofType(dataType) }.map(::bannerView),
        "designQaDO" to qaView(c, currentQa()),
        "advancedSkills" to db.arr("tutorialVideos").objs().filter { it.int("advanced") == 1 && it.ofType(dataType) }.map { videoView(it) },
        "spikeTrainingCampVo" to home.obj("spikeTrainingCampVo"),
        "designSoftwareList" to db.arr("software").objs().filter { it.ofType(dataType) }.sortedBy { it.int("px") }.map { softwareView(it) },
        "appreciateDOList" to db.obj("appreciateHome"), "designDataDO" to home.obj("designDataDO"),
        "inspirationMomentDoList" to home.arr("inspirationMomentDoList"))
}

fun DevServer.courseApi() {
    get("/appindex/v2/home") { c ->
        val dataType = c.param("dataType")?.takeIf { !it.isAll() } ?: "1"
        if (c.param("type") == "2") obj(
            "bannerList" to db.arr("banners").objs().filter { it.int("type") == 1 && it.ofType(dataType) }.map(::bannerView),
            "advancedSkills" to db.arr("tutorialVideos").objs().filter { it.int("advanced") == 1 && it.ofType(dataType) }.map { videoView(it) },
            "industrySharingSession" to sessions().firstOrNull()?.pick("createTime", "description", "id", "image", "phases", "title", "videoUrl"),
            "bannerThreeList" to db.arr("banners").objs().filter { it.int("type") == 6 && it.ofType(dataType) }.map(::bannerView))
        else home1(c, dataType)
    }
    post("/appindex/home") { c -> home1(c, "1") }
    post("/appindex/another") { c ->
        db.addProperty("qaCursor", db.int("qaCursor") + 1)
        qaView(c, currentQa())
    }
    post("/api/designUserAnswer/save") { c ->
        val u = c.user().int("id")
        val qa = db.arr("qas").objs().firstOrNull { it.int("id") == c.int("designQaId") } ?: fail("问题不存在")
        val answer = c.int("answerId")
        if (qa.arr("answers").objs().none { it.int("id") == answer }) fail("请选择答案")
        if (db.arr("qaAnswers").objs().any { it.int("qaId") == qa.int("id") && it.int("userId") == u }) fail("您已经参与过本题")
        db.arr("qaAnswers").add(obj("qaId" to qa.int("id"), "answerId" to answer, "userId" to u, "createTime" to now()))
        qaView(c, qa)
    }

    get("/api/industrySharingSession/home") { c ->
        obj("bannerList" to db.arr("banners").objs().filter { it.int("type") == 7 }.map(::bannerView),
            "designCourseList" to lessons().sortedByDescending { it.int("views") }.take(4).map {
                it.pick("designChapterId", "designChapterName", "designCourseId", "designCourseName", "designName", "duration", "id", "px", "title", "video", "videoImg", "views")
            },
            "industrySharingSession" to (sessions().firstOrNull() ?: fail("暂无分享会")).pick("createTime", "description", "id", "image", "phases", "title", "videoUrl"))
    }
    get("/api/industrySharingSession/list") { c ->
        sessions().map { it.pick("description", "id", "image", "isHandpick", "title", "typeId", "typeName", "videoUrl", "phases") }
    }
    get("/api/designCaseType/list") { c -> db.arr("designCaseTypes").objs().filter { it.ofType(c.param("dataType")) }.map { it.pick("id", "name", "image") } }
    get("/api/designCase/list") { c ->
        val type = c.param("typeId")
        val handpick = c.param("isHandpick")
        db.arr("designCases").objs().filter { (type.isAll() || it.str("typeId") == type) && (handpick.isNullOrBlank() || it.str("isHandpick") == handpick) }
    }
    get("/api/caseAnalysis/list") { c ->
        db.arr("caseAnalyses").objs().page(c.paging(listOf("offset"), listOf("limit")))
            .map { it.pick("id", "cover", "banner", "title", "introduce", "location", "tags", "label") }
    }
    get("/api/caseAnalysisDetails/list") { c ->
        val a = db.arr("caseAnalyses").objs().firstOrNull { it.int("id") == c.int("caseAnalysisId") } ?: fail("案例不存在")
        a.arr("details").objs().map { it.copyWith("caseAnalysisId" to a.int("id")) }
    }

    get("/api/designTutorial/list") { c -> db.arr("tutorialTypes") }
    // Without a type (the "推荐" tab): the recommended videos.
    get("/api/designTutorialVideo/list") { c ->
        val type = c.param("typeId")
        db.arr("tutorialVideos").objs().filter { if (type == null || type == "-1") it.int("recommend") == 1 else type.isAll() || it.str("typeId") == type }.map { videoView(it) }
    }
    get("/appindex/v2/advanced/type") { c -> obj("designTutorialDOList" to db.arr("tutorialTypes"), "designTutorialType" to db.arr("advancedTypes")) }
    get("/appindex/v2/advanced/list") { c ->
        val (grade, design, type) = Triple(c.param("difficulty"), c.param("design"), c.param("type"))
        db.arr("tutorialVideos").objs().filter {
            it.int("advanced") == 1 && it.ofType(c.param("dataType")) && (grade.isAll() || it.str("grade") == grade) &&
                (design.isAll() || it.str("typeId") == design) && (type.isAll() || it.str("advancedTypeId") == type)
        }.map { videoView(it) }
    }

    get("/appindex/v2/course/list") { c ->
        val sw = c.int("softwareId")
        lessons().filter { it.int("designSoftwareId") == sw }.groupBy { it.int("grade") }.toSortedMap().map { (g, list) ->
            // The player list takes durations in seconds ("12:30" → "750").
            obj("grade" to g, "gradeName" to db.obj("gradeNames").str(g.toString()), "list" to list.sortedBy { it.int("px") }.map {
                it.copyWith("duration" to it.str("duration").split(':').fold(0) { s, p -> s * 60 + (p.toIntOrNull() ?: 0) }.toString()).apply { remove("designSoftwareId") }
            })
        }
    }
    post("/api/designCourse/list") { c ->
        val course = db.arr("courses").objs().firstOrNull { it.int("designSoftwareId") == c.int("designSoftwareId") } ?: fail("课程不存在")
        course.pick("id", "introductionVideo", "introductionVideoImg", "presenter", "recommendedCoursesList")
            .put("chapterList", course.arr("chapters").objs().map { it.pick("chapterImg", "chapterName", "id", "introduce", "ks") })
    }
    // Opening a chapter counts a view.
    post("/api/designChapter/list") { c ->
        val course = db.arr("courses").objs().firstOrNull { it.int("id") == c.int("designCourseId") } ?: fail("课程不存在")
        val ch = course.arr("chapters").objs().firstOrNull { it.int("id") == c.int("designChapterId") } ?: fail("章节不存在")
        ch.addProperty("views", ch.int("views") + 1)
        obj("chapterList" to ch.arr("videos"), "id" to ch.int("id"), "introduce" to ch.str("introduce"), "materials" to ch.arr("materials"),
            "name" to ch.str("chapterName"), "oneComment" to chapterComments(c, course.int("id"), ch.int("id"), 3), "receiptsNum" to ch.int("receiptsNum"))
    }

    get("/api/outstandingStudenworks/list") { c -> db.arr("works").objs().filter { it.ofType(c.param("dataType")) }.sortedBy { it.int("px") }.map { workView(c, it) } }
    post("/api/outstandingStudenworks/like") { c ->
        val u = c.user().int("id")
        val w = db.arr("works").objs().firstOrNull { it.int("id") == c.int("id") } ?: fail("作品不存在")
        val old = db.arr("workLikes").objs().firstOrNull { it.int("workId") == w.int("id") && it.int("userId") == u }
        if (old != null) { db.arr("workLikes").remove(old); 0 } else { db.arr("workLikes").add(obj("workId" to w.int("id"), "userId" to u)); 1 }
    }
    get("/appindex/v2/excellent/portfolio") { c ->
        val title = c.param("title").orEmpty().trim()
        db.arr("works").objs().filter { it.ofType(c.param("dataType")) && (it.str("title").contains(title, true) || it.str("name").contains(title, true)) }
            .sortedBy { it.int("px") }.page(c.paging(listOf("page"), listOf("limit"))).map { workView(c, it) }
    }

    get("/api/designData/list") { c ->
        db.arr("designData").objs().filter { it.ofType(c.param("dataType")) }.map { it.pick("list", "branchId", "name") }
    }
    post("/api/designData/saveNum") { c ->
        val item = db.arr("designData").objs().flatMap { it.arr("list").objs() }.firstOrNull { it.int("id") == c.int("id") } ?: fail("资料不存在")
        item.addProperty("num", item.int("num") + 1)
        item.int("num")
    }
    get("/api/designLink/imageTextLink") { c ->
        val type = c.int("type")
        db.arr("designLinks").objs().filter { it.int("moduleType") == type }.groupBy { it.str("titleType") }
            .map { (t, list) -> obj("list" to list, "titleType" to t) }
    }
}
