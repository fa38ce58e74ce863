/*
 * Fixes BaseFragment's model type to BaiduModel, so subclasses name only their view model and
 * binding types.
 */
package cn.seldenor.lbaidu.fragment

import androidx.databinding.ViewDataBinding
import cn.seldenor.lbaidu.model.BaiduModel
import cn.seldenor.lbaidu.viewmodel.BaiduBaseViewModel
import cn.seldenor.lpublic.base.BaseFragment

abstract class BaiduBaseFragment<A : BaiduBaseViewModel, B : ViewDataBinding> : BaseFragment<A, BaiduModel, B>()
