/*
 * Suspends collecting After-range date picks, sending each into viewModel.certValidDateEnd until
 * the flow ends.
 */
package cn.seldenor.apublic.cert.fragment

import cn.seldenor.apublic.cert.tool.TimeSelectRange
import cn.seldenor.apublic.cert.tool.selectTime

internal suspend fun CertAuthTwoFragment.collectCertValidDateEnd() {
    selectTime("资格证有效期止", TimeSelectRange.After, parentFragmentManager).collect(viewModel.certValidDateEnd)
}
