/*
 * Runs the operation at the cursor's index when one exists, then always moves the shared cursor
 * one step forward.
 */
package cn.seldenor.driver

import kotlin.jvm.internal.Ref

private suspend inline fun checkCertStep(operatorInts: List<Int>, cursor: Ref.IntRef, activity: MainActivity) {
    val operatorInt = operatorInts.getOrNull(cursor.element)
    operatorInt?.let { activity.handleOperation(it) }
    cursor.element++ // 指针后移到下一个操作
}
