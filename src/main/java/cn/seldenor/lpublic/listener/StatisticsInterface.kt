/*
 * Exposes read-only x and y float coordinates for implementers.
 */
package cn.seldenor.lpublic.listener

interface StatisticsInterface {
    val x: Float
    val y: Float
}
