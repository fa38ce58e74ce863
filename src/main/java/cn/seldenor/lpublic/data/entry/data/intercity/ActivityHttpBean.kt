/*
 * Immutable record of an activity: serial, title, type, status, reward type and price, and
 * department and tenant ids. It also holds creator and updater ids and string timestamps. Its own
 * id is a String, unlike the other Int ids.
 */
package cn.seldenor.lpublic.data.entry.data.intercity

data class ActivityHttpBean(
    val activitiesSn: String,
    val createAt: String,
    val createId: Int,
    val del: Int,
    val deptId: Int,
    val deptName: String,
    val id: String,
    val rewardPrice: String,
    val rewardType: Int,
    val status: Int,
    val tenantId: Int,
    val title: String,
    val type: Int,
    val updateAt: String,
    val updateId: Int
)
