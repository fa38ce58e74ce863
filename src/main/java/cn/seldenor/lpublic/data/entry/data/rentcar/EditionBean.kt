/*
 * Mutable pair of a name and an edition id, both starting empty.
 */
package cn.seldenor.lpublic.data.entry.data.rentcar

class EditionBean {
    var name = ""
    var editionId = ""
}
