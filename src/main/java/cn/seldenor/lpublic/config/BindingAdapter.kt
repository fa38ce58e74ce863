/*
 * Data binding calls these top-level adapters whenever a bound XML attribute's expression changes,
 * turning the value into view setter calls. They cover layout margins, height and padding, and
 * image loading through Picasso from http or file paths. They also cover bitmap and resource
 * images, list data pushed into a BindingRecycleViewAdapter on a RecyclerView or Banner,
 * AnimationDrawable playback, and text color, size, style and compound drawables. Many later
 * adapters only add attribute names that forward to an earlier function, so a change to that
 * function reaches every alias. Logging in all of them is gated by Logutils.isLogEnabled, and most
 * image and list adapters catch exceptions, so a bad value is logged or printed instead of leaving
 * the binding pass.
 */
package cn.seldenor.lpublic.config

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.loadCircleImage
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import com.google.android.material.tabs.TabLayout
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.to.aboomy.pager2banner.Banner
import java.util.ArrayList

/**
 * @Description:用于设置xml 文件中绑定的值与布局关联
 */



@BindingAdapter("bottom_margin")
fun bindBottomMargin(view: View, topMarginInt: Int) {
    // When logging is on, this logs at error level on every call with the value, the view and its
    // current params, which shows which LayoutParams type arrives.
    if (Logutils.isLogEnabled) {
        Log.e(
            "GLOBL_LOG_PREFIX-->" + BaseApplication::class.simpleName,
            "-----fewfewfefffew----" + topMarginInt + "--" + view + "---" + view.layoutParams
        )
    }
    val params = view.layoutParams
    // Only these four LayoutParams types receive the margin; any other type, or a view with no
    // params yet (null matches no branch), falls through to the log and the value is dropped.
    if (params is FrameLayout.LayoutParams) {
        params.bottomMargin = topMarginInt
    } else if (params is LinearLayout.LayoutParams) {
        params.bottomMargin = topMarginInt
    } else if (params is RelativeLayout.LayoutParams) {
        params.bottomMargin = topMarginInt
    } else if (params is ConstraintLayout.LayoutParams) {
        params.bottomMargin = topMarginInt
    } else if (Logutils.isLogEnabled) {
        Log.i("GLOBL_LOG_PREFIX-->" + Application::class.simpleName, "使用该方法的View 不適配")
    }
    // Changing a margin field in place does not relayout the view by itself, so requestLayout is
    // needed; it runs even when no branch matched.
    view.requestLayout()
}

@BindingAdapter("top_margin")
fun bindTopMargin(view: View, topMarginInt: Int) {

    val params = view.layoutParams
    // Same dispatch as bindBottomMargin but for topMargin, over FrameLayout, LinearLayout and
    // RelativeLayout params; every other params type only reaches the log.
    if (params is FrameLayout.LayoutParams) {
        params.topMargin = topMarginInt
    } else if (params is LinearLayout.LayoutParams) {
        params.topMargin = topMarginInt
    } else if (params is RelativeLayout.LayoutParams) {
        params.topMargin = topMarginInt
    } else if (Logutils.isLogEnabled) {
        Log.i("GLOBL_LOG_PREFIX-->" + Application::class.simpleName, "使用该方法的View 不適配")
    }
    view.requestLayout()
}


/**
 * 设置加载状态
 */
@BindingAdapter("android:progress")
fun bindProgress(process: ProgressBar, progress: Int) {
    if (Logutils.isLogEnabled) {
        Log.i("GLOBL_LOG_PREFIX-->" + Application::class.simpleName, "加载的数据是" + progress)
    }
    // The true flag animates the bar from its current value to the new one instead of jumping.
    process.setProgress(progress, true)
}

/**
 * 加载图片
 *
 * @param imageView
 * @param url
 */
@BindingAdapter("image_url")
fun bindImageUrl(imageView: ImageView, url: String?) {
    try {

        // Loads only when the url is non-empty and starts with http in any letter case, so https
        // and HTTP addresses pass and other values leave the current image. fit() waits until the
        // view is measured and sizes the image to it, and centerCrop fills that size, cropping any
        // overflow.
        if (!StringUtils.isEmpty(url) && url!!.startsWith("http", true)) {
            Picasso.get()
                .load(url)
                .centerCrop()
                .fit().into(imageView)
        }
    } catch (e: Exception) {
        if (Logutils.isLogEnabled) {
            Log.i("GLOBL_LOG_PREFIX-->" + Application::class.simpleName, "设置图片出问题：" + e.message)
        }
    }
}


/**
 * 加载圆形图片
 *
 * @param iv
 * @param url
 */
@BindingAdapter("image_url_circle")
fun bindCircleImageUrl(
    iv: ImageView,
    url: String?
) {
    iv.loadCircleImage(url, R.mipmap.user_img)
}

/**
 * 加载图片
 *
 * @param imageView
 * @param path
 */
@BindingAdapter("image_urloruri")
fun bindImageUrlOrUri(
    imageView: ImageView,
    path: String
) {
    try {
        if (!StringUtils.isEmpty(path)) {
            if (path.startsWith(prefix = "file://", true)) {
                Picasso.get().load(path).centerCrop()
                    .fit().into(imageView)
            } else if (path.startsWith("http")) {
                Picasso.get().load(path).centerCrop()
                    .fit().into(imageView)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }


}


/**
 * 加载图片
 *
 * @param imageView
 * @param filePath
 */
@BindingAdapter("image_uri")
fun bindImageUri( imageView: ImageView, filePath: String?) {
    // A null path returns before the try, and an empty string is skipped inside it.
    if (filePath == null) return
    try {
        if (!StringUtils.isEmpty(filePath)) {
            Picasso.get().load("file://${filePath}").centerCrop()
                .fit().into(imageView)
        }
    } catch (e: Exception) {
        if (Logutils.isLogEnabled) {
            Log.i("GLOBL_LOG_PREFIX-->" + Application::class.simpleName, "设置图片出问题：" + e.message)
        }
    }
}

/**
 * 加载bitmap
 *
 * @param imageView
 * @param bitmap
 */
@BindingAdapter("android:src")
fun bindImageBitmap( imageView: ImageView, bitmap: Bitmap?) {
    // A null bitmap returns early and leaves whatever image is already shown.
    if (bitmap == null) return
    try {
        imageView.setImageBitmap(bitmap)

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 加载资源图片
 *
 * @param imageView
 * @param grade
 */
@BindingAdapter("image_resource")
fun bindImageResource( imageView: ImageView, grade: Int) {
    try {
        // Any exception raised while setting the resource is printed instead of leaving the
        // binding.
        imageView.setImageResource(grade)
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * 加载图片
 *
 * @param iv
 * @param url
 */
@BindingAdapter("imageView_url")
fun bindImageViewUrl(iv: ImageView, url: String?) {
    if (Logutils.isLogEnabled) {
        Log.e("GLOBL_LOG_PREFIX-->" + BindingAdapter::class.simpleName, "----传输图片路径11--" + url)
    }
    // A null or empty url is swapped for a fixed non-empty string, because Picasso throws on an
    // empty path; the swapped value then fails inside Picasso's own loading instead.
    var u = url
    if (TextUtils.isEmpty(url)) u = "empty"
    // NO_CACHE skips both reading and writing Picasso's memory cache, so each binding fetches the
    // image again.
    Picasso.get().load(u).fit().memoryPolicy(MemoryPolicy.NO_CACHE).into(iv)
}

/**
 * 加载RecyclerView 的数据
 *
 * @param recycleView
 * @param data
 */
@BindingAdapter("load_data")
fun bindRecyclerData(
    recycleView: RecyclerView,
    data: ArrayList<IBean>
) {
    try {
        if (Logutils.isLogEnabled) {
            Log.i("GLOBL_LOG_PREFIX-->" + Application::class.simpleName, "列表数量----" + data.size)
        }

        // The list only reaches the screen through replaceData, so the RecyclerView must already
        // hold a BindingRecycleViewAdapter. A missing adapter or another type throws on this cast
        // and ends in the catch, which only logs.
        val adapter: BindingRecycleViewAdapter =
            recycleView.adapter as BindingRecycleViewAdapter
        adapter.replaceData(data)
    } catch (e: Exception) {
        if (Logutils.isLogEnabled) {
            Log.i(
                "GLOBL_LOG_PREFIX-->" + Application::class.simpleName,
                "使用该方法的RecyclerView adapter 必須继承 BindingRecycleViewAdapter"
            )
        }
    }
}

/**
 * 加载RecyclerView 的数据
 *
 * @param recycleView
 * @param data
 * @param isLoadMore
 */
@BindingAdapter("load_data_can_more", "is_more")
fun bindRecyclerDataWithLoadMore(
    recycleView: RecyclerView,
    data: ArrayList<IBean>,
    isLoadMore: Boolean
) {
    try {
        if (Logutils.isLogEnabled) {
            Log.i("GLOBL_LOG_PREFIX-->" + BindingRecycleViewAdapter::class.simpleName, "---刷新4---" + data.size)
        }
        val adapter: BindingRecycleViewAdapter =
            recycleView.adapter as BindingRecycleViewAdapter
        // The list and the is_more flag are bound together, so data binding calls this with both
        // values, and appendData receives both.
        adapter.appendData(data, isLoadMore)
    } catch (e: Exception) {
        if (Logutils.isLogEnabled) {
            Log.i(
                "GLOBL_LOG_PREFIX-->" + Application::class.simpleName,
                "使用该方法的RecyclerView adapter 必須继承 BindingRecycleViewAdapter"
            )
        }
    }
}

/**
 * 加载RecyclerView 的数据
 *
 * @param recycleView
 * @param data
 */
@BindingAdapter("load_data_to0")
fun bindRecyclerDataToTop(
    recycleView: RecyclerView,
    data: ArrayList<IBean>
) {
    try {
        val adapter: BindingRecycleViewAdapter =
            recycleView.adapter as BindingRecycleViewAdapter
        adapter.replaceData(data)
        // After the data is replaced, the list scrolls back to position 0 instead of keeping the
        // old offset.
        recycleView.smoothScrollToPosition(0)
    } catch (e: Exception) {
        if (Logutils.isLogEnabled) {
            Log.i(
                "GLOBL_LOG_PREFIX-->" + Application::class.simpleName,
                "使用该方法的RecyclerView adapter 必須继承 BindingRecycleViewAdapter"
            )
        }
    }
}

/**
 * 加载Banner 的数据
 *
 * @param banner
 * @param list
 */
@BindingAdapter("load3_data")
fun bindBannerData(
    banner: Banner,
    list: ArrayList<IBean>
) {
    try {
        // The Banner's adapter must also be a BindingRecycleViewAdapter, under the same
        // cast-and-catch rule as the RecyclerView adapters.
        val adapter: BindingRecycleViewAdapter =
            banner.adapter as BindingRecycleViewAdapter
        adapter.replaceData(list)
    } catch (e: Exception) {
        if (Logutils.isLogEnabled) {
            Log.i(
                "GLOBL_LOG_PREFIX-->" + Application::class.simpleName,
                "使用该方法的RecyclerView adapter 必須继承 BindingRecycleViewAdapter"
            )
        }
    }
}

/**
 * 设置动画播放的背景
 */
@BindingAdapter("android:isPlay")
fun bindImagePlay(view: ImageView, isPlay: Boolean) {
    // The current drawable is cast to AnimationDrawable, and mutate() gives this view its own
    // state so other views using the same resource are not started or stopped with it.
    // setVisible(true, true) resets to the first frame: before start() so playback begins at the
    // start, and after stop() so the image rests on the first frame.
    val animationDrawable = view.drawable.mutate() as AnimationDrawable
    if (isPlay) {
        animationDrawable.mutate().setVisible(true, true)
        animationDrawable.start()
    } else {
        animationDrawable.stop()
        animationDrawable.mutate().setVisible(true, true)
    }
}

@BindingAdapter("TextSize")
fun bindTextSize(textView: TextView, size: Float) {
    // setTextSize with a plain float is in scaled pixels, so 14f means 14sp.
    textView.setTextSize(size)
}

/**
 * 设置背景
 *
 * @param view
 * @param background  背景res id
 */
@BindingAdapter("android:background")
fun bindBackgroundResource(view: View, @DrawableRes background: Int) {
    // An id of 0 removes the background.
    view.setBackgroundResource(background)
}

/**
 * 设置布局高度
 *
 * @param view
 * @param height  高度
 */
@BindingAdapter("layout_height")
fun bindLayoutHeight(view: View, height: Int) {
    // The view's params are replaced outright with new ConstraintLayout params. Width becomes
    // WRAP_CONTENT and earlier margins or constraints are not carried over, so only the height, in
    // pixels, comes from the binding.
    val layoutParams = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.WRAP_CONTENT,
        height.toInt()
    )
    view.setLayoutParams(layoutParams)
}

/**
 * 动画背景
 *
 * @param view
 * @param isPlay   是否播放动画
 * @param staticId 静态图片res id
 * @param animId   动画res id
 */
@BindingAdapter(
    requireAll = true,
    value = ["android:isAnimPlay", "android:staticId", "android:animId"]
)
/**
 * With requireAll = true, data binding applies this only when the view sets all three attributes.
 */
fun bindAnimationPlay(
    view: ImageView,
    isPlay: Boolean,
    @DrawableRes staticId: Int,
    @DrawableRes animId: Int
) {
    // Both drawables are loaded from resources on every call. When playing, the animation is
    // shown, mutated, reset to the first frame and started; otherwise the static image replaces
    // it.
    val animationDrawable = view.resources.getDrawable(animId, null) as AnimationDrawable
    val tempDrawable = view.resources.getDrawable(staticId, null)
    if (isPlay) {
        view.setImageDrawable(animationDrawable)
        animationDrawable.mutate().setVisible(true, true)
        animationDrawable.start()
    } else {
        animationDrawable.stop()
        view.setImageDrawable(tempDrawable)
    }
}

/**
 * 设置背景
 *
 * @param textview
 * @param background  背景res id
 */
@BindingAdapter("android:background")
fun bindTextViewBackground(textview: TextView, @DrawableRes background: Int) {
    // For TextView targets data binding picks this overload over the View one because the type is
    // more specific; both end in setBackgroundResource.
    textview.setBackgroundResource(background)
}


/**
 * 设置字体颜色
 *
 * @param textView
 * @param color 颜色res id
 */
@BindingAdapter("textColor")
fun bindTextColorResource(textView: TextView, @ColorRes color: Int) {
    // The value is a color resource id resolved against the view's context, so a raw ARGB int
    // fails the lookup; bindTextColor takes ARGB values directly.
    textView.setTextColor(ContextCompat.getColor(textView.context, color))
}

/**
 * 设置顶部图片
 *
 * @param textView
 * @param id      顶部图片res id
 */
@BindingAdapter("drawable_top")
fun bindDrawableTop(textView: TextView, id: Int) {
    try {
        // setBounds to the minimum size is needed because compound drawables are drawn with the
        // bounds already set, so a 24x24 drawable gets 0,0,24,24. Only the top slot is filled, so
        // start, end and bottom are cleared, and an id that fails to resolve throws and is
        // printed.
        var dtop: Drawable? = BaseApplication.getApplication().context.resources.getDrawable(id, null)
        dtop!!.setBounds(0, 0, dtop.minimumWidth, dtop.minimumHeight)
        textView.setCompoundDrawablesRelative(null, dtop, null, null)
    } catch (e: Exception) {
        e.printStackTrace()
    }

}


/**
 * 设置字体颜色
 *
 * @param textView
 * @param color    颜色color
 */
@BindingAdapter("android:textColor")
fun bindTextColor(textView: TextView, @ColorInt color: Int) {
    textView.setTextColor(color)
}

/**
 * 设置底部图片
 *
 * @param textview
 * @param drawableBottomRes      底部图片res id
 */
@BindingAdapter("android:drawableBottom")
fun bindDrawableBottom(textview: TextView, @DrawableRes drawableBottomRes: Int) {
    var right: Drawable? = null
    // Zero means no drawable, so right stays null and the bottom slot is cleared. The other slots
    // are read back from compoundDrawables, ordered left, top, right, bottom, so they are kept.
    if (drawableBottomRes != 0) right = textview.resources.getDrawable(drawableBottomRes, null)
    right?.apply {
        setBounds(0, 0, minimumWidth, minimumHeight)
    }
    textview.setCompoundDrawables(
        textview.compoundDrawables[0],
        textview.compoundDrawables[1],
        textview.compoundDrawables[2],
        right
    )
}

/**
 * 设置右边图片
 *
 * @param textview
 * @param drawableRightRes      右边图片res id
 */
@BindingAdapter("android:drawableRight")
fun bindDrawableRight(textview: TextView, @DrawableRes drawableRightRes: Int) {
    // The id is loaded with no zero case, so it must name an existing drawable. Index 2 receives
    // it, and the other slots are copied back as in bindDrawableBottom.
    val right = textview.resources.getDrawable(drawableRightRes, null)
    right.setBounds(0, 0, right.minimumWidth, right.minimumHeight)
    textview.setCompoundDrawables(
        textview.compoundDrawables[0],
        textview.compoundDrawables[1],
        right,
        textview.compoundDrawables[3]
    )
}

/**
 * 设置 TabLayout 字体颜色
 *
 * @param tab
 * @param color    颜色color
 */
@BindingAdapter("tabTextColor2")
fun bindTabTextColor(tab: TabLayout, color: Int) {
    // One color goes to the indicator and to both normal and selected text, so the selected tab is
    // set apart only by its indicator.
    tab.setSelectedTabIndicatorColor(color)
    tab.setTabTextColors(color, color)
}

/** The bold flag form some bindings pass: true is bold, false normal. */
fun bindTextStyle(textView: TextView, bold: Boolean) = bindTextStyle(textView, if (bold) 1 else 0)

/**
 * 设置字体样式
 *
 * @param textView
 * @param typeface 0->normal,1->bold,2->italic
 */
@BindingAdapter("bindTextStyle")
fun bindTextStyle(textView: TextView, typeface: Int) {
    // A null typeface with a style selects the default font in that style. Values other than 0, 1
    // and 2 leave the current typeface untouched, so 3 changes nothing.
    when (typeface) {
        0 -> textView.setTypeface(null, Typeface.NORMAL)
        1 -> textView.setTypeface(null, Typeface.BOLD)
        2 -> textView.setTypeface(null, Typeface.ITALIC)
    }
}

/**
 * 设置来源图片
 *
 * @param view
 * @param resId      来源图片res id
 */
@BindingAdapter("android:setSrc")
fun bindImageSrcResource(view: ImageView, resId: Int) {
    view.setImageResource(resId)
}

@BindingAdapter(value = ["is_show_password"])
fun bindPasswordVisibility(editText: EditText, isShow: Boolean) {
    // HideReturnsTransformationMethod shows the text as typed, while PasswordTransformationMethod
    // masks it.
    if (isShow) {
        // 显示和隐藏
        editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
    } else {
        editText.transformationMethod = PasswordTransformationMethod.getInstance()
    }
}

@BindingAdapter("android:layout_centerHorizontal")
fun bindCenterHorizontal(view: View, isTrue: Boolean) {
    // False returns at once and does not remove a rule added earlier. The rule is added only when
    // the view's params are RelativeLayout params.
    if (!isTrue) return
    val layoutParams = view.layoutParams
    if (layoutParams is RelativeLayout.LayoutParams) {
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // Assigning the params back makes the view lay out again with the new rule.
        view.layoutParams = layoutParams
    }

}

/**
 * Extension form of [bindImageUri] for code that calls it on the view.
 */
@JvmName("bindImageUriOnView")
fun ImageView.bindImageUri(filePath: String?) = bindImageUri(this, filePath)

/**
 * 列表数据；与 load_data 相同，空列表引用时不做处理
 */
@BindingAdapter("items")
fun setItems(recycleView: RecyclerView, data: ArrayList<IBean>?) {
    // A null list is skipped rather than cleared, so the adapter keeps its previous items; a
    // non-null list takes the same replace-and-catch path as load_data.
    if (data != null) bindRecyclerData(recycleView, data)
}

@BindingAdapter("bind_items")
fun bindItems(recycleView: RecyclerView, data: ArrayList<IBean>?) = setItems(recycleView, data)

/**
 * 网络图片；空地址时与 imageView_url 一样交给 Picasso 失败
 */
@BindingAdapter("load_image")
fun loadImage(imageView: ImageView, url: String?) = bindImageViewUrl(imageView, url)

@BindingAdapter("load_image_url")
fun loadImageUrl(imageView: ImageView, url: String?) = bindImageViewUrl(imageView, url)

/**
 * 资源图片
 */
@BindingAdapter("image_res")
fun setImageRes(imageView: ImageView, @DrawableRes resId: Int) = bindImageResource(imageView, resId)

@BindingAdapter("bind_image_res")
fun bindImageRes(imageView: ImageView, @DrawableRes resId: Int) = bindImageResource(imageView, resId)

/**
 * 背景res id
 */
@BindingAdapter("background_res")
fun setBackgroundRes(view: View, @DrawableRes background: Int) = bindBackgroundResource(view, background)

@BindingAdapter("bind_background_res")
fun bindBackgroundRes(view: View, @DrawableRes background: Int) = bindBackgroundResource(view, background)

@BindingAdapter("view_bg")
fun setViewBg(view: View, @DrawableRes background: Int) = bindBackgroundResource(view, background)

/**
 * 字体颜色，传入颜色res id（与 textColor 相同）
 */
@BindingAdapter("text_color")
fun setTextColor(textView: TextView, @ColorRes color: Int) = bindTextColorResource(textView, color)

@BindingAdapter("text_color_res")
fun setTextColorRes(textView: TextView, @ColorRes color: Int) = bindTextColorResource(textView, color)

// The call sites pass colour resource ids here too (e.g. public_white), so it resolves them.
@BindingAdapter("text_color_int")
fun setTextColorInt(textView: TextView, @ColorRes color: Int) = bindTextColorResource(textView, color)

/**
 * 字体大小(sp)
 */
@BindingAdapter("text_size")
fun setTextSize(textView: TextView, size: Float) = bindTextSize(textView, size)

/**
 * 字体样式 0->normal,1->bold,2->italic
 */
@BindingAdapter("text_style")
fun setTextStyle(textView: TextView, typeface: Int) = bindTextStyle(textView, typeface)

/**
 * 顶部图片res id
 */
@BindingAdapter("text_drawable")
fun setTextDrawable(textView: TextView, @DrawableRes id: Int) = bindDrawableTop(textView, id)

/**
 * 上内边距(px)，其余边不变
 */
@BindingAdapter("padding_value")
fun setPadding(view: View, padding: Int) {
    // Only the top padding is replaced, and left, right and bottom are read back unchanged, all in
    // pixels.
    view.setPadding(view.paddingLeft, padding, view.paddingRight, view.paddingBottom)
}

/**
 * 语音图标播放状态，当前图片须为 AnimationDrawable（同 android:isPlay）
 */
@BindingAdapter("audio_playing")
fun bindAudioPlaying(view: ImageView, isPlay: Boolean) = bindImagePlay(view, isPlay)

/**
 * 语音动画：播放时显示 animId 动画，否则显示 staticId 图片（同 android:isAnimPlay）
 */
@BindingAdapter(requireAll = true, value = ["voice_playing", "voice_static", "voice_anim"])
fun bindVoiceAnimation(view: ImageView, isPlay: Boolean, @DrawableRes staticId: Int, @DrawableRes animId: Int) =
    bindAnimationPlay(view, isPlay, staticId, animId)
