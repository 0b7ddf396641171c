/*
 * Describes a design software type shown in a multi-type list, and carries it across a Parcel.
 */
package com.evtelix.learndesign.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class SoftwareTypeBean(
    val id: Int,
    val icon: String,
    val softwareName: String
) : Parcelable, MultiItemEntity {

    /**
     * Declared in the body rather than the constructor, so it is left out of parceling, equals,
     * hashCode and copy, and a recreated instance starts at 0.
     */
    var selFlag = 0

    /**
     * A name containing the literal marker gives view type 0, and every other name gives 1.
     */
    override val itemType: Int get() {
        return if (softwareName.contains("全部"))
            0
        else 1
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(icon)
            writeString(softwareName)
        }
    }

    companion object CREATOR : Parcelable.Creator<SoftwareTypeBean> {
        override fun createFromParcel(parcel: Parcel): SoftwareTypeBean {
            // Reads id, icon and softwareName in the same order writeToParcel writes them.
            return SoftwareTypeBean(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SoftwareTypeBean?> {
            return arrayOfNulls(size)
        }
    }

}
