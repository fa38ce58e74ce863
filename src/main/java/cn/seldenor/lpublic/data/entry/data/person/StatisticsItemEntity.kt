/*
 * Holds a pair of floats and exposes them through StatisticsInterface, whose x and y return mX and
 * mY unchanged.
 */
package cn.seldenor.lpublic.data.entry.data.person

import cn.seldenor.lpublic.listener.StatisticsInterface

data class StatisticsItemEntity(
    val mX: Float,
    val mY: Float
) : StatisticsInterface {
    override val x: Float
        get() = mX
    override val y: Float
        get() = mY
}
