/*
 * Mutable holder for one nullable reachTime that starts at 0 rather than null.
 */
package cn.seldenor.lpublic.data.entry.data.halou

class ReachTimeBean {
    var reachTime: Long? = 0
}
