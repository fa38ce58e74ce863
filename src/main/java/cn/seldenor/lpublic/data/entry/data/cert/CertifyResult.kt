/*
 * Holds a flat set of driver, co-driver, vehicle and taxi certification fields as mutable
 * properties, each starting as an empty string or zero, so an instance exists before any value is
 * filled in.
 */
package cn.seldenor.lpublic.data.entry.data.cert

class CertifyResult {
    /**
     * Dates are kept as Long and the state fields as Int, all starting at 0, so an unset value
     * reads the same as a real 0.
     */
    var carTransportationLicenseDate: Long = 0
    var coDrivingLicenseNumber: String = ""
    var coDriverReceiveDate: Long = 0
    var drivingLicenseNumber: String = ""
    var coDriverMobile: String = ""
    var licencePlate: String = ""
    var coDriverState: Int = 0
    var engineNumber: String = ""
    var vehicleIdentificationNumber: String = ""
    var mobile: String = ""
    var coDriverName: String = ""
    var identityCard: String = ""
    var realName: String = ""
    var vehicleBrand: String = ""
    var driverLicenseDate: Long = 0
    var travelState: Int = 0
    var cityName: String = ""
    var drivingState: Int = 0
    var ownerName: String = ""
    var emissions: String = ""
    var receiveDate: Long = 0
    var state: Int = 0
    var taxiState: Int = 0
    var taxiCompany: String = ""
    var taxiPlateArea: String = ""
    var taxiJobNumber: String = ""
    var vehicleRegistrationDate: Long = 0
}
