/*
 * Holds one immutable city list entry: key, type, letter and name.
 */
package com.bellano.module_person.ui.city.entity

data class SortCityEntity(
    val key: Int,
    val type: Int,
    val letter: String,
    val name: String
)
