/*
 * Immutable record of one chapter, which Android components can pass as a Parcelable.
 */
package com.evtelix.learndesign.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Chapter(
    val chapterImg: String,
    val chapterName: String,
    val id: Int,
    val introduce: String,
    val ks: Int
) : Parcelable
