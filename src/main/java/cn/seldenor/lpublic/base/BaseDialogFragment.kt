/*
 * Base for dialogs whose subclasses supply a layout and a gravity. In onStart it makes the window
 * background transparent, places the window by that gravity, stretches it to the screen width and
 * applies the animation chosen by getAnimationStyle.
 */
package cn.seldenor.lpublic.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import cn.seldenor.lpublic.R
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Unsynchronized lazy init, so the first access must happen on one thread, normally the main
     * thread.
     */
    val rxPermissions: RxPermissions by lazy(LazyThreadSafetyMode.NONE) {
        RxPermissions(this)
    }

    /**
     * AutoDispose scope that ends subscriptions at this fragment's ON_DESTROY.
     */
    val scopeProvider: AndroidLifecycleScopeProvider by lazy {
        AndroidLifecycleScopeProvider.from(
            this,
            Lifecycle.Event.ON_DESTROY
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutRes(), container)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Without a window there is nothing to style, so onStart ends here.
            val window = it.window ?: return
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val params = window.attributes
            // 设置位置
            params.gravity = getGravity()
            // 设置宽度
            params.width = resources.displayMetrics.widthPixels
            // 设置动画
            if (getAnimationStyle() != null) {
                params.windowAnimations = getAnimationStyle()!!
            }
            window.attributes = params
        }
    }

    /**
     * 重写该方法设置对话框的{@link Gravity}
     */
    abstract fun getGravity(): Int

    /**
     * 获取对话框布局
     */
    abstract fun getLayoutRes(): Int

    @StyleRes
    open fun getAnimationStyle(): Int? {
        // Bottom dialogs get the opening animation and all others the default one. An override
        // returning null keeps the window's existing animation.
        return if (getGravity() == Gravity.BOTTOM) {
            R.style.public_DialogOpenAnimation
        } else {
            R.style.public_DialogAnimation
        }
    }
}
