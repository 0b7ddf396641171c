/*
 * Immutable request pairing a question ID with a chosen answer ID.
 */
package com.evtelix.learndesign.network.req

data class AnswerSaveReq(
  val designQaId: Int,//	问题ID
  val answerId: Int//	答案ID
)
