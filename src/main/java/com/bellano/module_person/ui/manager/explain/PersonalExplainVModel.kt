/*
 * Holds the three rule texts bound to the explain screen and fills them from the award rules
 * request made for currentLocation. The fragment must set currentLocation before calling
 * awardRule. The request then runs with the token from fetchUserId, and its observer reports
 * through eventCodes.
 */
package com.bellano.module_person.ui.manager.explain

import android.location.Location
import androidx.databinding.ObservableField
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.AwardRuleBean
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel

/**
 * 个人中心-佣金规则
 */
class PersonalExplainVModel : PersonalBaseViewModel() {
    var cityRule = ObservableField<String>()
    var passengerRule = ObservableField<String>()
    var driverRule = ObservableField<String>()
    /**
     * Set by the fragment from the first location broadcast; awardRule does nothing while this is
     * null.
     */
    var currentLocation: Location? = null

    init {
        eventCodes.tryEmit(256)
    }

    fun awardRule() {
        if (currentLocation == null) {
            return
        }
        // The !! operators below rely on the null check above. Only the token argument of the
        // callback is used.
        fetchUserId { _, token ->
            model.getAwardRules(token, currentLocation!!.latitude, currentLocation!!.longitude)
                .subscribe(object : BaseObserver<Results<List<AwardRuleBean>>>(eventCodes) {
                    override fun onSuccess(t: Results<List<AwardRuleBean>>) {
                        // Code 0 fills the fields, code 1 toasts the server message, and any other
                        // code changes nothing.
                        if (t.code == 0) {
                            // Each item overwrites the field for its activity type, so when
                            // several items share a type, the last one wins. Null data leaves
                            // every field as it was.
                            t.data?.forEach {
                                // activityType 0 fills the city and passenger texts and 1 fills
                                // the driver text; other types are skipped. cityRule is set only
                                // from type 0 items.
                                if (it.activityType == 0) {
                                    cityRule.set(getString2(R.string.person_rule_city) + it.cityName)
                                    // awardType 0 puts the rule2 prefix and rule2_1 suffix around
                                    // the amount; any other awardType uses the rule1 prefix and
                                    // the yuan suffix.
                                    if (it.awardType == 0) {
                                        passengerRule.set(
                                            getString2(R.string.person_passenger_rule2) + "${it.awardAmount}" + getString2(
                                                R.string.person_passenger_rule2_1
                                            ) + "\n" +
                                                    getString2(R.string.person_passenger_rule3) + "${it.activityPeriod}\n"
                                        )
                                    } else {
                                        passengerRule.set(
                                            getString2(R.string.person_passenger_rule1) + "${it.awardAmount}" + getString2(
                                                cn.seldenor.lpublic.R.string.public_yuan
                                            ) + "\n" +
                                                    getString2(R.string.person_passenger_rule3) + "${it.activityPeriod}\n"
                                        )
                                    }
                                } else if (it.activityType == 1) {
                                    if (it.awardType == 0) {
                                        // Driver texts reuse the passenger rule2_1 suffix and the
                                        // rule3 period label. For example, awardType 1 with amount
                                        // 5 gives the driver rule1 text, then "5", the yuan text,
                                        // a newline, the rule3 text, the period and a final
                                        // newline.
                                        driverRule.set(
                                            getString2(R.string.person_driver_rule2) +
                                                    "${it.awardAmount}" +
                                                    getString2(
                                                        R.string.person_passenger_rule2_1
                                                    ) + "\n" +
                                                    getString2(R.string.person_passenger_rule3) + "${it.activityPeriod}\n"
                                        )
                                    } else {
                                        driverRule.set(
                                            getString2(R.string.person_driver_rule1) +
                                                    "${it.awardAmount}" +
                                                    getString2(cn.seldenor.lpublic.R.string.public_yuan) + "\n" +
                                                    getString2(R.string.person_passenger_rule3) + "${it.activityPeriod}\n"
                                        )
                                    }
                                }
                            }

                        } else if (t.code == 1) {
                            ToastSingleUtil.showToast(application, t.msg ?: "")
                        }
                    }
                })

        }


    }
}
