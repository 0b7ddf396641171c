package com.evtelix.learndesign.bean

/*
* 广告数据
* */
data class AdBean(
    val isOpen: Int,
    //跳转链接
    var url: String? = ""
)
