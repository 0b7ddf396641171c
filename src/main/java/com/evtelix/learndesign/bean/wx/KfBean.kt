package com.evtelix.learndesign.bean.wx

/**
 * 网校客服联系方式
 */
class KfBean
