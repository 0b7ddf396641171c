// Dev server area: design tools: software list, hotkeys, fonts, site navigation, plugins,
// colour schemes (+collects), soft outfits (+collects), space planning, materials, finishing steps.
package com.evtelix.learndesign.server

import com.google.gson.JsonObject

/** CollectColorReq's id, whatever its JSON key. */
private fun Call.anyId(): Int = listOf("id", "coloringSchemeId", "colorId").firstNotNullOfOrNull { param(it)?.toIntOrNull() }
    ?: json?.entrySet()?.firstNotNullOfOrNull { it.value.takeIf { v -> v.isJsonPrimitive }?.asString?.toIntOrNull() } ?: 0

private fun DevServer.toggle(list: String, key: String, id: Int, user: Int): Int {
    val old = db.arr(list).objs().firstOrNull { it.int(key) == id && it.int("userId") == user }
    if (old != null) { db.arr(list).remove(old); return 0 }
    db.arr(list).add(obj(key to id, "userId" to user, "createTime" to now()))
    return 1
}

private fun DevServer.schemes(c: Call, dataType: String, onlyMine: Boolean): List<JsonObject> {
    val mine = db.arr("colorCollects").objs().filter { it.int("userId") == c.uid() }
    val all = db.arr("colorCollects").objs()
    return db.arr("coloringSchemes").objs().filter { it.ofType(dataType) }.map { s ->
        val items = s.arr("items").objs().map { i ->
            i.copyWith("coloringSchemeTypeId" to s.int("id"), "coloringSchemeTypeName" to s.str("name"),
                "collectionBase" to i.int("collectionBase") + all.count { it.int("itemId") == i.int("id") },
                "isCollect" to mine.any { it.int("itemId") == i.int("id") })
        }.filter { !onlyMine || it.bool("isCollect") }.sortedBy { it.int("px") }
        obj("id" to s.int("id"), "name" to s.str("name"), "items" to items, "avatar" to s.arr("avatar"))
    }.filter { !onlyMine || it.arr("items").size() > 0 }
}

private fun DevServer.outfits(c: Call, type: Int) = db.arr("softOutfits").objs().filter { type <= 0 || it.int("softOutfitTypeId") == type }.map { o ->
    o.copyWith("isCollected" to if (db.arr("outfitCollects").objs().any { it.int("softOutfitId") == o.int("id") && it.int("userId") == c.uid() }) 1 else 0)
}

fun DevServer.toolsApi() {
    val software = { c: Call ->
        db.arr("software").objs().filter { it.ofType(c.param("dataType")) }.sortedBy { it.int("px") }
            .map { it.pick("id", "logoUrl", "name", "px", "describe", "labelOne", "labelTwo", "labelThree", "dataType") }
    }
    get("/api/designSoftware/list", software)
    get("/api/designTutorial/designTutorials", software)
    post("/api/designTutorial/designTutorials") { c ->
        val id = c.anyId()
        db.arr("plugins").objs().flatMap { it.arr("items").objs() }.filter { it.int("designSoftwareId") == id }
    }
    get("/api/hokey/findHokeyById") { c ->
        val sw = c.int("designSoftwareId")
        db.arr("hotkeys").objs().filter { it.int("designSoftwareId") == sw }.sortedBy { it.int("sort") }.groupBy { it.str("functionId") }
            .map { (f, list) -> obj("functionId" to f, "typeSort" to list[0].int("typeSort"), "isHeader" to false,
                "hokeyDOList" to list.map { it.copyWith("designSoftwareId" to sw.toString(), "isHeader" to false) }) }
            .sortedBy { it.int("typeSort") }
    }
    get("/api/designTypeface/typeList") { c -> db.obj("typeface") }
    get("/api/designTypeface/typefaceList") { c ->
        val (lang, font, weight) = Triple(c.param("languageType"), c.param("fontType"), c.param("wordWeight"))
        db.arr("fonts").objs().filter {
            (lang.isAll() || it.str("languageType") == lang) && (font.isAll() || it.str("fontType") == font) && (weight.isAll() || it.str("wordWeight") == weight)
        }
    }
    get("/api/siteNavigation/getNavigation") { c ->
        db.arr("siteNavigation").objs().filter { it.ofType(c.param("dataType")) }.map { it.pick("img", "name", "siteNavigationDTO", "sortType") }
    }
    post("/api/designPlugin/oneList") { c ->
        db.arr("plugins").objs().filter { it.ofType(c.param("dataType")) }.sortedBy { it.int("sort") }.map { it.pick("id", "items", "name", "sort") }
    }

    // No body (getOneList): brand schemes; {"dataType":"2"} (getZxps): interior schemes.
    post("/api/coloringScheme/oneList") { c -> schemes(c, c.param("dataType")?.takeIf { !it.isAll() } ?: "1", false) }
    post("/api/coloringScheme/myColorCollect") { c -> c.user(); schemes(c, "", true) }
    post("/api/coloringScheme/collect") { c ->
        val u = c.user().int("id")
        val id = c.anyId()
        if (db.arr("coloringSchemes").objs().none { s -> s.arr("items").objs().any { it.int("id") == id } }) fail("配色不存在")
        toggle("colorCollects", "itemId", id, u)
    }

    get("/api/sofoutfitype/list") { c -> db.arr("softOutfitTypes").objs().sortedBy { it.int("sort") } }
    get("/api/sofoutfit/list") { c -> outfits(c, c.int("softOutfitTypeId")) }
    get("/api/sofoutfit/myColorCollect") { c -> c.user(); outfits(c, c.int("softOutfitTypeId")).filter { it.int("isCollected") == 1 } }
    post("/api/sofoutfit/collect") { c ->
        val u = c.user().int("id")
        val id = c.int("softOutfitId")
        if (db.arr("softOutfits").objs().none { it.int("id") == id }) fail("软装不存在")
        toggle("outfitCollects", "softOutfitId", id, u)
    }

    get("/api/spatialConstruction/list") { c -> db.arr("spatialConstruction") }
    get("/api/materials/list") { c -> db.arr("materials") }
    get("/api/materialsDetails/list") { c -> db.arr("materialDetails").objs().filter { it.int("materialsId") == c.int("materialsId") }.sortedBy { it.int("sort") } }
    get("/api/finishStep/list") { c -> db.arr("finishSteps") }
}
