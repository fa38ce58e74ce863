/*
 * Suspends collecting Before-range date picks, sending each into viewModel.transportCertIssueDate
 * until the flow ends.
 */
package cn.seldenor.apublic.cert.fragment

import cn.seldenor.apublic.cert.tool.TimeSelectRange
import cn.seldenor.apublic.cert.tool.selectTime

internal suspend fun CertAuthTwoFragment.collectTransportIssueDate() {
    selectTime("运输证有效期起", TimeSelectRange.Before, parentFragmentManager).collect(viewModel.transportCertIssueDate)
}
