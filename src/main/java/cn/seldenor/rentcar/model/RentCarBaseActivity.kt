/*
 * Rent-car activity base that fixes BaseActivity's model type to RentCarModel, leaving the view
 * model and binding open.
 */
package cn.seldenor.rentcar.model

import androidx.databinding.ViewDataBinding

import cn.seldenor.lpublic.base.BaseActivity

abstract class RentCarBaseActivity<A: RentCarBaseViewModel, B : ViewDataBinding> : BaseActivity<A, RentCarModel, B>() {

}
