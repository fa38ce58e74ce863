/*
 * Fixes the model type to LoginModel, so login fragments only choose their view model, which must
 * extend LoginBaseViewModel, and their binding class.
 */
package cn.seldenor.mlogin.fragment

import androidx.databinding.ViewDataBinding
import cn.seldenor.lpublic.base.BaseFragment
import cn.seldenor.mlogin.model.LoginModel
import cn.seldenor.mlogin.viewmodel.LoginBaseViewModel

abstract class LoginBaseFragment<A : LoginBaseViewModel, B : ViewDataBinding> : BaseFragment<A, LoginModel, B>()
