/*
 * Describes one ride-sharing order shown in a list. It is bound to its item layout through the
 * BR.item variable and exposes ready-made display text built from the raw fields. A click on the
 * item can place a phone call to the poster's mobile number.
 */
package cn.seldenor.lpublic.data.entry.data.ridesharing

import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import cn.seldenor.lpublic.BR
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.TimeUtil
import java.util.Date
import java.util.Locale

data class OrderSquareBean(
        val createdAt: String,
        val destinationName: String,
        val id: String,
        val mobile: String,
        val nickname: String,
        val originName: String,
        val price: Double,
        val seatNum: Int,
        val startTime: Long
) : IBean() {
    /**
     * startTime holds seconds, so it is multiplied by 1000 to get the milliseconds Date expects;
     * for example, 1700000000 becomes 1700000000000.
     */
    val timeText: String
        get() = TimeUtil.formatDateTime(Date(startTime * 1000))

    /**
     * Locale.US keeps the decimal separator a dot, so splitting on "." always yields index 1. For
     * example, price 12.5 formats to "12.50" followed by the per-person yuan string, and "50" is
     * passed to sizeParts as the fraction part.
     */
    val priceText: SpannableStringBuilder
        get() = SpannableUtil.sizeParts(BaseApplication.getInstance().getContext(), R.dimen.public_14sp, String.format(Locale.US, "%.2f", price) + BaseApplication.getInstance().getString(R.string.public_yuan_person),
                String.format(Locale.US, "%.2f", price).split(".").toTypedArray()[1])

    val peopleText: String
        get() = BaseApplication.getInstance().getContext().getString(R.string.public__can_carry) + seatNum + BaseApplication.getInstance().getContext().getString(R.string.public_people)

    override fun getVariableId() = BR.item

    override fun getLayout() = R.layout.ride_sharing_car_recycler_item_hitch_plaza_list

    /**
     * The superclass check runs before dialing; the call is made only when that check returns
     * true.
     */
    override fun onClickView(tag: Int): Boolean {
        if (!super.onClickView(tag)) return false
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$mobile"))
        BaseApplication.getInstance().getContext().startActivity(intent)
        return super.onClickView(tag)
    }
}
