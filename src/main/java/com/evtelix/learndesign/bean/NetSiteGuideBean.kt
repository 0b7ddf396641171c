package com.evtelix.learndesign.bean

/**
 * One navigation category; equality also compares its whole siteNavigationDTO list.
 */
data class NetSiteGuideBean(
    val img: String,//图标地址
    val name: String,//导航分类名
    val siteNavigationDTO: List<SiteNavigationDTO>, //每个导航分类下的网址信息
    val sortType: Int //分类的id
)
