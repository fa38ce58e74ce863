/*
 * Signals completion by posting event code 8192 to the view model's eventCodes.
 */
package cn.seldenor.apublic.cert.viewmodel

fun notifyTaxiCommitDone(viewModel: CertAuthTwoViewModel) {
   viewModel.eventCodes.post(8192)
}
