/*
 * Wraps Umeng third-party login and web sharing. Login and revoke store the caller's
 * AccreditSuccessListener in accreditListener and pass it to a new MyUMAuthListeren, which
 * forwards the returned map on completion and shows a toast on error or cancel. The share methods
 * build a UMWeb page and either send it to one platform or open a panel of four platforms, and
 * MyUMShareListeren reports the outcome with toasts.
 */
package com.bellano.module_person.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.annotation.DrawableRes

import cn.seldenor.lpublic.listener.AccreditSuccessListener
import cn.seldenor.lpublic.util.Logutils

import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import java.lang.ref.WeakReference

object UmengUtil {
    /**
     * Shared across calls and overwritten by each login or revoke; each listener object gets the
     * value that is current when its call starts.
     */
    private var accreditListener: AccreditSuccessListener? = null

    fun startOauthVerify(
        context: Context?, platform: SHARE_MEDIA?, listener: AccreditSuccessListener?
    ) {
        accreditListener = listener
        // context must be a non-null Activity: the cast fails for any other context, and context!!
        // throws on null.
        UMShareAPI.get(context).doOauthVerify(
            context as Activity?,
            platform,
            MyUMAuthListeren(context!!, accreditListener)
        )
    }

    /**
     * 取消授权
     */
    fun revokeOauth( activity: Activity,platform: SHARE_MEDIA?, listener: AccreditSuccessListener) {
        accreditListener = listener
        // Revoke uses the same auth listener class, so a completed revoke also reaches
        // onAccreditSuccess with its map.
        UMShareAPI.get(activity).deleteOauth(activity,platform, MyUMAuthListeren(activity, accreditListener))
    }

    /**
     * 友盟分享 网页
     */
    fun shareWebLink(
        context: Context?,
        platform: SHARE_MEDIA?,
        title: String?,
        content: String?,
        jumpUrl: String?
    ) {
        val web = UMWeb(jumpUrl)
        web.title = title //标题
        web.description = content //描述
        // share() sends straight to the given platform without a panel, unlike open() in shareWeb.
        val shareAction = ShareAction(context as Activity?)
            .setPlatform(platform)
            .withMedia(web)
        shareAction
            .setCallback(MyUMShareListeren(context!!)).share()
    }

    /**
     * 分享
     * @mActivity activity  //activity
     * @mShareTitle title   //标题
     * @mShareLogo logo   mipmap中logo
     * @mShareDescription content   //描述
     * @mShareUrl url   //分享链接
     */
    fun shareWebWithIcon(activity: Activity,title: String,@DrawableRes iconResId: Int,description: String,shareUrl: String){
        // Wraps the drawable resource in a UMImage thumbnail and hands off to shareWeb.
        shareWeb(activity,title,UMImage(activity,iconResId),description, shareUrl)
    }

    /**
     * 分享
     * @mActivity activity  //activity
     * @mShareTitle title   //标题
     * @mThumb Logo   //描述图
     * @mShareDescription content   //描述
     * @mShareUrl url   //分享链接
     */
    fun shareWeb(activity: Activity,title: String,thumb:UMImage,description: String,shareUrl: String){
        val web = UMWeb(shareUrl)
        web.title = title //标题
        web.setThumb(thumb)
        web.description = description //描述
        // open() shows a panel limited to WeChat, WeChat Moments, QQ and QQ Zone, and the listener
        // reports the result for the platform the user picks.
        ShareAction(activity)
            .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE)
            .withMedia(web)
            .setCallback(MyUMShareListeren(activity)).open()
    }

    class MyUMAuthListeren(
        context: Context?,
        listener: AccreditSuccessListener?
    ) : UMAuthListener {
        /**
         * Held strongly and used only for the toasts.
         */
        var context:Context? = null
        val listener:AccreditSuccessListener?

        init {
            this.context = context
            this.listener = listener
        }
        override fun onStart(share_media: SHARE_MEDIA) {}
        override fun onComplete(
            share_media: SHARE_MEDIA,
            i: Int,
            map: MutableMap<String, String>
        ) {
            // Without a listener, the completion result is dropped.
            if (listener != null) {
                listener.onAccreditSuccess(map)
            }
        }

        override fun onError(
            share_media: SHARE_MEDIA,
            i: Int,
            throwable: Throwable
        ) {
            Toast.makeText(context, "授权失败", Toast.LENGTH_SHORT).show()
            throwable.printStackTrace()
            val message = "throw: " + throwable.message
            // The stack trace is always printed; the tagged log line appears only when
            // Logutils.isLogEnabled() is true.
            if (Logutils.isLogEnabled()) {
                Log.i("GLOBL_LOG_PREFIX-->" + UmengUtil::class.simpleName, message)
            }
        }

        override fun onCancel(share_media: SHARE_MEDIA, i: Int) {
            Toast.makeText(context, "授权取消", Toast.LENGTH_SHORT).show()
        }
    }

    class MyUMShareListeren(activity: Activity) : UMShareListener {
        /**
         * A weak reference lets the activity be collected while a share is pending; the toasts
         * read it through get().
         */
        private val activityRef: WeakReference<Activity>

        init {
            activityRef = WeakReference(activity)
        }

        override fun onStart(share_media: SHARE_MEDIA) {
            when (share_media) {
                SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.SMS,
                SHARE_MEDIA.QZONE,
                SHARE_MEDIA.QQ -> {
                }
                else -> {
                }
            }
        }

        override fun onResult(share_media: SHARE_MEDIA) {
            Toast.makeText(activityRef.get(), "分享成功", Toast.LENGTH_SHORT).show()
        }

        override fun onError(
            share_media: SHARE_MEDIA,
            throwable: Throwable
        ) {
            Toast.makeText(activityRef.get(), "分享失败", Toast.LENGTH_SHORT).show()
            throwable.printStackTrace()
            val message = "throw: " + throwable.message
            if (Logutils.isLogEnabled()) {
                Log.i("GLOBL_LOG_PREFIX-->" + UmengUtil::class.simpleName, message)
            }
        }

        override fun onCancel(share_media: SHARE_MEDIA) {
            Toast.makeText(activityRef.get(), "分享取消", Toast.LENGTH_SHORT).show()
        }
    }
}
