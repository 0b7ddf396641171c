/*
 * Unchecked IllegalArgumentException subtype with an empty message; callers distinguish it by
 * type.
 */
package com.evtelix.learndesign.utils

class TokenInvalid : IllegalArgumentException("") {
}
