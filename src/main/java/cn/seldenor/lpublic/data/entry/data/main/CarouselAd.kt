/*
 * Data for one carousel ad, with every field nullable, made parcelable through @Parcelize.
 */
package cn.seldenor.lpublic.data.entry.data.main

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CarouselAd(
        val image: String?,
        val imageUrl: String?,
        val name: String?,
        val url: String?

) : Parcelable
