/*
 * Base activity for screens built on the personal view model and PersonalModel; before creation it
 * sets a grey status bar colour and clears dark status bar icons.
 */
package cn.seldenor.driver

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import cn.seldenor.lpublic.base.BaseActivity
import cn.seldenor.lpublic.util.StateBarUtils

import com.bellano.module_person.base.PersonalBaseViewModel
import com.bellano.module_person.base.PersonalModel

abstract class MainBase2Activity<T : PersonalBaseViewModel, Q : ViewDataBinding> :
        BaseActivity<T, PersonalModel, Q>() {
    override fun onBeforeCreate() {
        StateBarUtils.setStatusBarColor(window, ContextCompat.getColor(this, cn.seldenor.lpublic.R.color.public_gray_d1f8f))
        StateBarUtils.clearDarkIcon(window)
    }
}
