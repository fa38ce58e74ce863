/*
 * Carries four integer service settings, compared and copied by value as a data class.
 */
package cn.seldenor.lpublic.data.entry.data.rentcar

data class ShopServiceBean(val anywhereService: Int,
                           val depositFreeService: Int,
                           val driverService: Int,
                           val homeToHomeService: Int)
