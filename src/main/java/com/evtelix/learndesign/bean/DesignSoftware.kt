package com.evtelix.learndesign.bean

import java.io.Serializable

/**
 * 设计软件、工具
 */
data class DesignSoftware(
    val describe: String,
    val gettingStarted: Int,
    val id: Int,
    val labelOne: String,
    val labelThree: String,
    val labelTwo: String,
    val logoUrl: String,
    val name: String,
    val px: Int
):Serializable
