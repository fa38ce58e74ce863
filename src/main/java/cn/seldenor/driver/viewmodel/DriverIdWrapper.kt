/*
 * Wraps a mutable driver id string so it can be passed as Serializable.
 */
package cn.seldenor.driver.viewmodel

import java.io.Serializable

data class DriverIdWrapper(var driverId: String) : Serializable
