/*
 * Holds two mutable integer order counts; data-class equality compares both.
 */
package cn.seldenor.lpublic.data.entry.data.callcar

data class CallCarOrderCounts(var todayTallOrderCounts: Int,
                              var todayOrderCounts: Int)
