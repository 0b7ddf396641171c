/*
 * Pairs any item with an index that defaults to zero when omitted.
 */
package com.evtelix.learndesign.bean

import java.io.Serializable

class DataDto<T>(
    var item: T,
    var itemIndex: Int = 0
) : Serializable {
}
