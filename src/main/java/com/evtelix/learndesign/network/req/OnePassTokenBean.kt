/*
 * Token request body whose oaid defaults to App.instance.mOaid when the CHANNEL app meta-data
 * equals oppo, and to an empty string otherwise.
 */
package com.evtelix.learndesign.network.req

import com.blankj.utilcode.util.MetaDataUtils
import com.evtelix.learndesign.App

data class OnePassTokenBean (val token:String,val process_id:String,val equipmentNo:String,val authcode:String,val oaid :String = if ("oppo" == MetaDataUtils.getMetaDataInApp("CHANNEL")) App.instance.mOaid else "")
