/*
 * Immutable record of a co-driver's identity, phone and licence details, where each document image
 * is kept as a pair of strings: a plain field and a matching field with the Url suffix.
 */
package cn.seldenor.lpublic.data.entry.data.cert

/**
 * As a data class with only non-null val properties, edits go through copy(), and equality and
 * hashCode compare all nineteen fields.
 */
data class CoDriverInfo(

        val driverBustPhotos: String,
        val driverBustPhotosUrl: String,
        val driverLicenseDate: Long,
        val drivingLicenseDeputy: String,
        val drivingLicenseDeputyUrl: String,
        val drivingLicenseNumber: String,
        val drivingLicensePhoto: String,
        val drivingLicensePhotoUrl: String,
        val id: Int,
        val identityCardBack: String,
        val identityCardBackUrl: String,
        val identityCardFront: String,
        val identityCardFrontUrl: String,
        val onlineCarDriverLicense: String,
        val onlineCarDriverLicenseUrl: String,
        val phone: String,
        val realName: String,
        val receiveDate: Long,
        val viceDriverId: Int
)
