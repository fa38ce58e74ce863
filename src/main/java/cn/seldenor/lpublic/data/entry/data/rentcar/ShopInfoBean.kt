/*
 * Holds one shop's location, credit code and owner details as an immutable value. Coordinates are
 * kept as strings, so they must be parsed before any arithmetic.
 */
package cn.seldenor.lpublic.data.entry.data.rentcar

/**
 * All sixteen properties are non-null with no defaults, so every value must be supplied. The
 * generated equals, hashCode and copy use all of them.
 */
data class ShopInfoBean(val adCode: String,
                        val adName: String,
                        val cityName: String,
                        val creditCode: String,
                        val lat: String,
                        val lon: String,
                        val ownerAddressDetails: String,
                        val ownerAvatar: String,
                        val ownerAvatarUrl: String,
                        val ownerId: Long,
                        val ownerLicensePhoto: String,
                        val ownerLicensePhotoUrl: String,
                        val ownerMobile: String,
                        val ownerName: String,
                        val status: Int,
                        val storeShortAddress: String)
