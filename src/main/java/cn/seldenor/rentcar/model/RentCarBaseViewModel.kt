package cn.seldenor.rentcar.model

import cn.seldenor.lpublic.base.BaseViewModel

open class RentCarBaseViewModel : BaseViewModel<RentCarModel>() {

    /**
     * Tells the base class which model class this view model works with.
     */
    override val modelClass: Class<RentCarModel>
        get() = RentCarModel::class.java
}
