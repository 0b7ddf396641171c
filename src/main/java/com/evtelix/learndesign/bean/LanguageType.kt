/*
 * Holds one language option as a name string and a value string.
 */
package com.evtelix.learndesign.bean

data class LanguageType(val name: String, val value: String)
