/*
 * Holds one row of the enterprise audit list and supplies it to data binding: getLayout and
 * getVariableId pair the row layout with the binding variable that receives this bean. The
 * computed properties build display text for the car, the masked user contact, the review status
 * and the rental period each time they are read.
 */
package cn.seldenor.lpublic.data.entry.data.rentcar

import cn.seldenor.lpublic.BR
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.TimeUtil

//企业审核列表item的实体类
data class EnterpriseAuditItemBean(
    val allPrice: Double,
    val alsoTime: Long,
    val brandName: String,
    val cityName: String,
    val endTime: Long,
    val examineStatus: Int,
    val gradeName: String,
    val isScan: Int,
    val licenseNo: String,
    val modelName: String,
    val orderId: String,
    val orderSn: String,
    val orderStatus: Int,
    val orderType: Int,
    val ownerMobile: String,
    val ownerName: String,
    val ownerUid: String,
    val ownerUserName: String,
    val payFirstPrice: Double,
    val paySencondPrice: Double,
    val payStatus: Int,
    val refundAmount: Double,
    val source: Int,
    val startTime: Long,
    val takeCarWay: Int,
    val userId: String,
    val userMobile: String,
    val userModel: String,
    val userName: String,
    val valuationMethod: Int
) : IBean() {

    /**
     * The layout returned here must declare the variable named by getVariableId, or binding the
     * row fails.
     */
    override fun getLayout(): Int {
        return R.layout.person_recycler_item_audi_list
    }
    override fun getVariableId(): Int {
        return BR.item
    }

    /**
     * Brand and model are joined with no space between them, and the plate follows after one
     * space.
     */
    val carInformation
        get() = "$brandName$modelName $licenseNo"

    // 11-digit mobile numbers are masked, keeping the first 3 and last 4 digits
    val information
        get() = "$userName " + if (userMobile.length == 11) {
            val start = userMobile.substring(0, 3)
            // For "13812345678", lastIndex is 10, so this takes indices 7 to 10, "5678", giving
            // "138****5678".
            val end = userMobile.substring(userMobile.lastIndex - 3, userMobile.length)
            "$start****$end"
        } else {
            // Numbers of any other length, including an empty one, appear unmasked.
            userMobile
        }

    /**
     * Every examineStatus value other than 0 or 1 shows as declined.
     */
    val statusText: String
        get() =
        if (examineStatus == 0) {
            // Text is resolved through the application context, so BaseApplication must be
            // initialised before this is read.
            BaseApplication.getInstance().context.getString(R.string.public_unreviewed)
        } else if (examineStatus == 1) {
            BaseApplication.getInstance().context.getString(R.string.public_already_passed)
        } else {
            BaseApplication.getInstance().context.getString(R.string.public_declined)
        }

    val time
        get() = "${TimeUtil.formatMonthDayMinute(startTime)} - ${TimeUtil.formatMonthDayMinute(endTime)}"
}
