package cn.seldenor.rentcar.model

import cn.seldenor.lpublic.base.BaseViewModel

open class RentCarBaseViewModel : BaseViewModel<RentCarModel>() {

    /**
     * Tells the base class which model class this view model works with.
     */
    override fun getModelClass(): Class<RentCarModel> = RentCarModel::class.java
}
