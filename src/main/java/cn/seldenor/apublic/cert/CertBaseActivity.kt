/*
 * Shared base for the cert activities: before creation it colors the status bar with a fixed
 * library gray and clears the dark status-bar icon mode.
 */
package cn.seldenor.apublic.cert

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.apublic.cert.model.PublicCertModel
import cn.seldenor.lpublic.base.BaseActivity
import cn.seldenor.lpublic.util.StateBarUtils

/**
 * Fixes the model type to PublicCertModel and leaves the view model and binding types to each
 * subclass.
 */
abstract class CertBaseActivity<VM : PublicCertBaseViewModel, DB : ViewDataBinding> :
    BaseActivity<VM, PublicCertModel, DB>() {

    override fun onBeforeCreate() {
        //设置状态栏背景色
        StateBarUtils.setStatusBarColor(
            window,
            ContextCompat.getColor(this, cn.seldenor.lpublic.R.color.public_gray_d1f8f)
        )
        StateBarUtils.clearDarkIcon(window)
    }
}
