/*
 * Pairs one BusinessCard with a separate wxTag string; both are read-only.
 */
package com.evtelix.learndesign.network.resp

data class Data(
    val businessCard: BusinessCard,
    val wxTag: String
)
