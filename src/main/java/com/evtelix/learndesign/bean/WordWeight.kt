/*
 * Holds one word-weight option as a name string and a value string.
 */
package com.evtelix.learndesign.bean

data class WordWeight(val name: String, val value: String)
