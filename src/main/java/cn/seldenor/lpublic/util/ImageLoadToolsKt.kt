@file:JvmName("ImageLoadToolsKt")

package cn.seldenor.lpublic.util

import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import cn.seldenor.lpublic.R

import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

import java.io.File

/**
 * 加载圆形图片：头像
 * @param url <typeparamref name="String"/> 图片地址
 * @param holderIm <typeparamref name="Int"/> 占位图 R.drawable.xxx
 */

fun ImageView.loadCircleImage(url: String?,
                              @DrawableRes holderIm: Int) {

    // Picasso rejects an empty path string, so a null or empty url is swapped for a non-empty
    // string.
    Picasso.get().load(if (TextUtils.isEmpty(url)) "empty" else url)
            .noFade()
            .placeholder(holderIm)
            .error(holderIm)
            .transform(
                    CircleTransform())
            .into(this)
}

/**
 * 加载透明图片
 * @param url <typeparamref name="String"/> 图片地址
 */
fun loadTransparentImage(iv: ImageView, url: String?) {
    // NO_CACHE skips the memory-cache lookup, so the image is fetched again on each call.
    Picasso.get().load(if (TextUtils.isEmpty(url)) "empty" else url)
            .placeholder(ColorDrawable(
                    ContextCompat.getColor(iv.context, android.R.color.transparent)))
            .memoryPolicy(
                    MemoryPolicy.NO_CACHE)
            .into(iv)
}


/**
 * 加载图片，控件已测量出宽高时按控件宽高加载
 * @param url <typeparamref name="String"/> 图片地址
 * @param holderIm <typeparamref name="Int"/> 占位图 R.drawable.xxx
 */
fun loadImageResized(iv: ImageView,
                     url: String?,
                     @DrawableRes holderIm: Int = 0) {
    Picasso.get().load(if (TextUtils.isEmpty(url)) "empty" else url)
            .placeholder(holderIm)
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .run {
                // Measured size stays zero until layout, so calls made earlier load without
                // resizing.
                if (iv.measuredWidth > 0 && iv.measuredHeight > 0) {
                    resize(iv.measuredWidth, iv.measuredHeight)
                } else {
                    this
                }
            }
            .into(iv)
}

/**
 * 加载灰色图片
 * @param url <typeparamref name="String"/> 图片地址
 */
fun ImageView.loadGrayImage(url: String?) {
    Picasso.get().load(if (TextUtils.isEmpty(url)) "empty" else url)
            .placeholder(ColorDrawable(
                    ContextCompat.getColor(context, R.color.public_gray_a_60)))
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .into(this)
}

/**
 * 加载本地资源图片，需要给布局指定 宽/高
 * @param draw <typeparamref name="Int"/> 本地结构，R.drawable.xxx
 */
fun loadResourceImage(iv: ImageView, @DrawableRes draw: Int) {
    Picasso.get().load(draw).into(iv)
}


fun ImageView.loadUrlImage(url: String) {
    // Unlike the helpers above, url is passed through unchecked, so it must not be empty.
    Picasso.get().load(url).into(this)
}

/**
 * 加载圆形图片：SD卡图片
 * @param path <typeparamref name="String"/> 图片地址
 * @param holderIm <typeparamref name="Int"/> R.drawable.xxx
 */

fun loadCircleFileImage(iv: ImageView,
                        path: String,
                        @DrawableRes holderIm: Int) {

    // Local file by path; the memory-cache lookup is skipped as above.
    Picasso.get().load(File(path)).placeholder(holderIm).error(holderIm)
            .transform(
                    CircleTransform())
            .memoryPolicy(MemoryPolicy.NO_CACHE).into(iv)

}

/**
 * 加载带圆角的图片
 *
 * @param path <typeparamref name="String"/> 图片路径
 * @param radius 圆角半径
 */
fun ImageView.loadRoundedFileImage(path: String, radius: Int) {
    Picasso.get()
            .load(File(path))
            .transform(
                    CircleFilletTransform(radius.toFloat()))
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .into(this)
}

/** Receiver form of [loadTransparentImage]. */
@JvmName("loadTransparentImageOf")
fun ImageView.loadTransparentImage(url: String?) = loadTransparentImage(this, url)

/** Receiver form of [loadImageResized]. */
@JvmName("loadImageResizedOf")
fun ImageView.loadImageResized(url: String?, @DrawableRes holderIm: Int = 0) = loadImageResized(this, url, holderIm)

/**
 * 加载网络图片，加载中和失败时显示占位图
 * @param url <typeparamref name="String"/> 图片地址
 * @param holderIm <typeparamref name="Int"/> 占位图 R.drawable.xxx
 */
fun ImageView.loadImage(url: String?, @DrawableRes holderIm: Int) {
    Picasso.get().load(if (TextUtils.isEmpty(url)) "empty" else url)
            .placeholder(holderIm)
            .error(holderIm)
            .into(this)
}
