/*
 * Holds one cross-border order for a data-bound list item: getLayout and getVariableId name the
 * layout and binding variable, and the computed getters turn raw fields into display text, colors
 * and labels. Every getter recomputes on each access, so changes to the mutable orderStatus show
 * up on the next read. charterFlag chooses between the label list (1) and seat-count text (0).
 */
package cn.seldenor.lpublic.data.entry.data.person

import androidx.databinding.ObservableArrayList
import cn.seldenor.lpublic.BR
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.getServiceTypeName
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.JsonUtils

data class CrossBorderOrderBean(
        val appointmentTime: String,
        val charterFlag: Int,
        val destination: String,
        val labels: List<Label>?,
        val labelsId: String,
        val orderId: Int,
        val orderSn: String,
        var orderStatus: Int,
        val origin: String,
        val seatNum: Int,
        var strokeStatus: Int
) : IBean() {
    override fun getLayout() = R.layout.person_item_cross_border_order

    override fun getVariableId() = BR.itemCrossBorderOrderEntity

    /**
     * origin and destination hold JSON text whose address field is read, and a missing value
     * becomes an empty string.
     */
    val originText: String get() = JsonUtils.getStringValue(origin, "address") ?: ""

    val destinationText: String get() = JsonUtils.getStringValue(destination, "address") ?: ""

    val textIName: String get() = getServiceTypeName(20)

    val textStatus: String
        get() = when (orderStatus) {
            1, 2 ->
                BaseApplication.instance.context.getString(R.string.public_status_1)
            3 ->
                BaseApplication.instance.context.getString(R.string.public_status_2)
            4 ->
                BaseApplication.instance.context.getString(R.string.public_status_3)
            5, 6, 7 ->
                BaseApplication.instance.context.getString(R.string.public_status_5)
            8, 9 ->
                BaseApplication.instance.context.getString(R.string.public_status_4)
            else ->
                ""
        }

    val textStatusColor: Int
        get() = when (orderStatus) {
            1, 2, 3, 4 ->
                R.color.public_app_color
            5, 6, 7, 8, 9 ->
                R.color.public_black_9
            else ->
                0
        }

    val labelVisi: Int
        get() = if (charterFlag == 1 && !labels.isNullOrEmpty()) 1
        else 0

    val textSeatNum: String
        get() = if (charterFlag == 0) {
            BaseApplication.instance.context.getString(R.string.public_car_sharing) + seatNum + BaseApplication.instance.context.getString(R.string.public_people)
        } else ""

    val mOrderLabelList: ObservableArrayList<IBean>
        get() {
            val result = ObservableArrayList<IBean>()
            if (charterFlag == 1 && !labels.isNullOrEmpty()) {
                result.addAll(labels)
            } else {
                result.addAll(arrayOf<IBean>())
            }
            return result
        }
}
