/*
 * Backs the award detail screen: getAwardDetail requests an award's details with the token handed
 * to the fetchUserId callback, then copies the response onto observable fields and lists that the
 * layout binds. receiveAward claims an award and, on success, reloads the detail so the screen
 * shows the server's new state. The m-prefixed getters return the same field objects, so a set
 * through either name reaches the view. The inner item beans format the rank and progress rows and
 * read strings from application. Set mode before the detail response arrives, because that
 * response handler reads it to decide the claim state.
 */
package com.bellano.module_person.ui.activity

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.AwardDetailedEntity
import cn.seldenor.lpublic.data.entry.data.person.Progres
import cn.seldenor.lpublic.data.entry.data.person.Rank
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.ToastSingleUtil

import com.bellano.module_person.BR
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel

class PersonalAwardDetailedVModel : PersonalBaseViewModel() {

    var awardId = 0

    /**
     * Read only in getAwardDetail: the claim state becomes 1 only when mode is 1 and the
     * response's getState is 0.
     */
    var mode = 0//为1时才有可领取状态

    /**
     * Starts at 2, the same rule getAwardDetail falls back to when it passes a null ruleType to
     * updateSchedule.
     */
    var ruleType = ObservableField(2)//奖励规则类型
    var imageRes = ObservableField(R.mipmap.img_title)//活动图片
    var dateRange = ObservableField<String>()//活动时间
    val cityInfo = ObservableField<CharSequence>()//活动城市
    /**
     * Recomputed on every successful detail load, so a stale 1 is cleared after a claim.
     */
    var state = ObservableField(0)//活动领取状态，1-可领取
    val scheduleItems = ObservableArrayList<IBean>()//进度项
    val rankItems = ObservableArrayList<IBean>()//排名项
    val rewardText = ObservableField<CharSequence>()//奖励
    var content = ObservableField<String>()//活动说明
    /**
     * vehicleTypeText is emptied before each rebuild. orderRemarkText is not, so if orderType
     * holds neither 0 nor 1, the previous text is set again.
     */
    var vehicleTypeText = ""//车型文本
    var orderRemarkText = ""//订单区分文本
    var vehicleTypes = ObservableField<String>()//车型
    var orderRemark = ObservableField<String>()//订单区分
    var description = ObservableField<String>()//奖励说明

    // The names the layout binds.
    val mAwardOrderTypeText get() = orderRemark
    /**
     * Each getter returns the same instance as its backing field, so the layout and this class
     * observe one object.
     */
    val mRankList get() = rankItems
    val mScheduleList get() = scheduleItems
    val mAwardTotal get() = rewardText
    val mAwardDescription get() = description
    /**
     * The view receives the claim state as an Int, where 1 means the award can be claimed.
     */
    val mAwardReceiverVisible get() = state
    val mAwardContent get() = content
    val mAwardCity get() = cityInfo
    val mAwardImaTitle get() = imageRes
    val mAwardVehicleTypeText get() = vehicleTypes
    val mAwardTime get() = dateRange


    /**
     * 领取奖励
     */
    fun receiveAward(awardId: Int) {
        // On code 0 this emits 8224, shows the success toast and reloads the detail. On code 1 it
        // shows the server message. Any other code produces nothing in this method.
        fetchUserId { _, token ->
            model.receiveAward(token, awardId).subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
                override fun onSuccess(t: Results<Any>) {
                    if (t.code == 0) {
                        eventCodes.tryEmit(8224)
                        ToastSingleUtil.show(application, application.getString(R.string.person_get_the_success))
                        // The reload refreshes state, progress and rank after a claim, so the
                        // claim option disappears once getState is no longer 0.
                        getAwardDetail(awardId)
                    } else if (t.code == 1) {
                        ToastSingleUtil.show(application, t.msg ?: "")
                    }
                }
            })
        }
    }

    /**
     * 加载奖励详情
     */
    fun getAwardDetail(awardId: Int) {
        fetchUserId { _, token ->
            model.getAwardDetail(token, awardId).subscribe(object : BaseObserver<Results<AwardDetailedEntity>>(eventCodes) {
                override fun onSuccess(t: Results<AwardDetailedEntity>) {
                    if (t.code == 0) {
                        // Every field below is updated only when data is non-null, so code 0 with
                        // null data leaves the screen unchanged.
                        t.data?.let {
                            ruleType.set(t.data?.ruleType)//规则类型
                            // Rule 1 keeps the current header image. Rule 3 changes only the
                            // image. Rules 2, 4 and 5 also set rewardText. Any other value leaves
                            // both fields untouched.
                            when (t.data?.ruleType) {//头部背景图
                                1 -> {
                                    //规则1不更换头部背景图
                                }
                                2 -> {
                                    imageRes.set(R.mipmap.img_title)
                                    // For example, completeOrderTotal 12 gives person_completed +
                                    // "12" + person_single, and the "12" part is coloured
                                    // public_app_color at size 21 through colorAndSizeParts.
                                    val textOne = "${application.getString(R.string.person_completed)}${t.data?.completeOrderTotal}${application.getString(R.string.person_single)}"
                                    rewardText.set(SpannableUtil.colorAndSizeParts(application, cn.seldenor.lpublic.R.color.public_app_color, 21, textOne, "${t.data?.completeOrderTotal}"))
                                }
                                3 ->
                                    imageRes.set(R.mipmap.img_title_3)
                                4 -> {
                                    imageRes.set(R.mipmap.img_title_2)
                                    val textTwo = "${application.getString(R.string.person_completed)}${t.data?.completeOrderTotal}${application.getString(R.string.person_single)}"
                                    rewardText.set(SpannableUtil.colorAndSizeParts(application, cn.seldenor.lpublic.R.color.public_app_color, 21, textTwo, "${t.data?.completeOrderTotal}"))
                                }
                                5 -> {
                                    imageRes.set(R.mipmap.img_title_1)
                                    // Rule 5 joins the order count and the flow total with ",\n",
                                    // so they appear on two lines, and both numbers are
                                    // highlighted.
                                    val textTwo = "${application.getString(R.string.person_completed)}${t.data?.completeOrderTotal}${application.getString(R.string.person_single)},\n${application.getString(R.string.person_record_text)}${t.data?.flowWaterTotal}${application.getString(cn.seldenor.lpublic.R.string.public_yuan)}"
                                    rewardText.set(SpannableUtil.colorAndSizeParts(application, cn.seldenor.lpublic.R.color.public_app_color, 21, textTwo, "${t.data?.completeOrderTotal}", "${t.data?.flowWaterTotal}"))
                                }
                            }
                            dateRange.set("${t.data?.beginDateTime}\n${t.data?.endDateTime}")//活动时间
                            // A null cityName becomes empty, which leaves only the label with
                            // nothing highlighted.
                            cityInfo.set(SpannableUtil.colorAndSizeParts(application, cn.seldenor.lpublic.R.color.public_app_color, 14, "${application.getString(R.string.person_activity_city)}${t.data?.cityName ?: ""}", "${t.data?.cityName ?: ""}"))//活动城市
                            //mode为1且未领取时才有可领取状态
                            if (mode == 1 && t.data?.getState == 0) {
                                state.set(1)
                            } else {
                                state.set(0)
                            }
                            content.set(t.data?.content)//活动说明
                            //车型条件
                            if (t.data?.vehicleType != null) {
                                vehicleTypeText = ""
                                t.data?.vehicleType?.forEach {
                                    if (it == 1)
                                        vehicleTypeText = if (vehicleTypeText.isEmpty()) getString2(R.string.person_vehicleType_one) else "$vehicleTypeText,${getString2(R.string.person_vehicleType_one)}"
                                    if (it == 2)
                                        vehicleTypeText = if (vehicleTypeText.isEmpty()) getString2(R.string.person_vehicleType_two) else "$vehicleTypeText,${getString2(R.string.person_vehicleType_two)}"
                                    if (it == 3)
                                        vehicleTypeText = if (vehicleTypeText.isEmpty()) getString2(R.string.person_vehicleType_three) else "$vehicleTypeText,${getString2(R.string.person_vehicleType_three)}"
                                    if (it == 4)
                                        vehicleTypeText = if (vehicleTypeText.isEmpty()) getString2(R.string.person_vehicleType_four) else "$vehicleTypeText,${getString2(R.string.person_vehicleType_four)}"
                                    if (it == 5)
                                        vehicleTypeText = if (vehicleTypeText.isEmpty()) getString2(R.string.person_vehicleType_five) else "$vehicleTypeText,${getString2(R.string.person_vehicleType_five)}"
                                }
                                vehicleTypes.set(vehicleTypeText)
                            }
                            //订单条件
                            if (t.data?.orderType != null) {
                                // The branches are checked in priority order: 0 and 1 together
                                // give remark3, 0 alone gives remark, and 1 without 0 gives
                                // remark2.
                                when {
                                    t.data?.orderType!!.contains(0) -> orderRemarkText = when {
                                        t.data?.orderType!!.contains(1) -> getString2(R.string.person_order_distinction_remark3)
                                        else -> getString2(R.string.person_order_distinction_remark)
                                    }
                                    t.data?.orderType!!.contains(1) -> orderRemarkText = getString2(R.string.person_order_distinction_remark2)
                                }
                                orderRemark.set(orderRemarkText)
                            }
                            description.set(t.data?.description)//奖励说明
                            //进度
                            if (t.data?.progress != null && !t.data?.progress!!.isNullOrEmpty())
                                updateSchedule(t.data?.ruleType ?: 2, t.data?.progress!!)
                            //排名
                            if (t.data?.rank != null && !t.data?.rank!!.isNullOrEmpty())
                                updateRanking(t.data?.rank!!)
                        }
                    } else if (t.code == 1) {
                        ToastSingleUtil.show(application, t.msg ?: "")
                    }
                }
            })
        }
    }

    /**
     * 更新活动排名
     */
    fun updateRanking(mList: List<Rank>) {
        // The rows are built in a local list and added with one addAll, so the observable list
        // gets a single bulk insert after the clear.
        rankItems.clear()
        var list = mutableListOf<IBean>()
        for (index in 0 until mList.size) {
            // Only the final row gets isLast true. ranking is turned into a String.
            val bean = RinkItemBean(index == mList.size - 1, mList[index].ranking.toString(), mList[index].completeOrder, mList[index].realName)
            list.add(bean)
        }
        // The header row goes in at position 0 only when there are rows, so an empty ranking shows
        // nothing at all.
        if (list.size > 0) {
            list.add(0, RinkTopItemBean())
        }

        rankItems.addAll(list)
    }

    /**
     * 更新活动进度
     */
    fun updateSchedule(rule: Int, mList: List<Progres>) {
        scheduleItems.clear()
        var list = mutableListOf<IBean>()
        for (index in 0 until mList.size) {
            // Each row gets the rule so it can choose its own label format. isLast is true only
            // for the final row.
            val bean = ScheduleItemBean(index == mList.size - 1, rule, mList[index].completeOrder, mList[index].income, mList[index].rewardValue, mList[index].state)
            list.add(bean)
        }
        scheduleItems.addAll(list)
    }

    /**
     * If super.throttleClick rejects the tag, nothing is emitted. Tag 1 emits 4097 and tag 2 emits
     * 4098. The value returned comes from calling super.throttleClick a second time, after the
     * emit.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) {
            return false
        }
        when (tag) {
            1 -> {
                eventCodes.tryEmit(4097)
            }
            2 -> {
                eventCodes.tryEmit(4098)
            }
        }
        return super.throttleClick(tag)
    }

    // 排名子ITEM数据实体类：
    inner class RinkTopItemBean : IBean() {
        /**
         * The header row of the ranking list, which carries no data of its own.
         */
        override fun getLayout(): Int {
            return R.layout.person_item_top_award_ranking
        }

        override fun getVariableId(): Int {
            return BR.shareRankingEntity
        }
    }

    // 排名子ITEM数据实体类：
    inner class RinkItemBean(val isLast: Boolean, val ranking: String, val completeOrder: Int, val realName: String) : IBean() {
        // The names the ranking item layout binds.
        fun getNum() = getRankText()
        /**
         * getNum shows the completed-order count with its unit, not the ranking. For example,
         * completeOrder 30 gives "30" followed by person_single. isShowBottomBg is true only for
         * the last row.
         */
        fun isShowBottomBg() = isLast

        fun getRankText(): String {
            return "$completeOrder${application.getString(R.string.person_single)}"
        }

        override fun getLayout(): Int {
            return R.layout.person_item_award_ranking
        }

        /**
         * Each row layout binds its own variable id, so this must match the variable declared in
         * person_item_award_ranking.
         */
        override fun getVariableId(): Int {
            return BR.ShareRankingEntity
        }
    }

    // 进度子ITEM数据实体类：
    inner class ScheduleItemBean(val isLast: Boolean, val rule: Int, val completeOrder: Int, val income: Double, val rewardValue: Double, val state: Int) : IBean() {
        // The names the schedule item layout binds.
        fun getTitle() = getRewardLabel()
        /**
         * isHideLine is true only for the final progress row.
         */
        fun isHideLine() = isLast

        fun getRewardLabel(): String {
            // Rule 2 and any unknown rule both show a reward in yuan. Rule 4 uses the
            // guaranteed-water wording. Rule 5 shows income in yuan followed by rewardValue as a
            // percent. For example, rule 5 with completeOrder 10, income 500.0 and rewardValue 5.0
            // gives accomplish + "10" + single + water2 + "500.0" + yuan + water3 + "5.0%",
            // because Doubles print with ".0".
            return when (rule) {//规则类型
                2 -> {
                    // rewardValue单位为元
                    "${application.getString(R.string.person_accomplish)}$completeOrder${application.getString(R.string.person_single)}${application.getString(R.string.person_award)}$rewardValue${application.getString(cn.seldenor.lpublic.R.string.public_yuan)}"
                }
                4 -> {
                    // rewardValue单位为元
                    "${application.getString(R.string.person_accomplish)}$completeOrder${application.getString(R.string.person_single)}${application.getString(R.string.person_guaranteed_water)}$rewardValue${application.getString(cn.seldenor.lpublic.R.string.public_yuan)}"
                }
                5 -> {
                    // rewardValue单位为%
                    "${application.getString(R.string.person_accomplish)}$completeOrder${application.getString(R.string.person_single)}${application.getString(R.string.person_guaranteed_water2)}$income${application.getString(cn.seldenor.lpublic.R.string.public_yuan)}${application.getString(R.string.person_guaranteed_water3)}$rewardValue%"
                }
                else -> {
                    // rewardValue单位为元
                    "${application.getString(R.string.person_accomplish)}$completeOrder${application.getString(R.string.person_single)}${application.getString(R.string.person_award)}$rewardValue${application.getString(cn.seldenor.lpublic.R.string.public_yuan)}"
                }
            }
        }

        override fun getLayout(): Int {
            return R.layout.person_item_award_schedule
        }

        /**
         * Binds the row bean to the variable declared in person_item_award_schedule.
         */
        override fun getVariableId(): Int {
            return BR.ShareDescriptionEntity
        }
    }
}
