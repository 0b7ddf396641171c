package com.evtelix.learndesign.bean

/**
 * 设计软件、工具的类型
 */
data class DesignTutorialTypeBean(
    var id: Int,
    var name: String,
    var selFlag: Int = 0//1已选 0没选
)
