/*
 * Loads the current user's shop certification info and turns it into observable text, icon, label
 * and colour for the reauth detail layout. initData launches certifyResult, which reads the last
 * user from the local database and calls getShopInfo with that user's token. A reply with code 0
 * feeds showShopInfo, and a reply with code 1 shows the server message as a toast. showShopInfo
 * maps the shop status twice: once for the notice text and icon, and once for the label and
 * colour. The label colour also gates throttleClick, which posts event 4096 so the activity
 * restarts certification.
 */
package cn.seldenor.rentcar.ui.activity.auth

import android.location.Location
import android.text.SpannableStringBuilder
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.rentcar.ShopInfoBean
import cn.seldenor.lpublic.router.asLocationStateFlow
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.model.RentCarBaseViewModel
import kotlinx.coroutines.launch

class RentcarReauthDetailViewModel : RentCarBaseViewModel() {
    /** The top bar's title, as the layout binds it. */
    val title = ObservableField<CharSequence>(application.getString(cn.seldenor.apublic.cert.R.string.cert_detailed))
    /**
     * 上次定位
     */
    val locationFlow = asLocationStateFlow()

    /**
     * 店铺信息
     */
    val shopInfoText = ObservableField<CharSequence>()

    /**
     * 认证通知栏内容
     */
    val statusText = ObservableField<CharSequence>()
    /**
     * Starts as the under-review icon until shop info arrives.
     */
    val statusIcon = ObservableInt(R.mipmap.icon_under_review)
    val statusLabel = ObservableField<String>()
    /**
     * Starts at the same colour the fail branch sets, so the tag 1 check in throttleClick already
     * passes before any shop info has loaded.
     */
    val statusColor = ObservableInt(cn.seldenor.lpublic.R.color.public_gray_ff1)

    // Names the shop review layout's binding reads for the fields above.
    val shopInfo: ObservableField<CharSequence> get() = shopInfoText
    val imageRes: ObservableInt get() = statusIcon
    val shopState: ObservableField<String> get() = statusLabel
    val shopStateColor: ObservableInt get() = statusColor

    init {
        // The base view model's firstText gets the same detail-title string as title.
        firstText.set(application.getString(cn.seldenor.apublic.cert.R.string.cert_detailed))
    }

    private suspend fun certifyResult() {
        // With no stored user the request is skipped, and the fields keep their initial values.
        val bean = application.database.userDao().queryLastUser()
            ?: return
        model.getShopInfo(bean.tokenType, bean.accessToken, bean.uid)
            .subscribe(object : BaseObserver<Results<ShopInfoBean>>() {
                override fun onSuccess(t: Results<ShopInfoBean>) {
                    // Codes other than 0 and 1 are ignored, and code 0 with null data leaves the
                    // screen unchanged.
                    when (t.code) {
                        0 -> {
                            t.data?.let { showShopInfo(it) }
                        }
                        1 -> if (t.msg.isNullOrEmpty()) {
                            ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
                        } else {
                            ToastSingleUtil.showToast(application, t.msg ?: "")
                        }
                    }
                }
            })
    }

    fun initData() {
        viewModelScope.launch {
            certifyResult()
        }
    }

    /**
     * 认证资料
     */
    fun showShopInfo(data: ShopInfoBean) {
        // Builds four "label\t:\tvalue" lines, one each for owner name, mobile, address and credit
        // code; a null property prints as "null" through the string template.
        shopInfoText.set(
            SpannableStringBuilder.valueOf(
                "${application.getString(R.string.rentcar_store_information)}\t:\t${data.ownerName}\n" +
                        "${application.getString(R.string.rentcar_shop_tel)}\t:\t${data.ownerMobile}\n" +
                        "${application.getString(R.string.rentcar_shop_address)}\t:\t${data.ownerAddressDetails}\n" +
                        "${application.getString(R.string.rentcar_social_uniform_credit_code)}\t:\t${data.creditCode}"
            )
        )
        // Status 1 counts as passed and 2 as failed; every other value, 0 included, counts as
        // under review.
        when (data.status) {
            1 -> {//审核通过
                val color = SpannableUtil.colorAndSizeParts(
                    application, cn.seldenor.lpublic.R.color.public_black_9, 14,
                    "${application.getString(cn.seldenor.apublic.cert.R.string.cert_auth_pass_tips)}\n${application.getString(cn.seldenor.apublic.cert.R.string.cert_auth_pass_tips3)}",
                    application.getString(cn.seldenor.apublic.cert.R.string.cert_auth_pass_tips3)
                )
                statusText.set(color)
                statusIcon.set(cn.seldenor.apublic.cert.R.mipmap.icon_examination_passed)
            }
            2 -> {//审核失败
                statusText.set(application.getString(cn.seldenor.apublic.cert.R.string.cert_auth_fail_tips))
                statusIcon.set(cn.seldenor.apublic.cert.R.mipmap.icon_audit_failure)
            }
            else -> {//审核中
                val color = SpannableUtil.colorAndSizeParts(
                    application, cn.seldenor.lpublic.R.color.public_black_9, 14,
                    "${application.getString(cn.seldenor.apublic.cert.R.string.cert_under_authing_tip0)}\n${application.getString(cn.seldenor.apublic.cert.R.string.cert_under_authing_tip1)}",
                    application.getString(cn.seldenor.apublic.cert.R.string.cert_under_authing_tip1)
                )
                statusText.set(color)
                statusIcon.set(cn.seldenor.apublic.cert.R.mipmap.icon_under_review)
            }
        }
        // Unlike the first mapping, only 0 counts as under review here, and any status besides 0
        // or 1 is labelled failed. Status 3, for example, shows the review notice and icon but the
        // fail label and ff1 colour.
        when (data.status) {
            0 -> {
                statusLabel.set(application.getString(cn.seldenor.apublic.cert.R.string.cert_authing))
                statusColor.set(cn.seldenor.lpublic.R.color.public_gray_1f7)
            }
            1 -> {
                statusLabel.set(application.getString(cn.seldenor.apublic.cert.R.string.cert_auth_pass))
                statusColor.set(cn.seldenor.lpublic.R.color.public_gray_1ca)
            }
            else -> {
                statusLabel.set(application.getString(cn.seldenor.apublic.cert.R.string.cert_auth_fail))
                statusColor.set(cn.seldenor.lpublic.R.color.public_gray_ff1)
            }
        }
    }

    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) {
            return false
        }
        when (tag) {
            1 -> {//失败认证
                // Only the fail colour, which any status other than 0 or 1 sets, lets tag 1 ask
                // the activity to restart certification.
                if (statusColor.get() == cn.seldenor.lpublic.R.color.public_gray_ff1) {
                    eventCodes.post(4096)
                }
            }
        }
        return super.throttleClick(tag)
    }

    /**
     * Current value of locationFlow; startReauthCertification returns early when this is null.
     */
    val location: Location?
        get() = locationFlow.value
}
