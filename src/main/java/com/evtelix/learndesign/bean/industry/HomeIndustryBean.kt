/*
 * Groups Banner and DesignCourse lists with one IndustrySharingSession; the ArrayLists stay
 * mutable even though the properties are val.
 */
package com.evtelix.learndesign.bean.industry

import com.evtelix.learndesign.bean.Banner

data class HomeIndustryBean(
    val bannerList: ArrayList<Banner>,
    val designCourseList: ArrayList<DesignCourse>,
    val industrySharingSession: IndustrySharingSession
)
