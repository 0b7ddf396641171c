/*
 * Pairs an image string with a list of colors, replacing data-class equality so that only img
 * decides equals and hashCode.
 */
package com.evtelix.learndesign.bean

data class ImgBOSBean(
    val color: List<String>, val img: String
) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImgBOSBean) {
            return false
        }
        // The color list is ignored here, so two beans with the same img but different colors
        // compare equal.
        if (other.img.equals(img)){
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return img.hashCode()
    }
}
