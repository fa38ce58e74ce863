package cn.seldenor.lpublic.data.entry.data.main

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 描述 启动广告
 */
@Parcelize
data class StartAd(
        val img: String?,
        val name: String?,
        val url: String?,
        val imageUrl: String?
) : Parcelable
