/*
 * Holds one mutable, nullable Long start time that defaults to zero rather than null.
 */
package cn.seldenor.lpublic.data.entry.data.specially

class BoardTimeBean {
    var startTime: Long? = 0L

}
