/*
 * Describes one award row for a data-bound list, where the fields hold raw server values and the
 * computed properties turn them into display text and images. statusText and statusBg use the same
 * branches on state and getState. They read strings and mipmaps from R, and the strings come
 * through BaseApplication's context. getLayout and getVariableId supply the IBean binding with its
 * layout and variable id.
 */
package cn.seldenor.lpublic.data.entry.data.person

import cn.seldenor.lpublic.BR
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.getServiceTypeName
import cn.seldenor.lpublic.inter.IBean

/**
 * 奖励
 */
data class AwardItemEntity(
        val startTime: String? = "",
        val description: String? = "",
        val endTime: String = "",
        val id: Int = 0,
        val getState: Int = 0,
        val serviceType: Int = 0,
        val title: String? = "",
        val state: Int = 0 // 0未开始  1进行中 2已结束
) : IBean() {

    val titleName: String
        get() = getServiceTypeName(serviceType)


    /**
     * Start and end go on separate lines; a null startTime is concatenated as "null".
     */
    val awardTimeText: String
        get() = startTime + "\n" + endTime


    /**
     * Any state other than 0 or 1 counts as finished; within state 1, only getState 0 means
     * unclaimed.
     */
    val statusText: String
        get() = when (state) {
            0 -> BaseApplication.getInstance().context.getString(R.string.public_activity_to_start)
            1 -> if (getState == 0) BaseApplication.getInstance().context.getString(R.string.public_unclaimed) else
                    BaseApplication.getInstance().context.getString(R.string.public_already_received)
            else -> BaseApplication.getInstance().context.getString(R.string.public_activity_finished)
        }

    /**
     * Returns a mipmap resource id, not a colour.
     */
    val statusBg: Int
        get() = when (state) {
            0 -> R.mipmap.have_not_started
            1 -> if (getState == 0) R.mipmap.icon_unclaimed else R.mipmap.icon_already_received
            else -> R.mipmap.icon_have_finished
        }


    override fun getLayout(): Int {
        return R.layout.person_item_award
    }

    /**
     * The item is bound to the person_item_award layout under this variable id.
     */
    override fun getVariableId(): Int {
        return BR.itemAwardEntity
    }

}
