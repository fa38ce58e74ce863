/*
 * Holds an owner's certification record: identity, contact, location, photo references and an
 * integer status.
 */
package cn.seldenor.lpublic.data.entry.data.rentcar

data class CertificationInfoBean(
    val adCode: String,
    val adName: String,
    val cityName: String,
    val creditCode: String,
    val jobType: Int,
    val lat: String,
    val lon: String,
    val ownerAddressDetails: String,
    val ownerAvatar: String,
    val ownerAvatarUrl: String,
    val ownerId: Int,
    val ownerLicensePhoto: String,
    val ownerLicensePhotoUrl: String,
    val ownerMobile: String,
    val ownerName: String,
    val ownerUid: Int,
    val status: Int//业主认证状态
)
