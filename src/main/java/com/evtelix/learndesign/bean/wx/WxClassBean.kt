package com.evtelix.learndesign.bean.wx

/**
 * 网校课程
 */
class WxClassBean
