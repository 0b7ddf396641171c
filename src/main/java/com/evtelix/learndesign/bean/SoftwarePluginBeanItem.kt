/*
 * Carries one plugin entry and lets Android pass it between components through a Parcel.
 * writeToParcel writes the eight fields in declaration order, and CREATOR reads them back in
 * exactly that order, so the two must change together.
 */
package com.evtelix.learndesign.bean

import android.os.Parcel
import android.os.Parcelable

data class SoftwarePluginBeanItem(
    val buttonCopywriting: String,
    val describe: String,
    val designSoftwareId: Int,
    val designSoftwareName: String,
    val id: Int,
    val logoUrl: String,
    val name: String,
    val url: String
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(buttonCopywriting)
            writeString(describe)
            writeInt(designSoftwareId)
            writeString(designSoftwareName)
            writeInt(id)
            writeString(logoUrl)
            writeString(name)
            writeString(url)
        }
    }

    companion object CREATOR : Parcelable.Creator<SoftwarePluginBeanItem> {
        /**
         * Each string read is asserted non-null with !!, so a parcel holding a null string throws
         * NullPointerException here instead of producing an item.
         */
        override fun createFromParcel(parcel: Parcel): SoftwarePluginBeanItem {
            return SoftwarePluginBeanItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SoftwarePluginBeanItem?> {
            return arrayOfNulls(size)
        }
    }
}
