package com.evtelix.learndesign.network.req

/**
 * type picks which description style name follows, 1 or 2.
 */
data class AddTopicesReq(
  val type: Int,
  val name: String//	name	否	主题文字描述样式第一种描述type=1,有教程图文类型第二种描述type=2
)
