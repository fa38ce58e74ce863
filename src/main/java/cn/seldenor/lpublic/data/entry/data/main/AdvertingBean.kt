/*
 * Carousel, pop-up and start ad data, each nullable, made parcelable through @Parcelize.
 */
package cn.seldenor.lpublic.data.entry.data.main

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AdvertingBean(
        val carousel: List<CarouselAd>?,
        val popAd: List<PopAd>?,
        val startAd: StartAd?
) : Parcelable
