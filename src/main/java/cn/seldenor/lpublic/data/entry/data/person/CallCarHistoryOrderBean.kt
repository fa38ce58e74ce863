/*
 * Turns one call-car history order into display text for a data-bound list row: a shortened phone
 * number, a formatted creation time, a status label and a status color. All strings come from the
 * BaseApplication context, which must exist before any getter here runs.
 */
package cn.seldenor.lpublic.data.entry.data.person

import android.util.Log

import cn.seldenor.lpublic.BR
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.TimeUtil

data class CallCarHistoryOrderBean(
        var mobile: String,
        var orderCreateTime: String,
        var orderId: Int,
        var voiceUrl: String,
        var voiceTime: Int,
        var strokeStatus: Int,
        var isStop: Boolean = false // 暂停播放
) : IBean() {

    // Fixed at construction from the initial voice time
    val voiceTimeText: String = "" + voiceTime + "’’"

    override fun getLayout(): Int {
        return R.layout.public_callcar_recycle_main_order_item
    }

    override fun getVariableId(): Int {
        return BR.CallCarItemBean
    }

    override fun onClickView(tag: Int): Boolean {
        if (!super.onClickView(tag)) {
            return false
        }
        return super.onClickView(tag)
    }

    /**
     * Keeps the characters from index 7 on, so 13812345678 shows as the prefix plus 5678; a mobile
     * shorter than 7 characters makes substring throw.
     */
    fun getMobileText():String{
        return BaseApplication.getInstance().context.getString(R.string.public_text_callcar_phone)+mobile.substring(7)
    }

    /**
     * orderCreateTime must hold a plain integer string, otherwise toLong throws.
     */
    fun getOrderCreateTimeText(): String {
        return TimeUtil.formatDateTimeSeconds(orderCreateTime.toLong())
    }

    /**
     * Statuses 3 and 4 share one label, while 0 and any other unlisted value give an empty string.
     */
    fun getOrderStatus(): String {
        return when (strokeStatus) {
            -1 -> BaseApplication.getInstance().context.getString(R.string.public_callcar_status_1)
            1 -> BaseApplication.getInstance().context.getString(R.string.public_callcar_status_2)
            2 -> BaseApplication.getInstance().context.getString(R.string.public_callcar_status_3)
            3 -> BaseApplication.getInstance().context.getString(R.string.public_callcar_status_4)
            4 -> BaseApplication.getInstance().context.getString(R.string.public_callcar_status_4)
            5 -> BaseApplication.getInstance().context.getString(R.string.public_callcar_status_5)
            else -> ""
        }
    }

    /**
     * Returns a color resource id rather than a resolved color, and only status 1 gets the app
     * color.
     */
    fun getOrderStatusTextColor(): Int {
        return if (strokeStatus == 1) R.color.public_app_color else R.color.public_black_9
    }

    /**
     * Returns isStop unchanged, logging its value only when logging is enabled.
     */
    fun isPlayAudio(): Boolean {
        val message = "${"---------"+isStop}-----"
        if (Logutils.isLogEnabled()) {
            Log.e("GLOBL_LOG_PREFIX-->" + CallCarHistoryOrderBean::class.simpleName, message)
        }
        return isStop
    }

}
