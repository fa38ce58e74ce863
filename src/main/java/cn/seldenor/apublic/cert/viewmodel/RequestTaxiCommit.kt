/*
 * Gathers the taxi certification step-two fields from CertAuthTwoViewModel into a string map and
 * submits it through ServiceKt.submitTaxiCertifyTwoForm. Text fields come from observable getters,
 * with null sent as an empty string. The seat count comes from parseSeatCount, and the policy and
 * insurance photos come from the state flows that UpdateImageObserver fills. A null response
 * becomes a RuntimeException, so a caller gets either a Results or an exception.
 */
package cn.seldenor.apublic.cert.viewmodel

import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.CertifyTwo
import cn.seldenor.lpublic.util.ServiceKt
import cn.seldenor.lpublic.util.TimeUtil

/**
 * The registration date is parsed to milliseconds and divided by 1000 so whole seconds are sent,
 * for example 1700000000123 becomes "1700000000". The photo keys take driverCertUrlFlow, which
 * holds the uploaded img, and the Url keys take driverCertFlow, which holds the url.
 */
suspend fun requestTaxiCommit(
    user: UserBean,
    viewModel: CertAuthTwoViewModel,
    framework: String,
): Results<CertifyTwo> = ServiceKt.submitTaxiCertifyTwoForm(
        framework,
        mapOf(
            "uid" to user.uid.toString()+"",
            "serviceType" to viewModel.certType.toString(),
            "certifyId" to viewModel.certifyId.toString(),

            "ownerName" to viewModel.ownerName.get().orEmpty(),
            "licencePlate" to viewModel.licensePlate.get().orEmpty(),
            "vehicleBrand" to viewModel.vehicleBrand.get().orEmpty(),
            "vehicleModel" to viewModel.vehicleModel.get().orEmpty(),
            "vehicleColor" to viewModel.vehicleColor.get().orEmpty(),
            "vehicleIdentificationNumber" to viewModel.vehicleIdentificationNumber.get().orEmpty(),
            //出车登记日期时间戳转换
            "vehicleRegistrationDate" to (TimeUtil.parseChineseDateToMillis(viewModel.registrationDate.get().orEmpty()) / 1000).toString(),
            "engineNumber" to viewModel.engineNumber.get().orEmpty(),
            "drivingPermitDeputyPage" to viewModel.drivingPermitDeputyPage.get().orEmpty(),
            "drivingPermitPhoto" to viewModel.drivingPermitPhoto.get().orEmpty(),

            "carPhotoTwo" to viewModel.carPhotoTwo.get().orEmpty(),
            "seatsNum" to viewModel.parseSeatCount().toString(),
            //交通运输证
            "carTransportationLicense" to viewModel.vehicleOperatingLicense.get().orEmpty(),
            //车辆运输保单
            "carrierPolicyPhoto" to viewModel.driverCertUrlFlow.value,
            "carrierPolicyPhotoUrl" to viewModel.driverCertFlow.value,
            //交强险
            "compulsoryInsurancePhoto" to viewModel.driverCertUrlFlow.value,
            "compulsoryInsurancePhotoUrl" to viewModel.driverCertFlow.value
        )
    ) ?: throw RuntimeException("Empty response.")
