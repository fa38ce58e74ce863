package cn.seldenor.lpublic.util.verification

import android.content.Context

object DisplayUtil {

    // 根据手机的分辨率从 dp 的单位 转成为 px(像素)
    fun dpToPx(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    // 根据手机的分辨率从 px(像素) 的单位 转成为 dp
    fun pxToDp(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

}
