/*
 * Same title and five image/text pairs as DesignDataBean, without the id, counts or avatars, and
 * not Serializable.
 */
package com.evtelix.learndesign.bean

data class DesignDataDOBean(
    val title: String,
    val imgOne: String,
    val imgTwo: String,
    val imgThree: String,
    val imgFour: String,
    val imgFive: String,
    val textOne: String,
    val textTwo: String,
    val textThree: String,
    val textFour: String,
    val textFive: String
)
