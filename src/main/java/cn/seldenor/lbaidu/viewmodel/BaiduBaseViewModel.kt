/*
 * Base class for the package's view models; it supplies BaiduModel as their model class.
 */
package cn.seldenor.lbaidu.viewmodel

import cn.seldenor.lbaidu.model.BaiduModel
import cn.seldenor.lpublic.base.BaseViewModel

open class BaiduBaseViewModel : BaseViewModel<BaiduModel>() {
    override fun getModelClass(): Class<BaiduModel> = BaiduModel::class.java
}
