/*
 * Paging query for inspiration items: pages start at 0 with 20 per page, and type stays null
 * unless set.
 */
package com.evtelix.learndesign.network.req

class InspirationItemReq {
   var type: Int? = null//分类id
   var pageNumber = 0//页数
   var pageSize = 20//每页大小
   var main = 0
}
