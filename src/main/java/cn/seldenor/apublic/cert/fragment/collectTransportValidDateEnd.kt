/*
 * Suspends collecting After-range date picks, sending each into
 * viewModel.transportCertValidDateEnd until the flow ends.
 */
package cn.seldenor.apublic.cert.fragment

import cn.seldenor.apublic.cert.tool.TimeSelectRange
import cn.seldenor.apublic.cert.tool.selectTime

internal suspend fun CertAuthTwoFragment.collectTransportValidDateEnd() {
    selectTime("运输证有效期止", TimeSelectRange.After, parentFragmentManager).collect(viewModel.transportCertValidDateEnd)
}
