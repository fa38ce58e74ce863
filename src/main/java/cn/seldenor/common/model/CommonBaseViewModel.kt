/*
 * Base view model for this module that ties BaseViewModel to CommonModel by returning CommonModel
 * as the model class the base type works with.
 */
package cn.seldenor.common.model

import cn.seldenor.lpublic.base.BaseViewModel

import java.lang.reflect.InvocationTargetException

open class CommonBaseViewModel @Throws(
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
) constructor() : BaseViewModel<CommonModel>() {

    override fun getModelClass(): Class<CommonModel> {
        return CommonModel::class.java
    }
}
