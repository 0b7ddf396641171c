/*
 * Bundles picked ImageItem images, two text strings, an Int with its title, and ReciateType topics
 * into one Serializable object.
 */
package com.evtelix.learndesign.bean

import com.ypx.imagepicker.bean.ImageItem
import java.io.Serializable

class DraftPublish(
    val pImgeBeans: ArrayList<ImageItem>,
    val edSubjectMatterStr: String,
    val edTextStr: String,
    val main: Int,
    val mainTile: String,
    val topics: ArrayList<ReciateType>
) :
    Serializable {
}
