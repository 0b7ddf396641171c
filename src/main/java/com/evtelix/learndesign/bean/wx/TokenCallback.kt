/*
 * Result callback: onTokenReceived gets the token string, onError gets a message.
 */
package com.evtelix.learndesign.bean.wx

interface TokenCallback {
    fun onTokenReceived(token: String)
    fun onError(errorMessage: String)
}
