/*
 * Holds four nullable strings as a Parcelable value; @Parcelize generates its Parcel read and
 * write code.
 */
package cn.seldenor.lpublic.data.entry.data.main

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PopAd(
        val image: String?,
        val imageUrl: String?,
        val name: String?,
        val url: String?
) : Parcelable
