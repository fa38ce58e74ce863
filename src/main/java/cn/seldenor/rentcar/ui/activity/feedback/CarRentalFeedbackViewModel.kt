/*
 * Holds the state of the car rental order feedback screen and sends the feedback to the server.
 * Each photo is uploaded on its own through updateImage, which adds the returned url and img to
 * photoUrls and photoImages. orderFeedback later needs photoImages and prices to be non-empty,
 * joins the images with commas and submits them with content, remark and the caller's
 * additionalVO. Both network methods look up the last stored user in viewModelScope and stop early
 * if there is none. Results reach the screen as numeric codes on eventCodes or as toasts.
 */
package cn.seldenor.rentcar.ui.activity.feedback

import android.util.Log

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.UpdateImageBean
import cn.seldenor.lpublic.data.entry.data.rentcar.FeedbackDetails
import cn.seldenor.lpublic.data.entry.data.rentcar.PriceJson
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.model.RentCarBaseViewModel
import cn.seldenor.rentcar.ui.fragment.vehicleone.RentCarVehicleOneViewModel

import kotlinx.coroutines.launch

import org.apache.commons.lang3.StringUtils

/**
 *   功能描述：租车反馈
 */
class CarRentalFeedbackViewModel : RentCarBaseViewModel() {

    var feedbackDetails: FeedbackDetails? = null

    var selectedPosition = 0

    /**
     * Filled in step with photoImages, so the same index refers to the same upload.
     */
    var photoUrls = ArrayList<String>()

    var photoImages = ArrayList<String>()

    /**
     * Only its size is checked here as a submit precondition; its entries are not part of the
     * request built below.
     */
    var prices = ArrayList<PriceJson>()

    var score = ObservableInt(0)

    var remark = ObservableField<String>()

    var content = ""


    init {
        firstText.set(application.getString(R.string.rentcar_order_feedback))
    }

    /**
     * The first super check gates the whole handler. Only view ids 2 and 3 emit events (4354 and
     * 4355), and the result comes from super.throttleClick.
     */
    override fun throttleClick(view_id: Int): Boolean {
        if (!super.throttleClick(view_id)) {
            return false
        }
        when(view_id){
            2->{
                eventCodes.tryEmit(4354)
            }

            3->{
                eventCodes.tryEmit(4355)
            }
        }
        return super.throttleClick(view_id)
    }

    /**
     * Photos are checked before prices, so with both lists empty only the photo toast appears. No
     * request is made if either check fails.
     */
    fun orderFeedback(additionalVO:String){
        if (photoImages.size<=0){
            ToastSingleUtil.showToast(application,application.getString(R.string.rentcar_please_upload_the_feedback_photo));
            return
        }

        if (prices.size<=0){
            ToastSingleUtil.showToast(application,application.getString(R.string.rentcar_please_upload_the_feedback_price));
            return
        }

        // For example, photoImages ["a.jpg", "b.jpg"] gives "a.jpg,b.jpg". A single image gives
        // just that name with no comma.
        val photo = StringUtils.join(photoImages, ",")

        viewModelScope.launch {
            val lastUser = application.database.userDao().queryLastUser()
            if (lastUser == null) {
                if (Logutils.isDebug) {
                    Log.d("GLOBL_LOG_PREFIX-->${RentCarVehicleOneViewModel::class.simpleName}", "用户信息为null")
                }
                return@launch
            }
            // A null remark is sent as an empty string.
            model.finishOrder(lastUser.tokenType,lastUser.accessToken,content,additionalVO,photo,remark.get() ?: "")
            .subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
                override fun onSuccess(t: Results<Any>) {
                    // Code 0 emits 4368 and code 1 shows the server message; any other code does
                    // nothing.
                    when(t.code){
                        0 -> eventCodes.tryEmit(4368);
                        1 ->  ToastSingleUtil.showToast(application,t.msg?:"");
                    }
                }
             })
            }
    }

    fun updateImage(image: String) {

            viewModelScope.launch {
                val token = application.database.userDao().queryLastUser()
                if (token == null) {
                    if (Logutils.isDebug) {
                        Log.d("GLOBL_LOG_PREFIX-->${RentCarVehicleOneViewModel::class.simpleName}", "用户信息为null")
                    }
                    return@launch
                }
                model.uploadDrivingPhoto(
                    token.tokenType,
                    token.accessToken,
                    image
                )
                        .subscribe(object : BaseObserver<Results<UpdateImageBean>>(eventCodes) {
                            override fun onSuccess(t: Results<UpdateImageBean>) {
                                when (t.code) {
                                    0 -> {
                                        // A missing data, url or img is stored as an empty string,
                                        // so both lists still grow together.
                                        photoUrls.add(t.data?.url?:"")
                                        photoImages.add(t.data?.img?:"")
                                        eventCodes.tryEmit(4116)

                                    }
                                    // If the server message is null or empty, the shared request
                                    // exception text is shown instead.
                                    1 -> if (!t.msg.isNullOrEmpty()) {
                                        ToastSingleUtil.showToast(application, t.msg ?: "")
                                    } else {
                                        ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
                                    }
                                }
                            }
                        })
            }

    }

}
