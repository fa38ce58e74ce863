/*
 * Holds one city's name and its mutable list of area names.
 */
package com.bellano.module_person.ui.city.entity

data class CityBean(
    var name: String = "",
    var area: MutableList<String>
)
