/*
 * Holds the home-page payload: banners, advanced-skill videos, an optional sharing session and a
 * second banner list.
 */
package com.evtelix.learndesign.network.resp

import com.evtelix.learndesign.bean.Banner
import com.evtelix.learndesign.bean.DesignTutorialVideoBean
import com.evtelix.learndesign.bean.industry.IndustrySharingSession

import java.util.ArrayList

/**
 * The last two fields may be omitted, defaulting to null and an empty list.
 */
data class MainResp2(
    /**
     * banner展示
     */
    val bannerList: ArrayList<Banner>,
    /**
     * 进阶技能
     */
    val advancedSkills: ArrayList<DesignTutorialVideoBean>,
    /**
     * 期数分享会
     */
    val industrySharingSession: IndustrySharingSession? = null,
    /**
     * 作品评析第三个位置的bannerList
     */
    val bannerThreeList: ArrayList<Banner>? = arrayListOf(),
)
