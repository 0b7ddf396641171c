/*
 * Paging query with sort 1, pages from 0 with 20 per page, and main left null unless set.
 */
package com.evtelix.learndesign.network.req

class TeachersConnoisseurReq {
   var sort = 1
   var pageNumber = 0//页数
   var pageSize = 20//每页大小
   var main: Int? = null
}
