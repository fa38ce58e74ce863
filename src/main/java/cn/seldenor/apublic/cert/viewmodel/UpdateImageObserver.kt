/*
 * Applies the result of an image upload to CertAuthTwoViewModel. On code 0, the imageType request
 * code picks which field receives the returned img path or url, and some codes also depend on
 * certType. On code 1, a toast shows the server message, and other codes are ignored. The shared
 * flow is only handed on to BaseObserver.
 */
package cn.seldenor.apublic.cert.viewmodel

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.UpdateImageBean
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.flow.MutableSharedFlow

class UpdateImageObserver(
    private val imageType: Int,
    private val viewModel: CertAuthTwoViewModel,
    flow: MutableSharedFlow<Int>
): BaseObserver<Results<UpdateImageBean>>(flow) {
    override fun onSuccess(t: Results<UpdateImageBean>) {
        when (t.code) {
            0 -> {
                // The request code tells which image slot the uploaded picture fills
                when (imageType) {
                    // Each branch dereferences t.data with !!, so a code-0 response without data
                    // throws a NullPointerException.
                    4357 -> viewModel.drivingPermitPhoto.set(t.data!!.img)
                    4358 -> viewModel.drivingPermitDeputyPage.set(t.data!!.img)
                    4359 -> {
                        // With certType 5, codes 4359 and 4360 fill carPhotoOne and carPhotoTwo,
                        // the same slots as 4368 and 4369. With any other certType they fill the
                        // policy photo or the qualification certificate.
                        if (viewModel.certType == 5) viewModel.carPhotoOne.set(t.data!!.img)
                        else viewModel.commercialPolicyPhoto.set(t.data!!.img)
                    }
                    4360 -> {
                        if (viewModel.certType == 5) viewModel.carPhotoTwo.set(t.data!!.img)
                        else {
                            // This branch keeps both the url and the img, each in its own state
                            // flow.
                            viewModel.driverQualificationCertificateUrl.value = t.data!!.url
                            viewModel.driverQualificationCertificate.value = t.data!!.img
                        }
                    }
                    //交通运输证
                    4361 -> viewModel.vehicleOperatingLicense.set(t.data!!.img)
                    4368 -> viewModel.carPhotoOne.set(t.data!!.img)
                    4369 -> viewModel.carPhotoTwo.set(t.data!!.img)
                    4370 -> viewModel.coDrivingLicensePhoto.set(t.data!!.img)
                    4371 -> viewModel.coDrivingLicenseDeputy.set(t.data!!.img)
                    //运输证
                    4372 -> {
                        viewModel.carTransportationLicenseUrlFlow.value = t.data!!.url
                        viewModel.carTransportationLicenseFlow.value = t.data!!.img
                    }
                    //监督卡
                    4373 -> viewModel.supervisionCard.set(t.data!!.img)
                    //车辆运输保单
                    4385 -> {
                        // driverCertFlow takes the url and driverCertUrlFlow takes the img, which
                        // requestTaxiCommit then sends as the Url and photo values.
                        viewModel.driverCertFlow .value= (t.data!!.url)
                        viewModel.driverCertUrlFlow.value = (t.data!!.img)
                    }
                    4386 -> {
                        viewModel.coDriverCertFlow.value = (t.data!!.url)
                        viewModel.coDriverCertUrlFlow.value = (t.data!!.img)
                    }
                    4387 -> {
                        viewModel.licensePlateHint.set(t.data!!.img)
                        // currentImage and lastPhotoUrl get the same url, while licensePlateHint
                        // gets the img path.
                        viewModel.currentImage = t.data!!.url
						viewModel.lastPhotoUrl = t.data!!.url
                    }
                }
            }
            1 -> {
                // A null or empty msg falls back to the generic server-exception string resource.
                if (t.msg.isNullOrEmpty()) ToastSingleUtil.showToast(viewModel.application, viewModel.application.getString(R.string.public_server_request_exception))
                else ToastSingleUtil.showToast(viewModel.application, t.msg ?: "")
            }
        }
    }

}
