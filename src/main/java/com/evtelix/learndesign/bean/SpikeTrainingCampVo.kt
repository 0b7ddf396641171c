/*
 * Holds a training camp promotion: avatars, button and copy texts, an image, a link, a countdown
 * timestamp and a play count.
 */
package com.evtelix.learndesign.bean

data class SpikeTrainingCampVo(
    val avatar: List<String>,
    val buttonCopywriting: String,
    val copywritingToll: String,
    val imageUrl: String,
    val url: String,
    val countdownTimestamp: Long,
    val playVolume: Int
)
