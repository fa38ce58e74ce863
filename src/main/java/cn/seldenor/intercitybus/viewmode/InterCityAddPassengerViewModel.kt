/*
 * Backs a passenger form. loadPassenger copies a SelectedPassenger, creating a blank one if none
 * is set, into observable fields and picks the type icons. validateInput checks those fields and
 * writes them back to the same passenger. initAccessToken requests an OCR access token in the
 * background and records the outcome in tokenReady. throttleClick maps view tags to event codes
 * for the screen to handle.
 */
package cn.seldenor.intercitybus.viewmode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableField
import cn.seldenor.intercitybus.R
import cn.seldenor.intercitybus.activity.InterCityAddPassengerActivity.SelectedPassenger
import cn.seldenor.lbaidu.faceutils.Config
import cn.seldenor.order.viewmodel.OrderBaseViewModel
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken

class InterCityAddPassengerViewModel : OrderBaseViewModel() {
    var passenger: SelectedPassenger? = null
    /**
     * loadPassenger uses the passenger's typeValue as an index into this list, so it must be from
     * 0 to 6 or the lookup throws.
     */
    var documentTypes = listOf(
        "中国居民身份证",
        "护照",
        "军人证",
        "港澳居民来往内地通行证",
        "台湾居民来往大陆通行证",
        "外国人居留证",
        "边民证"
    )
    val ocrText: ObservableField<String> = ObservableField()
    val name: ObservableField<String> = ObservableField("")
    val name2 get() = name
    val documentType: ObservableField<String> = ObservableField("")
    val documentNumber: ObservableField<String> = ObservableField("")
    val extraInfo: ObservableField<String> = ObservableField("")
    val typeOneIcon: ObservableField<Bitmap?> = ObservableField()
    val typeZeroIcon: ObservableField<Bitmap?> = ObservableField()
    /**
     * Set only from the OCR callbacks, so it reads false until the token request finishes.
     */
    var tokenReady = false
    fun isTokenReady() = tokenReady
    fun initAccessToken() {
        OCR.getInstance(application).initAccessTokenWithAkSk(object : OnResultListener<AccessToken> {
            override fun onResult(result: AccessToken) {
                Log.e("accessToken", "obtained")
                tokenReady = true
            }

            // On failure, an AccessToken built here is installed on the shared OCR instance, and
            // tokenReady is set to false.
            override fun onError(error: OCRError) {
                val accessToken = AccessToken()
                accessToken.setAccessToken("1")
                OCR.getInstance(application).setAccessToken(accessToken)
                Log.e("accessToken", "error")
                tokenReady = false
            }
        }, application, Config.getApiKey(), Config.getSecretKey())
    }

    fun loadPassenger() {
        if (passenger == null) {
            passenger = SelectedPassenger()
        }
        passenger?.let { selectedPassenger ->
            updateIcons(selectedPassenger.passengersTypeValue)
            name.set(selectedPassenger.passengersNameValue)
            documentNumber.set(selectedPassenger.identityCardValue)
            documentType.set(documentTypes[selectedPassenger.typeValue])
            extraInfo.set(selectedPassenger.phoneValue)
        }
    }

    /**
     * Picks the choice icon for the matching type and the plain icon for the other. Type 1 gives
     * typeOneIcon the choice icon, type 0 gives it to typeZeroIcon, and any other value leaves
     * both plain.
     */
    fun updateIcons(type: Int) {
        typeOneIcon.set(
            BitmapFactory.decodeResource(
                application.resources,
                if (type == 1) cn.seldenor.lpublic.R.mipmap.icon_choice_circle else cn.seldenor.lpublic.R.mipmap.icon_select,
                null
            )
        )
        typeZeroIcon.set(
            BitmapFactory.decodeResource(
                application.resources,
                if (type == 0) cn.seldenor.lpublic.R.mipmap.icon_choice_circle else cn.seldenor.lpublic.R.mipmap.icon_select,
                null
            )
        )
    }

    /**
     * The first super call acts as a gate. The value returned comes from a second super call. Tags
     * 1 to 5 map to codes 8192 to 8196 (tag 3 gives 8194), and other tags emit nothing.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        when (tag) {
            1 -> eventCodes.tryEmit(8192)
            2 -> eventCodes.tryEmit(8193)
            3 -> eventCodes.tryEmit(8194)
            4 -> eventCodes.tryEmit(8195)
            5 -> eventCodes.tryEmit(8196)
        }
        return super.throttleClick(tag)
    }

    fun validateInput(): Boolean {
        when {
            TextUtils.isEmpty(name.get()) -> {
                stringEvents.tryEmit(application.getString(R.string.intercity_passenger_name_check))
                return false
            }

            TextUtils.isEmpty(documentType.get()) -> {
                stringEvents.tryEmit(application.getString(R.string.intercity_passenger_document_type_select))
                return false
            }

            // A document number is required only when the passenger type is 0.
            TextUtils.isEmpty(documentNumber.get()) && passenger?.passengersTypeValue == 0 -> {
                stringEvents.tryEmit(application.getString(R.string.intercity_passenger_document_number_hint))
                return false
            }
        }
        // Values are written to passengersName, identityCard and phone. These are not the Value
        // properties that loadPassenger reads from.
        passenger?.run {
            this.passengersName = name.get().toString()
            this.identityCard = documentNumber.get().toString()
            this.phone = extraInfo.get().toString()
        }
        return true
    }
}
