/*
 * Parcelable id, sort and name triple; Parcelize generates the parceling code.
 */
package com.evtelix.learndesign.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportingTypeBean(
    var id: Int,
    var sort: Int,
    var name: String
) : Parcelable
