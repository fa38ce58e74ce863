/*
 * Base for this module's activities that use CommonBaseViewModel and CommonModel: it fixes
 * BaseActivity's model type and gives every screen the same status bar colour before creation.
 */
package cn.seldenor.common

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import cn.seldenor.common.model.CommonBaseViewModel
import cn.seldenor.common.model.CommonModel
import cn.seldenor.lpublic.base.BaseActivity
import cn.seldenor.lpublic.util.StateBarUtils

abstract class CommonBaseActivity<A : CommonBaseViewModel, B : ViewDataBinding> :
    BaseActivity<A, CommonModel, B>() {

    /**
     * Subclasses can override this hook to replace the default status bar look set here.
     */
    override fun onBeforeCreate() {
        /* 默认每个界面都有效果，可以单独设置 */
        StateBarUtils.setStatusBarColor(
            window,
            ContextCompat.getColor(this, cn.seldenor.lpublic.R.color.public_gray_d1f8f)
        )
        StateBarUtils.clearDarkIcon(window)
    }
}
