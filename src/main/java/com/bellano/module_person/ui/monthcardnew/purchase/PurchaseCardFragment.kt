/*
 * Hosts the monthly-pass purchase screen. It hands PersonalPurchaseVModel and the purchase layout
 * to the base fragment, then binds the view model into the layout once the view exists, so the
 * payment list can render.
 */
package com.bellano.module_person.ui.monthcardnew.purchase

import android.os.Bundle

import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentPurchaseMonthlyPassBinding

class PurchaseCardFragment :
    PersonalBaseFragment<PersonalPurchaseVModel, PersonFragmentPurchaseMonthlyPassBinding>() {

    override fun getViewModelClass(): Class<PersonalPurchaseVModel> =
        PersonalPurchaseVModel::class.java

    override fun getLayout(): Int = R.layout.person_fragment_purchase_monthly_pass

    override fun initialize() {
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun release() {
    }
}
