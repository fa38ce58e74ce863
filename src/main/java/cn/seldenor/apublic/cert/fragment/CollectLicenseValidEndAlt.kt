/*
 * Does the same as collectLicenseValidEnd: it suspends while end-date selections with range After
 * are collected into viewModel.licenseValidDateEnd.
 */
package cn.seldenor.apublic.cert.fragment

import cn.seldenor.apublic.cert.tool.TimeSelectRange
import cn.seldenor.apublic.cert.tool.selectTime

internal suspend fun CertAuthOneFragment.collectLicenseValidEndAlt() {

    selectTime(
        title = "驾驶证有效期止",
        range = TimeSelectRange.After,
        childFragmentManager = parentFragmentManager
    ).collect(viewModel.licenseValidDateEnd)
}
