package com.evtelix.learndesign.bean

//设计软件工具 - 视频对象
data class DesignTutorialVideoBean(
 val id: Int,
 val image: String,
 val softwareName: String,
 val title: String,
 val typeId: Int,
 val videoUrl: String,
    val grade: String,
    val typeName: String? = null,
    val cover: String? = null,
    val icon: String? = null
)
