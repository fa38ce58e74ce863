package cn.seldenor.rentcar.model

import cn.seldenor.lpublic.base.BaseViewModel

open class RentCarBaseViewModel : BaseViewModel<RentCarModel>() {

    /**
     * Tells the base class which model class this view model works with.
     */
    override fun getModelClass(): Class<RentCarModel> = RentCarModel::class.java

    /**
     * The click name the rent-car layouts' bindings call: the view model's throttled click.
     */
    fun onViewClick(tag: Int) = throttleClick(tag)
}
