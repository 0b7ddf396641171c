/*
 * Mutable request body holding oaid and imei, both starting empty.
 */
package com.evtelix.learndesign.network.req

class ActivateReq {
  var oaid = ""
  var imei = ""
}
