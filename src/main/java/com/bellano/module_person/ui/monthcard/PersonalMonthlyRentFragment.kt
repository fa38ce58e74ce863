/*
 * Hosts the monthly-rent card screen. Once the view exists it sets the title, binds mViewModel to
 * the layout and makes itself the list adapter's click callback, so a tapped card reaches
 * mViewModel.selectItem. Operation 4112, which the view model posts on a tag-1 click, closes the
 * host activity.
 */
package com.bellano.module_person.ui.monthcard

import android.os.Bundle
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentMonthlyRentBinding

/*
* 月租卡
* */
class PersonalMonthlyRentFragment :
    PersonalBaseFragment<PersonalMonthlyRentVModel, PersonFragmentMonthlyRentBinding>(),
    BindingRecycleViewAdapter.SBItemClickBack {

    /*初始化*/
    override fun initialize() {

    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.personal_vip_member))
        binding.model = mViewModel
        bindItemClickListener()
    }

    /**
     * The cast is a safe cast, so if the layout's adapter is not a BindingRecycleViewAdapter no
     * callback is set and card taps do nothing.
     */
    private fun bindItemClickListener() {
        (binding.recyclerView.adapter as? BindingRecycleViewAdapter)?.itemClickBack = this
    }

    override fun getViewModelClass(): Class<PersonalMonthlyRentVModel> =
        PersonalMonthlyRentVModel::class.java

    override fun getLayout(): Int = R.layout.person_fragment_monthly_rent

    /**
     * Only MonthCardItemBean items change the selection; any other IBean is ignored.
     */
    override fun onItemClick(iBean: IBean) {
        if (iBean is PersonalMonthlyRentVModel.MonthCardItemBean) {
            mViewModel.selectItem(iBean)
        }
    }

    /**
     * finish() does not return early, so the base handler still runs for 4112 as for every other
     * code.
     */
    override suspend fun handleOperation(operater: Int) {
        if (operater == 4112) {
            //返回上一个页面
            requireActivity().finish()
        }
        super.handleOperation(operater)
    }

    override fun release() {

    }
}
