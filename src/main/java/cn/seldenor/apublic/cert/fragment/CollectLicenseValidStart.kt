/*
 * Opens a time picker for the driving licence start date with range Before. It suspends while each
 * selection is collected into viewModel.licenseValidDateStart.
 */
package cn.seldenor.apublic.cert.fragment

import cn.seldenor.apublic.cert.tool.TimeSelectRange
import cn.seldenor.apublic.cert.tool.selectTime

internal suspend fun CertAuthOneFragment.collectLicenseValidStart() {

    selectTime(
        title = "驾驶证有效期起",
        range = TimeSelectRange.Before,
        childFragmentManager = parentFragmentManager
    ).collect(viewModel.licenseValidDateStart)
}
