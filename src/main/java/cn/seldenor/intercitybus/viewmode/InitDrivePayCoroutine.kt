/*
 * Sends a drive payment by code: 1 goes to runDrivePayWX, every other code goes to runDrivePay.
 */
package cn.seldenor.intercitybus.viewmode

private suspend fun InterCityOrderDetailsViewModel.initDrivePayCoroutine(payCode: Int) {
    if (payCode == 1) {
        runDrivePayWX(payCode)
    } else {
        runDrivePay(payCode)
    }
}
