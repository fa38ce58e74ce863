/*
 * Hides the bottom sheet, waiting until it is done, then clears the address-selection flag.
 */
package cn.seldenor.driver

import androidx.compose.material3.SheetState

/**
 * 先收起底部弹窗，再将地址选择标记为未显示
 */
suspend fun hideSheetAndClear(state: SheetState, viewModel: ModeSettingViewModel) {
    state.hide()
    viewModel.setAddressSelectShown(false)
}
