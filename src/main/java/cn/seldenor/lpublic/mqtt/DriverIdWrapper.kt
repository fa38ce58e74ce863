/*
 * Serializable holder for a single driver id string.
 */
package cn.seldenor.lpublic.mqtt

import java.io.Serializable

data class DriverIdWrapper(var driverId: String) : Serializable
