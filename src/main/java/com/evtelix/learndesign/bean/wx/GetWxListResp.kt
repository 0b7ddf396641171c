package com.evtelix.learndesign.bean.wx

/**
 * 网校课程列表
 */
class GetWxListResp
