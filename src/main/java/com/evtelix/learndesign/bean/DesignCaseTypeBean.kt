/*
 * Case category made Parcelable by @Parcelize so it can travel in a Bundle.
 */
package com.evtelix.learndesign.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DesignCaseTypeBean(
    val id: Int,
    val name: String,
    val image: String
) : Parcelable
