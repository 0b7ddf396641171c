/*
 * Collects the server addresses and feature switches in one place. Each address is read from a
 * system property and falls back to a built-in default.
 */
package com.evtelix.learndesign.common

import com.evtelix.learndesign.utils.MyCacheUtil

/**
 * The getters are evaluated on every access, so a changed property or a newly cached environment
 * takes effect at the next read. shareFlag and showPublish are fixed.
 */
object Constant {

    /** 后台地址，以 / 结尾 */
    val url: String
        get() = System.getProperty("learndesign.url") ?: "http://localhost:8099/"

    /** 网校（cloud-api）地址，以 / 结尾 */
    val wxUrl: String
        get() = System.getProperty("learndesign.wxUrl") ?: "https://cloud-api.tengface.com/"

    /** 图片、视频上传的 OSS 地址 */
    val ossEndpoint: String
        get() = System.getProperty("learndesign.ossEndpoint") ?: "oss-cn-shenzhen.aliyuncs.com"

    /** 显示分享入口 */
    val shareFlag = true

    /** 为 true 时隐藏发布入口 */
    val showPublish = false

    /** 设置页切换的环境："test" 或 "release" */
    val environment: String
        get() = MyCacheUtil.getEnvironment()
}
