/*
 * Serializable wrapper pairing an InspirationItemBean with its index (default 0); as a plain class
 * it keeps identity-based equality.
 */
package com.evtelix.learndesign.bean

import java.io.Serializable

class InspirationClickBeanDto(var item: InspirationItemBean,var itemIndex:Int = 0) : Serializable {
}
