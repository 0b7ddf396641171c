// Dev server area: start-up and activation (LaunchActivity, ActivateActivity), banners, pop-ups,
// version, and the WeChat assistant card flow (utils/WXUtil).
package com.evtelix.learndesign.server

import com.google.gson.JsonObject

fun DevServer.launchApi() {
    get("/h5/BusinessScheme/splashAd") { c -> c.db.obj("launch").obj("splashAd") }
    get("/appindex/version/get") { c -> c.db.obj("version") }
    get("/app/getImage") { c -> c.db.obj("launch").obj("getImage") }

    // Activated devices, by the equipmentNo header.
    get("/app/binding") { c -> c.db.arr("boundDevices").any { it.asString == c.device } }
    get("/app/exchangeCode") { c ->
        val code = c.param("code")?.trim().orEmpty()
        if (code.isEmpty()) fail("请输入兑换码")
        val item = c.db.arr("exchangeCodes").objs().firstOrNull { it.str("code").equals(code, true) }
            ?: fail("兑换码无效，请核对后重新输入")
        if (item.bool("used")) fail("该兑换码已被使用")
        item.addProperty("used", true)
        item.addProperty("usedBy", c.device)
        item.addProperty("usedAt", now())
        if (c.db.arr("boundDevices").none { it.asString == c.device }) c.db.arr("boundDevices").add(c.device)
        Msg("激活成功", item.pick("img", "popup"))
    }

    get("/appindex/popList") { c -> c.db.arr("popList") }
    get("/api/banner/type") { c ->
        val type = c.int("type")
        c.db.arr("banners").objs().filter { it.int("type") == type }.map(::bannerView)
    }

    // A device that reported the assistant card (appPayments) has an assistant already.
    get("/h5/BusinessScheme/isBindAddSales") { c -> c.db.arr("salesDevices").any { it.asString == c.device } }
    post("/appindex/appPayments") { c ->
        val id = c.param("oaid")?.takeIf { it.isNotEmpty() } ?: c.device
        if (c.db.arr("salesDevices").none { it.asString == id }) c.db.arr("salesDevices").add(id)
        true
    }
    post("/h5/BusinessScheme/getScheme") { c ->
        val dataType = c.param("dataType") ?: "1"
        val cards = c.db.arr("businessCards").objs()
        val card = cards.firstOrNull { it.str("dataType") == dataType } ?: cards.firstOrNull { it.str("dataType") == "1" }
        if (card == null || card.int("cardbindnum") >= card.int("cardlimit"))
            return@post rawJson(obj("code" to 301, "msg" to "助教老师名额已满，请稍后再试"))
        card.addProperty("cardbindnum", card.int("cardbindnum") + 1)
        val view = card.deepCopy().apply { remove("dataType"); remove("link") }
        rawJson(obj("code" to 200, "msg" to card.str("link").ifEmpty { "ok" }, "data" to obj("businessCard" to view, "wxTag" to card.str("tag"))))
    }
}

fun bannerView(b: JsonObject) = b.pick("buttonCopywriting", "imageUrl", "title", "url", "type", "dataType")
