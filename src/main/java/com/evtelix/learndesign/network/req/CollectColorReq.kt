/*
 * Request body that names the coloring scheme to collect by its id.
 */
package com.evtelix.learndesign.network.req

data class CollectColorReq(
  var coloringSchemeId: Int// 是	配色方案id
)
