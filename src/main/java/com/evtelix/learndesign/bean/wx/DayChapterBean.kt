package com.evtelix.learndesign.bean.wx

/**
 * 某天的直播课节
 */
class DayChapterBean
