package cn.seldenor.msubstitute.viewmodel

import android.location.Location

/**
 * 将定位结果中的地址扩展信息写入为订单备注。
 */
internal class LocationAddressUpdater(private val viewModel: SubstituteOrderDetailViewModel) {

    /**
     * 提取扩展信息中的address字段并写入orderNote。
     */
    operator fun invoke(location: Location) {
        // A null extras or a missing "address" key gives an empty note.
        viewModel.configExtra = location.extras?.getString("address", "") ?: ""
    }
}
