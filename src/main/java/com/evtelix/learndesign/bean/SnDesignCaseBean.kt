/*
 * Case record that can travel through an Android Parcel: writeToParcel flattens the eight fields,
 * and the nested Creator rebuilds them.
 */
package com.evtelix.learndesign.bean

import android.os.Parcel
import android.os.Parcelable

data class SnDesignCaseBean(
    val id: Int,
    val cover: String,
    val banner: String,
    val title: String,
    val introduce: String,
    val location: String,
    val tags: String,
    val label: String
) : Parcelable {
    /**
     * Writes the id, then the seven strings in constructor order; createFromParcel must read in
     * this same sequence, or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(cover)
        parcel.writeString(banner)
        parcel.writeString(title)
        parcel.writeString(introduce)
        parcel.writeString(location)
        parcel.writeString(tags)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SnDesignCaseBean> {
        override fun createFromParcel(parcel: Parcel): SnDesignCaseBean {
            // Any null string read back throws here because of the non-null assertions.
            return SnDesignCaseBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SnDesignCaseBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable unmarshalling
         * looks up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SnDesignCaseBean> = Creator()
    }
}
