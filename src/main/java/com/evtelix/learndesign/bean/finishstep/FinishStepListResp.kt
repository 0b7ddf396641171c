/*
 * Pairs a read-only list of FinishStepDO records with a single type name string.
 */
package com.evtelix.learndesign.bean.finishstep

data class FinishStepListResp(
    val finishStepDOList: List<FinishStepDO>,
    val finishStepTypeName: String
)
