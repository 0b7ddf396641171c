/*
 * Immutable session record; createTime, phases and videoUrl are all held as plain strings.
 */
package com.evtelix.learndesign.bean.industry

data class IndustrySharingSession(
    val createTime: String,
    val description: String,
    val id: Int,
    val image: String,
    val phases: String,
    val title: String,
    val videoUrl: String
)
