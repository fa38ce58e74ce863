/*
 * Suspends collecting Before-range date picks, sending each into viewModel.certValidDateStart
 * until the flow ends.
 */
package cn.seldenor.apublic.cert.fragment

import cn.seldenor.apublic.cert.tool.TimeSelectRange
import cn.seldenor.apublic.cert.tool.selectTime

internal suspend fun CertAuthTwoFragment.collectCertValidDateStart() {
    selectTime("资格证有效期起", TimeSelectRange.Before, parentFragmentManager).collect(viewModel.certValidDateStart)
}
