/*
 * Shows two shop photos whose URLs arrive as fragment arguments, and sets the screen title to the
 * business-license string.
 */
package com.bellano.module_person.ui.vehicle

import android.os.Bundle

import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentShopPhotoBinding

class PersonalShopPhotoFragment : PersonalBaseFragment<PersonalShopPhotoVModel,PersonFragmentShopPhotoBinding>() {
    override fun onViewCreated(savedInstanceState: Bundle?) {
        mBinding?.model = mViewModel
        // Copies the leftPhotoUrl and rightPhotoUrl arguments into the view model's observable
        // fields. A missing argument or a missing arguments bundle stores null and replaces the
        // empty default.
        mViewModel?.leftPhoto?.set(arguments?.getString("leftPhotoUrl"))
        mViewModel?.rightPhoto?.set(arguments?.getString("rightPhotoUrl"))
    }

    /**
     * 获取ViewModel类
     *
     * @return
     */
    override fun getViewModelClass(): Class<PersonalShopPhotoVModel> {
        return PersonalShopPhotoVModel::class.java
    }

    /**
     * 获取布局LayoutId
     *
     * @return
     */
    override fun getLayout(): Int {
        return R.layout.person_fragment_shop_photo
    }

    /**
     * 初始化
     */
    override fun initialize() {
    }

    /**
     * Sets the title to the business-license string. The photos are bound in onViewCreated.
     */
    override fun release() {
        val title = getString(R.string.person_business_license)
        setTitle(title)
    }
}
