/*
 * Describes one learning item and derives, from learnStatus, isTopic and examPass, the end flag,
 * button text, percent visibility and background that the item layout binds.
 */
package cn.seldenor.lpublic.data.entry.data.person

import cn.seldenor.lpublic.BR
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.inter.IBean

data class LearnItemEntity(
        val percent: String? = "",
        val des: String? = "",
        val type: Int = 0,
        val id: String = "0",
        val learnStatus: Int = 0,//是否已完成学习：1是 0否
        val title: String? = "",
        val isTopic: Int,//是否有考试题目：1是 0否
        val examPass: Int,//是否考试通过：1是 0否 is_topic为1 该字段才有效
) : IBean() {
    override fun getVariableId(): Int = BR.learnItem
    override fun getLayout(): Int = R.layout.person_item_tearning
    /**
     * Only the exact string "0%" selects the red background.
     */
    fun getLearnPercentBg(): Int = if (percent == "0%") R.drawable.public_red_ec_4 else R.drawable.public_app_color_4
    //是否结束 0：未结束 1：已结束
    fun getLearnEnd(): Int = if (learnStatus == 1) {
        // Finished learning still counts as not ended while an exam exists and is not passed, e.g.
        // learnStatus 1, isTopic 1, examPass 0 gives 0.
        if (isTopic == 1 && examPass != 1) 0 else 1
    } else 0

    fun getLearnText(): String {
        return if (learnStatus == 0) BaseApplication.getInstance().context.getString(R.string.public_go_to_learn)
        else
        //未考试
            if (isTopic == 1 && examPass != 1) BaseApplication.getInstance().context.getString(R.string.public_to_test)
            //已完成
            else ""
    }

    fun getLearnPercentText(): String = BaseApplication.getInstance().context.getString(R.string.public_status_5) + percent

    // 1：显示 0：不显示
    fun getLearnPercentVisible(): Int = if (learnStatus == 0) if (percent == "0%") 0 else 1 else if (isTopic == 1 && examPass != 1) 1 else 0
}
