/*
 * Carries an image string and a popup flag, both nullable, so either may be absent.
 */
package com.evtelix.learndesign.bean

data class ExchangeCodeData(val img: String?, val popup: Boolean?)
