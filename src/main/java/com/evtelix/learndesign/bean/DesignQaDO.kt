package com.evtelix.learndesign.bean

//设计问答对象
data class DesignQaDO(
    val designAnswerDOList: @JvmSuppressWildcards List<DesignAnswerDO>,
    val id: Int,
    val participateNum: Int,
    val title: String,
    val total: Int,
    val avatar:List<String>
)
