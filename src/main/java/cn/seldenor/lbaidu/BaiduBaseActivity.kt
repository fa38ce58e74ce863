/*
 * Base class for the Baidu-module screens. It fixes the model type to BaiduModel and leaves the
 * view model and binding types to subclasses. Before creation it sets the status bar color from a
 * shared resource and clears the dark icon setting through StateBarUtils.
 */
package cn.seldenor.lbaidu

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import cn.seldenor.lbaidu.model.BaiduModel
import cn.seldenor.lbaidu.viewmodel.BaiduBaseViewModel
import cn.seldenor.lpublic.base.BaseActivity
import cn.seldenor.lpublic.util.StateBarUtils

abstract class BaiduBaseActivity<A:BaiduBaseViewModel,B:ViewDataBinding>:BaseActivity<A, BaiduModel, B>() {
    override fun onBeforeCreate() {
        StateBarUtils.setStatusBarColor(window,ContextCompat.getColor(this, cn.seldenor.lpublic.R.color.public_gray_d1f8f))

        //修改状态栏文字颜色
        StateBarUtils.clearDarkIcon(window)
    }
}
