/*
 * Paging query starting at page 1 with limit 10; the String constructor throws
 * NumberFormatException for text that is not a number.
 */
package com.evtelix.learndesign.network.req

class RortfolioReq(var page: Int = 1, var limit: Int = 10) {
   var title = ""//搜索标题

   constructor(page: String, limit: String) : this(page.toInt(), limit.toInt())
}
