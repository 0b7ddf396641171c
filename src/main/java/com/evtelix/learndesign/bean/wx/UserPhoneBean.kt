/*
 * Single-field body that carries one phone number string.
 */
package com.evtelix.learndesign.bean.wx

data class UserPhoneBean(val phone: String)
