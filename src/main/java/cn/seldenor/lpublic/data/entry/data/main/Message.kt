/*
 * Holds a paged list of message records. Each Record extends IBean and returns fixed
 * binding-variable and layout ids, so every record binds to the same list-item row.
 */
package cn.seldenor.lpublic.data.entry.data.main

import cn.seldenor.lpublic.BR
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.inter.IBean

class Message {
    var size = 0
    var total = 0
    var records: List<Record>? = null

    class Record(var id: Int, var name: String, var title: String, var content: String, var createdAt: String, var url: String):IBean(){
        override fun getVariableId(): Int{
            return BR.activityActivityCenterItemBean
        }

        override fun getLayout(): Int {
            return R.layout.activity_activity_center_item
        }

    }

}
