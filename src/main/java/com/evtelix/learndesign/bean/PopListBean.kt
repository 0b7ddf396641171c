package com.evtelix.learndesign.bean

/**
 * Only dataType has a default: leaving it out gives 1, but an explicit null stays null.
 */
data class PopListBean(
    val buttonCopywriting: String, // 按钮文案
    val createTime: String, // 创建時間
    val forUsers: String, // 那些用戶允許彈出
    val id: Int, // id
    val imageUrl: String, // 網頁圖片URL
    val reflowMethod: String, // 回流方式
    val sort: Int, // 排序優先級
    val status: Int, // 上線狀態
    val title: String, // 標題
    val type: Int, // 彈窗類型
    val url: String ,// 鏈接
    val dataType: Int? = 1 ,//動態彈窗類型
)
