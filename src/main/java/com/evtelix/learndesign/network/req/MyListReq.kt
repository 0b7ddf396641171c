/*
 * Paging query for a user's list: pages start at 0 with 20 per page, and type defaults to 1.
 */
package com.evtelix.learndesign.network.req

class MyListReq {
   var type = 1//1 灵感 2 喜欢 3 作品 4 收藏
   var userId = ""//用户id，空为自己
   var pageNumber = 0//页数
   var pageSize = 20//每页大小
}
