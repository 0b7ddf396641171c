package com.evtelix.learndesign.bean.wx

/**
 * 网校观看记录
 */
class HistoryBean
