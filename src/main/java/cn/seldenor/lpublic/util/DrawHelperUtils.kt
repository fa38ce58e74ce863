/*
 * Appends a roughly semicircular bump between two points to an existing Path, built from two cubic
 * Bézier segments that each approximate a quarter circle. The path's current point must already be
 * at start, because cubicTo draws from the last point. Whether the x coordinates are equal picks
 * the vertical or the horizontal branch.
 */
package cn.seldenor.lpublic.util

import android.graphics.Path
import android.graphics.PointF

object DrawHelperUtils {

    /**
     * 说明：从 start 到 end 向 path 追加一段近似半圆的弧线（由两段三次贝塞尔曲线组成）
     * @param start 起始点
     * @param end 终点
     * @param path 追加曲线的路径
     * @param showOutSide 弧线向哪一侧弯曲
     */
    fun addCurvedEdge(start: PointF, end: PointF, path: Path, showOutSide: Boolean) {
        val centerPoint = PointF(
            start.x + (end.x - start.x) / 2,
            start.y + (end.y - start.y) / 2
        )
        // a is half the distance from start to end and serves as the circle radius; for example,
        // start (0,0) and end (10,0) give center (5,0) and a = 5.
        val a = Math.sqrt(
            Math.pow(
                (centerPoint.x - start.x).toDouble(),
                2.0
            ) + Math.pow(
                (centerPoint.y - start.y).toDouble(),
                2.0
            )
        ).toFloat()
        // Standard factor for placing cubic control points on a quarter circle; with a = 5, b is
        // about 2.76.
        val b = 0.55191505f * a
        var result = 1f
        // Equal x means a vertical edge; result takes the sign of the y step and stays 1 when
        // start equals end.
        if (start.x == end.x) {
            if (end.y - start.y > 0) {
                result = 1f
            } else if (end.y - start.y < 0) {
                result = -1f
            }
            val x = b * result
            val y = a * result
            if (showOutSide) {
                // Going down from (0,0) to (0,10), this bows toward +x through (5,5); the else
                // branch mirrors it toward -x.
                path.cubicTo(start.x + x, start.y, centerPoint.x + y, centerPoint.y - x,
                    centerPoint.x + y, centerPoint.y
                )
                path.cubicTo(
                    centerPoint.x + y, centerPoint.y + x,
                    end.x + x, end.y,
                    end.x, end.y
                )
            } else {
                path.cubicTo(
                    start.x - x,
                    start.y,
                    centerPoint.x - y,
                    centerPoint.y - x,
                    centerPoint.x - y,
                    centerPoint.y
                )
                path.cubicTo(
                    centerPoint.x - y, centerPoint.y + x,
                    end.x - x, end.y,
                    end.x, end.y
                )
            }
        } else {
            if (end.x - start.x > 0) {
                result = 1f
            } else if (end.x - start.x < 0) {
                result = -1f
            }
            val x = b * result
            val y = a * result
            if (showOutSide) {
                // Offsets go only along y here: from (0,0) to (10,0) the arc peaks at (5,-5), and
                // a leftward edge flips the sign so the peak lands on the +y side.
                path.cubicTo(
                    start.x, start.y - x,
                    centerPoint.x - x, centerPoint.y - y,
                    centerPoint.x, centerPoint.y - y
                )
                path.cubicTo(
                    centerPoint.x + x, centerPoint.y - y,
                    end.x, end.y - x,
                    end.x, end.y
                )
            } else {
                path.cubicTo(
                    start.x, start.y + x,
                    centerPoint.x - x, centerPoint.y + y,
                    centerPoint.x, centerPoint.y + y
                )
                path.cubicTo(
                    centerPoint.x + x, centerPoint.y + y,
                    end.x, end.y + x,
                    end.x, end.y
                )
            }
        }
    }
}
