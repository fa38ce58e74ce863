/*
 * Fixes BaseFragment's model type to MainModel, so subclasses only pick a view model and a binding
 * type.
 */
package cn.seldenor.driver.fragment

import androidx.databinding.ViewDataBinding
import cn.seldenor.driver.model.MainModel
import cn.seldenor.driver.viewmodel.MainBaseViewModel
import cn.seldenor.lpublic.base.BaseFragment

abstract class MainBaseFragment<V : MainBaseViewModel, B : ViewDataBinding> : BaseFragment<V, MainModel, B>() {

}
