/*
 * Reads the "hawkEye" preference, which defaults to 1 when unset, and calls queryDistance for 1 or
 * fetchMileageDistance for any other value.
 */
package cn.seldenor.msubstitute.viewmodel

import cn.seldenor.lpublic.util.SharePreferenceUtils

/**
 * 鹰眼定位开关的校验器。
 * 根据开关状态调用不同的查询。
 */
internal class HawkEyeCheck(
    private val viewModel: SubstituteOrderDetailViewModel
) {

    /**
     * 判断是否开启鹰眼定位，并调用对应查询。
     */
    operator fun invoke() {
        val hawkEye = SharePreferenceUtils.getValue(
            viewModel.application,
            "hawkEye",
            1
        )
        // Only exactly 1 takes this branch, and 0 or any other number falls through.
        if (hawkEye == 1) {
            viewModel.queryDistance()
        } else {
            viewModel.fetchMileageDistance()
        }
    }
}
