package com.evtelix.learndesign.bean.wx

/**
 * 按手机号查网校学员
 */
class QryStudentsResp
