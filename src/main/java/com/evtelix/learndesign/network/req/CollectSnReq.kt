package com.evtelix.learndesign.network.req

/**
 * The id is mutable, so the same request can point at another scheme.
 */
data class CollectSnReq(
  var softOutfitId: Int// 是	方案id
)
