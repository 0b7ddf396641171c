/*
 * Pairs SoftwareTypeBean tutorial entries with a list of DesignTutorialTypeBean types.
 */
package com.evtelix.learndesign.bean

import java.util.ArrayList

data class AdvancedTypeBean(
    val designTutorialDOList:ArrayList<SoftwareTypeBean>,
    val designTutorialType:ArrayList<DesignTutorialTypeBean>
)
