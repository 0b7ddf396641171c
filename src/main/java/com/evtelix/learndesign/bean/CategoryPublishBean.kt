/*
 * Immutable record of one published category item with its avatar strings.
 */
package com.evtelix.learndesign.bean

import java.io.Serializable

                                  /**
                                   * Serializable works because the ArrayList and String fields are
                                   * themselves serializable.
                                   */
                                  data class CategoryPublishBean(val avatars: ArrayList<String>,
                              val content: String,
                              val id: Int,
                              val text: String,
                              val title: String) : Serializable
