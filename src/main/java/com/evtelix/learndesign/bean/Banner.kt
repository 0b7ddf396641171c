package com.evtelix.learndesign.bean

import java.io.Serializable

/**
 * Serializable so a banner can be put into an Intent or Bundle extra.
 */
data class Banner(
    //展示文案
    val buttonCopywriting: String,
    //图片
    val imageUrl: String,
    //标题
    val title: String,
    //跳转url
    val url: String,
    //广告类型
    val type: Int,
    //详情类型
    val dataType: Int
) : Serializable
