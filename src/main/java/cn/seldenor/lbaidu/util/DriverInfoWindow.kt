/*
 * Shows the driver-information layout as a popup that sizes itself to its content. create inflates
 * the view binding from a context, and the constructor installs its root as the content, measures
 * it, and lets the window receive touches outside its bounds.
 */
package cn.seldenor.lbaidu.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import cn.seldenor.lbaidu.databinding.BaiduItemDriverInformationBinding

class DriverInfoWindow(val binding: BaiduItemDriverInformationBinding)
    : PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    /**
     * After measuring with UNSPECIFIED, contentView.measuredWidth and measuredHeight are available
     * before the popup is shown.
     */
    init {
        // ① 先设置内容
        contentView = binding.root

        // ② 然后测量内容视图
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        // ③ 最后设置属性
        isOutsideTouchable = true
    }

    companion object {
        /**
         * Inflates the binding without a parent view.
         */
        fun create(context: Context): DriverInfoWindow {
            val inflater = LayoutInflater.from(context)
            val binding = BaiduItemDriverInformationBinding.inflate(inflater)
            return DriverInfoWindow(binding)
        }
    }
}
