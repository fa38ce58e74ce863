/*
 * Immutable value holding two integers, time and distance, compared by value through data-class
 * equality.
 */
package cn.seldenor.order.model

data class RouteRemainInfo(val time: Int, val distance: Int)
