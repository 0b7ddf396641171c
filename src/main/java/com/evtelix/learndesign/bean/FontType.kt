/*
 * Holds one font option as a name string and a value string.
 */
package com.evtelix.learndesign.bean

data class FontType(val name: String, val value: String)
