/*
 * Mutable paged query parameters that default to page 0 with 20 items per page, and leave main and
 * sort null.
 */
package com.evtelix.learndesign.network.req

class FindAppreciateReq{
   var main: Int? = null
   var topic:Int = 0//话题id
   var sort: Int? = null
   var pageNumber = 0//页数
   var pageSize = 20//每页大小
}
