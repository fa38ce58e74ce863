/*
 * Paged message list shaped like Message, but its Record is a plain holder with defaults and no
 * binding hooks.
 */
package cn.seldenor.lpublic.data.entry.data.main

class MessageMain {

    var size = 0
    var total = 0
    var records: List<Record>? = null

    class Record {

        var id = 0
        var name = ""
        var title = ""
        var content = ""
        var createdAt = ""
        var url = ""
    }
}
