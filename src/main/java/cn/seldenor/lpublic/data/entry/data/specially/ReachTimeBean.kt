/*
 * Holds one nullable arrival timestamp that defaults to zero, not null.
 */
package cn.seldenor.lpublic.data.entry.data.specially

class ReachTimeBean {
    /**
     * 	抵达时间
     */
    var reachTime: Long? = 0
}
