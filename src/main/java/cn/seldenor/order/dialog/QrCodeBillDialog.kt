package cn.seldenor.order.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lpublic.base.getToken
import cn.seldenor.lpublic.util.PermissionCompat
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.util.registerFragmentSinglePhotoPickLauncher
import cn.seldenor.order.databinding.OrderDialogQrCodeBillingBinding
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Wraps this file as the single form part "payeeQrcode" and keeps its file name.
 */
fun File.toMultipartBody(): MultipartBody{
    return  MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("payeeQrcode",this.name, this.asRequestBody("multipart/form-data".toMediaType())).build()
}

/**
 * 收款码弹窗：展示司机上传的微信、支付宝收款码，并可重新上传。
 * The "inSetting" argument tells the settings page (a close button) from the bill page (a
 * "passenger has paid" button). Images are server URLs, or "file:/" paths picked on the phone,
 * which are uploaded and then replaced by the URL the server returns.
 */
class QrCodeBillDialog : DialogFragment() {

    enum class Pay { WEIXIN, ALIPAY }

    lateinit var binding: OrderDialogQrCodeBillingBinding

    val permissionCompat = PermissionCompat(this)

    /** The pay type whose code is on screen. */
    val selectedPay = MutableLiveData(Pay.WEIXIN)

    /** The name the binding reads selectedPay under. */
    val selected: MutableLiveData<Pay> get() = selectedPay

    val ldInSetting = MutableLiveData(false)

    val weixinImage = MutableStateFlow("")
    val alipayImage = MutableStateFlow("")

    /** Locally picked images waiting for upload, "file:/" paths. */
    val weixinPickedImage = MutableStateFlow("")
    val alipayPickedImage = MutableStateFlow("")

    // Registered at construction, before the fragment is started.
    val weixinQrCodePickLauncher: ActivityResultLauncher<String> =
        registerFragmentSinglePhotoPickLauncher({ lifecycleScope }) { picked ->
            WeixinPickedPathFlow(picked.filterNotNull()).collect { weixinImage.value = it }
        }
    val alipayQrCodePickLauncher: ActivityResultLauncher<String> =
        registerFragmentSinglePhotoPickLauncher({ lifecycleScope }) { picked ->
            AlipayPickedPathFlow(picked.filterNotNull()).collect { alipayImage.value = it }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OrderDialogQrCodeBillingBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.dialog = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ldInSetting.value = arguments?.getBoolean("inSetting", false) ?: false
        binding.weixinQrCodeText.setOnClickListener { selectedPay.value = Pay.WEIXIN }
        binding.alipayQrCodeText.setOnClickListener { selectedPay.value = Pay.ALIPAY }
        binding.uploadQrCodeCard.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch { PickImageIfPermitted(this@QrCodeBillDialog)() }
        }
        binding.dismissDialogButton.setOnClickListener { dismiss() }
        binding.passengerPayedButton.setOnClickListener { dismiss() }
        viewLifecycleOwner.lifecycleScope.launch { LoadQrCodeImages(this@QrCodeBillDialog)() }
        viewLifecycleOwner.lifecycleScope.launch { PayImageObserver(this@QrCodeBillDialog)() }
        viewLifecycleOwner.lifecycleScope.launch { WeixinPickedUploader(this@QrCodeBillDialog)() }
        viewLifecycleOwner.lifecycleScope.launch { AlipayPickedUploader(this@QrCodeBillDialog)() }
    }

    /**
     * Uploads a picked "file:/" image as the code of the given type. On success the image becomes
     * the URL the server returns; otherwise the server message is shown.
     */
    suspend fun uploadUri(uri: String, pay: Pay) {
        if (uri.isEmpty()) return
        val token = getToken() ?: return
        try {
            val result = BillQrCodeUploader(token, pay, uri)()
            val url = result?.data?.imgUrl
            if (result?.code == 0 && url != null) {
                when (pay) {
                    Pay.WEIXIN -> weixinImage.value = url
                    Pay.ALIPAY -> alipayImage.value = url
                }
            } else {
                ToastSingleUtil.showToast(requireContext(), result?.msg ?: "")
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            ex.printStackTrace()
            ToastSingleUtil.showToast(requireContext(), ex.message ?: "上传失败")
        }
    }

    fun showDialog(manager: FragmentManager) {
        show(manager, QrCodeBillDialog::class.java.simpleName)
    }
}
