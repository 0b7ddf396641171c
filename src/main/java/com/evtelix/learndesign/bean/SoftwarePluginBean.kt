/*
 * Groups plugin items under a named category with an id and a sort value.
 */
package com.evtelix.learndesign.bean

data class SoftwarePluginBean(
    val id: Int,
    val items: ArrayList<SoftwarePluginBeanItem>,
    val name: String,
    val sort: Int
)
