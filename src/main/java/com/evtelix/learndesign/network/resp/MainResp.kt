/*
 * Bundles several sections of one response into a single object: four ArrayList fields and four
 * single objects, none nullable and none reassignable once built.
 */
package com.evtelix.learndesign.network.resp

import com.evtelix.learndesign.bean.AppreciateDOListBean
import com.evtelix.learndesign.bean.Banner
import com.evtelix.learndesign.bean.DesignDataDOBean
import com.evtelix.learndesign.bean.DesignQaDO
import com.evtelix.learndesign.bean.DesignSoftware
import com.evtelix.learndesign.bean.DesignTutorialVideoBean
import com.evtelix.learndesign.bean.InspirationMomentDoListBean
import com.evtelix.learndesign.bean.SpikeTrainingCampVo
import java.util.ArrayList

/**
 * appreciateDOList holds one AppreciateDOListBean, not a list, while the java.util.ArrayList
 * fields can still have their contents changed through these references.
 */
data class MainResp(
    val bannerList: ArrayList<Banner>,
    val designQaDO: DesignQaDO,
    val advancedSkills: ArrayList<DesignTutorialVideoBean>,
    val spikeTrainingCampVo: SpikeTrainingCampVo,
    val designSoftwareList: ArrayList<DesignSoftware>,
    val appreciateDOList: AppreciateDOListBean,
    val designDataDO: DesignDataDOBean,
    val inspirationMomentDoList: ArrayList<InspirationMomentDoListBean>
)
