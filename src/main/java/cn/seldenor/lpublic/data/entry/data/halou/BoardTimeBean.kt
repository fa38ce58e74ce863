/*
 * Mutable holder for one nullable Long start time.
 */
package cn.seldenor.lpublic.data.entry.data.halou

class BoardTimeBean {
    /**
     * Starts at 0, not null, so readers see 0 until a value is assigned.
     */
    var startTime: Long? = 0
}
