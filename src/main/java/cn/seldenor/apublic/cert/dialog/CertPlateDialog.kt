/*
 * Shows plate colours in a Compose PickerSheet inside a bottom sheet. Each selection goes straight
 * to the IDialog callback, and confirming only dismisses the sheet. PlateColor supplies the list
 * entries and their wheel text.
 */
package cn.seldenor.apublic.cert.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.compose.content
import cn.seldenor.lpublic.components.PickerSheet
import cn.seldenor.lpublic.inter.IDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zyyoona7.wheel.IWheelEntity

internal class CertPlateDialog(private val iDialog: IDialog<PlateColor>) : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = content {
        // The result is sent from onSelected, not onConfirm, so confirming adds no further result.
        PickerSheet(list = PlateColor.colors, onConfirm = { dismiss() }, onSelected = { color ->
            iDialog.handleResult(color)
        })
    }

    /**
     * 车牌颜色
     */
    data class PlateColor(
        val colorCode: Int,
        private val colorName: String
    ) : IWheelEntity {
        val code get() = colorCode
        val name get() = colorName

        companion object {
            /**
             * The codes are not contiguous (1–5, 9, 92–94), so a colour should be identified by
             * code and not by its list index.
             */
            val colors = listOf(
                PlateColor(1, "蓝色"),
                PlateColor(2, "黄色"),
                PlateColor(3, "黑色"),
                PlateColor(4, "白色"),
                PlateColor(5, "绿色"),
                PlateColor(9, "农绿色"),
                PlateColor(92, "黄绿色"),
                PlateColor(93, "渐变绿"),
                PlateColor(94, "其他")
            )
        }

        /**
         * The wheel shows colorName.
         */
        override fun getWheelText(): String = colorName
    }
}
