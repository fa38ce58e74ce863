/*
 * Mutable holder of a car model's brand id, name, letter and image.
 */
package cn.seldenor.lpublic.data.entry.data.cert

class CarModel {
    var brandId = 0
    var name = ""
    var letter = "A"
    var img = ""

}
