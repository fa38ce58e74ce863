/*
 * Holds the id, name and phone of the bound manager.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class ManagerHttpBean(
        val bindManagerId: String,
        val bindManagerName: String,
        val bindManagerPhone: String)
